package com.bramerel.collage.maker.phototool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.AppDriver;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/** The taps of a user in the BR photo editors that the PIP, sticker and free-collage tests share. */
final class EditorSteps {

    private EditorSteps() {
    }

    /** Main menu, the given menu entry, the gallery answers with the photo: the editor it opens. */
    static Activity open(String menuEntry, File photo) {
        MainMenuActivity menu = AppDriver.mainMenu();
        AppDriver.findByText(menu.getWindow().getDecorView(), menuEntry).performClick();
        AppDriver.answerPick(menu, photo);
        return AppDriver.next(menu);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the sticker dialog and taps its first sticker. */
    static void addSticker(Activity editor) {
        AppDriver.click(editor, R.id.imgstickerclick);
        Dialog dialog = dialog();
        GridView grid = dialog.findViewById(R.id.gridviewstickers);
        dialog.findViewById(R.id.imgstickerlove).performClick();
        tap(grid, 0);
    }

    /** A finger's touch on the view at (x, y): down, move or up. */
    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps the cell at the position of a dialog's grid (its clickable view). */
    static void tap(GridView grid, int position) {
        clickable(grid.getAdapter().getView(position, null, grid)).performClick();
        AppDriver.idle(100);
    }

    /** Taps a fancy-text style, types the text into the dialog it opens and confirms. */
    static void fancyText(Activity editor, int style, String text) {
        AppDriver.click(editor, style);
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText(text);
        dialog.findViewById(R.id.ok).performClick();
        AppDriver.idle(100);
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Bitmap bitmap(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    static boolean reddish(int color) {
        return Color.red(color) > 150 && Color.green(color) < 100 && Color.blue(color) < 100 && Color.alpha(color) > 200;
    }

    static boolean bluish(int color) {
        return Color.blue(color) > 150 && Color.red(color) < 100 && Color.green(color) < 100 && Color.alpha(color) > 200;
    }

    /** Runs the text-art screen the editor opened: a name, the photo behind its letters, Done per letter. */
    static void textArt(Activity editor, String name, File photo) {
        TextArtActivity art = (TextArtActivity) AppDriver.next(editor);
        ((EditText) dialog().findViewById(R.id.edittext)).setText(name);
        dialog().findViewById(R.id.ok).performClick();
        AppDriver.idle(100);
        if (shadowOf(art).peekNextStartedActivityForResult() != null) {
            AppDriver.answerPick(art, photo);
        }
        for (int i = 0; i < 20 && !art.isFinishing(); i++) {
            AppDriver.click(art, R.id.ll_save);
        }
        AppDriver.returnResult(editor, art);
    }
}
