/*
 * Receives colors from a picker and sends each one to one of three editor activities, chosen by
 * the mode given at construction. The stored Activity is cast to the matching type, so it must
 * agree with the mode or the cast fails. Each branch checks that editor's own flag. When the flag
 * is clear, the color is saved under color_1 and pushed into the editor's CollageCanvasView field
 * and paint. When it is set, the color is only saved under color_2.
 */
package app.editor.ui;

import android.app.Activity;
import android.content.SharedPreferences;

import color.ColorChangeListener;
import colorpicker.ColorPickerListener;
import drawing.CanvasHelper;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

/**
 * Color picker listener shared by three editors; {@code mode} selects the
 * editor: 0 → CollageEditorActivity5, 1 → PhotoCollageEditorActivity,
 * anything else → BackgroundEditorActivity.
 *
 * <p>In the editor's second-color state the picked color is stored as
 * "color_2"; otherwise it is stored as "color_1" and applied to the
 * editor's view.</p>
 */
public final class ColorSelectCallback implements ColorPickerListener, ColorChangeListener {

	public final int                  mode;
	public final Activity      activity;
	public final SharedPreferences preferences;

	public ColorSelectCallback(Activity activity, SharedPreferences prefs, int mode) {
		this.activity    = activity;
		this.preferences = prefs;
		this.mode        = mode;
	}

	/**
	 * Opening and closing the picker change neither preferences nor any view.
	 */
	@Override public void onStart() { }

	@Override public void onStop() { }

	@Override
	public void onColorChanged(int color) {
		// The default branch is written between cases 1 and 0, but it still runs only for modes
		// other than 0 and 1. A mode of 2 or -1 therefore goes to BackgroundEditorActivity.
		switch (mode) {
			case 1 -> {
				PhotoCollageEditorActivity act = (PhotoCollageEditorActivity) activity;
				if (!act.pickTextColor) {
					CanvasHelper.putInt(preferences, "color_1", color);
					CollageCanvasView view = act.fc;
					// Both the view's color field and its paint are set, and then invalidate
					// redraws the canvas with the new color.
					view.color = color;
					view.paint.setColor(color);
					view.invalidate();
				} else {
					// In the second-color state the canvas view is left untouched, and only the
					// preference changes.
					CanvasHelper.putInt(preferences, "color_2", color);
				}
			}
			default -> {
				BackgroundEditorActivity act = (BackgroundEditorActivity) activity;
				if (!act.colorTextSelected) {
					CanvasHelper.putInt(preferences, "color_1", color);
					CollageCanvasView view = act.clgmagicview;
					view.color = color;
					view.paint.setColor(color);
					view.invalidate();
				} else {
					CanvasHelper.putInt(preferences, "color_2", color);
				}
			}
			case 0 -> {
				CollageEditorActivity5 act = (CollageEditorActivity5) activity;
				if (!act.useSecondaryColor) {
					CanvasHelper.putInt(preferences, "color_1", color);
					CollageCanvasView view = act.magicView;
					view.color = color;
					view.paint.setColor(color);
					view.invalidate();
				} else {
					CanvasHelper.putInt(preferences, "color_2", color);
				}
			}
		}
	}
}
