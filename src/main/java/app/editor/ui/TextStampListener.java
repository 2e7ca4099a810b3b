package app.editor.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * "Done" tool click. Renders the live text editor view to a bitmap, drops it
 * as a sticker on magicView, and dismisses the text dialog; asks for text
 * when the editor is empty.
 */
public final class TextStampListener implements View.OnClickListener {

	public final CollageTextEditorActivity editor;

	public TextStampListener(CollageTextEditorActivity editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		CollageTextEditorActivity me = editor;
		// Empty text stops here with a prompt; the dialog stays open and no sticker is added.
		if (me.textEditor.getText().toString().length() == 0) {
			Toast.makeText(me, "Please Add Text", 0).show();
			return;
		}
		// Focus is removed before rendering, so the text cursor is not drawn into the bitmap.
		me.textEditor.setFocusableInTouchMode(false);
		me.textEditor.setFocusable(false);
		me.textEditor.clearFocus();
		me.keyboardButton.setBackgroundResource(R.drawable.text_font);
		me.fontButton.setBackgroundResource(R.drawable.text_font);
		me.colorButton.setBackgroundResource(R.drawable.text_font);
		me.textureButton.setBackgroundResource(R.drawable.text_font);
		me.alignButton.setBackgroundResource(R.drawable.text_font);
		// Only the done tab is highlighted.
		me.textDoneButton.setBackgroundResource(R.color.color_text2);
		CollageTextEditorActivity.hideKeyboard(me, me.textEditor);
		me.magicView.drawMode = false;

		View vw = me.textEditor;
		Bitmap bitmap = null;
		// A view not laid out yet has height 0. It is measured at its own size and laid out
		// at the origin so the bitmap gets a real size.
		if (vw.getMeasuredHeight() <= 0) {
			vw.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(vw.getMeasuredWidth(),
					vw.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			vw.layout(0, 0, vw.getMeasuredWidth(), vw.getMeasuredHeight());
			vw.draw(c);
		} else {
			// An already laid out view is drawn at its current size.
			bitmap = Bitmap.createBitmap(vw.getWidth(),
					vw.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			vw.layout(vw.getLeft(), vw.getTop(),
					vw.getRight(), vw.getBottom());
			vw.draw(c);
		}

		Resources resources = me.getResources();
		ImageLayer is = new ImageLayer(bitmap, resources);
		me.magicView.addLayer(is);
		// The flags are set after addSticker but apply to the same sticker object.
		is.clipEnabled = false;
		is.locked      = true;
		me.magicView.getImage().getWidth();
		me.magicView.getImage().getHeight();
		me.magicView.fitLayer(me);
		me.magicView.invalidate();
		// The dialog closes only after the sticker is attached and the view redrawn.
		me.textDialog.dismiss();
	}
}
