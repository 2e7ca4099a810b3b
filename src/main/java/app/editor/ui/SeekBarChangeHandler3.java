package app.editor.ui;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import imaging.BitmapBlur;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

/**
 * SeekBar handler for CollageEditorActivity4; {@code mode} selects the behaviour.
 *
 * <ul>
 *   <li>{@link #MODE_TEXT_BG_ALPHA} — sets the alpha of the text editor's
 *       background color.</li>
 *   <li>{@link #MODE_STROKE_WIDTH} — sets the view's stroke width (at
 *       least 10).</li>
 *   <li>any other mode — stores the progress and, when the user releases the
 *       bar, rebuilds the overlay image with it (via {@link BitmapBlur#blurToLevel}).</li>
 * </ul>
 */
public final class SeekBarChangeHandler3 implements SeekBar.OnSeekBarChangeListener {

	static final int MODE_TEXT_BG_ALPHA = 0;
	static final int MODE_STROKE_WIDTH  = 1;

	public final int                  mode;
	public final CollageEditorActivity4 host;

	public SeekBarChangeHandler3(CollageEditorActivity4 host, int mode) {
		this.mode = mode;
		this.host = host;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch (mode) {
			case MODE_TEXT_BG_ALPHA -> {
				// progress is the alpha, so the bar must stay within 0..255; 256 shifts out to
				// alpha 0. RGB comes from backgroundColor.
				host.customEditText.setBackgroundColor(
						Color.argb(progress, Color.red(host.backgroundColor),
								Color.green(host.backgroundColor),
								Color.blue(host.backgroundColor)));
			}
			case MODE_STROKE_WIDTH -> {
				// Widths below 10 are raised to 10, e.g. progress 3 gives stroke 10.
				int width = Math.max(progress, 10);
				host.getClass();
				CollageCanvasView view = host.magicView;
				// Both the field and the paint are set so the stored width and the drawing agree.
				view.strokeWidth = width;
				view.paint.setStrokeWidth(width);
				view.invalidate();
			}
			// Other modes only store progress while dragging; the image is rebuilt once, on
			// release.
			default -> host.textAlignMode = progress;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) { }

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		switch (mode) {
			case MODE_TEXT_BG_ALPHA, MODE_STROKE_WIDTH -> {
				// no-op on stop
			}
			default -> {
				CollageEditorActivity4 editor = host;
				// A stored 0 becomes 1, and the overlay is shown without BitmapBlur.blurToLevel
				// instead of passing 0 to it.
				if (editor.textAlignMode == 0) {
					editor.textAlignMode = 1;
					editor.magicView.setImages(editor.addEdgeShadow(editor.maskDrawableToImage(
							new BitmapDrawable(editor.getResources(), AppConfig.overlayBitmap))));
					return;
				}
				// The result goes to secondBitmap while overlayBitmap stays the source, so
				// repeated releases do not compound.
				AppConfig.secondBitmap = BitmapBlur.blurToLevel(
						editor, AppConfig.overlayBitmap, editor.textAlignMode);
				editor.magicView.setImages(editor.addEdgeShadow(editor.maskDrawableToImage(
						new BitmapDrawable(editor.getResources(), AppConfig.secondBitmap))));
			}
		}
	}
}
