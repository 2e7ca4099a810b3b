/*
 * Drives one AsyncTask through a job chosen by index, with state holding the object that job reads
 * and writes. Index 0 waits up to one second for an ad response, builds a query string from the
 * loader's request parameters on the worker thread, and then loads the resulting address into the
 * loader's WebView. Indexes 1 to 4, 6 and 7 move a read position through TextState.text and join
 * one styled glyph per character onto a strip kept in the activity; handleResult turns the
 * finished strip into a sticker sized by text length. Index 5 advances one letter per run and
 * finally returns a scaled composite through TextState.cachedBitmap. Index 8, 9 and every other
 * value that reaches runTask write AppConfig.backgroundBitmap to a file, and the progress dialog
 * that onPreExecute opened for 8, 9 and 10 is closed afterwards.
 */
package app.async;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import app.ads.AdRequestParams;
import app.callback.DrawableItem;
import app.callback.TextState;
import app.editor.ui.AppConfig;
import com.bramerel.collage.maker.phototool.CollageEditorActivity;
import com.bramerel.collage.maker.phototool.K96333351;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;
import com.bramerel.collage.maker.phototool.StickerEditorActivity;
import com.bramerel.collage.maker.phototool.TextArtActivity;
import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.uf;
import com.google.android.gms.internal.ads.us;
import drawing.CanvasHelper;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BitmapHolder;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ManageActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SavedCollageActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs one of several background jobs in a single AsyncTask subclass, with the job picked by
 * index. Index 0 produces a URL string for AdWebViewLoader. Every other index returns null from
 * doInBackground and finishes in handleResult. A new index needs a matching case in
 * doInBackground, onPostExecute and handleResult. Otherwise it falls into the default branches,
 * which cast state to ManageActivity.
 */
final public class LetterBitmapTask extends AsyncTask
{
    // Selects which of the task variants this instance runs.
    public final int index;
    /**
     * The object the selected job works on. Every method casts it according to index: 0 needs an
     * AdWebViewLoader, 1 a CollageEditorActivity, 2 a PhotoCollageEditorActivity, 3 a
     * PhotoCollageActivity, 4 a StickerEditorActivity, 5 a TextArtActivity, 6 a K96333351, 7 a
     * PhotoCollageActivity3, 8 a SavedCollageActivity, 9 an ImagePreviewActivity, and 10 or any
     * other value a ManageActivity. A mismatch throws ClassCastException at the first cast that
     * index reaches. For 8 to 10 that cast is in onPreExecute on the main thread; for the others
     * it is on the worker thread.
     */
    public final Object state;

    /**
     * General constructor. The caller picks index, and the activity passed in must be the type
     * that the cast table on state gives for that index. For index 0, state must still be an
     * AdWebViewLoader, because doInBackground and onPostExecute cast to that type for 0. The
     * dedicated constructor further down sets up that pairing directly. Because an AsyncTask
     * instance can be executed only once, every run of a job needs a new instance built here or by
     * one of the other constructors.
     */
    public LetterBitmapTask(final Activity activity, final int index)
    {
        this.index = index;
        this.state = activity;
    }

    /**
     * Fixes index at 5, so this instance runs one step of the letter-by-letter text image for
     * TextArtActivity. A step uses up any whitespace run at the current position plus one more
     * character. Finishing a text therefore takes one execution per remaining character, and each
     * execution needs a new instance, since an AsyncTask runs only once.
     */
    public LetterBitmapTask(TextArtActivity activity) {
        super();
        index = 5;
        this.state = activity;
    }

    /**
     * AsyncTask calls this on the main thread before doInBackground starts. Anything it shows
     * stays visible for the whole background job. If the cast here throws, the exception surfaces
     * from execute() and the job is never scheduled.
     */
    @Override
    public final void onPreExecute() {
        // Only indexes 8, 9 and 10 show a dialog here. The dialog goes into the activity's
        // progress dialog field so that handleResult can dismiss the same instance later.
        switch (index) {
            // Indexes 1 to 7 open nothing here. handleResult still dismisses the activity's own
            // dialog field for these indexes whenever that field is non-null, so a dialog shown
            // elsewhere before execute is closed when the job ends.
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
                // The cast comes before any dialog work. For index 8, state must be a
                // SavedCollageActivity, or this throws on the main thread before doInBackground is
                // scheduled.
                SavedCollageActivity act = (SavedCollageActivity) this.state;
                act.progressDialog = new ProgressDialog(act, 2);
                act.progressDialog.setTitle("Please Wait");
                act.progressDialog.setMessage("Set as a live Wallpaper");
                // Indeterminate because runTask reports no progress. The dialog shows only that
                // work is going on until handleResult dismisses it.
                act.progressDialog.setIndeterminate(true);
                // With cancelable set to false, the back key cannot close the dialog, so the
                // screen stays covered until handleResult dismisses it. That happens after the
                // file write returns or ends in one of the exceptions runTask catches. If runTask
                // throws something it does not catch, onPostExecute is not called and nothing in
                // this class dismisses the dialog.
                act.progressDialog.setCancelable(false);
                act.progressDialog.show();
                return;
            case 9:
                super.onPreExecute();
                // The same setup for index 9, but stored in ImagePreviewActivity.mProgressDialog,
                // the field that handleResult case 9 reads. The message text for this screen ends
                // with a space.
                ImagePreviewActivity act2 = (ImagePreviewActivity) this.state;
                act2.mProgressDialog = new ProgressDialog(act2, 2);
                act2.mProgressDialog.setTitle("Please Wait");
                act2.mProgressDialog.setMessage("Set as a live Wallpaper ");
                act2.mProgressDialog.setIndeterminate(true);
                act2.mProgressDialog.setCancelable(false);
                act2.mProgressDialog.show();
                return;
            case 10:
                super.onPreExecute();
                // Only the literal value 10 gets a dialog. Other unlisted values still run the
                // ManageActivity save in runTask and reach the ManageActivity dismiss in
                // handleResult, but no dialog is created for them here.
                ManageActivity act3 = (ManageActivity) this.state;
                act3.progressDialog = new ProgressDialog(act3, 2);
                act3.progressDialog.setTitle("Please Wait");
                act3.progressDialog.setMessage("Set as a live Wallpaper");
                act3.progressDialog.setIndeterminate(true);
                act3.progressDialog.setCancelable(false);
                act3.progressDialog.show();
                return;
            // Index 0, negative values and anything above 10 land here with only the base call and
            // no dialog.
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Pairs index 0 with an AdWebViewLoader. doInBackground reads its responseFuture,
     * requestParams, context and base URL, and onPostExecute later loads the returned string into
     * its webView.
     */
    public LetterBitmapTask(AdWebViewLoader loader) {
        super();
        index = 0;
        this.state = loader;
    }

    /**
     * Only index 0 produces a value. Every other index hands its work to runTask, which switches
     * on the same index again. AsyncTask runs this off the main thread, so the activity fields
     * that runTask changes are read afterwards by handleResult once the result is posted back
     * through onPostExecute.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        // Runs on the worker thread. Index 0 returns the URL string that onPostExecute receives.
        // The other indexes hand their work to runTask and return null.
        // execute() with no arguments hands in an Object[], which the Void[] casts below refuse.
        objArr = new Void[0];
        switch (index) {
            case 0:
                {
                    try {
                        AdWebViewLoader loader = (AdWebViewLoader) this.state;
                        // Waits at most 1000 ms for the pending response. On success the value is
                        // cast to h9 and stored on the loader. On interruption, failure or timeout
                        // the assignment is skipped, so adResponse keeps whatever it held before,
                        // and the null test further down decides whether it is used.
                        loader.adResponse = (h9) loader.responseFuture.get(1000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException | ExecutionException | TimeoutException e) {
                        // The exception goes to us.h with an empty message, and the URL is still
                        // built, without a fresh response.
                        us.h("", e);
                    }
                    // state is cast again because the loader declared inside the try block is out
                    // of scope here. Both names refer to the same object.
                    AdWebViewLoader loader = (AdWebViewLoader) this.state;
                    Uri.Builder builder = new Uri.Builder();
                    // appendEncodedPath treats the text from uf.d.k() as already encoded, so any
                    // reserved characters in it stay as they are and are not escaped. The cast to
                    // String throws if that value is of another type.
                    builder.scheme("https://").appendEncodedPath((String) uf.d.k());
                    AdRequestParams requestParams = loader.requestParams;
                    // appendQueryParameter escapes each key and value. The three fixed parameters
                    // are added first and in this order, so they always lead the query ahead of
                    // any extras.
                    builder.appendQueryParameter("query", (String) requestParams.query);
                    builder.appendQueryParameter("pubId", (String) requestParams.pubId);
                    builder.appendQueryParameter("mappver", (String) requestParams.appVersion);
                    // extraParams is used as a raw Map. Each key must be a String and each value
                    // castable to String, or a ClassCastException ends doInBackground. A null map
                    // throws NullPointerException at keySet, and an empty map adds nothing. Keys
                    // are appended in the map's own iteration order, so a map with unordered keys
                    // can give a different parameter order from one run to the next.
                    Map map = (Map) requestParams.extraParams;
                    for (String key : (Set<String>) map.keySet()) {
                        builder.appendQueryParameter(key, (String) map.get(key));
                    }
                    // The URI built so far; the block below may replace it.
                    Uri uri = builder.build();
                    h9 adResponse = loader.adResponse;
                    // When a response was obtained, uri is replaced by what h9.c returns, given
                    // the built uri and the value of adResponse.b.h(context). If that path throws
                    // i9, the catch keeps the uri built above.
                    if (adResponse != null) {
                        try {
                            Context context = loader.context;
                            uri = h9.c(uri, adResponse.b.h(context));
                        } catch (i9 e) {
                            us.h("Unable to process ad data", e);
                        }
                    }
                    // Only uri.getEncodedQuery() goes into the result; the scheme and path set
                    // above do not appear in it. With no response, no extras, query "cats", pubId
                    // "p1" and appVersion "2", that part reads query=cats&pubId=p1&mappver=2. It
                    // is passed to CanvasHelper.concat after the loader's base URL and a "#".
                    return CanvasHelper.concat(loader.getBaseUrl(), "#", uri.getEncodedQuery());
                }
            // Every index from 1 upward, and any negative one, hands the work to runTask with the
            // empty Void array built above and returns null. That null becomes the value passed to
            // onPostExecute, which the Void cast there accepts.
            case 1:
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
            // The default covers 10 and every value with no case of its own. runTask then treats
            // each of them as the ManageActivity save.
            default:
                runTask((Void[]) objArr);
                return null;
        }
    }

    /**
     * Completion work on the main thread for every index except 0, reached only through
     * onPostExecute. For the glyph-strip jobs 1 to 4, 6 and 7, a sticker is added only when the
     * job's read position equals the text length. The strip is scaled by length tier, and fresh
     * fullspace images are then decoded into both the strip and glyph fields, so the next text
     * starts from a blank strip. Each case then dismisses the job's dialog field if it is
     * non-null.
     */
    public final void handleResult(Void result) {
        Dialog dialog;
        switch (index) {
            case 1:
                // Longer text is scaled down further before it is added as a sticker.
                if (TextState.text.length() == ((CollageEditorActivity) this.state).defaultIndex) {
                    CollageEditorActivity collageEditorActivity = (CollageEditorActivity) this.state;
                    // The tier goes by character count, spaces included. Ten or fewer characters
                    // halve each side: an 800 by 120 strip is passed a target of 400 by 60. The
                    // divisions are integer, so a width of 801 also gives 400.
                    if (TextState.text.length() <= 10) {
                        // scaleBitmap receives the current strip and the target size. Its result
                        // replaces the field, so the sticker below is built from the scaled bitmap
                        // and not from the full-size one.
                        collageEditorActivity.backgroundBitmapCopy = collageEditorActivity.scaleBitmap(collageEditorActivity.backgroundBitmapCopy, collageEditorActivity.backgroundBitmapCopy.getWidth() / 2, collageEditorActivity.backgroundBitmapCopy.getHeight() / 2);
                        // The sticker gets its own BitmapDrawable over the scaled bitmap. It is
                        // built with the activity's resources, so it is sized for the screen
                        // density.
                        collageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(collageEditorActivity.getResources(), collageEditorActivity.backgroundBitmapCopy)));
                        // After the sticker is added, both fields point at freshly decoded
                        // fullspace images. The drawable keeps the scaled bitmap it was given, so
                        // this reset leaves the sticker as it is and only makes the next text
                        // start from the fullspace image again.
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
                // Dismissed whether or not a sticker was added. A null savingDialog is left alone.
                dialog = ((CollageEditorActivity) this.state).savingDialog;
                if (dialog != null) {
                    ((CollageEditorActivity) this.state).savingDialog.dismiss();
                }
                // AsyncTask's own onPostExecute is called last in every case and does not touch
                // the fields changed above.
                super.onPostExecute(result);
                return;
            case 2:
                // The same completion rule for PhotoCollageEditorActivity. selectedIndex is the
                // position that appendLetterBitmap advanced, fullspaceBitmapCopy is the strip and
                // fullspaceBitmap is the glyph field.
                if (TextState.text.length() == ((PhotoCollageEditorActivity) this.state).selectedIndex) {
                    PhotoCollageEditorActivity photoCollageEditorActivity = (PhotoCollageEditorActivity) this.state;
                    if (TextState.text.length() <= 10) {
                        // Example: "collage" has 7 characters, so a 700 by 90 strip is passed a
                        // target of 350 by 45 before it becomes a sticker.
                        photoCollageEditorActivity.fullspaceBitmapCopy = photoCollageEditorActivity.scaleBitmap(photoCollageEditorActivity.fullspaceBitmapCopy, photoCollageEditorActivity.fullspaceBitmapCopy.getWidth() / 2, photoCollageEditorActivity.fullspaceBitmapCopy.getHeight() / 2);
                        photoCollageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageEditorActivity.getResources(), photoCollageEditorActivity.fullspaceBitmapCopy)));
                        photoCollageEditorActivity.fullspaceBitmapCopy = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                        photoCollageEditorActivity.fullspaceBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        // Example: 14 characters and a 1400 by 120 strip give a target of 466 by
                        // 40, with the width truncated by integer division.
                        photoCollageEditorActivity.fullspaceBitmapCopy = photoCollageEditorActivity.scaleBitmap(photoCollageEditorActivity.fullspaceBitmapCopy, photoCollageEditorActivity.fullspaceBitmapCopy.getWidth() / 3, photoCollageEditorActivity.fullspaceBitmapCopy.getHeight() / 3);
                        photoCollageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageEditorActivity.getResources(), photoCollageEditorActivity.fullspaceBitmapCopy)));
                        photoCollageEditorActivity.fullspaceBitmapCopy = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                        photoCollageEditorActivity.fullspaceBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        // Example: 18 characters and an 1800 by 100 strip give a target of 450 by
                        // 25.
                        photoCollageEditorActivity.fullspaceBitmapCopy = photoCollageEditorActivity.scaleBitmap(photoCollageEditorActivity.fullspaceBitmapCopy, photoCollageEditorActivity.fullspaceBitmapCopy.getWidth() / 4, photoCollageEditorActivity.fullspaceBitmapCopy.getHeight() / 4);
                        photoCollageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageEditorActivity.getResources(), photoCollageEditorActivity.fullspaceBitmapCopy)));
                        photoCollageEditorActivity.fullspaceBitmapCopy = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                        photoCollageEditorActivity.fullspaceBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                    } else {
                        // Example: 30 characters and a 3000 by 110 strip give a target of 600 by
                        // 22.
                        photoCollageEditorActivity.fullspaceBitmapCopy = photoCollageEditorActivity.scaleBitmap(photoCollageEditorActivity.fullspaceBitmapCopy, photoCollageEditorActivity.fullspaceBitmapCopy.getWidth() / 5, photoCollageEditorActivity.fullspaceBitmapCopy.getHeight() / 5);
                        photoCollageEditorActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageEditorActivity.getResources(), photoCollageEditorActivity.fullspaceBitmapCopy)));
                        photoCollageEditorActivity.fullspaceBitmapCopy = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                        photoCollageEditorActivity.fullspaceBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                    }
                }
                // savingDialog here is PhotoCollageEditorActivity's own field. It is dismissed
                // even when no sticker was added.
                dialog = ((PhotoCollageEditorActivity) this.state).savingDialog;
                if (dialog != null) {
                    ((PhotoCollageEditorActivity) this.state).savingDialog.dismiss();
                }
                super.onPostExecute(result);
                return;
            case 3:
                // For PhotoCollageActivity the position is pageIndex, as advanced by
                // buildTextBitmap. fallbackBitmap holds the strip and originalBitmap the glyph.
                if (TextState.text.length() == ((PhotoCollageActivity) this.state).pageIndex) {
                    PhotoCollageActivity photoCollageActivity = (PhotoCollageActivity) this.state;
                    if (TextState.text.length() <= 10) {
                        // Example: "photo" has 5 characters, so a 500 by 100 strip is passed a
                        // target of 250 by 50.
                        photoCollageActivity.fallbackBitmap = photoCollageActivity.scaleBitmap(photoCollageActivity.fallbackBitmap, photoCollageActivity.fallbackBitmap.getWidth() / 2, photoCollageActivity.fallbackBitmap.getHeight() / 2);
                        photoCollageActivity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity.getResources(), photoCollageActivity.fallbackBitmap)));
                        // Both bitmaps are replaced by new fullspace decodes; the sticker keeps
                        // the scaled bitmap it was built from.
                        photoCollageActivity.fallbackBitmap = BitmapFactory.decodeResource(photoCollageActivity.getResources(), R.drawable.fullspace);
                        photoCollageActivity.originalBitmap = BitmapFactory.decodeResource(photoCollageActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        // Example: "summer trip" is 11 characters counting the space, so it lands
                        // in this tier, and a 1000 by 120 strip is passed a target of 333 by 40.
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
                // progress is PhotoCollageActivity's dialog field; a null value is skipped.
                dialog = ((PhotoCollageActivity) this.state).progress;
                if (dialog != null) {
                    ((PhotoCollageActivity) this.state).progress.dismiss();
                }
                super.onPostExecute(result);
                return;
            case 4:
                // StickerEditorActivity uses selectedindex, in lower case, as the position that
                // renderLetters2 advanced. bitmap is the strip, originalBitmap the glyph, and
                // mStickerView receives the sticker.
                if (TextState.text.length() == ((StickerEditorActivity) this.state).selectedindex) {
                    StickerEditorActivity stickerEditorActivity = (StickerEditorActivity) this.state;
                    if (TextState.text.length() <= 10) {
                        // Example: 3 characters and a 300 by 80 strip give a target of 150 by 40.
                        stickerEditorActivity.bitmap = stickerEditorActivity.scaleBitmap(stickerEditorActivity.bitmap, stickerEditorActivity.bitmap.getWidth() / 2, stickerEditorActivity.bitmap.getHeight() / 2);
                        stickerEditorActivity.mStickerView.addSticker(new DrawableItem(new BitmapDrawable(stickerEditorActivity.getResources(), stickerEditorActivity.bitmap)));
                        stickerEditorActivity.bitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                        stickerEditorActivity.originalBitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        // Example: 15 characters, the top of this tier, and a 1500 by 90 strip
                        // give 500 by 30.
                        stickerEditorActivity.bitmap = stickerEditorActivity.scaleBitmap(stickerEditorActivity.bitmap, stickerEditorActivity.bitmap.getWidth() / 3, stickerEditorActivity.bitmap.getHeight() / 3);
                        stickerEditorActivity.mStickerView.addSticker(new DrawableItem(new BitmapDrawable(stickerEditorActivity.getResources(), stickerEditorActivity.bitmap)));
                        stickerEditorActivity.bitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                        stickerEditorActivity.originalBitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        // Example: 20 characters, the top of this tier, and a 2000 by 100 strip
                        // give 500 by 25.
                        stickerEditorActivity.bitmap = stickerEditorActivity.scaleBitmap(stickerEditorActivity.bitmap, stickerEditorActivity.bitmap.getWidth() / 4, stickerEditorActivity.bitmap.getHeight() / 4);
                        stickerEditorActivity.mStickerView.addSticker(new DrawableItem(new BitmapDrawable(stickerEditorActivity.getResources(), stickerEditorActivity.bitmap)));
                        stickerEditorActivity.bitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                        stickerEditorActivity.originalBitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                    } else {
                        // Example: 21 characters, the first count in this tier, and a 2100 by 100
                        // strip give 420 by 20.
                        stickerEditorActivity.bitmap = stickerEditorActivity.scaleBitmap(stickerEditorActivity.bitmap, stickerEditorActivity.bitmap.getWidth() / 5, stickerEditorActivity.bitmap.getHeight() / 5);
                        stickerEditorActivity.mStickerView.addSticker(new DrawableItem(new BitmapDrawable(stickerEditorActivity.getResources(), stickerEditorActivity.bitmap)));
                        stickerEditorActivity.bitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                        stickerEditorActivity.originalBitmap = BitmapFactory.decodeResource(stickerEditorActivity.getResources(), R.drawable.fullspace);
                    }
                }
                // mProgress is StickerEditorActivity's dialog field; it is closed only when
                // non-null.
                dialog = ((StickerEditorActivity) this.state).mProgress;
                if (dialog != null) {
                    ((StickerEditorActivity) this.state).mProgress.dismiss();
                }
                super.onPostExecute(result);
                return;
            case 5:
                // This runs after every single step, not only the last. The mask layout is sized
                // to letterBitmap, which runTask case 5 set for the letter it just read. After a
                // non-letter character, letterBitmap still holds the previous letter's image. A
                // 120 by 150 letter image gives a 120 by 150 layout.
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(((TextArtActivity) this.state).letterBitmap.getWidth(), ((TextArtActivity) this.state).letterBitmap.getHeight());
                // Rule 13 is RelativeLayout.CENTER_IN_PARENT and -1 is RelativeLayout.TRUE, so the
                // sized layout sits centered in its parent.
                rl.addRule(13, -1);
                ((TextArtActivity) this.state).maskLayout.setLayoutParams(rl);
                ((TextArtActivity) this.state).findViewById(R.id.frame).setBackground(new BitmapDrawable(((TextArtActivity) this.state).letterBitmap));
                // The image picker opens only while AppConfig.maskBitmap is null. Once it holds a
                // bitmap, later steps skip the picker.
                if (AppConfig.maskBitmap == null) {
                    // ACTION_PICK on the external image store.
                    Intent photoPickerIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Narrowed to image MIME types. The choice comes back to the activity under
                    // request code 300.
                    photoPickerIntent.setType("image/*");
                    ((TextArtActivity) this.state).startActivityForResult(photoPickerIntent, 300);
                }
                // progressDialog is TextArtActivity's field; a null value is skipped.
                if (((TextArtActivity) this.state).progressDialog != null) {
                    ((TextArtActivity) this.state).progressDialog.dismiss();
                }
                ((TextArtActivity) this.state).saveLayout.setClickable(true);
                super.onPostExecute(result);
                return;
            case 6:
                // Same length tiers, applied to backgroundBitmapCopy and gated on textColorIndex.
                if (TextState.text.length() == ((K96333351) this.state).textColorIndex) {
                    K96333351 photoCollageActivity2 = (K96333351) this.state;
                    if (TextState.text.length() <= 10) {
                        // Example: 8 characters and a 640 by 96 strip give a target of 320 by 48.
                        photoCollageActivity2.backgroundBitmapCopy = photoCollageActivity2.scaleBitmap(photoCollageActivity2.backgroundBitmapCopy, photoCollageActivity2.backgroundBitmapCopy.getWidth() / 2, photoCollageActivity2.backgroundBitmapCopy.getHeight() / 2);
                        photoCollageActivity2.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity2.getResources(), photoCollageActivity2.backgroundBitmapCopy)));
                        photoCollageActivity2.backgroundBitmapCopy = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                        photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        // Example: 12 characters and a 1200 by 150 strip give 400 by 50.
                        photoCollageActivity2.backgroundBitmapCopy = photoCollageActivity2.scaleBitmap(photoCollageActivity2.backgroundBitmapCopy, photoCollageActivity2.backgroundBitmapCopy.getWidth() / 3, photoCollageActivity2.backgroundBitmapCopy.getHeight() / 3);
                        photoCollageActivity2.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity2.getResources(), photoCollageActivity2.backgroundBitmapCopy)));
                        photoCollageActivity2.backgroundBitmapCopy = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                        photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        // Example: 16 characters and a 1600 by 120 strip give 400 by 30.
                        photoCollageActivity2.backgroundBitmapCopy = photoCollageActivity2.scaleBitmap(photoCollageActivity2.backgroundBitmapCopy, photoCollageActivity2.backgroundBitmapCopy.getWidth() / 4, photoCollageActivity2.backgroundBitmapCopy.getHeight() / 4);
                        photoCollageActivity2.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity2.getResources(), photoCollageActivity2.backgroundBitmapCopy)));
                        photoCollageActivity2.backgroundBitmapCopy = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                        photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                    } else {
                        // Example: 24 characters and a 2400 by 150 strip give 480 by 30.
                        photoCollageActivity2.backgroundBitmapCopy = photoCollageActivity2.scaleBitmap(photoCollageActivity2.backgroundBitmapCopy, photoCollageActivity2.backgroundBitmapCopy.getWidth() / 5, photoCollageActivity2.backgroundBitmapCopy.getHeight() / 5);
                        photoCollageActivity2.stickerView.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity2.getResources(), photoCollageActivity2.backgroundBitmapCopy)));
                        photoCollageActivity2.backgroundBitmapCopy = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                        photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                    }
                }
                // K96333351's progressDialog field; skipped when null.
                dialog = ((K96333351) this.state).progressDialog;
                if (dialog != null) {
                    ((K96333351) this.state).progressDialog.dismiss();
                }
                super.onPostExecute(result);
                return;
            case 7:
                // For PhotoCollageActivity3 the position is SHADER_NUMBER, as advanced by
                // renderLetters3. oldOverlay holds the strip, backgroundBitmap the glyph, and
                // mSticker receives the sticker.
                if (TextState.text.length() == ((PhotoCollageActivity3) this.state).SHADER_NUMBER) {
                    PhotoCollageActivity3 photoCollageActivity3 = (PhotoCollageActivity3) this.state;
                    if (TextState.text.length() <= 10) {
                        // Example: 6 characters and a 600 by 100 strip give a target of 300 by 50.
                        photoCollageActivity3.oldOverlay = photoCollageActivity3.scaleBitmap(photoCollageActivity3.oldOverlay, photoCollageActivity3.oldOverlay.getWidth() / 2, photoCollageActivity3.oldOverlay.getHeight() / 2);
                        photoCollageActivity3.mSticker.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity3.getResources(), photoCollageActivity3.oldOverlay)));
                        photoCollageActivity3.oldOverlay = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                        // oldOverlay and backgroundBitmap both start over from fresh fullspace
                        // decodes; the sticker keeps its own scaled bitmap.
                        photoCollageActivity3.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        // Example: 11 characters and a 1100 by 90 strip give 366 by 30.
                        photoCollageActivity3.oldOverlay = photoCollageActivity3.scaleBitmap(photoCollageActivity3.oldOverlay, photoCollageActivity3.oldOverlay.getWidth() / 3, photoCollageActivity3.oldOverlay.getHeight() / 3);
                        photoCollageActivity3.mSticker.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity3.getResources(), photoCollageActivity3.oldOverlay)));
                        photoCollageActivity3.oldOverlay = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                        photoCollageActivity3.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        // Example: 19 characters and a 1900 by 80 strip give 475 by 20.
                        photoCollageActivity3.oldOverlay = photoCollageActivity3.scaleBitmap(photoCollageActivity3.oldOverlay, photoCollageActivity3.oldOverlay.getWidth() / 4, photoCollageActivity3.oldOverlay.getHeight() / 4);
                        photoCollageActivity3.mSticker.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity3.getResources(), photoCollageActivity3.oldOverlay)));
                        photoCollageActivity3.oldOverlay = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                        photoCollageActivity3.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                    } else {
                        // Example: 40 characters and a 4000 by 100 strip give 800 by 20.
                        photoCollageActivity3.oldOverlay = photoCollageActivity3.scaleBitmap(photoCollageActivity3.oldOverlay, photoCollageActivity3.oldOverlay.getWidth() / 5, photoCollageActivity3.oldOverlay.getHeight() / 5);
                        photoCollageActivity3.mSticker.addSticker(new DrawableItem(new BitmapDrawable(photoCollageActivity3.getResources(), photoCollageActivity3.oldOverlay)));
                        photoCollageActivity3.oldOverlay = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                        photoCollageActivity3.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity3.getResources(), R.drawable.fullspace);
                    }
                }
                // PhotoCollageActivity3's progressDialog field; skipped when null.
                dialog = ((PhotoCollageActivity3) this.state).progressDialog;
                if (dialog != null) {
                    ((PhotoCollageActivity3) this.state).progressDialog.dismiss();
                }
                super.onPostExecute(result);
                return;
            case 8:
                // For the save indexes the base call comes first and the dialog is closed after
                // it.
                super.onPostExecute(result);
                try {
                    // A non-null dialog satisfies the first test, so dismiss runs whether or not
                    // the dialog is showing. When the field is null, the second test calls
                    // isShowing on null, and the resulting NullPointerException is taken by the
                    // empty catch, so nothing else happens.
                    if (((SavedCollageActivity) this.state).progressDialog != null || ((SavedCollageActivity) this.state).progressDialog.isShowing()) {
                        ((SavedCollageActivity) this.state).progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                return;
            case 9:
                super.onPostExecute(result);
                try {
                    // The same pattern on ImagePreviewActivity.mProgressDialog, the field that
                    // onPreExecute case 9 filled.
                    if (((ImagePreviewActivity) this.state).mProgressDialog != null || ((ImagePreviewActivity) this.state).mProgressDialog.isShowing()) {
                        ((ImagePreviewActivity) this.state).mProgressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                return;
            default:
                // Index 10 and any index without its own case end here, and state is cast to
                // ManageActivity.
                super.onPostExecute(result);
                try {
                    // Reached by 10 and by unlisted values. For an unlisted value, onPreExecute
                    // created no dialog, so this field holds whatever an earlier run or the
                    // activity left there, and that dialog is what gets dismissed.
                    if (((ManageActivity) this.state).progressDialog != null || ((ManageActivity) this.state).progressDialog.isShowing()) {
                        ((ManageActivity) this.state).progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                return;
        }
    }

    /**
     * AsyncTask calls this on the main thread with doInBackground's return value, and only if
     * doInBackground returned normally. Index 0 receives the URL string. Every other index
     * receives null, which the Void cast accepts, and forwards it to handleResult.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (index) {
            case 0:
                {
                    AdWebViewLoader loader = (AdWebViewLoader) this.state;
                    // The String cast matches what doInBackground case 0 returns.
                    String url = (String) result;
                    WebView webView = loader.webView;
                    // Nothing is loaded when the loader has no WebView or the URL is null.
                    if (webView != null && url != null) {
                        webView.loadUrl(url);
                    }
                    return;
                }
            case 1:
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


    /**
     * Dispatches on index. Indices 1 to 4, 6 and 7 delegate to helper methods, one per editor in
     * the order the callers and handleResult use. Index 5 advances the letter-by-letter text image.
     * Index 8, index 9 and every other value save the selected bitmap for SavedCollageActivity,
     * ImagePreviewActivity and ManageActivity respectively.
     */
    public final void runTask(Void... params) {
        // Index and state are copied into locals once, and each branch below reads these copies.
        int taskIndex = index;
        Object target = this.state;
        switch (taskIndex) {
            case 1:
                // Each helper reads state and the static TextState.text and returns nothing. Its
                // results are left in the activity's fields, where handleResult finds them.
                renderLetters();
                return;
            case 2:
                appendLetterBitmap();
                return;
            case 3:
                buildTextBitmap();
                return;
            case 4:
                renderLetters2();
                return;
            case 5:
                {
                    // Adds the next letter of the text, or composes and scales the final image once every letter is placed.
                    TextArtActivity k = (TextArtActivity) target;
                    // Position never passes the text length, because the whitespace skip checks
                    // bounds, so equality marks the end of the text. An empty text with charIndex 0
                    // goes straight to composition.
                    if (TextState.text.length() == k.charIndex) {
                        k.maskLayout.setDrawingCacheEnabled(false);
                        // Before composing, backgroundBitmap gets one more AppConfig.frameBitmap
                        // joined on, just as every earlier step joined one.
                        k.backgroundBitmap = TextArtActivity.joinBitmapsHorizontally(k.backgroundBitmap, AppConfig.frameBitmap);
                        // The last letterAltBitmap read is joined here, because the step that
                        // loaded it did not append it. Appending happens at the start of the
                        // following step, and this step is the last.
                        Bitmap bitmap = TextArtActivity.joinBitmapsHorizontally(k.fullspaceBitmap, k.letterAltBitmap);
                        k.fullspaceBitmap = bitmap;
                        Bitmap bitmap1 = k.backgroundBitmap;
                        // The composed image takes the text bitmap's size. The text bitmap is
                        // drawn last at the same origin, so it lies over whatever drawOnNewCanvas
                        // drew from the background.
                        Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        CanvasHelper.drawOnNewCanvas(bitmap2, bitmap1, 0.0F, 0.0F, null).drawBitmap(bitmap, 0.0F, 0.0F, null);
                        // cachedBitmap briefly holds the full-size composite. The tiers below read
                        // its size, and then the scaled copy replaces it.
                        TextState.cachedBitmap = bitmap2;
                        Bitmap result;
                        int i1;
                        int i2;
                        // The tier goes by character count, spaces included. Example: "hello
                        // world" has 11 characters, so a 2200 by 300 composite is passed a target
                        // of 733 by 100.
                        if (TextState.text.length() <= 10) {
                            result = TextState.cachedBitmap;
                            i1 = result.getWidth() / 2;
                            i2 = TextState.cachedBitmap.getHeight() / 2;
                        } else if (TextState.text.length() != 11 && TextState.text.length() != 12 && TextState.text.length() != 13
                                && TextState.text.length() != 14 && TextState.text.length() != 15) {
                            if (TextState.text.length() != 16 && TextState.text.length() != 17 && TextState.text.length() != 18
                                    && TextState.text.length() != 19 && TextState.text.length() != 20) {
                                result = TextState.cachedBitmap;
                                i1 = result.getWidth() / 5;
                                i2 = TextState.cachedBitmap.getHeight() / 5;
                            } else {
                                result = TextState.cachedBitmap;
                                i1 = result.getWidth() / 4;
                                i2 = TextState.cachedBitmap.getHeight() / 4;
                            }
                        } else {
                            result = TextState.cachedBitmap;
                            i1 = result.getWidth() / 3;
                            i2 = TextState.cachedBitmap.getHeight() / 3;
                        }
                        // TextArtActivity.scaleBitmap produces the final image, which replaces the
                        // full-size one in cachedBitmap before the activity is closed.
                        TextState.cachedBitmap = TextArtActivity.scaleBitmap(result, i1, i2);
                        // -1 is Activity.RESULT_OK. The finished image is handed over through
                        // TextState.cachedBitmap; the intent carries no extras.
                        k.setResult(-1, new Intent());
                        // finish() is requested after the result is set. handleResult case 5 still
                        // runs for this step, on the activity that is finishing.
                        k.finish();
                    } else {
                        // Appends the letter loaded by the previous call before charIndex is
                        // examined, so the letters in the image follow the order of the text.
                        k.fullspaceBitmap = TextArtActivity.joinBitmapsHorizontally(k.fullspaceBitmap, k.letterAltBitmap);
                        k.maskLayout.setDrawingCacheEnabled(false);
                        // One AppConfig.frameBitmap is joined onto backgroundBitmap per step, so
                        // it grows alongside the text image.
                        k.backgroundBitmap = TextArtActivity.joinBitmapsHorizontally(k.backgroundBitmap, AppConfig.frameBitmap);
                        // Reached only with charIndex below the length, because the end test at
                        // the top took the other branch. So charAt here cannot go out of range.
                        if (Character.isWhitespace(TextState.text.charAt(k.charIndex))) {
                            // Skip following whitespace and insert a blank gap instead.
                            int i1 = ++k.charIndex;
                            // Each check compares charIndex with the text length before calling
                            // charAt. Position therefore stops at the length and never passes it,
                            // even when the text ends in whitespace.
                            if (i1 < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(i1))) {
                                // The first increment plus the eight guarded checks skip at most
                                // nine whitespace characters in one step. In "a   b" with
                                // charIndex at 1, the first increment gives 2, the next two checks
                                // give 3 and 4, and the remaining checks stop at 'b'.
                                k.charIndex++;
                            }
                            if (k.charIndex < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.charIndex))) {
                                k.charIndex++;
                            }
                            if (k.charIndex < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.charIndex))) {
                                k.charIndex++;
                            }
                            if (k.charIndex < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.charIndex))) {
                                k.charIndex++;
                            }
                            if (k.charIndex < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.charIndex))) {
                                k.charIndex++;
                            }
                            if (k.charIndex < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.charIndex))) {
                                k.charIndex++;
                            }
                            if (k.charIndex < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.charIndex))) {
                                k.charIndex++;
                            }
                            // A tenth whitespace character in a row is still at charIndex after
                            // the last check. It then reaches the letter lookup below, matches no
                            // letter, and is used up like punctuation.
                            if (k.charIndex < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.charIndex))) {
                                k.charIndex++;
                            }
                            k.maskLayout.setDrawingCacheEnabled(false);
                            // One blank_image is decoded and joined onto both images. A whitespace
                            // run of any length up to nine therefore adds a single gap as wide as
                            // that image.
                            Bitmap bitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.blank_image);
                            k.fullspaceBitmap = TextArtActivity.joinBitmapsHorizontally(k.fullspaceBitmap, bitmap);
                            k.backgroundBitmap = TextArtActivity.joinBitmapsHorizontally(k.backgroundBitmap, bitmap);
                        }
                        // After a whitespace run the position may now equal the length, as it does
                        // for text that ends in spaces. That case composes the image and finishes
                        // in this same step.
                        int length = TextState.text.length();
                        int i1 = k.charIndex;
                        if (length == i1) {
                            k.maskLayout.setDrawingCacheEnabled(false);
                            k.backgroundBitmap = TextArtActivity.joinBitmapsHorizontally(k.backgroundBitmap, AppConfig.frameBitmap);
                            Bitmap bitmap = TextArtActivity.joinBitmapsHorizontally(k.fullspaceBitmap, k.letterAltBitmap);
                            k.fullspaceBitmap = bitmap;
                            Bitmap bitmap1 = k.backgroundBitmap;
                            Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            CanvasHelper.drawOnNewCanvas(bitmap2, bitmap1, 0.0F, 0.0F, null).drawBitmap(bitmap, 0.0F, 0.0F, null);
                            TextState.cachedBitmap = bitmap2;
                            Bitmap result;
                            int i2;
                            int i3;
                            // The same tiers as the other completion path. Example: a 17-character
                            // text ending in spaces falls in the quarter tier, so a 1600 by 200
                            // composite is passed a target of 400 by 50.
                            if (TextState.text.length() <= 10) {
                                result = TextState.cachedBitmap;
                                i2 = result.getWidth() / 2;
                                i3 = TextState.cachedBitmap.getHeight() / 2;
                            } else if (TextState.text.length() != 11 && TextState.text.length() != 12 && TextState.text.length() != 13
                                    && TextState.text.length() != 14 && TextState.text.length() != 15) {
                                if (TextState.text.length() != 16 && TextState.text.length() != 17 && TextState.text.length() != 18
                                        && TextState.text.length() != 19 && TextState.text.length() != 20) {
                                    result = TextState.cachedBitmap;
                                    i2 = result.getWidth() / 5;
                                    i3 = TextState.cachedBitmap.getHeight() / 5;
                                } else {
                                    result = TextState.cachedBitmap;
                                    i2 = result.getWidth() / 4;
                                    i3 = TextState.cachedBitmap.getHeight() / 4;
                                }
                            } else {
                                result = TextState.cachedBitmap;
                                i2 = result.getWidth() / 3;
                                i3 = TextState.cachedBitmap.getHeight() / 3;
                            }
                            TextState.cachedBitmap = TextArtActivity.scaleBitmap(result, i2, i3);
                            k.setResult(-1, new Intent());
                            k.finish();
                        } else {
                            // The character after any whitespace run; i1 still equals charIndex
                            // here.
                            char charAt = TextState.text.charAt(i1);
                            // 'a' and 'A' load both images directly. The chain that follows finds
                            // no match for them and breaks out of l1, so these two assignments are
                            // the ones that stay.
                            if (charAt == 'a' || charAt == 'A') {
                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.a_pink);
                                k.letterAltBitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.as_pink);
                            }
                            // Block l1 wraps the b to z chain. A break leaves it before the shared
                            // letterAltBitmap decode at its end, which is why an unmatched
                            // character leaves both images unchanged.
                            l1: {
                                Resources resources;
                                int i2;
                                // Each level tests one letter in both cases and goes one level
                                // deeper only on a mismatch. For "g" the first five tests fail and
                                // the sixth matches.
                                if (charAt != 'b' && charAt != 'B') {
                                    if (charAt != 'c' && charAt != 'C') {
                                        if (charAt != 'd' && charAt != 'D') {
                                            if (charAt != 'e' && charAt != 'E') {
                                                if (charAt != 'f' && charAt != 'F') {
                                                    if (charAt != 'g' && charAt != 'G') {
                                                        if (charAt != 'h' && charAt != 'H') {
                                                            if (charAt != 'i' && charAt != 'I') {
                                                                if (charAt != 'j' && charAt != 'J') {
                                                                    if (charAt != 'k' && charAt != 'K') {
                                                                        if (charAt != 'l' && charAt != 'L') {
                                                                            if (charAt != 'm' && charAt != 'M') {
                                                                                if (charAt != 'n' && charAt != 'N') {
                                                                                    if (charAt != 'o' && charAt != 'O') {
                                                                                        if (charAt != 'p' && charAt != 'P') {
                                                                                            if (charAt != 'q' && charAt != 'Q') {
                                                                                                if (charAt != 'r' && charAt != 'R') {
                                                                                                if (charAt != 's' && charAt != 'S') {
                                                                                                if (charAt != 't' && charAt != 'T') {
                                                                                                if (charAt != 'u' && charAt != 'U') {
                                                                                                if (charAt != 'v' && charAt != 'V') {
                                                                                                if (charAt != 'w' && charAt != 'W') {
                                                                                                if (charAt != 'x' && charAt != 'X') {
                                                                                                if (charAt != 'y' && charAt != 'Y') {
                                                                                                if (charAt != 'z' && charAt != 'Z') {
                                                                                                // Any character outside a to z and A to Z, such as a
                                                                                                // digit or punctuation, ends up here. letterBitmap
                                                                                                // and letterAltBitmap keep the images of the
                                                                                                // previously loaded letter, and charIndex still
                                                                                                // advances past the character.
                                                                                                break l1;
                                                                                                }
                                                                                                // For z, the letter image is z_pink, and zs_pink is
                                                                                                // chosen for the shared decode. Every other branch
                                                                                                // follows the same pattern with its own letter.
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.z_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.zs_pink;
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.y_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.ys_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.x_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.xs_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.w_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.ws_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.v_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.vs_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.u_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.us_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.t_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.ts_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.s_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.ss_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.r_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.rs_pink;
                                                                                                }
                                                                                            } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.q_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.qs_pink;
                                                                                            }
                                                                                        } else {
                                                                                            k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                    R.drawable.p_pink);
                                                                                            resources = k.getResources();
                                                                                            i2 = R.drawable.ps_pink;
                                                                                        }
                                                                                    } else {
                                                                                        // For 'o' or 'O', letterBitmap becomes o_pink and
                                                                                        // os_pink is chosen for letterAltBitmap.
                                                                                        k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                R.drawable.o_pink);
                                                                                        resources = k.getResources();
                                                                                        i2 = R.drawable.os_pink;
                                                                                    }
                                                                                } else {
                                                                                    k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                            R.drawable.n_pink);
                                                                                    resources = k.getResources();
                                                                                    i2 = R.drawable.ns_pink;
                                                                                }
                                                                            } else {
                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                        R.drawable.m_pink);
                                                                                resources = k.getResources();
                                                                                i2 = R.drawable.ms_pink;
                                                                            }
                                                                        } else {
                                                                            k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                    R.drawable.l_pink);
                                                                            resources = k.getResources();
                                                                            i2 = R.drawable.ls_pink;
                                                                        }
                                                                    } else {
                                                                        k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                R.drawable.k_pink);
                                                                        resources = k.getResources();
                                                                        i2 = R.drawable.ks_pink;
                                                                    }
                                                                } else {
                                                                    k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                            R.drawable.j_pink);
                                                                    resources = k.getResources();
                                                                    i2 = R.drawable.js_pink;
                                                                }
                                                            } else {
                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                        R.drawable.i_pink);
                                                                resources = k.getResources();
                                                                i2 = R.drawable.is_pink;
                                                            }
                                                        } else {
                                                            k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                    R.drawable.h_pink);
                                                            resources = k.getResources();
                                                            i2 = R.drawable.hs_pink;
                                                        }
                                                    } else {
                                                        k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                R.drawable.g_pink);
                                                        resources = k.getResources();
                                                        i2 = R.drawable.gs_pink;
                                                    }
                                                } else {
                                                    k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                            R.drawable.f_pink);
                                                    resources = k.getResources();
                                                    i2 = R.drawable.fs_pink;
                                                }
                                            } else {
                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.e_pink);
                                                resources = k.getResources();
                                                i2 = R.drawable.es_pink;
                                            }
                                        } else {
                                            k.letterBitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.d_pink);
                                            resources = k.getResources();
                                            i2 = R.drawable.ds_pink;
                                        }
                                    } else {
                                        k.letterBitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.c_pink);
                                        resources = k.getResources();
                                        i2 = R.drawable.cs_pink;
                                    }
                                } else {
                                    // For 'b' or 'B', letterBitmap becomes b_pink and bs_pink is
                                    // chosen for letterAltBitmap.
                                    k.letterBitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.b_pink);
                                    resources = k.getResources();
                                    i2 = R.drawable.bs_pink;
                                }
                                // Every branch from b to z sets resources and i2, and the variant
                                // bitmap is decoded once here. Only letterAltBitmap is
                                // appended to the text image in this task; letterBitmap is stored
                                // but not appended.
                                k.letterAltBitmap = BitmapFactory.decodeResource(resources, i2);
                            }
                            // Advances past the character just read, whether or not it was a
                            // letter, so each call uses up at most one non-whitespace character.
                            // The image loaded here is joined at the start of the next call.
                            k.charIndex++;
                            // Logs the new position with an empty tag.
                            Log.i("", "position=" + k.charIndex);
                        }
                    }
                    return;
                }
            case 6:
                renderText();
                return;
            case 7:
                renderLetters3();
                return;
            case 8:
                {
                    // The same save sequence is repeated in case 9 and in the default branch; only
                    // the activity type differs. BitmapHolder.currentBitmap is set before any file
                    // work, so it holds the selected bitmap even if saving fails.
                    BitmapHolder.currentBitmap = AppConfig.backgroundBitmap;
                    // For index 8, state must be a SavedCollageActivity, whose preferences field
                    // supplies the editor.
                    SavedCollageActivity k = (SavedCollageActivity) target;
                    SharedPreferences.Editor editor = k.preferences.edit();
                    editor.putBoolean("from_gallery", true);
                    // from_gallery is set to true and committed synchronously on this worker
                    // thread before any file work, so it is stored even when the write fails.
                    editor.commit();
                    // The bitmap written is the same AppConfig.backgroundBitmap just stored in
                    // BitmapHolder. If it is null, compress throws a NullPointerException that the
                    // catches below do not cover. The exception then escapes doInBackground, and
                    // onPostExecute is not called.
                    Bitmap bitmap = AppConfig.backgroundBitmap;
                    StringBuilder builder = new StringBuilder();
                    // s1 is the folder path that CanvasHelper.concat returns for
                    // AppConfig.saveDirectory, a new empty StringBuilder and "_Wallpaper/".
                    String s1 = CanvasHelper.concat(AppConfig.saveDirectory, builder, "_Wallpaper/");
                    Throwable e;
                    try {
                        File file = new File(s1);
                        // mkdirs also creates any missing parent folders. If the folder still
                        // cannot be made, opening the stream below fails with
                        // FileNotFoundException, and the catch prints it.
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The file name is fixed, so each save replaces the previous temp.png in
                        // this folder. Deleting it first lets createNewFile below make a new empty
                        // file.
                        File file1 = new File(s1, "temp.png");
                        if (file1.exists()) {
                            file1.delete();
                        }
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The MEDIA_SCANNER_SCAN_FILE broadcast for this path is sent before the
                        // file is created and written.
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(file1));
                        k.sendBroadcast(intent);
                        file1.createNewFile();
                        // Append mode on a file that was just created empty writes the same bytes
                        // that overwrite mode would.
                        FileOutputStream stream1 = new FileOutputStream(file1, true);
                        // The bitmap is compressed as JPEG at quality 100 into memory. The whole
                        // byte array is then written in a single call, and the stream is closed.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream1.write(stream.toByteArray());
                        stream1.close();
                        return;
                    } catch (FileNotFoundException e1) {
                        e = e1;
                    } catch (IOException e1) {
                        e = e1;
                    }
                    e.printStackTrace();
                    return;
                }
            case 9:
                {
                    BitmapHolder.currentBitmap = AppConfig.backgroundBitmap;
                    // Index 9 repeats the save for ImagePreviewActivity, whose preference field is
                    // prefs rather than preferences.
                    ImagePreviewActivity k = (ImagePreviewActivity) target;
                    SharedPreferences.Editor editor = k.prefs.edit();
                    editor.putBoolean("from_gallery", true);
                    editor.commit();
                    Bitmap bitmap = AppConfig.backgroundBitmap;
                    StringBuilder builder = new StringBuilder();
                    String s1 = CanvasHelper.concat(AppConfig.saveDirectory, builder, "_Wallpaper/");
                    Throwable e;
                    try {
                        File file = new File(s1);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File file1 = new File(s1, "temp.png");
                        if (file1.exists()) {
                            file1.delete();
                        }
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(file1));
                        k.sendBroadcast(intent);
                        file1.createNewFile();
                        FileOutputStream stream1 = new FileOutputStream(file1, true);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream1.write(stream.toByteArray());
                        stream1.close();
                        return;
                    } catch (FileNotFoundException e1) {
                        e = e1;
                    } catch (IOException e1) {
                        e = e1;
                    }
                    // As in case 8, only the two caught types are printed; a null bitmap is not
                    // one of them.
                    e.printStackTrace();
                    return;
                }
            default:
                {
                    // Also reached for 10, for 0, for negative values and for anything above 10,
                    // all of which require state to be a ManageActivity.
                    BitmapHolder.currentBitmap = AppConfig.backgroundBitmap;
                    // ManageActivity supplies its editor from the preferences field. The remaining
                    // steps match case 8.
                    ManageActivity k = (ManageActivity) target;
                    SharedPreferences.Editor editor = k.preferences.edit();
                    editor.putBoolean("from_gallery", true);
                    editor.commit();
                    Bitmap bitmap = AppConfig.backgroundBitmap;
                    StringBuilder builder = new StringBuilder();
                    String s1 = CanvasHelper.concat(AppConfig.saveDirectory, builder, "_Wallpaper/");
                    Throwable e;
                    try {
                        File file = new File(s1);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File file1 = new File(s1, "temp.png");
                        if (file1.exists()) {
                            file1.delete();
                        }
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(file1));
                        k.sendBroadcast(intent);
                        file1.createNewFile();
                        FileOutputStream stream1 = new FileOutputStream(file1, true);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream1.write(stream.toByteArray());
                        stream1.close();
                        return;
                    } catch (FileNotFoundException e1) {
                        e = e1;
                    } catch (IOException e1) {
                        e = e1;
                    }
                    e.printStackTrace();
                    return;
                }
        }
    }

    // Background task that builds a bitmap of rendered letters. This routine draws each character of
    // the text as a drawable image and joins the images side by side into one bitmap.
    private void renderLetters() {
        // state must be the CollageEditorActivity whose fields this method reads and rewrites, or
        // this cast throws ClassCastException. The method reads TextState.text, defaultIndex and
        // selectedTextIndex, and it writes backgroundBitmap, backgroundBitmapCopy and
        // defaultIndex.
        final CollageEditorActivity editor = (CollageEditorActivity)this.state;
        // Each pass needs editor.defaultIndex inside the text, or charAt throws
        // StringIndexOutOfBoundsException. Starting at 0, the passes read positions 0 to
        // length − 1 once each. When defaultIndex starts above 0, it reaches the text length
        // before the passes run out.
        // An empty text runs no pass and leaves the editor unchanged.
        for (int i=0; i < TextState.text.length(); i++) {
            // The character tested is the one at editor.defaultIndex, not the one at i; i only
            // caps the number of passes at the text length.
            // A whitespace character is passed over, so the letters after it are read too.
            if (Character.isWhitespace(TextState.text.charAt(editor.defaultIndex))) { editor.defaultIndex++; continue; }
            // Always true at this point, since a whitespace character has already been skipped
            // with continue. The block therefore handles exactly one non-whitespace character per
            // pass.
            if (!Character.isWhitespace(TextState.text.charAt(editor.defaultIndex))){

               char charAt = TextState.text.charAt(editor.defaultIndex);
                   // Each letter branch maps a letter and the selected style to one drawable. The
                   // letter's place in the alphabet (a = 1 to z = 26) is the number after the
                   // underscore, and selectedTextIndex 1 to 5 picks the prefix a to e. So 'c' with
                   // style 2 loads b_3, and 'Z' with style 5 loads e_26. Upper and lower case give
                   // the same image, and only these 26 ASCII letters are matched; any other
                   // character keeps the blank fullspace image set here.
                   editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                   // The 26 letter tests are separate ifs, not else-ifs. All of them run on every
                   // pass, each reading charAt again, and at most one matches.
                   if ((TextState.text.charAt(editor.defaultIndex) == 'a' || TextState.text.charAt(editor.defaultIndex) == 'A')) {
                   // A style value other than 1 to 5 loads nothing here and leaves
                   // backgroundBitmap blank.
                   if (editor.selectedTextIndex == 1) {
                       editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_1);
                   } else if (editor.selectedTextIndex == 2) {
                       editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_1);
                   } else if (editor.selectedTextIndex == 3) {
                       editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_1);
                   } else if (editor.selectedTextIndex == 4) {
                       editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_1);
                   } else if (editor.selectedTextIndex == 5) {
                       editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_1);
                   }
               }

                // 'b' or 'B' is letter 2, so style 1 loads a_2 and style 4 loads d_2.
                if ((TextState.text.charAt(editor.defaultIndex) == 'b' || TextState.text.charAt(editor.defaultIndex) == 'B')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_2);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_2);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_2);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_2);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_2);
                    }
                }


                // 'C' with style 5 loads e_3, and 'c' with style 1 loads a_3.
                if ((TextState.text.charAt(editor.defaultIndex) == 'c' || TextState.text.charAt(editor.defaultIndex) == 'C')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_3);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_3);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_3);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_3);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_3);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'd' || TextState.text.charAt(editor.defaultIndex) == 'D')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_4);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_4);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_4);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_4);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_4);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'e' || TextState.text.charAt(editor.defaultIndex) == 'E')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_5);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_5);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_5);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_5);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_5);
                    }
                }

                // 'F' with style 2 loads b_6.
                if ((TextState.text.charAt(editor.defaultIndex) == 'f' || TextState.text.charAt(editor.defaultIndex) == 'F')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_6);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_6);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_6);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_6);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_6);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'g' || TextState.text.charAt(editor.defaultIndex) == 'G')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_7);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_7);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_7);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_7);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_7);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'h' || TextState.text.charAt(editor.defaultIndex) == 'H')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_8);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_8);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_8);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_8);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_8);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'i' || TextState.text.charAt(editor.defaultIndex) == 'I')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_9);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_9);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_9);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_9);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_9);
                    }
                }

                // 'j' is letter 10, the first with a two-digit number, so style 1 loads a_10 and
                // style 3 loads c_10.
                if ((TextState.text.charAt(editor.defaultIndex) == 'j' || TextState.text.charAt(editor.defaultIndex) == 'J')) {
                    if (editor.selectedTextIndex == 1) {
                        editor. backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_10);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_10);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_10);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_10);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_10);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'k' || TextState.text.charAt(editor.defaultIndex) == 'K')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_11);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_11);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_11);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_11);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_11);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'l' || TextState.text.charAt(editor.defaultIndex) == 'L')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_12);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_12);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_12);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_12);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_12);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'm' || TextState.text.charAt(editor.defaultIndex) == 'M')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_13);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_13);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_13);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_13);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_13);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'n' || TextState.text.charAt(editor.defaultIndex) == 'N')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_14);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_14);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_14);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_14);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_14);
                    }
                }

                // 'o' is letter 15, so style 4 loads d_15.
                if ((TextState.text.charAt(editor.defaultIndex) == 'o' || TextState.text.charAt(editor.defaultIndex) == 'O')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_15);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_15);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_15);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_15);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_15);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'p' || TextState.text.charAt(editor.defaultIndex) == 'P')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_16);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_16);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_16);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_16);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_16);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'q' || TextState.text.charAt(editor.defaultIndex) == 'Q')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_17);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_17);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_17);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_17);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_17);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'r' || TextState.text.charAt(editor.defaultIndex) == 'R')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_18);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_18);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_18);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_18);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_18);
                    }
                }

                // 's' is letter 19, so style 2 loads b_19.
                if ((TextState.text.charAt(editor.defaultIndex) == 's' || TextState.text.charAt(editor.defaultIndex) == 'S')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_19);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_19);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_19);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_19);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_19);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 't' || TextState.text.charAt(editor.defaultIndex) == 'T')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_20);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_20);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_20);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_20);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_20);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'u' || TextState.text.charAt(editor.defaultIndex) == 'U')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_21);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_21);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_21);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_21);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_21);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'v' || TextState.text.charAt(editor.defaultIndex) == 'V')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_22);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_22);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_22);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_22);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_22);
                    }
                }

                if ((TextState.text.charAt(editor.defaultIndex) == 'w' || TextState.text.charAt(editor.defaultIndex) == 'W')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_23);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_23);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_23);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_23);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_23);
                    }
                }

                // 'X' is letter 24, so style 5 loads e_24.
                if ((TextState.text.charAt(editor.defaultIndex) == 'x' || TextState.text.charAt(editor.defaultIndex) == 'X')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_24);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_24);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_24);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_24);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_24);
                    }
                }
                if ((TextState.text.charAt(editor.defaultIndex) == 'y' || TextState.text.charAt(editor.defaultIndex) == 'Y')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_25);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_25);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_25);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_25);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_25);
                    }
                }

                // The last of the 26 tests. 'z' with style 3 loads c_26, and a character that
                // failed every test keeps the fullspace image.
                if ((TextState.text.charAt(editor.defaultIndex) == 'z' || TextState.text.charAt(editor.defaultIndex) == 'Z')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_26);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_26);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_26);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_26);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_26);
                    }
                }



// editor.backgroundBitmapCopy must already hold a bitmap before the first pass, since it is the
// left part each letter is joined onto. If no branch above matched (a character outside a–z and
// A–Z, or selectedTextIndex outside 1 to 5), backgroundBitmap still holds the blank fullspace
// image set before the branches. If it holds no bitmap at all, getWidth throws
// NullPointerException. The new width is the sum of both: a 100-pixel strip plus a 40-pixel letter
// gives 140.
int w = editor.backgroundBitmapCopy.getWidth() + editor.backgroundBitmap.getWidth();

                // Append the letter image to the right of the bitmap built so far
                Bitmap bmOverlay = Bitmap.createBitmap(w, editor.backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                // The new bitmap is as tall as the glyph. A taller strip is cut off at the bottom,
                // and a shorter one leaves rows below it that stay transparent, since a new
                // ARGB_8888 bitmap starts fully transparent.
                Canvas canvas = new Canvas(bmOverlay);
                // The existing strip is drawn at x 0 and the glyph at x equal to the strip's
                // width. With a 100-pixel strip the glyph starts at column 100.
                canvas.drawBitmap(editor.backgroundBitmapCopy, 0, 0, null);
                canvas.drawBitmap(editor.backgroundBitmap, editor.backgroundBitmapCopy.getWidth(), 0, null);
                // From here on the joined image is the left part for the next pass.
                editor.backgroundBitmapCopy = bmOverlay;


                // Advanced only after the glyph is joined; a whitespace character advanced it
                // earlier in its own pass.
                editor.defaultIndex = editor.defaultIndex + 1;
                // Logs the next read position with an empty tag.
                Log.i("", "position=" + editor.defaultIndex);
            }
        }
    }

    // Draws letter images onto a combined bitmap.
    // Appends one letter bitmap per non-whitespace character of the entered text;
    // the letter's image set is picked by the editor's text style index.
    private void appendLetterBitmap() {
        // state must be a PhotoCollageEditorActivity. Its selectedIndex, textStyleIndex,
        // fullspaceBitmap and fullspaceBitmapCopy carry the read position, style, current glyph
        // and strip from one pass to the next.
        PhotoCollageEditorActivity editor = (PhotoCollageEditorActivity) state;
        String imagePath = PhotoCollageEditorActivity.imagePath;
        // Runs TextState.text.length() passes. With selectedIndex starting at 0 for "ab c", the
        // four passes read 0, 1, 2 (the space, skipped) and 3, leaving selectedIndex at 4 for
        // handleResult case 2.
        for (int i = 0; i < TextState.text.length(); i++) {
            // The character read is always the one at editor.selectedIndex, not at i. The counter
            // i only sets how many passes run, so selectedIndex must stay below
            // TextState.text.length() or charAt throws StringIndexOutOfBoundsException.
            // A whitespace character is passed over, so the letters after it are read too.
            if (Character.isWhitespace(TextState.text.charAt(editor.selectedIndex))) { editor.selectedIndex++; continue; }
            // This condition cannot be false here, because the line above continues on whitespace.
            if (!Character.isWhitespace(TextState.text.charAt(editor.selectedIndex))) {
                // Upper and lower case share one image. The letter's position in the alphabet
                // becomes the drawable suffix, and textStyleIndex (1 to 5) picks the prefix a to
                // e. So 'C' in style 3 decodes R.drawable.c_3, and 'z' in style 1 decodes
                // R.drawable.a_26. Any other character keeps the blank fullspace image set here.
                editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                // Each of the 26 tests is a separate if, so after 'a' matches, the other 25 still
                // run and fail.
                if (TextState.text.charAt(editor.selectedIndex) == 'a' || TextState.text.charAt(editor.selectedIndex) == 'A') {

                    // A textStyleIndex outside 1 to 5 decodes nothing in any letter block, so
                    // fullspaceBitmap stays blank.
                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_1);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_1);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_1);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_1);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_1);

                    }
                }
                // 'b' with style 5 loads e_2.
                if (TextState.text.charAt(editor.selectedIndex) == 'b' || TextState.text.charAt(editor.selectedIndex) == 'B') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_2);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_2);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_2);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_2);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_2);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'c' || TextState.text.charAt(editor.selectedIndex) == 'C') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_3);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_3);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_3);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_3);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_3);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'd' || TextState.text.charAt(editor.selectedIndex) == 'D') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_4);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_4);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_4);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_4);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_4);

                    }

                }
                // 'e' with style 1 loads a_5, and 'E' with style 2 loads b_5.
                if (TextState.text.charAt(editor.selectedIndex) == 'e' || TextState.text.charAt(editor.selectedIndex) == 'E') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_5);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_5);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_5);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_5);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_5);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'f' || TextState.text.charAt(editor.selectedIndex) == 'F') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_6);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_6);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_6);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_6);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_6);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'g' || TextState.text.charAt(editor.selectedIndex) == 'G') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_7);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_7);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_7);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_7);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_7);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'h' || TextState.text.charAt(editor.selectedIndex) == 'H') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_8);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_8);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_8);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_8);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_8);

                    }
                }
                if (TextState.text.charAt(editor.selectedIndex) == 'i' || TextState.text.charAt(editor.selectedIndex) == 'I') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_9);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_9);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_9);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_9);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_9);

                    }

                }
                // 'J' with style 4 loads d_10.
                if (TextState.text.charAt(editor.selectedIndex) == 'j' || TextState.text.charAt(editor.selectedIndex) == 'J') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_10);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_10);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_10);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_10);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_10);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'k' || TextState.text.charAt(editor.selectedIndex) == 'K') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_11);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_11);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_11);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_11);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_11);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'l' || TextState.text.charAt(editor.selectedIndex) == 'L') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_12);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_12);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_12);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_12);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_12);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'm' || TextState.text.charAt(editor.selectedIndex) == 'M') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_13);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_13);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_13);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_13);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_13);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'n' || TextState.text.charAt(editor.selectedIndex) == 'N') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_14);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_14);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_14);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_14);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_14);

                    }

                }
                // 'o' with style 2 loads b_15.
                if (TextState.text.charAt(editor.selectedIndex) == 'o' || TextState.text.charAt(editor.selectedIndex) == 'O') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_15);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_15);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_15);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_15);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_15);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'p' || TextState.text.charAt(editor.selectedIndex) == 'P') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_16);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_16);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_16);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_16);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_16);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'q' || TextState.text.charAt(editor.selectedIndex) == 'Q') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_17);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_17);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_17);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_17);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_17);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'r' || TextState.text.charAt(editor.selectedIndex) == 'R') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_18);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_18);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_18);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_18);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_18);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 's' || TextState.text.charAt(editor.selectedIndex) == 'S') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_19);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_19);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_19);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_19);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_19);

                    }

                }
                // 't' is letter 20, so style 3 loads c_20.
                if (TextState.text.charAt(editor.selectedIndex) == 't' || TextState.text.charAt(editor.selectedIndex) == 'T') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_20);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_20);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_20);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_20);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_20);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'u' || TextState.text.charAt(editor.selectedIndex) == 'U') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_21);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_21);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_21);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_21);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_21);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'v' || TextState.text.charAt(editor.selectedIndex) == 'V') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_22);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_22);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_22);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_22);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_22);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'w' || TextState.text.charAt(editor.selectedIndex) == 'W') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_23);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_23);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_23);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_23);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_23);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'x' || TextState.text.charAt(editor.selectedIndex) == 'X') {
                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_24);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_24);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_24);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_24);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_24);

                    }
                }
                if (TextState.text.charAt(editor.selectedIndex) == 'y' || TextState.text.charAt(editor.selectedIndex) == 'Y') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_25);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_25);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_25);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_25);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_25);

                    }

                }
                // The last test. 'Z' with style 4 loads d_26, and a character that matched nothing
                // keeps the fullspace image.
                if (TextState.text.charAt(editor.selectedIndex) == 'z' || TextState.text.charAt(editor.selectedIndex) == 'Z') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_26);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_26);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_26);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_26);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_26);

                    }

                }

                // A non-whitespace character that is not an ASCII letter, such as a digit or
                // punctuation, matches none of the checks above. The bitmap appended below is then
                // the blank one set before them. fullspaceBitmapCopy must hold a bitmap
                // before the first letter, because its width is read here without a check.
                Bitmap resultBitmap = editor.fullspaceBitmapCopy;
                Bitmap overlayBitmap = editor.fullspaceBitmap;

                int w, h;
                w = resultBitmap.getWidth() + overlayBitmap.getWidth();
                // The height comes from the glyph alone, so the strip is cropped or given
                // transparent rows to match. Widths add: 240 plus 60 gives 300.
                h = overlayBitmap.getHeight();

                Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                // drawOnNewCanvas is given the new bitmap and the strip at origin 0,0, and the
                // canvas it returns is used to draw the glyph beside the strip.
                Canvas canvas = CanvasHelper.drawOnNewCanvas(result, resultBitmap, 0.0F, 0.0F, null);
                // The glyph's left edge is the old strip's width.
                canvas.drawBitmap(overlayBitmap, resultBitmap.getWidth(), 0.0f, null);

                // The joined bitmap becomes the strip for the next pass and, after the last pass,
                // the one that handleResult scales.
                editor.fullspaceBitmapCopy = result;
                // Advanced once per non-whitespace character, after the glyph is joined.
                editor.selectedIndex++;
                Log.i("", "position=" + editor.selectedIndex);
            }
        }
    }

    /**
     * Composes a strip of letter images, one drawable per letter. The task keeps no bitmaps of its
     * own; the growing strip, the current glyph, the read position and the style all live in fields of
     * the activity held in state.
     */
    // Appends the glyph bitmap of each letter, in the chosen style, to the right of the bitmap built so far.
    private void buildTextBitmap() {
        // state must be a PhotoCollageActivity. Its pageIndex, textStyleIndex, originalBitmap and
        // fallbackBitmap hold the read position, style, glyph and strip.
        PhotoCollageActivity activity = (PhotoCollageActivity) this.state;
        String path = PhotoCollageActivity.selectedImagePath;
        // Loops once per character of the current text. TextState.text is read again on every
        // pass. With pageNumber starting at 0 and the text "ab", the passes read index 0 and then
        // index 1.
        for (int i = 0; i < TextState.text.length(); i++) {
            // The character is read at activity.pageIndex, not at i; i only limits the number of
            // passes to the text length. pageNumber must be below TextState.text.length() here, or
            // charAt throws StringIndexOutOfBoundsException.
            // A whitespace character is passed over, so the letters after it are read too.
            if (Character.isWhitespace(TextState.text.charAt(activity.pageIndex))) {
                // Whitespace moves pageIndex on by one and adds no image, so "a b" gives a strip
                // of two glyphs with no gap between them.
                activity.pageIndex = activity.pageIndex + 1;
                continue;
            }
            // Always true here, because whitespace has already taken the continue above.
            if (!Character.isWhitespace(TextState.text.charAt(activity.pageIndex))) {
                // Read once into charAt and reused by every test below, unlike renderLetters and
                // appendLetterBitmap, which call charAt again for each test.
                char charAt = TextState.text.charAt(activity.pageIndex);
                // The letter's place in the alphabet picks the drawable's number, and the style
                // picks its prefix. So 'c' in style 3 loads c_3, and 'Z' in style 1 loads a_26.
                // Upper and lower case give the same image. Only ASCII a to z are matched; any
                // other character keeps the blank fullspace image set here.
                activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
                if (charAt == 'a' || charAt == 'A') {
                    // Styles are numbered 1 to 5 and map to the prefixes a to e. Any other value
                    // loads nothing, and originalBitmap stays blank.
                    if (activity.textStyleIndex == 1) {
                        // Each branch fetches Resources into its own local before decoding; this
                        // gives the same result as passing getResources() directly.
                        Resources resources = activity.getResources();
                        int i2 = R.drawable.a_1;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources, i2);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources2 = activity.getResources();
                        int i3 = R.drawable.b_1;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources2, i3);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources3 = activity.getResources();
                        int i4 = R.drawable.c_1;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources3, i4);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources4 = activity.getResources();
                        int i5 = R.drawable.d_1;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources4, i5);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources5 = activity.getResources();
                        int i6 = R.drawable.e_1;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources5, i6);
                    }
                }
                // 'B' with style 3 loads c_2.
                if (charAt == 'b' || charAt == 'B') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources6 = activity.getResources();
                        int i7 = R.drawable.a_2;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources6, i7);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources7 = activity.getResources();
                        int i8 = R.drawable.b_2;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources7, i8);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources8 = activity.getResources();
                        int i9 = R.drawable.c_2;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources8, i9);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources9 = activity.getResources();
                        int i10 = R.drawable.d_2;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources9, i10);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources10 = activity.getResources();
                        int i11 = R.drawable.e_2;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources10, i11);
                    }
                }
                if (charAt == 'c' || charAt == 'C') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources11 = activity.getResources();
                        int i12 = R.drawable.a_3;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources11, i12);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources12 = activity.getResources();
                        int i13 = R.drawable.b_3;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources12, i13);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources13 = activity.getResources();
                        int i14 = R.drawable.c_3;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources13, i14);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources14 = activity.getResources();
                        int i15 = R.drawable.d_3;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources14, i15);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources15 = activity.getResources();
                        int i16 = R.drawable.e_3;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources15, i16);
                    }
                }
                if (charAt == 'd' || charAt == 'D') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources16 = activity.getResources();
                        int i17 = R.drawable.a_4;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources16, i17);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources17 = activity.getResources();
                        int i18 = R.drawable.b_4;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources17, i18);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources18 = activity.getResources();
                        int i19 = R.drawable.c_4;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources18, i19);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources19 = activity.getResources();
                        int i20 = R.drawable.d_4;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources19, i20);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources20 = activity.getResources();
                        int i21 = R.drawable.e_4;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources20, i21);
                    }
                }
                if (charAt == 'e' || charAt == 'E') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources21 = activity.getResources();
                        int i22 = R.drawable.a_5;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources21, i22);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources22 = activity.getResources();
                        int i23 = R.drawable.b_5;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources22, i23);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources23 = activity.getResources();
                        int i24 = R.drawable.c_5;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources23, i24);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources24 = activity.getResources();
                        int i25 = R.drawable.d_5;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources24, i25);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources25 = activity.getResources();
                        int i26 = R.drawable.e_5;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources25, i26);
                    }
                }
                if (charAt == 'f' || charAt == 'F') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources26 = activity.getResources();
                        int i27 = R.drawable.a_6;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources26, i27);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources27 = activity.getResources();
                        int i28 = R.drawable.b_6;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources27, i28);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources28 = activity.getResources();
                        int i29 = R.drawable.c_6;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources28, i29);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources29 = activity.getResources();
                        int i30 = R.drawable.d_6;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources29, i30);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources30 = activity.getResources();
                        int i31 = R.drawable.e_6;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources30, i31);
                    }
                }
                // 'g' is letter 7, so style 5 loads e_7.
                if (charAt == 'g' || charAt == 'G') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources31 = activity.getResources();
                        int i32 = R.drawable.a_7;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources31, i32);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources32 = activity.getResources();
                        int i33 = R.drawable.b_7;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources32, i33);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources33 = activity.getResources();
                        int i34 = R.drawable.c_7;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources33, i34);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources34 = activity.getResources();
                        int i35 = R.drawable.d_7;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources34, i35);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources35 = activity.getResources();
                        int i36 = R.drawable.e_7;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources35, i36);
                    }
                }
                if (charAt == 'h' || charAt == 'H') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources36 = activity.getResources();
                        int i37 = R.drawable.a_8;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources36, i37);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources37 = activity.getResources();
                        int i38 = R.drawable.b_8;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources37, i38);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources38 = activity.getResources();
                        int i39 = R.drawable.c_8;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources38, i39);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources39 = activity.getResources();
                        int i40 = R.drawable.d_8;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources39, i40);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources40 = activity.getResources();
                        int i41 = R.drawable.e_8;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources40, i41);
                    }
                }
                if (charAt == 'i' || charAt == 'I') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources41 = activity.getResources();
                        int i42 = R.drawable.a_9;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources41, i42);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources42 = activity.getResources();
                        int i43 = R.drawable.b_9;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources42, i43);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources43 = activity.getResources();
                        int i44 = R.drawable.c_9;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources43, i44);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources44 = activity.getResources();
                        int i45 = R.drawable.d_9;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources44, i45);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources45 = activity.getResources();
                        int i46 = R.drawable.e_9;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources45, i46);
                    }
                }
                if (charAt == 'j' || charAt == 'J') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources46 = activity.getResources();
                        int i47 = R.drawable.a_10;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources46, i47);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources47 = activity.getResources();
                        int i48 = R.drawable.b_10;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources47, i48);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources48 = activity.getResources();
                        int i49 = R.drawable.c_10;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources48, i49);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources49 = activity.getResources();
                        int i50 = R.drawable.d_10;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources49, i50);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources50 = activity.getResources();
                        int i51 = R.drawable.e_10;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources50, i51);
                    }
                }
                if (charAt == 'k' || charAt == 'K') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources51 = activity.getResources();
                        int i52 = R.drawable.a_11;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources51, i52);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources52 = activity.getResources();
                        int i53 = R.drawable.b_11;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources52, i53);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources53 = activity.getResources();
                        int i54 = R.drawable.c_11;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources53, i54);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources54 = activity.getResources();
                        int i55 = R.drawable.d_11;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources54, i55);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources55 = activity.getResources();
                        int i56 = R.drawable.e_11;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources55, i56);
                    }
                }
                // 'L' is letter 12, so style 2 loads b_12.
                if (charAt == 'l' || charAt == 'L') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources56 = activity.getResources();
                        int i57 = R.drawable.a_12;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources56, i57);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources57 = activity.getResources();
                        int i58 = R.drawable.b_12;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources57, i58);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources58 = activity.getResources();
                        int i59 = R.drawable.c_12;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources58, i59);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources59 = activity.getResources();
                        int i60 = R.drawable.d_12;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources59, i60);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources60 = activity.getResources();
                        int i61 = R.drawable.e_12;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources60, i61);
                    }
                }
                if (charAt == 'm' || charAt == 'M') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources61 = activity.getResources();
                        int i62 = R.drawable.a_13;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources61, i62);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources62 = activity.getResources();
                        int i63 = R.drawable.b_13;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources62, i63);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources63 = activity.getResources();
                        int i64 = R.drawable.c_13;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources63, i64);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources64 = activity.getResources();
                        int i65 = R.drawable.d_13;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources64, i65);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources65 = activity.getResources();
                        int i66 = R.drawable.e_13;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources65, i66);
                    }
                }
                if (charAt == 'n' || charAt == 'N') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources66 = activity.getResources();
                        int i67 = R.drawable.a_14;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources66, i67);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources67 = activity.getResources();
                        int i68 = R.drawable.b_14;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources67, i68);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources68 = activity.getResources();
                        int i69 = R.drawable.c_14;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources68, i69);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources69 = activity.getResources();
                        int i70 = R.drawable.d_14;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources69, i70);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources70 = activity.getResources();
                        int i71 = R.drawable.e_14;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources70, i71);
                    }
                }
                if (charAt == 'o' || charAt == 'O') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources71 = activity.getResources();
                        int i72 = R.drawable.a_15;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources71, i72);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources72 = activity.getResources();
                        int i73 = R.drawable.b_15;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources72, i73);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources73 = activity.getResources();
                        int i74 = R.drawable.c_15;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources73, i74);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources74 = activity.getResources();
                        int i75 = R.drawable.d_15;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources74, i75);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources75 = activity.getResources();
                        int i76 = R.drawable.e_15;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources75, i76);
                    }
                }
                if (charAt == 'p' || charAt == 'P') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources76 = activity.getResources();
                        int i77 = R.drawable.a_16;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources76, i77);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources77 = activity.getResources();
                        int i78 = R.drawable.b_16;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources77, i78);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources78 = activity.getResources();
                        int i79 = R.drawable.c_16;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources78, i79);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources79 = activity.getResources();
                        int i80 = R.drawable.d_16;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources79, i80);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources80 = activity.getResources();
                        int i81 = R.drawable.e_16;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources80, i81);
                    }
                }
                if (charAt == 'q' || charAt == 'Q') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources81 = activity.getResources();
                        int i82 = R.drawable.a_17;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources81, i82);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources82 = activity.getResources();
                        int i83 = R.drawable.b_17;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources82, i83);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources83 = activity.getResources();
                        int i84 = R.drawable.c_17;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources83, i84);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources84 = activity.getResources();
                        int i85 = R.drawable.d_17;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources84, i85);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources85 = activity.getResources();
                        int i86 = R.drawable.e_17;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources85, i86);
                    }
                }
                // 'r' is letter 18, so style 4 loads d_18.
                if (charAt == 'r' || charAt == 'R') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources86 = activity.getResources();
                        int i87 = R.drawable.a_18;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources86, i87);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources87 = activity.getResources();
                        int i88 = R.drawable.b_18;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources87, i88);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources88 = activity.getResources();
                        int i89 = R.drawable.c_18;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources88, i89);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources89 = activity.getResources();
                        int i90 = R.drawable.d_18;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources89, i90);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources90 = activity.getResources();
                        int i91 = R.drawable.e_18;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources90, i91);
                    }
                }
                if (charAt == 's' || charAt == 'S') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources91 = activity.getResources();
                        int i92 = R.drawable.a_19;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources91, i92);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources92 = activity.getResources();
                        int i93 = R.drawable.b_19;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources92, i93);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources93 = activity.getResources();
                        int i94 = R.drawable.c_19;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources93, i94);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources94 = activity.getResources();
                        int i95 = R.drawable.d_19;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources94, i95);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources95 = activity.getResources();
                        int i96 = R.drawable.e_19;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources95, i96);
                    }
                }
                if (charAt == 't' || charAt == 'T') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources96 = activity.getResources();
                        int i97 = R.drawable.a_20;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources96, i97);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources97 = activity.getResources();
                        int i98 = R.drawable.b_20;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources97, i98);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources98 = activity.getResources();
                        int i99 = R.drawable.c_20;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources98, i99);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources99 = activity.getResources();
                        int i100 = R.drawable.d_20;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources99, i100);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources100 = activity.getResources();
                        int i101 = R.drawable.e_20;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources100, i101);
                    }
                }
                if (charAt == 'u' || charAt == 'U') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources101 = activity.getResources();
                        int i102 = R.drawable.a_21;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources101, i102);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources102 = activity.getResources();
                        int i103 = R.drawable.b_21;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources102, i103);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources103 = activity.getResources();
                        int i104 = R.drawable.c_21;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources103, i104);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources104 = activity.getResources();
                        int i105 = R.drawable.d_21;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources104, i105);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources105 = activity.getResources();
                        int i106 = R.drawable.e_21;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources105, i106);
                    }
                }
                // 'V' is letter 22, so style 1 loads a_22.
                if (charAt == 'v' || charAt == 'V') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources106 = activity.getResources();
                        int i107 = R.drawable.a_22;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources106, i107);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources107 = activity.getResources();
                        int i108 = R.drawable.b_22;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources107, i108);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources108 = activity.getResources();
                        int i109 = R.drawable.c_22;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources108, i109);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources109 = activity.getResources();
                        int i110 = R.drawable.d_22;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources109, i110);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources110 = activity.getResources();
                        int i111 = R.drawable.e_22;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources110, i111);
                    }
                }
                if (charAt == 'w' || charAt == 'W') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources111 = activity.getResources();
                        int i112 = R.drawable.a_23;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources111, i112);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources112 = activity.getResources();
                        int i113 = R.drawable.b_23;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources112, i113);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources113 = activity.getResources();
                        int i114 = R.drawable.c_23;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources113, i114);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources114 = activity.getResources();
                        int i115 = R.drawable.d_23;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources114, i115);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources115 = activity.getResources();
                        int i116 = R.drawable.e_23;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources115, i116);
                    }
                }
                if (charAt == 'x' || charAt == 'X') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources116 = activity.getResources();
                        int i117 = R.drawable.a_24;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources116, i117);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources117 = activity.getResources();
                        int i118 = R.drawable.b_24;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources117, i118);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources118 = activity.getResources();
                        int i119 = R.drawable.c_24;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources118, i119);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources119 = activity.getResources();
                        int i120 = R.drawable.d_24;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources119, i120);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources120 = activity.getResources();
                        int i121 = R.drawable.e_24;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources120, i121);
                    }
                }
                if (charAt == 'y' || charAt == 'Y') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources121 = activity.getResources();
                        int i122 = R.drawable.a_25;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources121, i122);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources122 = activity.getResources();
                        int i123 = R.drawable.b_25;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources122, i123);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources123 = activity.getResources();
                        int i124 = R.drawable.c_25;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources123, i124);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources124 = activity.getResources();
                        int i125 = R.drawable.d_25;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources124, i125);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources125 = activity.getResources();
                        int i126 = R.drawable.e_25;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources125, i126);
                    }
                }
                // The last letter test. 'z' with style 2 loads b_26.
                if (charAt == 'z' || charAt == 'Z') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources126 = activity.getResources();
                        int i127 = R.drawable.a_26;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources126, i127);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources127 = activity.getResources();
                        int i128 = R.drawable.b_26;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources127, i128);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources128 = activity.getResources();
                        int i129 = R.drawable.c_26;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources128, i129);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources129 = activity.getResources();
                        int i130 = R.drawable.d_26;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources129, i130);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources130 = activity.getResources();
                        int i131 = R.drawable.e_26;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources130, i131);
                    }
                }
                // fallbackBitmap is the strip built so far, and it must already hold a bitmap
                // before the first letter arrives. originalBitmap is the glyph just chosen, or, if
                // no letter block matched, the blank fullspace image.
                Bitmap bitmap = activity.fallbackBitmap;
                // bitmap2 is the glyph for this character.
                Bitmap bitmap2 = activity.originalBitmap;
                // The existing strip's width; the glyph is drawn at this x.
                int width = bitmap.getWidth();
                // The sum of both widths at the glyph's height. A 360 by 90 strip and a 45 by 80
                // glyph give 405 by 80, which crops the strip's bottom 10 rows.
                Bitmap createBitmap = Bitmap.createBitmap(
                        bitmap2.getWidth() + width
                        , bitmap2.getHeight(), Bitmap.Config.ARGB_8888
                );
                // The canvas returned by drawOnNewCanvas then receives the glyph at x equal to the
                // strip width.
                CanvasHelper.drawOnNewCanvas(createBitmap, bitmap, 0.0f, 0.0f, null).drawBitmap(
                        bitmap2
                        , bitmap.getWidth()
                        , 0.0f
                        , null
                );
                // Replaces the strip. The next pass and handleResult case 3 work on this joined
                // bitmap.
                activity.fallbackBitmap = createBitmap;
                // Past a letter, pageNumber moves forward after the glyph has been appended to the
                // strip.
                activity.pageIndex = activity.pageIndex + 1;
                // Logs the new position with an empty tag.
                Log.i("", "position=" + activity.pageIndex);
            }
        }

    }

    /**
     * Background task that turns the characters of TextState.text into one horizontal strip of letter
     * images. It builds on the activity's backgroundBitmap by appending one letter image per step.
     */
	/**
	 * Reads characters from TextState.text, starting at activity.selectedIndex. Each
	 * non-whitespace character has its image appended to the right of activity.bitmap,
	 * and selectedindex then moves on by one. Before the first step, backgroundBitmap must already
	 * hold a bitmap, because its width and pixels are read on every step.
	 */
	private void renderLetters2() {
	    // state must be a StickerEditorActivity. selectedindex is the read position,
	    // selectedTextIndex the style, originalBitmap the glyph and bitmap the strip.
	    StickerEditorActivity activity = (StickerEditorActivity) this.state;
	    // The loop always runs exactly text.length() steps. The character read on each step comes
	    // from activity.selectedindex, not from step. If selectedindex reaches text.length()
	    // inside the loop, charAt throws StringIndexOutOfBoundsException. So the call must start
	    // at an index that leaves room for the steps taken.
	    for (int step = 0; step < TextState.text.length(); step++) {
	        // a whitespace character is passed over, so the letters after it are read too
	        if(Character.isWhitespace(TextState.text.charAt(activity.selectedindex))) { activity.selectedindex++; continue; }
	        // we have another character to render
	        char c = TextState.text.charAt(activity.selectedindex);
	        // a character or style that loads no letter below leaves this blank image
	        activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
	        // 'a' is tested in its own if before the switch, and the switch below has no case for
	        // it, so for 'a' only this block assigns a glyph.
	        if(c == 'a' || c == 'A') {
			   // Resources are named by two parts. selectedEditTextIndex 1 to 5 selects the prefix a
			   // to e. The letter's alphabet position 1 to 26 selects the number. For example,
			   // selectedEditTextIndex 3 with 'k' loads c_11, and 5 with 'z' loads e_26. Any
			   // selectedEditTextIndex outside 1 to 5 matches no case and loads nothing.
			   switch (activity.selectedTextIndex) {
				// Style 1 gives the a_ set, so 'A' with style 1 loads a_1.
				case 1:
					activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
					break;
				case 2:
					activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
					break;
				case 3:
					activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
					break;
				case 4:
					activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
					break;
				case 5:
					activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
					break;
			   }
	        }
	        // Matching ignores case, since every letter lists both forms. A character that is
	        // neither whitespace nor a Latin letter matches nothing, such as a digit or
	        // punctuation. So does an unlisted selectedEditTextIndex. In both cases originalBitmap
	        // keeps the blank fullspace image set above, and that is appended below.
	        switch (c){
	            // Each letter case picks the number from the alphabet position: 'b' is 2, so style
	            // 2 loads b_2. The break after the inner switch stops a letter from falling into
	            // the next case.
	            case 'b': case 'B':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
						   break;
				   }
	                break;
	            // 'c' with style 4 loads d_3.
	            case 'c': case 'C':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
						   break;
				   }
	                break;
	            case 'd': case 'D':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
						   break;
				   }
	                break;
	            case 'e': case 'E':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
						   break;
				   }
	                break;
	            // 'F' with style 3 loads c_6.
	            case 'f': case 'F':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
						   break;
				   }
	                break;
	            case 'g': case 'G':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
						   break;
				   }
	                break;
	            case 'h': case 'H':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
						   break;
				   }
	                break;
	            case 'i': case 'I':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
						   break;
				   }
	                break;
	            case 'j': case 'J':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
						   break;
				   }
	                break;
	            // 'k' is letter 11, so style 1 loads a_11.
	            case 'k': case 'K':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
						   break;
				   }
	                break;
	            case 'l': case 'L':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
						   break;
				   }
	                break;
	            case 'm': case 'M':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
						   break;
				   }
	                break;
	            case 'n': case 'N':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
						   break;
				   }
	                break;
	            // 'O' is letter 15, so style 5 loads e_15.
	            case 'o': case 'O':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
						   break;
				   }
	                break;
	            case 'p': case 'P':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
						   break;
				   }
	                break;
	            case 'q': case 'Q':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
						   break;
				   }
	                break;
	            case 'r': case 'R':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
						   break;
				   }
	                break;
	            case 's': case 'S':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
						   break;
				   }
	                break;
	            // 't' is letter 20, so style 2 loads b_20.
	            case 't': case 'T':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
						   break;
				   }
	                break;
	            case 'u': case 'U':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
						   break;
				   }
	                break;
	            case 'v': case 'V':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
						   break;
				   }
	                break;
	            case 'w': case 'W':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
						   break;
				   }
	                break;
	            // 'x' is letter 24, so style 3 loads c_24.
	            case 'x': case 'X':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
						   break;
				   }
	                break;
	            case 'y': case 'Y':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
						   break;
				   }
	                break;
	            // 'Z' is letter 26, so style 4 loads d_26.
	            case 'z': case 'Z':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
						   break;
				   }
	                break;
	        }
			// append to background
			Bitmap bkg = activity.bitmap;
			// The letter decoded above, or the blank image set before it. It must not be null
			// here, or the width and height calls below throw NullPointerException.
			Bitmap orig = activity.originalBitmap;

			// The strip's width is where the glyph begins.
			int width = bkg.getWidth();
			// Strip width plus glyph width, at the glyph's height. A 300 by 70 strip and a 50 by
			// 70 glyph give 350 by 70.
			Bitmap image = Bitmap.createBitmap(orig.getWidth() + width, orig.getHeight(), Bitmap.Config.ARGB_8888);
			// The strip is drawn from the origin by drawOnNewCanvas, and the glyph follows at the
			// strip's width.
			CanvasHelper.drawOnNewCanvas(image, bkg, 0.0F, 0.0F, null).drawBitmap(orig, bkg.getWidth(), 0.0F, null);
			// The joined bitmap replaces the strip for the next step and for handleResult case 4.
			activity.bitmap = image;
			// increment position
			activity.selectedindex++;
			// Logs the new position with an empty tag.
			Log.i("", "position=" + activity.selectedindex);
		}
	}

    /**
     * Background job that builds a horizontal strip of letter images from TextState.text on the
     * activity held in target. Each letter is drawn from a drawable picked by the letter and the
     * activity's textStyleIndex.
     */
    // Picks the letter drawable for the current character in the chosen style and
    // appends it to the right of the bitmap built so far.
    private void renderText() {
        // state must be a K96333351. textColorIndex is the read position, textStyleIndex the
        // style, backgroundBitmap the glyph and backgroundBitmapCopy the strip.
        K96333351 photoCollageActivity2 = (K96333351) this.state;
        String savedImagePath = K96333351.savedImagePath;
        int i = 0;
        // A while loop with i counting passes. The whitespace path and the letter path each add
        // one to i, so it makes exactly text.length() passes, like the for loops in the other
        // helpers.
        while (i < TextState.text.length()) {
            // Reads at textColorIndex, not at i. textColorIndex must be below
            // TextState.text.length() whenever this is reached, or charAt throws
            // StringIndexOutOfBoundsException. A whitespace character draws nothing and is passed
            // over, so the letters after it are read too.
            if (Character.isWhitespace(TextState.text.charAt(photoCollageActivity2.textColorIndex))) {
                // Whitespace adds no image. The position and the pass count both move on before
                // continue.
                photoCollageActivity2.textColorIndex++;
                i++;
                continue;
            }
            // Always true here, since whitespace took the continue above.
            if (!Character.isWhitespace(TextState.text.charAt(photoCollageActivity2.textColorIndex))) {
                // Read once and used by all the tests below.
                char charAt = TextState.text.charAt(photoCollageActivity2.textColorIndex);
                // A and a fall to the else-if chain at the end, so every other letter is tested
                // first. Case is folded by testing both forms, and only ASCII A–Z and a–z are
                // matched. Any other non-whitespace character, such as a digit or punctuation,
                // matches no branch. It leaves the blank fullspace image set here in
                // backgroundBitmap, which is appended, and textColorIndex still advances.
                photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.fullspace);
                // Every character except A and a enters the else-if chain, which stops at its
                // first match. 'Q' is found at the sixteenth branch, and a character that matches
                // none of them leaves the chain with no branch taken.
                if (charAt != 'A' && charAt != 'a') {
                    // 'B' with style 2 loads b_2.
                    if (charAt == 'B' || charAt == 'b') {
                        // textStyleIndex is expected in 1..5. Any other value decodes nothing, and
                        // the blank image set above is what gets appended.
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_2);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_2);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_2);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_2);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_2);
                        }
                    } else if (charAt == 'C' || charAt == 'c') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_3);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_3);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_3);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_3);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_3);
                        }
                    } else if (charAt == 'D' || charAt == 'd') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_4);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_4);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_4);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_4);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_4);
                        }
                    } else if (charAt == 'E' || charAt == 'e') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_5);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_5);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_5);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_5);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_5);
                        }
                    } else if (charAt == 'F' || charAt == 'f') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_6);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_6);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_6);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_6);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_6);
                        }
                    } else if (charAt == 'G' || charAt == 'g') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_7);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_7);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_7);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_7);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_7);
                        }
                    } else if (charAt == 'H' || charAt == 'h') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_8);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_8);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_8);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_8);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_8);
                        }
                    } else if (charAt == 'I' || charAt == 'i') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_9);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_9);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_9);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_9);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_9);
                        }
                    } else if (charAt == 'J' || charAt == 'j') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_10);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_10);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_10);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_10);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_10);
                        }
                    } else if (charAt == 'K' || charAt == 'k') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_11);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_11);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_11);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_11);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_11);
                        }
                    } else if (charAt == 'L' || charAt == 'l') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_12);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_12);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_12);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_12);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_12);
                        }
                    } else if (charAt == 'M' || charAt == 'm') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_13);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_13);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_13);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_13);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_13);
                        }
                    } else if (charAt == 'N' || charAt == 'n') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_14);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_14);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_14);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_14);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_14);
                        }
                    } else if (charAt == 'O' || charAt == 'o') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_15);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_15);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_15);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_15);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_15);
                        }
                    } else if (charAt == 'P' || charAt == 'p') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_16);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_16);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_16);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_16);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_16);
                        }
                    } else if (charAt == 'Q' || charAt == 'q') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_17);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_17);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_17);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_17);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_17);
                        }
                    } else if (charAt == 'R' || charAt == 'r') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_18);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_18);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_18);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_18);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_18);
                        }
                    } else if (charAt == 'S' || charAt == 's') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_19);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_19);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_19);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_19);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_19);
                        }
                    } else if (charAt == 'T' || charAt == 't') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_20);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_20);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_20);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_20);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_20);
                        }
                    } else if (charAt == 'U' || charAt == 'u') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_21);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_21);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_21);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_21);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_21);
                        }
                    } else if (charAt == 'V' || charAt == 'v') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_22);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_22);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_22);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_22);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_22);
                        }
                    } else if (charAt == 'W' || charAt == 'w') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_23);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_23);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_23);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_23);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_23);
                        }
                    } else if (charAt == 'X' || charAt == 'x') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_24);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_24);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_24);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_24);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_24);
                        }
                    } else if (charAt == 'Y' || charAt == 'y') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_25);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_25);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_25);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_25);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_25);
                        }
                    } else if (charAt == 'Z' || charAt == 'z') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_26);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_26);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_26);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_26);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_26);
                        }
                    }
                } else if (photoCollageActivity2.textStyleIndex == 1) {
                    photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_1);
                } else if (photoCollageActivity2.textStyleIndex == 2) {
                    photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_1);
                } else if (photoCollageActivity2.textStyleIndex == 3) {
                    photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_1);
                } else if (photoCollageActivity2.textStyleIndex == 4) {
                    photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_1);
                } else if (photoCollageActivity2.textStyleIndex == 5) {
                    // If textStyleIndex is outside 1..5, backgroundBitmap keeps the blank image
                    // set at the start of this pass.
                    photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_1);
                }
                // bitmap2 is the strip so far and bitmap the glyph just chosen.
                Bitmap bitmap2 = photoCollageActivity2.backgroundBitmapCopy;
                Bitmap bitmap = photoCollageActivity2.backgroundBitmap;
                // The width is their sum and the height is the glyph's: 500 by 70 plus 50 by 70
                // gives 550 by 70.
                Bitmap createBitmap = Bitmap.createBitmap(bitmap2.getWidth() + bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = CanvasHelper.drawOnNewCanvas(createBitmap, bitmap2, 0.0f, 0.0f, null);
                // The glyph is drawn at x equal to the strip width. A null Paint means default
                // drawing.
                canvas.drawBitmap(bitmap, bitmap2.getWidth(), 0.0f, (Paint) null);
                // The joined bitmap becomes the strip for the next pass and for handleResult case
                // 6.
                photoCollageActivity2.backgroundBitmapCopy = createBitmap;
                // Advances after a character has been appended, so the next pass reads the
                // following character. For example, with text "AB", textColorIndex 0 and style 1,
                // the first pass appends a_1 and the second appends a_2, leaving textColorIndex at
                // 2.
                photoCollageActivity2.textColorIndex++;
                // Logs the new position with an empty tag.
                Log.i("", "position=" + photoCollageActivity2.textColorIndex);
            }
            // The pass count advances here for non-whitespace characters; the whitespace path did
            // its own increment before continue.
            i++;
        }
    }

    // Background task that draws each letter of the current text into one combined bitmap.
    /**
     * Appends one glyph bitmap for each non-whitespace character of TextState.text to the right of
     * activity.oldOverlay, and replaces that field with the wider result each time. It reads
     * and writes activity.unusedIndex, activity.textStyleIndex, activity.originalBitmap and
     * activity.oldOverlay, so those fields carry state from one pass to the next.
     */
    private void renderLetters3() {
        // state must be a PhotoCollageActivity3. SHADER_NUMBER is the read position,
        // textStyleIndex the style, backgroundBitmap the glyph and oldOverlay the strip.
        PhotoCollageActivity3 activity = (PhotoCollageActivity3) this.state;
        int defaultMode = PhotoCollageActivity3.DEFAULT_MODE;
        // Shared by every branch of the switch to hold the activity's resources just before
        // decoding.
        Resources resources;
        // n only counts passes, one per character of the text, with the length read again at every
        // check. The character examined is always the one at activity.SHADER_NUMBER, never the one
        // at n. That index must stay below the text length on every pass, or charAt throws
        // StringIndexOutOfBoundsException.
        for (int n = 0; n < TextState.text.length(); n++) {
            // A whitespace character is passed over, so the letters after it are read too.
            if (Character.isWhitespace(TextState.text.charAt(activity.SHADER_NUMBER))) {
                // Whitespace moves SHADER_NUMBER by one and joins no image.
                activity.SHADER_NUMBER = activity.SHADER_NUMBER + 1;
                continue;
            }
            // if it is not whitespace...
            if (!Character.isWhitespace(TextState.text.charAt(activity.SHADER_NUMBER))) {
                // Read at the same index as the whitespace check; SHADER_NUMBER does not change
                // between the two reads.
                char letter = TextState.text.charAt(activity.SHADER_NUMBER);
                // Letters map to drawables numbered by alphabet position, ignoring case: A or a is
                // 1 and Z or z is 26. Any other non-whitespace character, such as a digit or
                // punctuation, matches no case. It then leaves the blank fullspace image set here
                // in backgroundBitmap, and that is appended.
                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
                // Both cases of a letter share one body, and each body ends in break, so a match
                // never runs on into the next letter.
                switch (letter) {
                    case 'A':
                    case 'a':
                        // TextStyle selects the drawable set: 1 to 5 choose the a_, b_, c_,
                        // d_ and e_ sets. For example, 'c' with style 2 loads b_3. Any other style
                        // value matches no case and keeps the blank backgroundBitmap, the same
                        // as an unmapped character.
                        switch (activity.textStyleIndex) {
                            // Style 1: 'a' loads a_1.
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_1);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_1);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_1);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_1);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_1);
                                break;
                        }
                        break;
                    // 'B' with style 4 loads d_2.
                    case 'B':
                    case 'b':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_2);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_2);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_2);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_2);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_2);
                                break;
                        }
                        break;
                    case 'C':
                    case 'c':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_3);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_3);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_3);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_3);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_3);
                                break;
                        }
                        break;
                    case 'D':
                    case 'd':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_4);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_4);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_4);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_4);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_4);
                                break;
                        }
                        break;
                    // 'e' with style 2 loads b_5.
                    case 'E':
                    case 'e':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_5);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_5);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_5);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_5);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_5);
                                break;
                        }
                        break;
                    case 'F':
                    case 'f':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_6);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_6);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_6);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_6);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_6);
                                break;
                        }
                        break;
                    case 'G':
                    case 'g':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_7);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_7);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_7);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_7);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_7);
                                break;
                        }
                        break;
                    case 'H':
                    case 'h':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_8);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_8);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_8);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_8);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_8);
                                break;
                        }
                        break;
                    case 'I':
                    case 'i':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_9);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_9);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_9);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_9);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_9);
                                break;
                        }
                        break;
                    // 'J' is letter 10, so style 5 loads e_10.
                    case 'J':
                    case 'j':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_10);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_10);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_10);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_10);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_10);
                                break;
                        }
                        break;
                    case 'K':
                    case 'k':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_11);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_11);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_11);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_11);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_11);
                                break;
                        }
                        break;
                    case 'L':
                    case 'l':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_12);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_12);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_12);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_12);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_12);
                                break;
                        }
                        break;
                    case 'M':
                    case 'm':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_13);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_13);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_13);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_13);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_13);
                                break;
                        }
                        break;
                    case 'N':
                    case 'n':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_14);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_14);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_14);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_14);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_14);
                                break;
                        }
                        break;
                    // 'o' is letter 15, so style 3 loads c_15.
                    case 'O':
                    case 'o':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_15);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_15);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_15);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_15);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_15);
                                break;
                        }
                        break;
                    case 'P':
                    case 'p':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_16);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_16);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_16);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_16);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_16);
                                break;
                        }
                        break;
                    case 'Q':
                    case 'q':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_17);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_17);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_17);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_17);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_17);
                                break;
                        }
                        break;
                    case 'R':
                    case 'r':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_18);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_18);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_18);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_18);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_18);
                                break;
                        }
                        break;
                    // 'S' is letter 19, so style 1 loads a_19.
                    case 'S':
                    case 's':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_19);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_19);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_19);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_19);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_19);
                                break;
                        }
                        break;
                    case 'T':
                    case 't':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_20);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_20);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_20);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_20);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_20);
                                break;
                        }
                        break;
                    case 'U':
                    case 'u':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_21);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_21);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_21);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_21);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_21);
                                break;
                        }
                        break;
                    case 'V':
                    case 'v':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_22);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_22);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_22);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_22);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_22);
                                break;
                        }
                        break;
                    // 'w' is letter 23, so style 4 loads d_23.
                    case 'W':
                    case 'w':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_23);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_23);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_23);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_23);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_23);
                                break;
                        }
                        break;
                    case 'X':
                    case 'x':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_24);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_24);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_24);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_24);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_24);
                                break;
                        }
                        break;
                    case 'Y':
                    case 'y':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_25);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_25);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_25);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_25);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_25);
                                break;
                        }
                        break;
                    // 'Z' is letter 26, so style 2 loads b_26.
                    case 'Z':
                    case 'z':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_26);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_26);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_26);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_26);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_26);
                                break;
                        }
                        break;
                }

                // oldOverlay is the strip joined so far.
                Bitmap overlayBitmap = activity.oldOverlay;

                // Holds whatever the switch assigned, or the blank image set before it.
                // BitmapFactory.decodeResource returns null when a resource cannot be
                // decoded, and a null here throws on getWidth.
                Bitmap backgroundBitmap = activity.backgroundBitmap;
                // The new width is strip plus glyph: 420 plus 60 gives 480.
                int width = overlayBitmap.getWidth() + backgroundBitmap.getWidth();
                // The height is the glyph's. A new ARGB_8888 bitmap starts transparent, so a
                // shorter strip leaves clear rows below it.
                Bitmap helperBitmap = Bitmap.createBitmap(width, backgroundBitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);

                // The glyph is drawn through the canvas returned here, so it lands in helperBitmap
                // together with whatever drawOnNewCanvas placed there.
                Canvas helperCanvas = CanvasHelper.drawOnNewCanvas(helperBitmap, overlayBitmap, 0.0F, 0.0F, null);
                // The glyph's left edge is the strip's width, cast to float for the drawBitmap
                // call.
                helperCanvas.drawBitmap(backgroundBitmap, (float)overlayBitmap.getWidth(), 0.0F, null);
                // helperBitmap becomes the strip for the next pass and for handleResult case 7.
                activity.oldOverlay = helperBitmap;
                // The index advances here after a non-whitespace character has been drawn.
                final int nextIndex = activity.SHADER_NUMBER + 1;
                activity.SHADER_NUMBER = nextIndex;
                String message = "position=" + nextIndex;
                // Logs the new position with an empty tag.
                Log.i("", message);
            }
        }

    }
}
