/*
 * Shared callback object that serves as colour-picker listener, ad-dismiss listener and
 * sticker-event callback, with the fixed type given at construction deciding what each callback
 * does to target. onDismiss ends a save flow: a toast, the static IdGroups.counter set,
 * SharePhotoActivity started and, for every type but 8, the committing activity finished.
 * onColorChanged applies the picked colour to one editor, as the text or background colour of an
 * edit field, a recoloured copy of the current image, or a square colour overlay kept in AppConfig
 * and pushed through the owner's mask and shadow steps. The sticker callbacks only log. Type and
 * target must be created as a matching pair, since every branch casts target without checking.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import app.ads.AdDismissListener;
import colorpicker.ColorPickerListener;
import app.editor.ui.AppConfig;
import app.editor.ui.BackgroundPickClickListener;
import app.editor.ui.FontItemClickListener;
import app.editor.ui.IdGroups;
import app.editor.ui.ThemeOptionClickListener;
import app.editor.ui.ThemeSelectClickListener;
import app.callback.PhotoEditCallback;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;
import com.bramerel.collage.maker.phototool.K96333351;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;
import com.bramerel.collage.maker.phototool.StickerEditorActivity;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SharePhotoActivity;

public final class StickerEventHandler implements ColorPickerListener, AdDismissListener, PhotoEditCallback {
    /**
     * onDismiss handles 1, 5, 8, 11 and 14, and every other value goes to its default.
     * onColorChanged handles 0, 3, 4, 6, 7, 9, 10, 12, 13, 15 and 16, with its own default. As a
     * sticker view listener, 29 logs for PhotoCollageEditorActivity and 2 for PhotoCollageActivity.
     */
    public final int type;
    /**
     * Its runtime class must match the cast the type selects: a SaveBitmapTask for dismiss types
     * other than 8, an ImagePreviewActivity for 8, and the named activity or listener for each
     * colour type. A mismatch throws ClassCastException only when the callback fires.
     */
    public final Object target;

    /**
     * Neither argument is checked, so a wrong pairing is not detected here.
     */
    public StickerEventHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Any type not listed here falls to default, which expects a SaveBitmapTask whose committer is a
     * CollageEditorActivity5.
     */
    @Override
    public final void onDismiss() {
        int i = type;
        Object target = this.target;
        switch (i) {
            // Order within this branch is toast, counter, start SharePhotoActivity from the task's
            // context, then finish the committer, so the share screen is requested before the
            // editor closes.
            case 1: {
                SaveBitmapTask task = (SaveBitmapTask) target;
                Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                // IdGroups.counter is static and shared; every SaveBitmapTask branch sets 2, while
                // the preview branch sets 1.
                IdGroups.counter = 2;
                Context context = task.context;
                Intent intent = new Intent(context, SharePhotoActivity.class);
                task.context.startActivity(intent);
                ((PhotoCollageEditorActivity) task.committer).finish();
                break;
            }
            // Same sequence as type 1; only the class the committer is cast to before finish
            // differs, here StickerEditorActivity.
            case 5: {
                SaveBitmapTask task = (SaveBitmapTask) target;
                Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                IdGroups.counter = 2;
                Context context = task.context;
                Intent intent = new Intent(context, SharePhotoActivity.class);
                task.context.startActivity(intent);
                ((StickerEditorActivity) task.committer).finish();
                break;
            }
            // Preview branch: no toast and no activity is finished, and target itself is the
            // ImagePreviewActivity that serves as the Context for the new screen.
            case 8: {
                IdGroups.counter = 1;
                final File imageFile = AppConfig.saveDirectory;
                Context context = (ImagePreviewActivity) target;
                context.startActivity(new Intent(context, SharePhotoActivity.class));
                break;
            }
            // Same sequence as type 1 with the committer cast to CollageEditorActivity.
            case 11: {
                SaveBitmapTask task = (SaveBitmapTask) target;
                Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                IdGroups.counter = 2;
                Context context = task.context;
                Intent intent = new Intent(context, SharePhotoActivity.class);
                task.context.startActivity(intent);
                ((CollageEditorActivity) task.committer).finish();
                break;
            }
            // Same sequence as type 1 with the committer cast to CollageEditorActivity3.
            case 14: {
                SaveBitmapTask task = (SaveBitmapTask) target;
                Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                IdGroups.counter = 2;
                Context context = task.context;
                Intent intent = new Intent(context, SharePhotoActivity.class);
                task.context.startActivity(intent);
                ((CollageEditorActivity3) task.committer).finish();
                break;
            }
            // Reached by every type other than the five above, including all colour-picker types,
            // so a handler built for colour use fails at the cast if it is ever dismissed.
            default: {
                SaveBitmapTask task = (SaveBitmapTask) target;
                Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                IdGroups.counter = 2;
                Context context = task.context;
                Intent intent = new Intent(context, SharePhotoActivity.class);
                task.context.startActivity(intent);
                ((CollageEditorActivity5) task.committer).finish();
                break;
            }
        }
    }

    public final void onStickerNoOp() {
    }

    /**
     * These sticker view events only write a fixed debug line and change no state: under
     * PhotoCollageEditorActivity's tag for type 29, under PhotoCollageActivity's for any other type.
     */
    @Override
    public final void onLoad() {
        // The early return keeps type 29 from reaching the second log call; the same split is used
        // by each sticker callback below.
        if (type == 29) {
            String path = PhotoCollageEditorActivity.imagePath;
            Log.d("K96333321", "onStickerFlipped");
            return;
        }
        String tag = PhotoCollageActivity.selectedImagePath;
        Log.d("K96333331", "onStickerFlipped");
    }

    @Override
    public final void onPause() {
        if (type == 29) {
            String path = PhotoCollageEditorActivity.imagePath;
            Log.d("K96333321", "onStickerClicked");
            return;
        }
        String tag = PhotoCollageActivity.selectedImagePath;
        Log.d("K96333331", "onStickerClicked");
    }

    @Override
    public final void onJump() {
        if (type == 29) {
            String path = PhotoCollageEditorActivity.imagePath;
            Log.d("K96333321", "onDoubleTapped: double tap will be with two click");
            return;
        }
        String tag = PhotoCollageActivity.selectedImagePath;
        Log.d("K96333331", "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public final void onGo() {
        if (type == 29) {
            String path = PhotoCollageEditorActivity.imagePath;
            Log.d("K96333321", "onStickerDeleted");
            return;
        }
        String tag = PhotoCollageActivity.selectedImagePath;
        Log.d("K96333331", "onStickerDeleted");
    }

    @Override
    public final void onDone() {
        if (type == 29) {
            String path = PhotoCollageEditorActivity.imagePath;
            Log.d("K96333321", "onStickerZoomFinished");
            return;
        }
        String tag = PhotoCollageActivity.selectedImagePath;
        Log.d("K96333331", "onStickerZoomFinished");
    }

    @Override
    public final void onWait() {
        if (type == 29) {
            String path = PhotoCollageEditorActivity.imagePath;
            Log.d("K96333321", "onStickerDragFinished");
            return;
        }
        String tag = PhotoCollageActivity.selectedImagePath;
        Log.d("K96333331", "onStickerDragFinished");
    }

    @Override
    public final void onColorChanged(int color) {
        int i = type;
        Object target = this.target;
        switch (i) {
            // Only the text colour changes here; the colour is not stored in any field, unlike the
            // background cases.
            case 0: {
                PhotoCollageEditorActivity pc = ((PhotoCollageEditorActivity) target);
                pc.textEditText.setTextColor(color);
                break;
            }
            // The colour is kept in backgroundColor and applied to the view in the same step, so
            // the stored value and the shown background stay equal.
            case 3: {
                CollageEditorActivity2 ct = ((CollageEditorActivity2) target);
                ct.backgroundColor = color;
                ct.textEditor.setBackgroundColor(color);
                break;
            }
            // Text colour only, with nothing stored, as in type 0.
            case 4:
                ((StickerEditorActivity) target).customedittext.setTextColor(color);
                break;
            // Stores then applies, like type 3, but into textBackgroundColor and textEditText.
            case 6: {
                K96333351 pc = ((K96333351) target);
                pc.textBackgroundColor = color;
                pc.textEditText.setBackgroundColor(color);
                break;
            }
            // Two casts of the same target: store the colour, then apply it to txtenter.
            case 7:
                ((PhotoCollageActivity3) target).backgroundColor = color;
                ((PhotoCollageActivity3) target).txtenter.setBackgroundColor(color);
                break;
            // Builds a copy of the current image filled with the picked colour, keeping the
            // source's transparent areas, then hands it through createBlurredShadow to magicView.
            case 9: {
                Bitmap image = ((FontItemClickListener) target).editor.magicView.getImage();

                // The rect spans the whole image, so the fill bitmap has exactly the source's
                // width and height.
                Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
                Bitmap fill = Bitmap.createBitmap(rect.width(), rect.height(),
                        Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(fill);
                c.drawColor(color);
                // One int per pixel; for a 200 by 100 image this is 20000 entries in each array.
                int length = rect.width() * rect.height();
                int[] orig = new int[length];
                int[] colored = new int[length];

                // The stride equals the width, so rows are packed and pixel (x, y) sits at index y
                // times width plus x in both arrays.
                image.getPixels(orig, 0, rect.width(), 0, 0, rect.width(), rect.height());
                fill.getPixels(colored, 0, rect.width(), 0, 0, rect.width(), rect.height());

                // Clear the fill wherever the source image is fully transparent
                for (int p = 0; p < length; p++) {
                    // The test compares the whole packed ARGB int with 0, so a pixel is cleared
                    // only when alpha and all three colour channels are zero.
                    if (orig[p] == 0) {
                        colored[p] = 0;
                    }
                }
                // Writes the masked pixels back over the solid fill before it is passed on.
                fill.setPixels(colored, 0, rect.width(), 0, 0, rect.width(), rect.height());

                ((FontItemClickListener) target).editor.magicView.setImages(((FontItemClickListener) target).editor.createBlurredShadow(fill));
                break;
            }
            // Stores then applies, into bgColor and textEditor.
            case 10:
                ((CollageEditorActivity) target).bgColor = color;
                ((CollageEditorActivity) target).textEditor.setBackgroundColor(color);
                break;
            case 12: {
                // A square overlay with screenWidth on both sides; screenWidth must be positive,
                // or createBitmap throws IllegalArgumentException.
                AppConfig.overlayBitmap = Bitmap.createBitmap(AppConfig.screenWidth, AppConfig.screenWidth, Bitmap.Config.ARGB_8888);
                new Canvas(AppConfig.overlayBitmap).drawColor(color);
                // Both static fields now refer to the same Bitmap object, so later drawing on one
                // is seen through the other.
                AppConfig.secondBitmap = AppConfig.overlayBitmap;
                ThemeOptionClickListener optionFragment = ((ThemeOptionClickListener) target);
                // The overlay is wrapped as a drawable using the activity's resources, masked by
                // maskBitmap, given a shadow by createShadowBitmap and only then set on
                // canvasView.
                optionFragment.activity.canvasView.setImages(optionFragment.activity.createShadowBitmap(optionFragment.activity.maskBitmap(new BitmapDrawable(optionFragment.activity.getResources(), AppConfig.overlayBitmap))));
                break;
            }
            // Stores then applies, into bgColor and customEditText.
            case 13: {
                CollageEditorActivity3 editor_2 = (CollageEditorActivity3) target;
                editor_2.bgColor = color;
                editor_2.customEditText.setBackgroundColor(color);
                break;
            }
            // Same overlay steps as type 12, but the drawable goes through maskDrawableToImage and
            // addEdgeShadow into magicView.
            case 15: {
                AppConfig.overlayBitmap = Bitmap.createBitmap(AppConfig.screenWidth, AppConfig.screenWidth, Bitmap.Config.ARGB_8888);
                new Canvas(AppConfig.overlayBitmap).drawColor(color);
                AppConfig.secondBitmap = AppConfig.overlayBitmap;
                BackgroundPickClickListener bgFragment = ((BackgroundPickClickListener) target);
                bgFragment.activity.magicView.setImages(bgFragment.activity.addEdgeShadow(bgFragment.activity.maskDrawableToImage(new BitmapDrawable(bgFragment.activity.getResources(), AppConfig.overlayBitmap))));
                break;
            }
            // Stores then applies, into backgroundColor and textEditor.
            case 16: {
                CollageEditorActivity5 editor_3 = (CollageEditorActivity5) target;
                editor_3.backgroundColor = color;
                editor_3.textEditor.setBackgroundColor(color);
                break;
            }
            // Same overlay steps as type 12, routed through the ThemeSelectClickListener's owner,
            // whose maskToImage and addShadow results go to fc.
            default: {
                AppConfig.overlayBitmap = Bitmap.createBitmap(AppConfig.screenWidth, AppConfig.screenWidth, Bitmap.Config.ARGB_8888);
                new Canvas(AppConfig.overlayBitmap).drawColor(color);
                AppConfig.secondBitmap = AppConfig.overlayBitmap;
                ThemeSelectClickListener themeFragment = ((ThemeSelectClickListener) target);
                themeFragment.owner.fc.setImages(themeFragment.owner.addShadow(themeFragment.owner.maskToImage(new BitmapDrawable(themeFragment.owner.getResources(), AppConfig.overlayBitmap))));
                break;
            }
        }
    }
}
