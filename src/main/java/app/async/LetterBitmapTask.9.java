package app.async;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.uf;
import com.google.android.gms.internal.ads.us;
import com.bramerel.collage.maker.phototool.K96333311;
import com.bramerel.collage.maker.phototool.K96333321;
import com.bramerel.collage.maker.phototool.K96333331;
import com.bramerel.collage.maker.phototool.K9633334111;
import com.bramerel.collage.maker.phototool.K96333343;
import com.bramerel.collage.maker.phototool.K96333351;
import com.bramerel.collage.maker.phototool.K9633336;

import app.ads.AdRequestParams;
import app.base.ZoomApplication;
import app.callback.DrawableItem;
import app.callback.TextState;

import app.editor.ui.AppConfig;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.K01234522;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.K0123454;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.K9998881;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Runs one of several background jobs in a single AsyncTask subclass, with the job picked by
 * index. Index 0 produces a URL string for AdWebViewLoader. Every other index returns null from
 * doInBackground and finishes in handleResult. A new index needs a matching case in
 * doInBackground, onPostExecute and handleResult. Otherwise it falls into the default branches,
 * which cast state to K9998881.
 */
public final class LetterBitmapTask extends AsyncTask {
    // Selects which of the task variants this instance runs.
    public final int index;
    /**
     * Owner of the job: an activity or the loader. Its runtime type must match the class each case
     * casts it to, or that case throws ClassCastException.
     */
    public final Object state;

    /**
     * Sets index 5, so onPreExecute only calls super, and onPostExecute sizes the mask layout to
     * letterBitmap and may open the image picker.
     */
    public LetterBitmapTask(K96333343 activity) {
        super();
        index = 5;
        this.state = activity;
    }

    @Override
    public final void onPreExecute() {
        // Only indexes 8, 9 and 10 show a dialog here, and neither constructor in this class sets
        // those values. The dialog goes into the activity's progressDialog field so that
        // handleResult can dismiss the same instance later.
        switch (index) {
            case 1:
                super.onPreExecute();
                return;
            case 2:
                super.onPreExecute();
                return;
            case 3:
                super.onPreExecute();
                return;
            case 4:
                super.onPreExecute();
                return;
            case 5:
                super.onPreExecute();
                return;
            case 6:
                super.onPreExecute();
                return;
            case 7:
                super.onPreExecute();
                return;
            case 8:
                super.onPreExecute();
                K01234522 act = (K01234522) this.state;
                // The dialog is indeterminate and cannot be cancelled, so it stays up until
                // handleResult dismisses it.
                act.progressDialog = new ProgressDialog(act, 2);
                act.progressDialog.setTitle("Please Wait");
                act.progressDialog.setMessage("Set as a live Wallpaper");
                act.progressDialog.setIndeterminate(true);
                act.progressDialog.setCancelable(false);
                act.progressDialog.show();
                return;
            case 9:
                super.onPreExecute();
                K0123454 act2 = (K0123454) this.state;
                act2.progressDialog = new ProgressDialog(act2, 2);
                act2.progressDialog.setTitle("Please Wait");
                act2.progressDialog.setMessage("Set as a live Wallpaper ");
                act2.progressDialog.setIndeterminate(true);
                act2.progressDialog.setCancelable(false);
                act2.progressDialog.show();
                return;
            case 10:
                super.onPreExecute();
                K9998881 act3 = (K9998881) this.state;
                act3.progressDialog = new ProgressDialog(act3, 2);
                act3.progressDialog.setTitle("Please Wait");
                act3.progressDialog.setMessage("Set as a live Wallpaper");
                act3.progressDialog.setIndeterminate(true);
                act3.progressDialog.setCancelable(false);
                act3.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Sets index 0, so this task builds the ad URL in the background and loads it into the
     * loader's WebView afterwards.
     */
    public LetterBitmapTask(AdWebViewLoader loader) {
        super();
        index = 0;
        this.state = loader;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Runs on the worker thread. Index 0 returns the URL string that onPostExecute receives.
        // The other indexes hand their work to runTask and return null.
        switch (index) {
            case 0:
                {
                    try {
                        AdWebViewLoader loader = (AdWebViewLoader) this.state;
                        // Blocks this worker for at most 1000 ms. On interruption, failure or
                        // timeout the exception is passed to us.h and adResponse is not assigned,
                        // so it keeps whatever value it had before. The URL is still built either
                        // way.
                        loader.adResponse = (h9) loader.responseFuture.get(1000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException | ExecutionException | TimeoutException e) {
                        us.h("", e);
                    }
                    AdWebViewLoader loader = (AdWebViewLoader) this.state;
                    Uri.Builder builder = new Uri.Builder();
                    // appendEncodedPath adds the value without encoding it, so it must already be
                    // percent-encoded. The values passed to appendQueryParameter below are encoded
                    // by Uri.Builder.
                    builder.scheme("https://").appendEncodedPath((String) uf.d.k());
                    AdRequestParams requestParams = loader.requestParams;
                    // Each value is cast to String, so a non-String in AdRequestParams fails here
                    // with ClassCastException rather than being converted.
                    builder.appendQueryParameter("query", (String) requestParams.query);
                    builder.appendQueryParameter("pubId", (String) requestParams.pubId);
                    builder.appendQueryParameter("mappver", (String) requestParams.appVersion);
                    // Extra parameters follow the three fixed ones in the map's iteration order. A
                    // key equal to "query", "pubId" or "mappver" adds a second parameter with that
                    // name; it does not replace the first.
                    Map map = (Map) requestParams.extraParams;
                    for (String key : (Set<String>) map.keySet()) {
                        builder.appendQueryParameter(key, (String) map.get(key));
                    }
                    Uri uri = builder.build();
                    h9 adResponse = loader.adResponse;
                    // The URI is passed through h9.c only when an adResponse is present. If that
                    // step throws i9, the untransformed URI from the builder is used.
                    if (adResponse != null) {
                        try {
                            Context context = loader.context;
                            uri = h9.c(uri, adResponse.b.h(context));
                        } catch (i9 e) {
                            us.h("Unable to process ad data", e);
                        }
                    }
                    // The pieces are passed in order: base URL, "#", encoded query. With base B
                    // and parameters query=cats, pubId=p1 and mappver=7, the result is
                    // "B#query=cats&pubId=p1&mappver=7", with the parameters placed after the '#'
                    // rather than in a query string.
                    return ZoomApplication.concat(loader.getBaseUrl(), "#", uri.getEncodedQuery());
                }
            case 1:
                // Variants 1 to 10 all delegate to runTask and give onPostExecute a null result.
                runTask((Void[]) objArr);
                return null;
            case 2:
                runTask((Void[]) objArr);
                return null;
            case 3:
                runTask((Void[]) objArr);
                return null;
            case 4:
                runTask((Void[]) objArr);
                return null;
            case 5:
                runTask((Void[]) objArr);
                return null;
            case 6:
                runTask((Void[]) objArr);
                return null;
            case 7:
                runTask((Void[]) objArr);
                return null;
            case 8:
                runTask((Void[]) objArr);
                return null;
            case 9:
                runTask((Void[]) objArr);
                return null;
            default:
                runTask((Void[]) objArr);
                return null;
        }
    }

    /**
     * Runs on the UI thread through onPostExecute. For indexes 1 to 4, 6 and 7 it adds a sticker
     * only when the text length equals a field of the activity, and it dismisses that activity's
     * dialog whether or not the sticker was added.
     */
    public final void handleResult(Void result) {
        Dialog dialog;
        switch (index) {
            // The sticker size depends on TextState.text.length(). Up to 10 characters the bitmap
            // is halved; 11 to 15 divide by 3, 16 to 20 by 4, and longer text by 5.
            case 1:
                // Longer text is scaled down further before it is added as a sticker.
                if (TextState.text.length() == ((K96333311) this.state).defaultIndex) {
                    // Reached only when the text length equals defaultIndex. Otherwise no sticker
                    // is added, but the dialog below is still dismissed.
                    K96333311 collageEditorActivity = (K96333311) this.state;
                    if (TextState.text.length() <= 10) {
                        // Integer division truncates each side. For example, a 601x300 bitmap with
                        // 12 characters of text is scaled to 200x100.
                        collageEditorActivity.backgroundBitmapCopy = collageEditorActivity.scaleBitmap(collageEditorActivity.backgroundBitmapCopy, collageEditorActivity.backgroundBitmapCopy.getWidth() / 2, collageEditorActivity.backgroundBitmapCopy.getHeight() / 2);
                        collageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(collageEditorActivity.getResources(), collageEditorActivity.backgroundBitmapCopy)));
                        // The sticker keeps the scaled bitmap through its BitmapDrawable.
                        // Reloading both fields from the fullspace drawable means the next run
                        // scales a fresh bitmap, not the already-shrunk one.
                        collageEditorActivity.backgroundBitmapCopy = BitmapFactory.decodeResource(collageEditorActivity.getResources(), R.drawable.fullspace);
                        collageEditorActivity.backgroundBitmap = BitmapFactory.decodeResource(collageEditorActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        collageEditorActivity.backgroundBitmapCopy = collageEditorActivity.scaleBitmap(collageEditorActivity.backgroundBitmapCopy, collageEditorActivity.backgroundBitmapCopy.getWidth() / 3, collageEditorActivity.backgroundBitmapCopy.getHeight() / 3);
                        collageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(collageEditorActivity.getResources(), collageEditorActivity.backgroundBitmapCopy)));
                        collageEditorActivity.backgroundBitmapCopy = BitmapFactory.decodeResource(collageEditorActivity.getResources(), R.drawable.fullspace);
                        collageEditorActivity.backgroundBitmap = BitmapFactory.decodeResource(collageEditorActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        collageEditorActivity.backgroundBitmapCopy = collageEditorActivity.scaleBitmap(collageEditorActivity.backgroundBitmapCopy, collageEditorActivity.backgroundBitmapCopy.getWidth() / 4, collageEditorActivity.backgroundBitmapCopy.getHeight() / 4);
                        collageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(collageEditorActivity.getResources(), collageEditorActivity.backgroundBitmapCopy)));
                        collageEditorActivity.backgroundBitmapCopy = BitmapFactory.decodeResource(collageEditorActivity.getResources(), R.drawable.fullspace);
                        collageEditorActivity.backgroundBitmap = BitmapFactory.decodeResource(collageEditorActivity.getResources(), R.drawable.fullspace);
                    } else {
                        collageEditorActivity.backgroundBitmapCopy = collageEditorActivity.scaleBitmap(collageEditorActivity.backgroundBitmapCopy, collageEditorActivity.backgroundBitmapCopy.getWidth() / 5, collageEditorActivity.backgroundBitmapCopy.getHeight() / 5);
                        collageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(collageEditorActivity.getResources(), collageEditorActivity.backgroundBitmapCopy)));
                        collageEditorActivity.backgroundBitmapCopy = BitmapFactory.decodeResource(collageEditorActivity.getResources(), R.drawable.fullspace);
                        collageEditorActivity.backgroundBitmap = BitmapFactory.decodeResource(collageEditorActivity.getResources(), R.drawable.fullspace);
                    }
                }
                // Dismissed whether or not a sticker was added, so the dialog never outlives the
                // task result.
                dialog = ((K96333311) this.state).savingDialog;
                if (dialog != null) {
                    ((K96333311) this.state).savingDialog.dismiss();
                }
                // Calls AsyncTask's own onPostExecute, not this class's override. Calling the
                // override instead would come back into handleResult.
                super.onPostExecute(result);
                return;
            case 2:
                // Same length tiers as case 1, applied to fullspaceBitmapCopy and gated on
                // selectedIndex.
                if (TextState.text.length() == ((K96333321) this.state).selectedIndex) {
                    K96333321 photoCollageEditorActivity = (K96333321) this.state;
                    if (TextState.text.length() <= 10) {
                        photoCollageEditorActivity.fullspaceBitmapCopy = photoCollageEditorActivity.scaleBitmap(photoCollageEditorActivity.fullspaceBitmapCopy, photoCollageEditorActivity.fullspaceBitmapCopy.getWidth() / 2, photoCollageEditorActivity.fullspaceBitmapCopy.getHeight() / 2);
                        photoCollageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageEditorActivity.getResources(), photoCollageEditorActivity.fullspaceBitmapCopy)));
                        // Both bitmaps are reset after the sticker is added, so repeated runs do
                        // not scale cumulatively.
                        photoCollageEditorActivity.fullspaceBitmapCopy = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                        photoCollageEditorActivity.fullspaceBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        photoCollageEditorActivity.fullspaceBitmapCopy = photoCollageEditorActivity.scaleBitmap(photoCollageEditorActivity.fullspaceBitmapCopy, photoCollageEditorActivity.fullspaceBitmapCopy.getWidth() / 3, photoCollageEditorActivity.fullspaceBitmapCopy.getHeight() / 3);
                        photoCollageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageEditorActivity.getResources(), photoCollageEditorActivity.fullspaceBitmapCopy)));
                        photoCollageEditorActivity.fullspaceBitmapCopy = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                        photoCollageEditorActivity.fullspaceBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        photoCollageEditorActivity.fullspaceBitmapCopy = photoCollageEditorActivity.scaleBitmap(photoCollageEditorActivity.fullspaceBitmapCopy, photoCollageEditorActivity.fullspaceBitmapCopy.getWidth() / 4, photoCollageEditorActivity.fullspaceBitmapCopy.getHeight() / 4);
                        photoCollageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageEditorActivity.getResources(), photoCollageEditorActivity.fullspaceBitmapCopy)));
                        photoCollageEditorActivity.fullspaceBitmapCopy = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                        photoCollageEditorActivity.fullspaceBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                    } else {
                        photoCollageEditorActivity.fullspaceBitmapCopy = photoCollageEditorActivity.scaleBitmap(photoCollageEditorActivity.fullspaceBitmapCopy, photoCollageEditorActivity.fullspaceBitmapCopy.getWidth() / 5, photoCollageEditorActivity.fullspaceBitmapCopy.getHeight() / 5);
                        photoCollageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageEditorActivity.getResources(), photoCollageEditorActivity.fullspaceBitmapCopy)));
                        photoCollageEditorActivity.fullspaceBitmapCopy = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                        photoCollageEditorActivity.fullspaceBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                    }
                }
                dialog = ((K96333321) this.state).savingDialog;
                if (dialog != null) {
                    ((K96333321) this.state).savingDialog.dismiss();
                }
                super.onPostExecute(result);
                return;
            case 3:
                // Same length tiers, applied to fallbackBitmap and gated on pageIndex. Afterwards
                // fallbackBitmap and originalBitmap are reset from the fullspace drawable.
                if (TextState.text.length() == ((K96333331) this.state).pageIndex) {
                    K96333331 photoCollageActivity = (K96333331) this.state;
                    if (TextState.text.length() <= 10) {
                        photoCollageActivity.fallbackBitmap = photoCollageActivity.scaleBitmap(photoCollageActivity.fallbackBitmap, photoCollageActivity.fallbackBitmap.getWidth() / 2, photoCollageActivity.fallbackBitmap.getHeight() / 2);
                        photoCollageActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity.getResources(), photoCollageActivity.fallbackBitmap)));
                        photoCollageActivity.fallbackBitmap = BitmapFactory.decodeResource(photoCollageActivity.getResources(), R.drawable.fullspace);
                        photoCollageActivity.originalBitmap = BitmapFactory.decodeResource(photoCollageActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        photoCollageActivity.fallbackBitmap = photoCollageActivity.scaleBitmap(photoCollageActivity.fallbackBitmap, photoCollageActivity.fallbackBitmap.getWidth() / 3, photoCollageActivity.fallbackBitmap.getHeight() / 3);
                        photoCollageActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity.getResources(), photoCollageActivity.fallbackBitmap)));
                        photoCollageActivity.fallbackBitmap = BitmapFactory.decodeResource(photoCollageActivity.getResources(), R.drawable.fullspace);
                        photoCollageActivity.originalBitmap = BitmapFactory.decodeResource(photoCollageActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        photoCollageActivity.fallbackBitmap = photoCollageActivity.scaleBitmap(photoCollageActivity.fallbackBitmap, photoCollageActivity.fallbackBitmap.getWidth() / 4, photoCollageActivity.fallbackBitmap.getHeight() / 4);
                        photoCollageActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity.getResources(), photoCollageActivity.fallbackBitmap)));
                        photoCollageActivity.fallbackBitmap = BitmapFactory.decodeResource(photoCollageActivity.getResources(), R.drawable.fullspace);
                        photoCollageActivity.originalBitmap = BitmapFactory.decodeResource(photoCollageActivity.getResources(), R.drawable.fullspace);
                    } else {
                        photoCollageActivity.fallbackBitmap = photoCollageActivity.scaleBitmap(photoCollageActivity.fallbackBitmap, photoCollageActivity.fallbackBitmap.getWidth() / 5, photoCollageActivity.fallbackBitmap.getHeight() / 5);
                        photoCollageActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity.getResources(), photoCollageActivity.fallbackBitmap)));
                        photoCollageActivity.fallbackBitmap = BitmapFactory.decodeResource(photoCollageActivity.getResources(), R.drawable.fullspace);
                        photoCollageActivity.originalBitmap = BitmapFactory.decodeResource(photoCollageActivity.getResources(), R.drawable.fullspace);
                    }
                }
                dialog = ((K96333331) this.state).progressDialog;
                if (dialog != null) {
                    ((K96333331) this.state).progressDialog.dismiss();
                }
                super.onPostExecute(result);
                return;
            case 4:
                // Same length tiers, applied to backgroundBitmap and gated on selectedIndex.
                // Afterwards backgroundBitmap and originalBitmap are reset from the fullspace
                // drawable.
                if (TextState.text.length() == ((K9633334111) this.state).selectedIndex) {
                    K9633334111 stickerEditorActivity = (K9633334111) this.state;
                    if (TextState.text.length() <= 10) {
                        stickerEditorActivity.backgroundBitmap = stickerEditorActivity.scaleBitmap(stickerEditorActivity.backgroundBitmap, stickerEditorActivity.backgroundBitmap.getWidth() / 2, stickerEditorActivity.backgroundBitmap.getHeight() / 2);
                        stickerEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(stickerEditorActivity.getResources(), stickerEditorActivity.backgroundBitmap)));
                        stickerEditorActivity.backgroundBitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                        stickerEditorActivity.originalBitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        stickerEditorActivity.backgroundBitmap = stickerEditorActivity.scaleBitmap(stickerEditorActivity.backgroundBitmap, stickerEditorActivity.backgroundBitmap.getWidth() / 3, stickerEditorActivity.backgroundBitmap.getHeight() / 3);
                        stickerEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(stickerEditorActivity.getResources(), stickerEditorActivity.backgroundBitmap)));
                        stickerEditorActivity.backgroundBitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                        stickerEditorActivity.originalBitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        stickerEditorActivity.backgroundBitmap = stickerEditorActivity.scaleBitmap(stickerEditorActivity.backgroundBitmap, stickerEditorActivity.backgroundBitmap.getWidth() / 4, stickerEditorActivity.backgroundBitmap.getHeight() / 4);
                        stickerEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(stickerEditorActivity.getResources(), stickerEditorActivity.backgroundBitmap)));
                        stickerEditorActivity.backgroundBitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                        stickerEditorActivity.originalBitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                    } else {
                        stickerEditorActivity.backgroundBitmap = stickerEditorActivity.scaleBitmap(stickerEditorActivity.backgroundBitmap, stickerEditorActivity.backgroundBitmap.getWidth() / 5, stickerEditorActivity.backgroundBitmap.getHeight() / 5);
                        stickerEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(stickerEditorActivity.getResources(), stickerEditorActivity.backgroundBitmap)));
                        stickerEditorActivity.backgroundBitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                        stickerEditorActivity.originalBitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                    }
                }
                dialog = ((K9633334111) this.state).progressDialog;
                if (dialog != null) {
                    ((K9633334111) this.state).progressDialog.dismiss();
                }
                super.onPostExecute(result);
                return;
            case 5:
                // The mask layout gets exactly letterBitmap's width and height, so letterBitmap
                // must be set before this task finishes.
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(((K96333343) this.state).letterBitmap.getWidth(), ((K96333343) this.state).letterBitmap.getHeight());
                rl.addRule(13, -1);
                ((K96333343) this.state).maskLayout.setLayoutParams(rl);
                ((K96333343) this.state).findViewById(R.id.frame).setBackground(new BitmapDrawable(((K96333343) this.state).letterBitmap));
                // The gallery picker opens only while AppConfig.maskBitmap is still null. The
                // chosen image returns to this activity with request code 300.
                if (AppConfig.maskBitmap == null) {
                    Intent photoPickerIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    photoPickerIntent.setType("image/*");
                    ((K96333343) this.state).startActivityForResult(photoPickerIntent, 300);
                }
                // The dialog is dismissed after the picker is launched, so the picker opens before
                // the dialog closes.
                if (((K96333343) this.state).progressDialog != null) {
                    ((K96333343) this.state).progressDialog.dismiss();
                }
                ((K96333343) this.state).saveLayout.setClickable(true);
                super.onPostExecute(result);
                return;
            case 6:
                // Same length tiers, applied to backgroundBitmapCopy and gated on textColorIndex.
                // This variant calls addStickerItem rather than addSticker.
                if (TextState.text.length() == ((K96333351) this.state).textColorIndex) {
                    K96333351 photoCollageActivity2 = (K96333351) this.state;
                    if (TextState.text.length() <= 10) {
                        photoCollageActivity2.backgroundBitmapCopy = photoCollageActivity2.scaleBitmap(photoCollageActivity2.backgroundBitmapCopy, photoCollageActivity2.backgroundBitmapCopy.getWidth() / 2, photoCollageActivity2.backgroundBitmapCopy.getHeight() / 2);
                        photoCollageActivity2.stickerView.addStickerItem(new DrawableItem(new BitmapDrawable(photoCollageActivity2.getResources(), photoCollageActivity2.backgroundBitmapCopy)));
                        photoCollageActivity2.backgroundBitmapCopy = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                        photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        photoCollageActivity2.backgroundBitmapCopy = photoCollageActivity2.scaleBitmap(photoCollageActivity2.backgroundBitmapCopy, photoCollageActivity2.backgroundBitmapCopy.getWidth() / 3, photoCollageActivity2.backgroundBitmapCopy.getHeight() / 3);
                        photoCollageActivity2.stickerView.addStickerItem(new DrawableItem(new BitmapDrawable(photoCollageActivity2.getResources(), photoCollageActivity2.backgroundBitmapCopy)));
                        photoCollageActivity2.backgroundBitmapCopy = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                        photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        photoCollageActivity2.backgroundBitmapCopy = photoCollageActivity2.scaleBitmap(photoCollageActivity2.backgroundBitmapCopy, photoCollageActivity2.backgroundBitmapCopy.getWidth() / 4, photoCollageActivity2.backgroundBitmapCopy.getHeight() / 4);
                        photoCollageActivity2.stickerView.addStickerItem(new DrawableItem(new BitmapDrawable(photoCollageActivity2.getResources(), photoCollageActivity2.backgroundBitmapCopy)));
                        photoCollageActivity2.backgroundBitmapCopy = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                        photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                    } else {
                        photoCollageActivity2.backgroundBitmapCopy = photoCollageActivity2.scaleBitmap(photoCollageActivity2.backgroundBitmapCopy, photoCollageActivity2.backgroundBitmapCopy.getWidth() / 5, photoCollageActivity2.backgroundBitmapCopy.getHeight() / 5);
                        photoCollageActivity2.stickerView.addStickerItem(new DrawableItem(new BitmapDrawable(photoCollageActivity2.getResources(), photoCollageActivity2.backgroundBitmapCopy)));
                        photoCollageActivity2.backgroundBitmapCopy = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                        photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                    }
                }
                dialog = ((K96333351) this.state).progressDialog;
                if (dialog != null) {
                    ((K96333351) this.state).progressDialog.dismiss();
                }
                super.onPostExecute(result);
                return;
            case 7:
                // Same length tiers, applied to overlayBitmap and gated on unusedIndex. Afterwards
                // overlayBitmap and backgroundBitmap are reset from the fullspace drawable.
                if (TextState.text.length() == ((K9633336) this.state).unusedIndex) {
                    K9633336 photoCollageActivity3 = (K9633336) this.state;
                    if (TextState.text.length() <= 10) {
                        photoCollageActivity3.overlayBitmap = photoCollageActivity3.scaleBitmap(photoCollageActivity3.overlayBitmap, photoCollageActivity3.overlayBitmap.getWidth() / 2, photoCollageActivity3.overlayBitmap.getHeight() / 2);
                        photoCollageActivity3.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity3.getResources(), photoCollageActivity3.overlayBitmap)));
                        photoCollageActivity3.overlayBitmap = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                        photoCollageActivity3.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        photoCollageActivity3.overlayBitmap = photoCollageActivity3.scaleBitmap(photoCollageActivity3.overlayBitmap, photoCollageActivity3.overlayBitmap.getWidth() / 3, photoCollageActivity3.overlayBitmap.getHeight() / 3);
                        photoCollageActivity3.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity3.getResources(), photoCollageActivity3.overlayBitmap)));
                        photoCollageActivity3.overlayBitmap = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                        photoCollageActivity3.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        photoCollageActivity3.overlayBitmap = photoCollageActivity3.scaleBitmap(photoCollageActivity3.overlayBitmap, photoCollageActivity3.overlayBitmap.getWidth() / 4, photoCollageActivity3.overlayBitmap.getHeight() / 4);
                        photoCollageActivity3.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity3.getResources(), photoCollageActivity3.overlayBitmap)));
                        photoCollageActivity3.overlayBitmap = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                        photoCollageActivity3.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                    } else {
                        photoCollageActivity3.overlayBitmap = photoCollageActivity3.scaleBitmap(photoCollageActivity3.overlayBitmap, photoCollageActivity3.overlayBitmap.getWidth() / 5, photoCollageActivity3.overlayBitmap.getHeight() / 5);
                        photoCollageActivity3.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity3.getResources(), photoCollageActivity3.overlayBitmap)));
                        photoCollageActivity3.overlayBitmap = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                        photoCollageActivity3.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                    }
                }
                dialog = ((K9633336) this.state).progressDialog;
                if (dialog != null) {
                    ((K9633336) this.state).progressDialog.dismiss();
                }
                super.onPostExecute(result);
                return;
            case 8:
                // These variants dismiss the dialog created in onPreExecute for indexes 8, 9 and
                // 10. Any exception raised while dismissing is swallowed, so the task ends without
                // reporting it.
                super.onPostExecute(result);
                try {
                    if (((K01234522) this.state).progressDialog != null || ((K01234522) this.state).progressDialog.isShowing()) {
                        ((K01234522) this.state).progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                return;
            case 9:
                super.onPostExecute(result);
                try {
                    if (((K0123454) this.state).progressDialog != null || ((K0123454) this.state).progressDialog.isShowing()) {
                        ((K0123454) this.state).progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                return;
            default:
                // Index 10 and any index without its own case end here, and state is cast to
                // K9998881.
                super.onPostExecute(result);
                try {
                    if (((K9998881) this.state).progressDialog != null || ((K9998881) this.state).progressDialog.isShowing()) {
                        ((K9998881) this.state).progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                return;
        }
    }

    /**
     * Runs on the UI thread with the value returned by doInBackground. Index 0 receives the URL
     * string. Every other index receives null, which the cast to Void accepts.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (index) {
            case 0:
                {
                    AdWebViewLoader loader = (AdWebViewLoader) this.state;
                    String url = (String) result;
                    WebView webView = loader.webView;
                    // Loading is skipped when the loader holds no WebView or when no URL was
                    // produced.
                    if (webView != null && url != null) {
                        webView.loadUrl(url);
                    }
                    return;
                }
            case 1:
                // handleResult holds the per-variant UI work.
                handleResult((Void) result);
                return;
            case 2:
                handleResult((Void) result);
                return;
            case 3:
                handleResult((Void) result);
                return;
            case 4:
                handleResult((Void) result);
                return;
            case 5:
                handleResult((Void) result);
                return;
            case 6:
                handleResult((Void) result);
                return;
            case 7:
                handleResult((Void) result);
                return;
            case 8:
                handleResult((Void) result);
                return;
            case 9:
                handleResult((Void) result);
                return;
            default:
                handleResult((Void) result);
                return;
        }
    }
}
