/*
 * Builds editor content on a worker thread in one of two ways. The first places a decoded photo
 * into the selected collage slot, together with the slot's outline path. The second stitches one
 * drawable per character, left to right, into a single strip that becomes a locked sticker. For a
 * photo, onPreExecute shows a progress dialog the user cannot cancel, doInBackground decodes the
 * file and traces the outline, and then it posts the layer placement to the UI thread;
 * onPostExecute dismisses the dialog and redraws. For text, doInBackground grows
 * editor.fullspaceBitmapCopy one character at a time while advancing editor.lastAction, and
 * onPostExecute checks that every character was used, shrinks the strip by a factor tied to the
 * text length, adds it as a layer and reseeds both bitmaps with the blank image. All state lives
 * on the editor and in the static TextState.text, so a text run must start with lastAction at 0
 * and a non-null seed strip.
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

import imaging.BitmapLoader;
import app.callback.TextState;
import drawing.CanvasHelper;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Runs one of two jobs, chosen by mode. Mode 0 decodes a picture into the selected frame slot. Any
 * other value builds a strip of letter images from TextState.text and turns it into a sticker.
 * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread, so
 * fields of editor are read and written from both threads.
 */
public final class LetterImageTask2 extends AsyncTask {

	/**
	 * Shared with the main thread. doInBackground reads selectedIndex, frameResId, scaleX, scaleY,
	 * screenSize and magicView.bounds, and writes fullspaceBitmap, fullspaceBitmapCopy and
	 * lastAction, while the main-thread callbacks use the same fields. final fixes only the
	 * reference, not the fields reached through it, so nothing here keeps the two threads apart.
	 */
	public final CollageTextEditorActivity editor;
	/**
	 * Picks the branch in all three callbacks. 0 means the photo job, and every other value,
	 * negative ones included, falls to the default text job. The value is fixed at construction,
	 * so the pre, background and post steps always take matching branches.
	 */
	public final int mode;

	/**
	 * Only stores its arguments. No work starts until execute is called, and a given AsyncTask
	 * instance can be executed only once, so each photo or text job needs a new instance.
	 */
	public LetterImageTask2(CollageTextEditorActivity editor, int mode) {
		this.mode = mode;
		this.editor = editor;
	}

	/**
	 * Runs on the worker thread. The runtime type of objects depends on mode: a String[] holding a
	 * file path for mode 0, and a Void[] otherwise. The photo branch does its UI work by posting
	 * it, and the text branch touches only bitmaps and editor fields, leaving layer creation to
	 * onPostExecute.
	 */
	@Override
	public final Object doInBackground(Object[] objects) {
        // i counts iterations, one per character of TextState.text, and bounds the loop, while the
        // character actually read comes from editor.lastAction. On either branch lastAction
        // advances exactly once per iteration, so for a run started at 0 the two stay equal: a
        // 5-character text runs 5 iterations and ends with lastAction at 5.
        int i = 0;
		switch (this.mode) {
            case 0:
                // Only the first element is used. The argument array must be a String[] with at
                // least one entry, or the cast throws ClassCastException and the index throws
                // ArrayIndexOutOfBoundsException.
                String filePath = ((String[]) objects)[0];
                // randArray is read as [slot][axis], with axis 0 as x and 1 as y. selectedIndex is
                // 1-based throughout, so slot 1 reads row 0, and a selectedIndex of 0 makes every
                // index below throw ArrayIndexOutOfBoundsException.
                float[][] randArray = this.editor.frameApp.getFramePoints(this.editor.frameResId);
                // framePaths is read as [slot][point][axis]. It is keyed by the same frameResId as
                // randArray, so both must describe the same slots for one selectedIndex to address
                // matching rows.
                float[][][] framePaths = FrameApp.getFramePaths(this.editor.frameResId);
                // Collects the slot outline in canvas coordinates. The UI lambda captures it and
                // hands it to placeLayer along with the image rect.
                Path path = new Path();
                float offsetX = 0.0f;
                // offsetX and offsetY are both 0, so left equals right and top equals bottom, and
                // textureRect collapses to the slot's point. A point of (120, 40) gives the rect
                // (120, 40, 120, 40).
                float left = randArray[this.editor.selectedIndex - 1][0] - offsetX;
                float offsetY = 0.0f;
                float top = randArray[this.editor.selectedIndex - 1][1] - offsetY;
                RectF textureRect = new RectF(left,
                        top,
                        randArray[this.editor.selectedIndex - 1][0] + offsetX,
                        randArray[this.editor.selectedIndex - 1][1] + offsetY);
                // Decoding is bounded by the width and height held in screenSize, and this is the
                // slow step that runs off the main thread. The same filePath is kept on the layer
                // as sourcePath.
                Bitmap decodedBmap = BitmapLoader.loadScaledBitmap(this.editor, this.editor.screenSize.x, this.editor.screenSize.y, filePath);
                // mapToImageRect receives the same screenSize and the collapsed textureRect. The
                // result is computed here and captured by the UI lambda, so it is fixed before the
                // layer is added.
                RectF imageRect = this.editor.mapToImageRect(this.editor.screenSize, textureRect);
                // The first point of the frame outline starts the path, the rest extend it
                boolean mFlag = true;
                // Walks every outline point of the selected slot in order. An outline with zero
                // points leaves the path empty, and one with a single point yields only a moveTo
                // with no segments.
                for (int j = 0; j < framePaths[this.editor.selectedIndex - 1].length; ++j) {
                    if (mFlag) {
                        mFlag = false;
                        // Each frame point is scaled by scaleX/scaleY and then shifted by the
                        // top-left of magicView.bounds. For example, point (50, 30) with both
                        // scales 2 and bounds top-left (10, 20) becomes (110, 80).
                        path.moveTo((framePaths[this.editor.selectedIndex - 1][j][0] * this.editor.scaleX) +
                                        this.editor.magicView.bounds.left,
                                (framePaths[this.editor.selectedIndex - 1][j][1] * this.editor.scaleY) +
                                        this.editor.magicView.bounds.top);
                    } else {
                        path.lineTo((framePaths[this.editor.selectedIndex - 1][j][0] * this.editor.scaleX) +
                                        this.editor.magicView.bounds.left,
                                (framePaths[this.editor.selectedIndex - 1][j][1] * this.editor.scaleY) +
                                        this.editor.magicView.bounds.top);
                    }
                }
                // The layer is built and configured on the worker thread before it reaches the UI
                // thread, so all its flags are set when the canvas first sees it. It is left
                // unlocked, gets no border, and sourcePath keeps the decoded file's path.
                ImageLayer mSticker = new ImageLayer(decodedBmap, this.editor.getResources());
                mSticker.locked = false;
                mSticker.sourcePath = filePath;
                mSticker.hasBorder = false;
                // The canvas is drawn on the main thread, so the photo is placed there.
                this.editor.runOnUiThread(() -> {
                    // The layer is added first, and placeLayer then receives the image rect and
                    // the outline traced above. After that, the handle of the same slot is made
                    // visible; it is indexed selectedIndex - 1 like the frame arrays.
                    this.editor.magicView.addLayer(mSticker);
                    this.editor.magicView.placeLayer(this.editor.
                            getBaseContext(), imageRect, path);
                    this.editor.magicView.handles.get(this.editor.selectedIndex - 1).visible = true;
                    CollageCanvasView magicView = this.editor.magicView;
                    // min keeps the count from before the increment, so photoCount receives the
                    // old value. With minRequiredItems at 2, photoCount becomes 2 and
                    // minRequiredItems becomes 3, and each placed photo raises minRequiredItems by
                    // exactly one.
                    int min = this.editor.minRequiredItems;
                    this.editor.minRequiredItems += 1;
                    magicView.photoCount = min;
                });
                // The posted lambda does the placing, so nothing is returned. onPostExecute for
                // mode 0 casts this null to Bitmap, which succeeds for null.
                return null;

            default:
                // The cast requires the runtime type of the argument array to be Void[]. Its
                // contents are never read.
                Void[] voidArr = (Void[]) objects;
                File dir = CollageTextEditorActivity.tempFolder;
                // Appends one letter image per non-whitespace character to the right of the text strip
                while (i < TextState.text.length()) {
                    // lastAction is both the read position in text and the count of letters
                    // appended so far. It must be a valid index here, or charAt throws
                    // StringIndexOutOfBoundsException.
                    // A space appends no letter image and is passed over, so the letters after it are read too.
                    if (Character.isWhitespace(TextState.text.charAt(this.editor.lastAction))) this.editor.lastAction++; else
                    if (!Character.isWhitespace(TextState.text.charAt(this.editor.lastAction))) {
                        // Letters map case-insensitively to drawable numbers 1 to 26, so 'a' gives
                        // _1 and 'z' gives _26. textStyleIndex 1 to 5 picks the prefix a_ to e_,
                        // so 'C' with style 4 loads d_3. A character outside a–z/A–Z, or a style
                        // outside 1–5, loads nothing, and the blank fullspace image set here is
                        // appended.
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                        // Reads the character at lastAction again. This branch is reached for
                        // every non-whitespace character, so digits and punctuation also arrive
                        // here, match no case below and keep the blank image.
                        switch (TextState.text.charAt(this.editor.lastAction)) {
                            // The 26 case pairs below share one shape. Lower and upper case fall
                            // into the same block, textStyleIndex picks one of five resource
                            // families, and any matched decode replaces the blank image assigned
                            // just above.
                            case 'a':
                            case 'A':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_1);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_1);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_1);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_1);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_1);
                                    break;
                                }
                                break;
                            case 'b':
                            case 'B':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_2);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_2);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_2);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_2);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_2);
                                    break;
                                }
                                break;
                            case 'c':
                            case 'C':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_3);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_3);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_3);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_3);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_3);
                                    break;
                                }
                                break;
                            case 'd':
                            case 'D':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_4);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_4);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_4);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_4);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_4);
                                    break;
                                }
                                break;
                            case 'e':
                            case 'E':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_5);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_5);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_5);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_5);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_5);
                                    break;
                                }
                                break;
                            case 'f':
                            case 'F':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_6);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_6);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_6);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_6);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_6);
                                    break;
                                }
                                break;
                            case 'g':
                            case 'G':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_7);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_7);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_7);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_7);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_7);
                                    break;
                                }
                                break;
                            case 'h':
                            case 'H':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_8);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_8);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_8);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_8);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_8);
                                    break;
                                }
                                break;
                            case 'i':
                            case 'I':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_9);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_9);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_9);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_9);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_9);
                                    break;
                                }
                                break;
                            case 'j':
                            case 'J':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_10);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_10);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_10);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_10);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_10);
                                    break;
                                }
                                break;
                            case 'k':
                            case 'K':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_11);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_11);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_11);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_11);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_11);
                                    break;
                                }
                                break;
                            case 'l':
                            case 'L':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_12);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_12);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_12);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_12);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_12);
                                    break;
                                }
                                break;
                            case 'm':
                            case 'M':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_13);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_13);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_13);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_13);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_13);
                                    break;
                                }
                                break;
                            case 'n':
                            case 'N':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_14);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_14);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_14);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_14);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_14);
                                    break;
                                }
                                break;
                            case 'o':
                            case 'O':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_15);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_15);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_15);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_15);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_15);
                                    break;
                                }
                                break;
                            case 'p':
                            case 'P':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_16);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_16);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_16);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_16);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_16);
                                    break;
                                }
                                break;
                            case 'q':
                            case 'Q':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_17);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_17);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_17);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_17);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_17);
                                    break;
                                }
                                break;
                            case 'r':
                            case 'R':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_18);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_18);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_18);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_18);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_18);
                                    break;
                                }
                                break;
                            case 's':
                            case 'S':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_19);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_19);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_19);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_19);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_19);
                                    break;
                                }
                                break;
                            case 't':
                            case 'T':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_20);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_20);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_20);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_20);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_20);
                                    break;
                                }
                                break;
                            case 'u':
                            case 'U':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_21);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_21);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_21);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_21);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_21);
                                    break;
                                }
                                break;
                            case 'v':
                            case 'V':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_22);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_22);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_22);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_22);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_22);
                                    break;
                                }
                                break;
                            case 'w':
                            case 'W':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_23);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_23);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_23);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_23);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_23);
                                    break;
                                }
                                break;
                            case 'x':
                            case 'X':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_24);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_24);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_24);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_24);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_24);
                                    break;
                                }
                                break;
                            case 'y':
                            case 'Y':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_25);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_25);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_25);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_25);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_25);
                                    break;
                                }
                                break;
                            case 'z':
                            case 'Z':
                                if (this.editor.textStyleIndex == 1) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_26);
                                } else if (this.editor.textStyleIndex == 2) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_26);
                                } else if (this.editor.textStyleIndex == 3) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_26);
                                } else if (this.editor.textStyleIndex == 4) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_26);
                                } else if (this.editor.textStyleIndex == 5) {
                                    editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_26);
                                    break;
                                }
                                break;
                        }
                        // copy is the strip built so far and must be non-null, or getWidth throws
                        // NullPointerException. On the first character it is whatever
                        // fullspaceBitmapCopy held before the run, and after each completed text
                        // onPostExecute reseeds it with the blank image, which then forms the
                        // strip's leftmost piece.
                        Bitmap copy = editor.fullspaceBitmapCopy;
                        Bitmap letter = editor.fullspaceBitmap;
                        int width = copy.getWidth();
                        // The new strip is as wide as both pieces together and as tall as the
                        // letter. A strip taller than the letter is cropped at the bottom, and a
                        // shorter one leaves transparent rows below it. Example: a 300x120 strip
                        // and an 80x120 letter give a 380x120 bitmap.
                        Bitmap merged = Bitmap.createBitmap(letter.getWidth() + width, letter.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        // merged and copy go to the helper with an origin of (0, 0). The letter is
                        // then drawn on what the helper returns, at x equal to the strip's width
                        // (300 in the example above), so letters read left to right in text order.
                        CanvasHelper.drawOnNewCanvas(merged, copy, 0.0f, 0.0f, null).drawBitmap(letter, copy.getWidth(), 0.0f, null);
                        // Replacing the field makes the merged bitmap the base for the next
                        // character. The previous strip and the letter bitmap are not recycled
                        // here.
                        editor.fullspaceBitmapCopy = merged;
                        // Advancing only after the merge keeps lastAction on the next unread
                        // character. onPostExecute compares it with the text length to decide
                        // whether the strip is complete.
                        editor.lastAction += 1;
                        // Logs the new position under an empty tag after each appended image.
                        // Whitespace is not logged because it advances lastAction on the other
                        // branch.
                        Log.i("", "position=" + editor.lastAction);
                    }
                    // i grows on both branches, so the loop runs exactly text.length() times
                    // however many characters were whitespace.
                    i++;
                }
                // The finished strip is left in editor.fullspaceBitmapCopy rather than returned,
                // and onPostExecute reads it from there.
                return null;

        }
	}

	@Override
	public final void onPostExecute(Object result) {
		// Runs on the main thread after doInBackground returns, so both branches can touch
		// magicView and the dialog directly, without runOnUiThread.
		switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) result;
                // There is no null check here. This branch relies on onPreExecute of the same mode
                // having created saveProgress. invalidate then asks magicView to redraw.
                this.editor.saveProgress.dismiss();
                this.editor.magicView.invalidate();
                break;
            default:
                Void voidResult = (Void) result;
                // The strip becomes a sticker only when lastAction equals the text length, which
                // for a run started at 0 means every character, spaces included, was used.
                // Otherwise no layer is added and both bitmaps keep their contents, but the dialog
                // check below still runs.
                if (TextState.text.length() == this.editor.lastAction) {
                    // Longer texts are scaled down more
                    if (TextState.text.length() <= 10) {
                        // The divisor grows with text length, spaces counted: up to 10 characters
                        // halves each side, 11 to 15 divides by 3, 16 to 20 by 4, and anything
                        // longer by 5. Integer division truncates, so a 1000x150 strip for a
                        // 12-character text is asked to become 333x50.
                        editor.fullspaceBitmapCopy = editor.scaleBitmap(editor.fullspaceBitmapCopy, editor.fullspaceBitmapCopy.getWidth() / 2, editor.fullspaceBitmapCopy.getHeight() / 2);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        editor.fullspaceBitmapCopy = editor.scaleBitmap(editor.fullspaceBitmapCopy, editor.fullspaceBitmapCopy.getWidth() / 3, editor.fullspaceBitmapCopy.getHeight() / 3);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        editor.fullspaceBitmapCopy = editor.scaleBitmap(editor.fullspaceBitmapCopy, editor.fullspaceBitmapCopy.getWidth() / 4, editor.fullspaceBitmapCopy.getHeight() / 4);
                    } else {
                        // Every length above 20 lands here, including empty-free long texts of any
                        // size. A side shorter than 5 pixels would be asked to scale to 0, since
                        // integer division rounds down.
                        editor.fullspaceBitmapCopy = editor.scaleBitmap(editor.fullspaceBitmapCopy, editor.fullspaceBitmapCopy.getWidth() / 5, editor.fullspaceBitmapCopy.getHeight() / 5);
                    }
                    // The layer wraps the scaled strip. The field is reassigned a few lines below,
                    // so the layer keeps this bitmap while the editor moves on to a fresh blank
                    // one.
                    ImageLayer stickerView = new ImageLayer(this.editor.fullspaceBitmapCopy, this.editor.getResources());
                    this.editor.magicView.addLayer(stickerView);
                    // Unlike a photo layer, the text sticker is locked and has clipping turned
                    // off. These flags are set after addLayer, and both steps run on the main
                    // thread, so no draw can happen between them.
                    stickerView.clipEnabled = false;
                    stickerView.locked = true;
                    float imageWidth = (float) this.editor.magicView.getImage().getWidth();
                    float imageHeight = (float) this.editor.magicView.getImage().getHeight();
                    // fitLayer receives the activity and runs before invalidate, so the first
                    // redraw already shows the sticker in its fitted place.
                    this.editor.magicView.fitLayer(this.editor);
                    this.editor.magicView.invalidate();
                    // Both bitmaps are reseeded from the blank resource so the next text starts a
                    // new strip. Without this, the next run would append its letters to the right
                    // of this finished strip. lastAction is not reset here, so it must return to 0
                    // before the next text run.
                    this.editor.fullspaceBitmapCopy = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.fullspace);
                    this.editor.fullspaceBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.fullspace);
                }
                // The null check lets the text job finish when no dialog was ever created, since
                // its own onPreExecute creates none. If an earlier photo run left a dialog in the
                // field, it is dismissed again.
                if (this.editor.saveProgress != null) {
                    this.editor.saveProgress.dismiss();
                }
                super.onPostExecute(voidResult);
                break;
        }
	}

	/**
	 * Runs on the main thread before doInBackground starts, so the dialog is on screen while the
	 * photo is decoded.
	 */
	@Override
	public final void onPreExecute() {
		switch (this.mode) {
            case 0:
                // The second argument is a theme value passed straight to the dialog. The instance
                // is stored on the editor so that onPostExecute of this mode can dismiss it.
                this.editor.saveProgress = new ProgressDialog(this.editor, 2);
                this.editor.saveProgress.setTitle("Please Wait");
                this.editor.saveProgress.setMessage("Loading Picture...");
                this.editor.saveProgress.setIndeterminate(false);
                // Not cancelable, so the dialog stays until onPostExecute of the photo mode
                // dismisses it.
                this.editor.saveProgress.setCancelable(false);
                this.editor.saveProgress.show();
                break;
            default:
                // The text job shows no dialog of its own and only calls the base implementation.
                super.onPreExecute();
                break;
        }
	}

}
