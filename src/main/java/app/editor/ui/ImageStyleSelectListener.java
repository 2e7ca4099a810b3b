package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * Tap listener that resolves the image view's id to a style index via
 * {@link ImageIdLookup#idTable} and passes the index to the callback.
 */
public final class ImageStyleSelectListener implements View.OnClickListener {

	public final SelectionListener callback;
	public final ImageView       imageView;

	public ImageStyleSelectListener(ImageView imageView, SelectionListener callback) {
		this.callback = callback;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		// The view id indexes idTable. idTable must be assigned and long enough for that id,
		// otherwise this click throws.
		int id = ImageIdLookup.idTable[imageView.getId()];
		callback.onStateChanged(id);
	}
}
