/*
 * Routes several callback and downloader interfaces through one class, choosing behaviour by the
 * kind number fixed at construction and reaching its host through target. Kind 0, built by
 * ImageLoaderParams, wraps another downloader's streams; onColorChanged applies a picked color to
 * one of several editor screens; onDismiss finishes a save by opening SharePhotoActivity; the
 * sticker callbacks only log. target is an untyped Object, so each branch casts it, and a target
 * that doesn't match its kind throws ClassCastException only when that branch runs.
 */
package app.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import app.editor.ui.AppConfig;
import app.editor.ui.BackgroundPickListener;
import app.editor.ui.IdGroups;
import app.editor.ui.PickBackgroundClickListener;
import app.editor.ui.StickerClickListener;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;
import com.bramerel.collage.maker.phototool.CollageEditorActivity2;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;
import com.bramerel.collage.maker.phototool.K96333351;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;
import com.bramerel.collage.maker.phototool.StickerEditorActivity;

import app.ads.AdDismissListener;

import color.ColorChangeListener;
import colorpicker.ColorPickerListener;

import app.callback.PhotoEditCallback;
import app.callback.SaveBitmapTask;

import java.io.IOException;
import java.io.InputStream;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SharePhotoActivity;

import com.nostra13.universalimageloader.core.assist.FlushedInputStream;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public final class StickerEventDispatcher implements ImageDownloader, PhotoEditCallback, ColorPickerListener, AdDismissListener, ColorChangeListener {

    /**
     * Its required type depends on kind and on the method called: an ImageDownloader for
     * getStream, an activity or click listener for onColorChanged, a SaveBitmapTask for onDismiss.
     * The logging callbacks never read it.
     */
    public final Object target;
    /**
     * Each method lists its own cases; a value a method doesn't list takes that method's default
     * branch, and defaults differ between methods, so one kind can imply different hosts in
     * different callbacks.
     */
    public final int kind;

    /**
     * Does no checking; a mismatched kind and target go unnoticed until a callback casts target.
     */
    public StickerEventDispatcher(final int kind, final Object target) {
        this.kind = kind;

        this.target = target;
    }

    /**
     * Nothing to do for any kind.
     */
    @Override
    public final void onStart() {

    }

    /**
     * Only logs the zoom-finished message: kinds 1, 5 and 7 each use their own tag, and every
     * other kind, 0 included, uses the default tag. The same tag mapping holds for onGo, onJump,
     * onLoad, onPause and onWait.
     */
    @Override
    public final void onDone() {
        switch (this.kind) {
            case 1:
                String style = CollageEditorActivity.imagePath;
                Log.d("K96333311", "onStickerZoomFinished");
                break;
            case 5:
                int z = CollageEditorActivity2.DEFAULT_FLAG;
                Log.d("K96333341", "onStickerZoomFinished");
                break;
            case 7:
                String colors = K96333351.savedImagePath;
                Log.d("K96333351", "onStickerZoomFinished");
                break;
            default:
                int vnLang = PhotoCollageActivity3.DEFAULT_MODE;
                Log.d("K9633336", "onStickerZoomFinished");
                break;
        }
    }

    /**
     * Logs the sticker-deleted message under the tag chosen by kind.
     */
    @Override
    public final void onGo() {
        switch (this.kind) {
            case 1:
                String theme = CollageEditorActivity.imagePath;
                Log.d("K96333311", "onStickerDeleted");
                break;
            case 5:
                int description = CollageEditorActivity2.DEFAULT_FLAG;
                Log.d("K96333341", "onStickerDeleted");
                break;
            case 7:
                String locale = K96333351.savedImagePath;
                Log.d("K96333351", "onStickerDeleted");
                break;
            default:
                int i = PhotoCollageActivity3.DEFAULT_MODE;
                Log.d("K9633336", "onStickerDeleted");
                break;
        }
    }

    @Override
    public final InputStream getStream(String s, Object imageUri) throws IOException {
        // target must be an ImageDownloader here; an IOException from it propagates unchanged, as
        // nothing in this method catches it.
        InputStream imageStream = ((ImageDownloader) target).getStream(s, imageUri);
        // only the first two schemes get the wrapped stream
        int ordinal = ImageDownloader.Scheme.ofUri(s).ordinal();
        // Depends on the declaration order of Scheme's constants, where HTTP and HTTPS come first.
        // The inner stream is always opened first, whatever the scheme.
        if (ordinal != 0 && ordinal != 1) {
            return imageStream;
        }
        return new FlushedInputStream(imageStream);
    }

    /**
     * Logs the double-tap message under the tag chosen by kind.
     */
    @Override
    public final void onJump() {
        switch (this.kind) {
            case 1:
                String locale = CollageEditorActivity.imagePath;
                Log.d("K96333311", "onDoubleTapped: double tap will be with two click");
                break;
            case 5:
                int languageCode = CollageEditorActivity2.DEFAULT_FLAG;
                Log.d("K96333341", "onDoubleTapped: double tap will be with two click");
                break;
            case 7:
                String description = K96333351.savedImagePath;
                Log.d("K96333351", "onDoubleTapped: double tap will be with two click");
                break;
            default:
                int timestamp = PhotoCollageActivity3.DEFAULT_MODE;
                Log.d("K9633336", "onDoubleTapped: double tap will be with two click");
                break;
        }
    }

    /**
     * Nothing to do for any kind.
     */
    @Override
    public final void onStop() {

    }

    /**
     * Logs the sticker-flipped message under the tag chosen by kind.
     */
    @Override
    public final void onLoad() {
        switch (this.kind) {
            case 1:
                String imageUrl = CollageEditorActivity.imagePath;
                Log.d("K96333311", "onStickerFlipped");
                break;
            case 5:
                int hr = CollageEditorActivity2.DEFAULT_FLAG;
                Log.d("K96333341", "onStickerFlipped");
                break;
            case 7:
                String label = K96333351.savedImagePath;
                Log.d("K96333351", "onStickerFlipped");
                break;
            default:
                int theme = PhotoCollageActivity3.DEFAULT_MODE;
                Log.d("K9633336", "onStickerFlipped");
                break;
        }
    }

    /**
     * Logs the sticker-clicked message under the tag chosen by kind.
     */
    @Override
    public final void onPause() {
        switch (this.kind) {
            case 1:
                String language = CollageEditorActivity.imagePath;
                Log.d("K96333311", "onStickerClicked");
                break;
            case 5:
                int code = CollageEditorActivity2.DEFAULT_FLAG;
                Log.d("K96333341", "onStickerClicked");
                break;
            case 7:
                String lang = K96333351.savedImagePath;
                Log.d("K96333351", "onStickerClicked");
                break;
            default:
                int shouldDownscale = PhotoCollageActivity3.DEFAULT_MODE;
                Log.d("K9633336", "onStickerClicked");
                break;
        }
    }

    /**
     * Each case casts target to its own host type and either stores and shows the color on a text
     * field, or redraws a collage background from it.
     */
    @Override
    public final void onColorChanged(final int color) {
        switch (this.kind) {
            // Keeps the color on the activity and paints the edit field's background; cases 6, 14
            // and 17 and the default follow the same two steps on their own hosts.
            case 2: {
                PhotoCollageEditorActivity activity = (PhotoCollageEditorActivity) target;
                activity.backgroundColor = color;
                activity.textEditText.setBackgroundColor(color);
                break;
            }
            // Changes the text color only, with nothing stored on the activity; case 11 does the
            // same on its host.
            case 3:
                ((PhotoCollageActivity) target).cusedtext.setTextColor(color);
                break;
            case 6: {
                StickerEditorActivity activity = (StickerEditorActivity) target;
                activity.currentEditTextColor = color;
                activity.customedittext.setBackgroundColor(color);
                break;
            }
            case 11:
                ((CollageTextEditorActivity) target).textEditor.setTextColor(color);
                break;
            // Fills a new square bitmap, screenWidth on each side, with the color and makes it
            // both AppConfig.overlayBitmap and secondBitmap, replacing what they held. Example: a
            // width of 1080 allocates 1080 × 1080 × 4 = 4,665,600 bytes per pick; a width of 0
            // makes createBitmap throw IllegalArgumentException.
            case 13: {
                int screenSize = AppConfig.screenWidth;
                AppConfig.overlayBitmap = Bitmap.createBitmap(screenSize, screenSize, Bitmap.Config.ARGB_8888);
                Canvas backgroundImage = new Canvas(AppConfig.overlayBitmap);
                backgroundImage.drawColor(color);
                AppConfig.secondBitmap = AppConfig.overlayBitmap;
                StickerClickListener listener = (StickerClickListener) target;
                // Written with its full package name because the imported CollageEditorActivity is
                // a different class with the same simple name.
                photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity activity = listener.activity;
                // The color bitmap is masked first, then given its blurred shadow, and only then
                // handed to the collage view; target is a listener, so the activity comes from its
                // field.
                activity.collageView.setImages(activity.addBlurShadow(
                        activity.maskDrawableByAlpha(new BitmapDrawable(listener.activity.getResources(), AppConfig.overlayBitmap))));
                break;
            }
            case 14: {
                // Fully qualified because the imported CollageEditorActivity2 is another class
                // with this simple name.
                photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2 activity = (photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2) target;
                activity.bgColor = color;
                activity.customEditText.setBackgroundColor(color);
                break;
            }
            // Same steps as case 13, reached through PickBackgroundClickListener.owner and drawn
            // into CollageEditorActivity3's editor view.
            case 16: {
                int size = AppConfig.screenWidth;
                AppConfig.overlayBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(AppConfig.overlayBitmap);
                canvas.drawColor(color);
                AppConfig.secondBitmap = AppConfig.overlayBitmap;
                PickBackgroundClickListener listener = (PickBackgroundClickListener) target;
                CollageEditorActivity3 owner = listener.owner;
                owner.editorView.setImages(owner.addShadow(
                        owner.maskFromDrawable(new BitmapDrawable(listener.owner.getResources(), AppConfig.overlayBitmap))));
                break;
            }
            case 17: {
                EditorActivity activity = (EditorActivity) target;
                activity.backgroundColor = color;
                activity.editText.setBackgroundColor(color);
                break;
            }
            // Same square-bitmap steps as cases 13 and 16, but the result goes to
            // CollageEditorActivity5's own mask and blur methods.
            case 19: {
                int size = AppConfig.screenWidth;
                AppConfig.overlayBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas cv = new Canvas(AppConfig.overlayBitmap);
                cv.drawColor(color);
                AppConfig.secondBitmap = AppConfig.overlayBitmap;
                BackgroundPickListener listener = (BackgroundPickListener) target;
                CollageEditorActivity5 editor = listener.editor;
                editor.magicView.setImages(editor.createBlurredShadow(
                        editor.maskBitmapFromDrawable(new BitmapDrawable(listener.editor.getResources(), AppConfig.overlayBitmap))));
                break;
            }
            // Catches every kind not listed above, kind 0 included, so its target must be a
            // BackgroundEditorActivity.
            default: {
                BackgroundEditorActivity activity = (BackgroundEditorActivity) target;
                activity.backgroundColor = color;
                activity.textEditor.setBackgroundColor(color);
            }
        }

    }

    /**
     * Every kind runs the same steps and differs only in the cast of task.committer. IdGroups.counter is set
     * before SharePhotoActivity starts, and the host is finished only after that launch. A host
     * that doesn't match the kind's cast throws after the new activity has already been started.
     */
    @Override
    public final void onDismiss() {
        // Cast of task.committer by kind: 4 is PhotoCollageActivity, 8 is K96333351, 12 is
        // CollageTextEditorActivity, 15 is the hd-package CollageEditorActivity2, 18 is
        // EditorActivity, and any other kind is BackgroundEditorActivity. target is a
        // SaveBitmapTask in every branch.
        switch (this.kind) {
            case 4: {
                SaveBitmapTask task = (SaveBitmapTask) target;
                // Toast.makeText needs a thread with a Looper, so this callback has to arrive on
                // one such as the main thread.
                Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                IdGroups.counter = 2;
                Intent intent = new Intent(task.context, SharePhotoActivity.class);
                task.context.startActivity(intent);
                ((PhotoCollageActivity) task.committer).finish();
            }
            break;
            case 8: {
                SaveBitmapTask task = (SaveBitmapTask) target;
                Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                IdGroups.counter = 2;
                Intent intent = new Intent(task.context, SharePhotoActivity.class);
                task.context.startActivity(intent);
                ((K96333351) task.committer).finish();
            }
            break;
            case 12: {
                SaveBitmapTask task = (SaveBitmapTask) target;
                Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                IdGroups.counter = 2;
                Intent intent = new Intent(task.context, SharePhotoActivity.class);
                task.context.startActivity(intent);
                ((CollageTextEditorActivity) task.committer).finish();
            }
            break;
            case 15: {
                SaveBitmapTask task = (SaveBitmapTask) target;
                Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                IdGroups.counter = 2;
                Intent intent = new Intent(task.context, SharePhotoActivity.class);
                task.context.startActivity(intent);
                ((photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2) task.committer).finish();
            }
            break;
            case 18: {
                SaveBitmapTask task = (SaveBitmapTask) target;
                Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                IdGroups.counter = 2;
                Intent intent = new Intent(task.context, SharePhotoActivity.class);
                task.context.startActivity(intent);
                ((EditorActivity) task.committer).finish();
            }
            break;
            default:
                SaveBitmapTask task = (SaveBitmapTask) target;
                Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                IdGroups.counter = 2;
                Intent intent = new Intent(task.context, SharePhotoActivity.class);
                task.context.startActivity(intent);
                ((BackgroundEditorActivity) task.committer).finish();
                break;
        }

    }

    /**
     * Logs the drag-finished message under the tag chosen by kind.
     */
    @Override
    public final void onWait() {
        switch (this.kind) {
            case 1:
                String codeStr = CollageEditorActivity.imagePath;
                Log.d("K96333311", "onStickerDragFinished");
                break;
            case 5:
                int num = CollageEditorActivity2.DEFAULT_FLAG;
                Log.d("K96333341", "onStickerDragFinished");
                break;
            case 7:
                String msg = K96333351.savedImagePath;
                Log.d("K96333351", "onStickerDragFinished");
                break;
            default:
                int count = PhotoCollageActivity3.DEFAULT_MODE;
                Log.d("K9633336", "onStickerDragFinished");
                break;
        }
    }
}
