package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import app.ads.AdDismissListener;
import app.callback.PhotoEditCallback;
import app.callback.SaveBitmapTask;
import app.editor.ui.AppConfig;
import app.editor.ui.ColorOptionClickListener;
import app.editor.ui.IdGroups;
import app.editor.ui.ThemeOptionClickListener2;
import app.editor.ui.ToolSelectClick;

import color.ColorChangeListener;
import colorpicker.ColorPickerListener;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;
import com.bramerel.collage.maker.phototool.K96333351;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;
import com.bramerel.collage.maker.phototool.StickerEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SharePhotoActivity;

/**
 * One callback class for several editors, like StickerEventHandler and StickerEventDispatcher but
 * with its own kind numbers. kind picks the behaviour and fixes the runtime class of target; a
 * target of another class throws ClassCastException when the callback runs.
 * <ul>
 * <li>Colour picker (onColorChanged): 0, 8, 9, 12, 15 set an editor's text background, 1, 4, 5
 * its text colour, 11, 14, 17 fill the HD canvas background with the colour.</li>
 * <li>Touch image view hooks (onStart, onStop): 7 and 18, nothing to do.</li>
 * <li>Sticker view operations: 3, StickerEditorActivity, log only.</li>
 * <li>Ad dismissed after a save (onDismiss): 2, 6, 10, 13, 16, the SaveBitmapTask of an editor.</li>
 * </ul>
 */
public final class k9 implements ColorPickerListener, ColorChangeListener, PhotoEditCallback, AdDismissListener {
    public final int kind;
    public final Object target;

    public k9(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each text case stores the colour where the editor keeps it (if it does) and shows it on the
     * text field at once, so the field follows the picker live.
     */
    @Override
    public final void onColorChanged(int color) {
        switch (this.kind) {
            case 0: {
                PhotoCollageActivity activity = (PhotoCollageActivity) this.target;
                activity.TextColor = color;
                activity.cusedtext.setBackgroundColor(color);
                break;
            }
            case 1:
                ((CollageEditorActivity2) this.target).textEditor.setTextColor(color);
                break;
            case 4:
                ((K96333351) this.target).textEditText.setTextColor(color);
                break;
            case 5:
                ((PhotoCollageActivity3) this.target).txtenter.setTextColor(color);
                break;
            case 8: {
                CollageTextEditorActivity activity = (CollageTextEditorActivity) this.target;
                activity.textColor = color;
                activity.textEditor.setBackgroundColor(color);
                break;
            }
            case 9: {
                KeyboardTextActivity activity = (KeyboardTextActivity) this.target;
                activity.backgroundColor = color;
                activity.customEditText.setBackgroundColor(color);
                break;
            }
            case 11: {
                // The square overlay at screenWidth is the new background; overlayBitmap and
                // secondBitmap share it, as after picking a background drawable.
                ToolSelectClick listener = (ToolSelectClick) this.target;
                fillOverlay(color);
                listener.editor.collageView.setImages(listener.editor.blurBitmap(listener.editor.drawableToMaskedBitmap(
                        new BitmapDrawable(listener.editor.getResources(), AppConfig.overlayBitmap))));
                break;
            }
            case 12: {
                CollageEditorActivity4 activity = (CollageEditorActivity4) this.target;
                activity.backgroundColor = color;
                activity.customEditText.setBackgroundColor(color);
                break;
            }
            case 14: {
                ColorOptionClickListener listener = (ColorOptionClickListener) this.target;
                fillOverlay(color);
                listener.editor.canvasView.setImages(listener.editor.addShadow(listener.editor.maskWithImageAlpha(
                        new BitmapDrawable(listener.editor.getResources(), AppConfig.overlayBitmap))));
                break;
            }
            case 15: {
                PhotoCollageEditorActivity activity = (PhotoCollageEditorActivity) this.target;
                activity.backgroundColor = color;
                activity.textEditor.setBackgroundColor(color);
                break;
            }
            default: {
                // 17
                ThemeOptionClickListener2 listener = (ThemeOptionClickListener2) this.target;
                fillOverlay(color);
                listener.activity.clgmagicview.setImages(listener.activity.addShadow(listener.activity.buildMaskedBitmap(
                        new BitmapDrawable(listener.activity.getResources(), AppConfig.overlayBitmap))));
                break;
            }
        }
    }

    /**
     * A new screenWidth by screenWidth bitmap filled with color becomes both overlayBitmap and
     * secondBitmap.
     */
    private static void fillOverlay(int color) {
        AppConfig.overlayBitmap = Bitmap.createBitmap(AppConfig.screenWidth, AppConfig.screenWidth, Bitmap.Config.ARGB_8888);
        new Canvas(AppConfig.overlayBitmap).drawColor(color);
        AppConfig.secondBitmap = AppConfig.overlayBitmap;
    }

    /**
     * The touch image view's gesture hooks (kinds 7 and 18) change nothing; the view moves the
     * image itself.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    /**
     * Sticker operations of StickerEditorActivity (kind 3) are only logged.
     */
    @Override
    public final void onGo() {
        int mode = StickerEditorActivity.DEFAULT_MODE;
        Log.d("K9633334111", "onStickerDeleted");
    }

    @Override
    public final void onWait() {
        int mode = StickerEditorActivity.DEFAULT_MODE;
        Log.d("K9633334111", "onStickerDragFinished");
    }

    @Override
    public final void onJump() {
        int mode = StickerEditorActivity.DEFAULT_MODE;
        Log.d("K9633334111", "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public final void onDone() {
        int mode = StickerEditorActivity.DEFAULT_MODE;
        Log.d("K9633334111", "onStickerZoomFinished");
    }

    @Override
    public final void onPause() {
        int mode = StickerEditorActivity.DEFAULT_MODE;
        Log.d("K9633334111", "onStickerClicked");
    }

    @Override
    public final void onLoad() {
        int mode = StickerEditorActivity.DEFAULT_MODE;
        Log.d("K9633334111", "onStickerFlipped");
    }

    /**
     * After a saved editor image (the ad, if any, is gone): the share screen opens on the saved
     * file (counter 2) and the editor that saved it finishes.
     */
    @Override
    public final void onDismiss() {
        SaveBitmapTask task = (SaveBitmapTask) this.target;
        Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
        IdGroups.counter = 2;
        task.context.startActivity(new Intent(task.context, SharePhotoActivity.class));
        switch (this.kind) {
            case 2:
                ((CollageEditorActivity2) task.committer).finish();
                break;
            case 6:
                ((PhotoCollageActivity3) task.committer).finish();
                break;
            case 10:
                ((KeyboardTextActivity) task.committer).finish();
                break;
            case 13:
                ((CollageEditorActivity4) task.committer).finish();
                break;
            default:
                // 16
                ((PhotoCollageEditorActivity) task.committer).finish();
                break;
        }
    }
}
