/*
 * Places either a photo clipped to a frame cell or a row of letter images as a new layer on the
 * activity's CollageCanvasView, loading and decoding the images off the main thread. AsyncTask
 * calls onPreExecute on the main thread, then doInBackground on a worker thread, then
 * onPostExecute on the main thread. The three calls share their working state through fields of
 * the owning EditorActivity: progressDialog, foregroundBitmap, backgroundBitmap, currentFontIndex
 * and minPhotoCount. The photo job posts its canvas changes to the main thread from inside
 * doInBackground, so its onPostExecute only closes the dialog and redraws. The text job grows
 * foregroundBitmap one character at a time in doInBackground and adds it as a layer only in
 * onPostExecute, once the cursor has reached the end of the text, and then resets both bitmaps for
 * the next run.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import app.callback.TextState;
import drawing.CanvasHelper;
import imaging.BitmapLoader;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Runs one of two jobs chosen by mode. Mode 0 loads a photo into the selected frame cell and clips
 * it to that cell's polygon. Any other value builds a text strip by joining one letter image per
 * character of TextState.text, left to right, then adds it as a layer. The field mode picks the
 * job. editorActivity.currentFontIndex is a separate counter: the position of the next character to read.
 */
public final class TextRenderTask extends AsyncTask {

    /**
     * The activity whose fields this task reads and writes from both threads: frame geometry, the
     * selected cell, the strip bitmaps, the character cursor and the progress dialog. Every
     * callback works through this reference.
     */
    public final EditorActivity owner;
    /**
     * 0 selects the photo job in all three callbacks. Any other value selects the text job, so 1
     * and 7, for example, behave the same. The field is final, so one task instance only ever runs
     * one job.
     */
    public final int mode;


    /**
     * Stores the activity and the job selector only. Nothing on the activity is read or changed
     * until the task is executed.
     */
    public TextRenderTask(EditorActivity editorActivity, int mode) {
        this.mode = mode;
        this.owner = editorActivity;
    }

    /**
     * Runs on AsyncTask's worker thread after onPreExecute and returns null in both jobs, so
     * onPostExecute always receives null. The photo job builds the clip path and the layer here
     * and posts the canvas changes to the main thread itself. The text job only grows
     * editorActivity.foregroundBitmap and advances currentFontIndex, and leaves adding the layer
     * to onPostExecute.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        EditorActivity editorActivity = this.owner;
        int i = mode;
        int count = 0;
        switch (i) {
            case 0:
                // The params array must really be a String[], or this cast throws
                // ClassCastException. Its first element is the string handed to BitmapLoader to
                // load the photo, and it is also stored on the layer as sourcePath.
                String str = ((String[]) objArr)[0];
                // Centers and polygons come from two different sources for the same frameId, and
                // both are read at selectedIndex - 1. This makes selectedIndex 1-based, and both
                // tables need a row for it: a selectedIndex of 0 would index -1 and throw
                // ArrayIndexOutOfBoundsException.
                float[][] centers = editorActivity.frameProvider.getCenters(editorActivity.frameId);
                float[][][] shapes = FrameLayouts.getPaths(editorActivity.frameId);
                Path path = new Path();
                // The selected cell's center, with column 0 as x and column 1 as y.
                float f = centers[editorActivity.selectedIndex - 1][0];
                float f2 = centers[editorActivity.selectedIndex - 1][1];
                // Every offset is 0, so the rectangle has no size and sits exactly on the center
                // point: a center of (120, 80) gives RectF(120, 80, 120, 80). mapRectToImage below
                // replaces it, and placeLayer receives that result.
                RectF rectF = new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f);
                Point point = editorActivity.screenSize;
                // The screen's width and height are passed as the size to load the photo at. The
                // load happens on this worker thread, not the main thread.
                Bitmap photo = BitmapLoader.loadScaledBitmap(editorActivity, point.x, point.y, str);
                rectF = editorActivity.mapRectToImage(editorActivity.screenSize, rectF);
                float[][] polygon = shapes[editorActivity.selectedIndex - 1];
                // An autoboxed Integer used only as a non-null flag. It is non-null for the first
                // vertex, which starts the path with moveTo, and set to null right after that, so
                // every later vertex adds a line with lineTo. An empty polygon leaves the path
                // empty.
                Object first = 1;
                for (float[] vertex : polygon) {
                    if (first != null) {
                        // Each vertex is scaled by the activity's scaleX and scaleY, then shifted
                        // by the top-left corner of the canvas bounds. A vertex (100, 50) with
                        // scaleX 2, scaleY 1.5 and bounds starting at (10, 20) lands at (210, 95).
                        path.moveTo((vertex[0] * editorActivity.scaleX) + editorActivity.canvasView.bounds.left, (vertex[1] * editorActivity.scaleY) + editorActivity.canvasView.bounds.top);
                        first = null;
                    } else {
                        path.lineTo((vertex[0] * editorActivity.scaleX) + editorActivity.canvasView.bounds.left, (vertex[1] * editorActivity.scaleY) + editorActivity.canvasView.bounds.top);
                    }
                }
                // The photo layer is fully configured here, before it reaches the main thread:
                // unlocked, with no border, and with sourcePath holding the loaded string.
                ImageLayer imageLayer = new ImageLayer(photo, editorActivity.getResources());
                imageLayer.locked = false;
                imageLayer.sourcePath = str;
                imageLayer.hasBorder = false;
                // rectF is reassigned above, so it is not effectively final and the lambda cannot
                // capture it. This copy is assigned only once, so it can be captured. path and
                // imageLayer are captured directly.
                RectF slotRect = rectF;
                // The canvas is drawn on the main thread, so the photo is placed there.
                editorActivity.runOnUiThread(() -> {
                    // The layer is added first, and then placeLayer receives the mapped slot
                    // rectangle and the clip path built from the cell's polygon.
                    editorActivity.canvasView.addLayer(imageLayer);
                    editorActivity.canvasView.placeLayer(editorActivity.getBaseContext(), slotRect, path);
                    // The handle list uses the same 1-based selectedIndex as the center and
                    // polygon tables, so the handle for the cell that was just filled is made
                    // visible.
                    editorActivity.canvasView.handles.get(editorActivity.selectedIndex - 1).visible = true;
                    CollageCanvasView view = editorActivity.canvasView;
                    // photoCount takes minPhotoCount's value before the increment. A value of 3
                    // sets photoCount to 3 and leaves minPhotoCount at 4 for the next photo.
                    int i3 = editorActivity.minPhotoCount;
                    view.photoCount = i3;
                    editorActivity.minPhotoCount = i3 + 1;
                });
                // The photo job has no result to hand over. onPostExecute ignores the null in this
                // mode.
                return null;
            default:
                // Both branches of the loop advance currentFontIndex by exactly one each pass, so
                // after text.length() passes it has grown by the text length. charAt needs the
                // cursor to stay below text.length() on every pass, so the cursor must be 0 when
                // this job starts. onPostExecute relies on this when it compares the cursor with
                // the length.
                Void[] voidArr = (Void[]) objArr;
                // The loop makes exactly text.length() passes, and count only limits how many. The
                // character is read at editorActivity.currentFontIndex, which moves forward after each
                // letter image or space.
                for (; count < TextState.text.length(); count++) {
                    // A space appends no letter image and is passed over, so the letters after it are read too.
                    if (Character.isWhitespace(TextState.text.charAt(editorActivity.currentFontIndex))) editorActivity.currentFontIndex++; else
                    if (!Character.isWhitespace(TextState.text.charAt(editorActivity.currentFontIndex))) {
                        // Reads the same character that the whitespace test just checked, because
                        // currentFontIndex has not moved yet.
                        char letter = TextState.text.charAt(editorActivity.currentFontIndex);
                        // Each of the 26 blocks below maps a letter, in either case, to a
                        // drawable. The prefix a to e comes from textStyle 1 to 5, and the suffix
                        // is the letter's place in the alphabet, with A = 1. For example, 'c' or
                        // 'C' with textStyle 4 gives d_3, and 'z' with textStyle 1 gives a_26. A
                        // character outside A to Z, or a textStyle outside 1 to 5, matches no
                        // branch, and the blank fullspace image set here is appended below.
                        editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.fullspace);
                        // The 26 letter tests are separate ifs, not an else-if chain, so all of
                        // them are checked for each character. A character equals at most one
                        // letter pair, though, so at most one block replaces the fullspace image.
                        // Inside a block the style tests are chained, so at most one resource is
                        // decoded there.
                        if (letter == 'A' || letter == 'a') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_1);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_1);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_1);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_1);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_1);
                            }
                        }
                        if (letter == 'B' || letter == 'b') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_2);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_2);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_2);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_2);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_2);
                            }
                        }
                        if (letter == 'C' || letter == 'c') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_3);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_3);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_3);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_3);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_3);
                            }
                        }
                        if (letter == 'D' || letter == 'd') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_4);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_4);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_4);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_4);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_4);
                            }
                        }
                        if (letter == 'E' || letter == 'e') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_5);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_5);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_5);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_5);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_5);
                            }
                        }
                        if (letter == 'F' || letter == 'f') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_6);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_6);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_6);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_6);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_6);
                            }
                        }
                        if (letter == 'G' || letter == 'g') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_7);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_7);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_7);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_7);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_7);
                            }
                        }
                        if (letter == 'H' || letter == 'h') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_8);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_8);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_8);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_8);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_8);
                            }
                        }
                        if (letter == 'I' || letter == 'i') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_9);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_9);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_9);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_9);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_9);
                            }
                        }
                        if (letter == 'J' || letter == 'j') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_10);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_10);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_10);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_10);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_10);
                            }
                        }
                        if (letter == 'K' || letter == 'k') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_11);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_11);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_11);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_11);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_11);
                            }
                        }
                        if (letter == 'L' || letter == 'l') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_12);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_12);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_12);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_12);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_12);
                            }
                        }
                        if (letter == 'M' || letter == 'm') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_13);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_13);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_13);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_13);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_13);
                            }
                        }
                        if (letter == 'N' || letter == 'n') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_14);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_14);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_14);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_14);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_14);
                            }
                        }
                        if (letter == 'O' || letter == 'o') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_15);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_15);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_15);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_15);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_15);
                            }
                        }
                        if (letter == 'P' || letter == 'p') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_16);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_16);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_16);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_16);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_16);
                            }
                        }
                        if (letter == 'Q' || letter == 'q') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_17);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_17);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_17);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_17);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_17);
                            }
                        }
                        if (letter == 'R' || letter == 'r') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_18);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_18);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_18);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_18);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_18);
                            }
                        }
                        if (letter == 'S' || letter == 's') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_19);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_19);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_19);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_19);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_19);
                            }
                        }
                        if (letter == 'T' || letter == 't') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_20);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_20);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_20);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_20);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_20);
                            }
                        }
                        if (letter == 'U' || letter == 'u') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_21);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_21);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_21);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_21);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_21);
                            }
                        }
                        if (letter == 'V' || letter == 'v') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_22);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_22);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_22);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_22);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_22);
                            }
                        }
                        if (letter == 'W' || letter == 'w') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_23);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_23);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_23);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_23);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_23);
                            }
                        }
                        if (letter == 'X' || letter == 'x') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_24);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_24);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_24);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_24);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_24);
                            }
                        }
                        if (letter == 'Y' || letter == 'y') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_25);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_25);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_25);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_25);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_25);
                            }
                        }
                        if (letter == 'Z' || letter == 'z') {
                            if (editorActivity.textStyle == 1) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.a_26);
                            } else if (editorActivity.textStyle == 2) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.b_26);
                            } else if (editorActivity.textStyle == 3) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.c_26);
                            } else if (editorActivity.textStyle == 4) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.d_26);
                            } else if (editorActivity.textStyle == 5) {
                                editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.e_26);
                            }
                        }
                        // append the letter image to the right of the text built so far
                        Bitmap bitmap = editorActivity.foregroundBitmap;
                        // bitmap is the strip built so far. On the first pass it is whatever
                        // foregroundBitmap held before the job, such as the fullspace image
                        // onPostExecute leaves behind, so the finished strip starts with that
                        // image. bitmap2 is this character's image.
                        Bitmap bitmap2 = editorActivity.backgroundBitmap;
                        // The new strip is as wide as both images together but only as tall as the
                        // new letter image. A 40-pixel-wide strip plus a 30-pixel-wide letter
                        // gives 70 pixels. Any part of the old strip below the letter's height is
                        // cut off.
                        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth() + bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                        // CanvasHelper receives the new bitmap, the old strip and the point (0,
                        // 0). The object it returns draws the letter at x equal to the old strip's
                        // width, so each letter starts exactly where the previous text ends, with
                        // no gap or overlap. The null arguments pass no Paint.
                        CanvasHelper.drawOnNewCanvas(createBitmap, bitmap, 0.0f, 0.0f, null).drawBitmap(bitmap2, (float) bitmap.getWidth(), 0.0f, null);
                        // The wider bitmap becomes the strip, so the next pass appends to it.
                        editorActivity.foregroundBitmap = createBitmap;
                        // Advancing here, just as the whitespace branch does, keeps the cursor
                        // moving exactly one step per pass.
                        editorActivity.currentFontIndex++;
                        // Logs the new cursor position under an empty tag.
                        Log.i("", "position=" + editorActivity.currentFontIndex);
                    }
                }
                return null;
        }
    }

    /**
     * Runs on the main thread after doInBackground. In mode 0 it closes the dialog that
     * onPreExecute opened and redraws the canvas. In the text job it turns the strip into a layer
     * only when every character has been consumed.
     */
    @Override
    public final void onPostExecute(Object obj) {
        EditorActivity editorActivity = this.owner;
        switch (mode) {
            case 0:
                // There is no null check here because mode 0's onPreExecute always creates and
                // stores the dialog before the background work starts.
                editorActivity.progressDialog.dismiss();
                // Redraws the canvas so that the newly placed photo layer appears.
                editorActivity.canvasView.invalidate();
                break;
            default:
                // The cursor equals the text length only after a complete run that started at
                // index 0. For "HI YO" it moves from 0 to 5, and the skipped space counts. Empty
                // text also passes this test, and then the strip as it was is scaled and added.
                // When the two differ, no layer is added and both bitmaps stay as they are.
                if (TextState.text.length() == editorActivity.currentFontIndex) {
                    // Longer text gets a smaller strip, and the sizes passed to scaleBitmapTo use
                    // integer division. Up to 10 characters halves both sizes, 11 to 15 divides
                    // them by 3, 16 to 20 by 4, and 21 or more by 5. A 12-character strip of 1200
                    // by 150 is passed as 400 by 50. Spaces count toward the length even though
                    // they add no width.
                    if (TextState.text.length() <= 10) {
                        editorActivity.foregroundBitmap = editorActivity.scaleBitmapTo(editorActivity.foregroundBitmap, editorActivity.foregroundBitmap.getWidth() / 2, editorActivity.foregroundBitmap.getHeight() / 2);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        editorActivity.foregroundBitmap = editorActivity.scaleBitmapTo(editorActivity.foregroundBitmap, editorActivity.foregroundBitmap.getWidth() / 3, editorActivity.foregroundBitmap.getHeight() / 3);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        editorActivity.foregroundBitmap = editorActivity.scaleBitmapTo(editorActivity.foregroundBitmap, editorActivity.foregroundBitmap.getWidth() / 4, editorActivity.foregroundBitmap.getHeight() / 4);
                    } else {
                        editorActivity.foregroundBitmap = editorActivity.scaleBitmapTo(editorActivity.foregroundBitmap, editorActivity.foregroundBitmap.getWidth() / 5, editorActivity.foregroundBitmap.getHeight() / 5);
                    }
                    // The text layer is built from the scaled strip. Its clipEnabled and locked
                    // flags are set on the same object right after addLayer, whereas the photo
                    // layer is set up before it is added.
                    ImageLayer textLayer = new ImageLayer(editorActivity.foregroundBitmap, editorActivity.getResources());
                    editorActivity.canvasView.addLayer(textLayer);
                    textLayer.clipEnabled = false;
                    textLayer.locked = true;
                    editorActivity.canvasView.getImage().getWidth();
                    editorActivity.canvasView.getImage().getHeight();
                    // fitLayer receives the activity, and invalidate then triggers a redraw so the
                    // new text layer appears.
                    editorActivity.canvasView.fitLayer(editorActivity);
                    editorActivity.canvasView.invalidate();
                    // Both bitmaps go back to the blank fullspace image. The next text job
                    // therefore starts its strip from this image, which ends up as the left end of
                    // the next strip.
                    editorActivity.foregroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.fullspace);
                    editorActivity.backgroundBitmap = BitmapFactory.decodeResource(editorActivity.getResources(), R.drawable.fullspace);
                }
                // The text job shows no dialog in onPreExecute, so the field may still be null. If
                // it is not null, it holds a dialog stored by an earlier task, such as a mode 0
                // run.
                if (editorActivity.progressDialog != null) {
                    editorActivity.progressDialog.dismiss();
                }
                // doInBackground always returns null, so this cast to Void cannot fail.
                super.onPostExecute((Void) obj);
                break;
        }
    }


    /**
     * Runs on the main thread before doInBackground. Only mode 0 shows a progress dialog, and it
     * stores the dialog on the activity so that its onPostExecute can dismiss it.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                EditorActivity editorActivity = this.owner;
                // The second constructor argument is the dialog's theme. The dialog is kept in the
                // activity's field rather than in this task, so onPostExecute in either mode
                // reaches it through that same field.
                editorActivity.progressDialog = new ProgressDialog(editorActivity, 2);
                editorActivity.progressDialog.setTitle("Please Wait");
                editorActivity.progressDialog.setMessage("Loading Picture...");
                editorActivity.progressDialog.setIndeterminate(false);
                // The dialog cannot be cancelled, so the user cannot close it while the photo
                // loads, and it stays up until onPostExecute dismisses it.
                editorActivity.progressDialog.setCancelable(false);
                editorActivity.progressDialog.show();
                return;
            default:
                // Other modes show nothing and fall back to AsyncTask's default behavior.
                super.onPreExecute();
        }
    }
}
