/*
 * Does two kinds of background work, chosen once by mode and read in all three AsyncTask
 * callbacks. In mode 0, onPreExecute shows a progress dialog. doInBackground then decodes the
 * picture at the given path, builds the selected cell's outline in canvas coordinates and posts
 * the new layer to the main thread. onPostExecute dismisses the dialog and redraws. In other
 * modes, doInBackground joins one decoded drawable per non-space character of TextState.text onto
 * owner.fallbackBitmap. Once the whole text is consumed, onPostExecute shrinks that strip, adds it
 * as a locked layer and resets the bitmaps. Shared state lives in owner fields and TextState.text,
 * used from both the worker and main threads.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

import drawing.CanvasHelper;
import imaging.BitmapLoader;
import app.callback.TextState;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

// mode 0 loads a picture into the selected collage cell, any other mode turns the typed letters into one image
public final class LetterImageTask extends AsyncTask<Object, Void, Object>
{
	/**
	 * Set at construction and never changed. A value of 0 selects the picture branch in every
	 * callback; any other value selects the letter branch.
	 */
	public final int mode;
	/**
	 * The activity whose fields carry the input and output: cell index, frame id, scale factors,
	 * text position, bitmaps and the progress dialog. doInBackground reads and writes these fields
	 * off the main thread, while onPreExecute and onPostExecute use them on it.
	 */
	public final CollageEditorActivity4 owner;

	/**
	 * Nothing starts here. The caller must still execute the task, and for mode 0 must pass the
	 * image path as a String array.
	 */
	public LetterImageTask(CollageEditorActivity4 owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	/**
	 * Runs off the UI thread. Mode 0 expects a single image path; every other mode reads
	 * TextState.text and keeps its progress in owner fields. Both branches always return null,
	 * which onPostExecute relies on.
	 */
	@Override
	public final Object doInBackground(Object aarg[])
	{
		// case 0 returns from inside its own block, so it never falls through into default.
		switch(mode) {
			case 0: {
				// The cast needs the varargs array itself to be a String[], as when execute is
				// called with a String array. Only the first entry is used.
				String imagePath = ((String[]) aarg)[0];
				// Centres and outlines both come from frameId and are both indexed by
				// selectedIndex - 1. So selectedIndex counts cells from 1 and must lie within both
				// arrays.
				float[][] centers = owner.layoutProvider.getCenters(owner.frameId);
				float[][][] outlines = FrameLayouts.getPaths(owner.frameId);
				Path path = new Path();
				// Centre of the selected cell; with selectedIndex 3 this is centers[2].
				float[] fArr = centers[owner.selectedIndex - 1];
				float f = fArr[0];
				float f2 = fArr[1];
				// Adding and subtracting 0.0F gives a rectangle of zero size on the centre point.
				// For example, centre (120, 300) gives RectF(120, 300, 120, 300), which
				// mapRectToImage then converts using the screen size.
				RectF rectF = new RectF(f - 0.0F, f2 - 0.0F, f + 0.0F, f2 + 0.0F);
				// The picture is decoded here, off the main thread, with the screen width and
				// height passed as the target size.
				Bitmap bitmap = BitmapLoader.loadScaledBitmap(owner, owner.screenSize.x, owner.screenSize.y, imagePath);
				RectF mapRectToImage = owner.mapRectToImage(owner.screenSize, rectF);
				// Outline vertices of the same cell, each an [x, y] pair before scaling.
				float[][] fArr3 = outlines[owner.selectedIndex - 1];
				// the first vertex starts the outline, the others extend it
				boolean first = true;
				// Each vertex maps to x * scaleX + bounds.left and y * scaleY + bounds.top. For
				// example, x = 10 with scaleX 2 and bounds.left 40 gives 60. An outline with no
				// vertices leaves the path empty.
				for (int i2 = 0; i2 < fArr3.length; i2++) {
					// The canvas bounds are read afresh from the view for every vertex, on this
					// worker thread.
					RectF bounds = owner.magicView.bounds;
					if (first) {
						first = false;
						// moveTo places the start of the contour at the first mapped vertex
						// without drawing an edge.
						path.moveTo(fArr3[i2][0] * owner.scaleX + bounds.left, fArr3[i2][1] * owner.scaleY + bounds.top);
					} else {
						// Each later vertex adds a straight edge from the one before, so vertex
						// order sets the shape of the outline.
						path.lineTo(fArr3[i2][0] * owner.scaleX + bounds.left, fArr3[i2][1] * owner.scaleY + bounds.top);
					}
				}
				// The layer is built on the worker thread but only attached to the canvas in the
				// runnable below. It keeps the image path and starts unlocked and without a
				// border.
				ImageLayer imageSticker = new ImageLayer(bitmap, owner.getResources());
				imageSticker.locked = false;
				imageSticker.sourcePath = imagePath;
				imageSticker.hasBorder = false;
				// The canvas is drawn on the main thread, so the photo is placed there.
				owner.runOnUiThread(() -> {
					// The layer is added before placeLayer is called, and placeLayer receives the
					// mapped rectangle and the outline path built above.
					owner.magicView.addLayer(imageSticker);
					owner.magicView.placeLayer(owner.getBaseContext(), mapRectToImage, path);
					((BitmapHandle) owner.magicView.handles.get(owner.selectedIndex - 1)).visible = true;
					CollageCanvasView textEditorView = owner.magicView;
					// The view receives the count from before the increment. With photoCount 2,
					// the view gets 2 and the activity moves on to 3.
					int i = owner.photoCount;
					owner.photoCount = i + 1;
					textEditorView.photoCount = i;
				});
				// Returns at once. The runnable was queued on the main looper before the result is
				// delivered there, so onPostExecute's redraw comes after the layer is added.
				return null;
			}
			default:
				File file = CollageEditorActivity4.tempDirectory;
				int i;
				// owner.textStyle, not i, is the read position. Each pass advances it by exactly
				// one, so the loop runs text.length() times. Starting from 0, it leaves textStyle
				// equal to the length, which onPostExecute checks before using the strip.
				for(i = 0; i < TextState.text.length(); i++)
					// A space appends no letter image and is passed over, so the letters after it are read too.
					if (Character.isWhitespace(TextState.text.charAt(owner.textStyle))) owner.textStyle++; else
					if(!Character.isWhitespace(TextState.text.charAt(owner.textStyle))) {
						// Only characters that failed the whitespace test reach here.
						// Character.isWhitespace also covers tabs and line breaks, so those add no
						// image either.
						char c = TextState.text.charAt(owner.textStyle);
						// Each letter, in either case, maps to one drawable per textCategory 1 to
						// 5. The letter's position in the alphabet (a=1 … z=26) picks the number
						// after the underscore. Categories outside 1 to 5 and characters other
						// than a-z assign nothing, so the blank fullspace image set here is
						// appended below.
						owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
						// textCategory picks the prefix in order, 1 for a_ up to 5 for e_, so 'A'
						// with category 4 decodes d_1. A match decodes again and replaces the
						// fullspace image decoded just above.
						if(c == 'a' || c == 'A') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_1);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_1);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_1);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_1);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_1);
						}
						// The letter tests are separate ifs rather than an else chain. Every test
						// runs for each character, though at most one can match a single char.
						if(c == 'b' || c == 'B') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_2);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_2);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_2);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_2);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_2);
						}
						// Example: 'c' with textCategory 3 decodes c_3, while 'c' with
						// textCategory 0 or 6 keeps the fullspace image.
						if(c == 'c' || c == 'C') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_3);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_3);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_3);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_3);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_3);
						}
						if(c == 'd' || c == 'D') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_4);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_4);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_4);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_4);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_4);
						}
						// No cache is kept, so a letter repeated in the text is decoded from
						// resources again on each occurrence.
						if(c == 'e' || c == 'E') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_5);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_5);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_5);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_5);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_5);
						}
						if(c == 'f' || c == 'F') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_6);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_6);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_6);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_6);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_6);
						}
						if(c == 'g' || c == 'G') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_7);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_7);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_7);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_7);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_7);
						}
						if(c == 'h' || c == 'H') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_8);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_8);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_8);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_8);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_8);
						}
						// Only the ASCII letters a to z are tested. Accented letters, digits and
						// punctuation fall through every block and append the fullspace image.
						if(c == 'i' || c == 'I') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_9);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_9);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_9);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_9);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_9);
						}
						if(c == 'j' || c == 'J') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_10);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_10);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_10);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_10);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_10);
						}
						if(c == 'k' || c == 'K') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_11);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_11);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_11);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_11);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_11);
						}
						if(c == 'l' || c == 'L') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_12);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_12);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_12);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_12);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_12);
						}
						if(c == 'm' || c == 'M') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_13);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_13);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_13);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_13);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_13);
						}
						if(c == 'n' || c == 'N') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_14);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_14);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_14);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_14);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_14);
						}
						if(c == 'o' || c == 'O') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_15);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_15);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_15);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_15);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_15);
						}
						if(c == 'p' || c == 'P') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_16);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_16);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_16);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_16);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_16);
						}
						if(c == 'q' || c == 'Q') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_17);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_17);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_17);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_17);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_17);
						}
						if(c == 'r' || c == 'R') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_18);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_18);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_18);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_18);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_18);
						}
						if(c == 's' || c == 'S') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_19);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_19);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_19);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_19);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_19);
						}
						if(c == 't' || c == 'T') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_20);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_20);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_20);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_20);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_20);
						}
						if(c == 'u' || c == 'U') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_21);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_21);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_21);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_21);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_21);
						}
						if(c == 'v' || c == 'V') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_22);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_22);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_22);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_22);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_22);
						}
						if(c == 'w' || c == 'W') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_23);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_23);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_23);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_23);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_23);
						}
						if(c == 'x' || c == 'X') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_24);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_24);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_24);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_24);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_24);
						}
						if(c == 'y' || c == 'Y') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_25);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_25);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_25);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_25);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_25);
						}
						// 'z' with textCategory 1 decodes a_26, the highest number in each set.
						if(c == 'z' || c == 'Z') {
							if(owner.textCategory == 1)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.a_26);
							else
							if(owner.textCategory == 2)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.b_26);
							else
							if(owner.textCategory == 3)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.c_26);
							else
							if(owner.textCategory == 4)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.d_26);
							else
							if(owner.textCategory == 5)
								owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.e_26);
						}
						// append the letter image to the right of the image built so far
						Bitmap bitmap1 = owner.fallbackBitmap;
						// fallbackBitmap holds everything appended so far, and placeholderBitmap
						// holds the image for the current character. After a finished run,
						// onPostExecute resets both to fullspace, so a new strip begins with that
						// image on the left.
						Bitmap bitmap2 = owner.placeholderBitmap;
						// Width is the sum of both, and height is that of the new letter: a
						// 300x120 strip plus an 80x120 letter gives 380x120. When heights differ,
						// the result follows the letter, so the older part is cropped, or left
						// transparent, at the bottom.
						Bitmap bitmap3 = Bitmap.createBitmap(bitmap1.getWidth() + bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
						// The old strip is drawn at the origin, then the letter at x equal to the
						// old width, which is 300 in the example above.
						CanvasHelper.drawOnNewCanvas(bitmap3, bitmap1, 0.0F, 0.0F, null).drawBitmap(bitmap2, bitmap1.getWidth(), 0.0F, null);
						// Replacing the field makes the next character append to this new, wider
						// bitmap.
						owner.fallbackBitmap = bitmap3;
						// Together with the whitespace branch, this keeps exactly one step of the
						// read position per loop pass.
						owner.textStyle++;
						// Logs the position after the step, e.g. position=4 once the fourth
						// character is done.
						Log.i("", (new StringBuilder()).append("position=").append(owner.textStyle).toString());
					}
				return null;
		}
	}

	@Override
	public final void onPostExecute(Object obj) {
		switch(mode) {
			case 0:
				// Closes the dialog that onPreExecute showed in this mode. The layer was added by
				// the runnable queued in doInBackground, and invalidate asks the canvas to redraw
				// with it.
				owner.progressDialog.dismiss();
				owner.magicView.invalidate();
				return;
			default:
				// Runs only when every character was consumed, that is, when textStyle reached the
				// text length. An empty text with textStyle 0 also passes and takes the halving
				// branch.
				if(TextState.text.length() == owner.textStyle) {
					// longer texts are shrunk more so the result stays a usable size
					if(TextState.text.length() <= 10) {
						// Up to 10 characters the strip is halved. Sizes use integer division, so
						// 1001x120 becomes 500x60.
						owner.fallbackBitmap = owner.scaleBitmap(owner.fallbackBitmap, owner.fallbackBitmap.getWidth() / 2, owner.fallbackBitmap.getHeight() / 2);
					} else if(TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
						// 11 to 15 characters divide both sides by 3, e.g. a 1300x120 strip
						// becomes 433x40.
						owner.fallbackBitmap = owner.scaleBitmap(owner.fallbackBitmap, owner.fallbackBitmap.getWidth() / 3, owner.fallbackBitmap.getHeight() / 3);
					} else if(TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
						// 16 to 20 characters divide by 4, e.g. 1600x120 becomes 400x30.
						owner.fallbackBitmap = owner.scaleBitmap(owner.fallbackBitmap, owner.fallbackBitmap.getWidth() / 4, owner.fallbackBitmap.getHeight() / 4);
					} else {
						// 21 or more characters divide by 5, e.g. 2100x120 becomes 420x24.
						owner.fallbackBitmap = owner.scaleBitmap(owner.fallbackBitmap, owner.fallbackBitmap.getWidth() / 5, owner.fallbackBitmap.getHeight() / 5);
					}
					// The scaled strip becomes a new layer. Unlike the mode 0 photo layer, it is
					// locked and has clipping turned off.
					ImageLayer imagesticker1 = new ImageLayer(owner.fallbackBitmap, owner.getResources());
					owner.magicView.addLayer(imagesticker1);
					imagesticker1.clipEnabled = false;
					imagesticker1.locked = true;
					owner.magicView.getImage().getWidth();
					owner.magicView.getImage().getHeight();
					owner.magicView.fitLayer(owner);
					owner.magicView.invalidate();
					// Both bitmaps go back to the fullspace image so the next text starts a fresh
					// strip. owner.textStyle is not reset here and keeps the old text length.
					owner.fallbackBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
					owner.placeholderBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
				}
				// onPreExecute creates no dialog in this mode, so any dialog here was set up
				// elsewhere or left by an earlier mode 0 task. The check covers the case where
				// none was ever made.
				if(owner.progressDialog != null) {
					owner.progressDialog.dismiss();
				}
				super.onPostExecute((Void) obj);
				return;
		}
	}

	@Override
	public final void onPreExecute() {
		switch(mode) {
			case 0:
				// Runs on the main thread before doInBackground, so the dialog is showing before
				// the picture is decoded. It is stored on owner so that onPostExecute can close
				// it.
				owner.progressDialog = new ProgressDialog(owner, 2);
				owner.progressDialog.setTitle("Please Wait");
				owner.progressDialog.setMessage("Loading Picture...");
				owner.progressDialog.setIndeterminate(false);
				// Not cancelable, so the back key cannot close it; in this class it is closed by
				// onPostExecute in mode 0.
				owner.progressDialog.setCancelable(false);
				owner.progressDialog.show();
				return;
			default:
				// The letter mode shows no dialog of its own, and the base AsyncTask method does
				// nothing.
				super.onPreExecute();
				return;
		}
	}
}
