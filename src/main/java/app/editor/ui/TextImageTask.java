/*
 * Runs one of two background jobs for the collage editor, picked by the mode given at
 * construction, and works through the editor activity's fields rather than state of its own. Mode
 * 0 decodes an image file on the background thread and builds a Path from the selected slot's
 * vertices in canvas coordinates. It then posts a Runnable to the main thread that adds and places
 * the photo layer, while a non-cancelable dialog shown in onPreExecute stays up until
 * onPostExecute dismisses it. Any other mode walks TextState.text from the editor's imgColor
 * position and appends one bitmap per character to masterBitmap, left to right. If imgColor then
 * equals the text length, onPostExecute shrinks that strip by a factor chosen from the text
 * length, adds it as a locked, unclipped layer and resets masterBitmap and fullBitmap to the blank
 * image.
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
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Background task with two modes. Mode 0 loads an image file into the selected collage slot while
 * a progress dialog is shown. Any other mode builds one wide bitmap from per-letter drawables for
 * TextState.text. Once every character has been consumed, that bitmap is added to the collage as
 * a locked layer.
 */
public final class TextImageTask extends AsyncTask {

    /**
     * Selects the job: 0 is the photo load and every other value runs the text build.
     * onPreExecute, doInBackground and onPostExecute each switch on this same value, so all three
     * phases of one execution stay in the same mode.
     */
    public final int mode;
    /**
     * The activity whose fields both modes read and write, among them pl, fc, selectedItem,
     * imgColor, masterBitmap, fullBitmap and mProgressDialog. Apart from this and mode the task
     * holds nothing, so every task built on the same editor shares those fields.
     */
    public final PhotoCollageEditorActivity editor;

    /**
     * Stores the editor and mode only; nothing is decoded or shown until execute drives the three
     * phases.
     */
    public TextImageTask(PhotoCollageEditorActivity aPhotoCollageEditorActivity, int i) {
        this.mode = i;
        this.editor = aPhotoCollageEditorActivity;
    }

    /**
     * Runs off the main thread and returns null in both modes. The photo mode hands its canvas
     * changes to runOnUiThread, and the text mode leaves its result in editor.masterBitmap for
     * onPostExecute to pick up.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        PhotoCollageEditorActivity photoCollageEditorActivity = this.editor;
        // Only 0 is matched by value; any other int, negative ones included, takes the text path.
        switch (this.mode) {
            case 0: {
                // The parameters must be a String[] whose first element is the image file path.
                // That path is both decoded and kept on the layer as sourcePath, and any other
                // array type makes the cast throw.
                String str = ((String[]) objArr)[0];
                // Both tables hold one entry per slot of the current frame. selectedItem is
                // 1-based, so slot 1 reads index 0, and selectedItem must be at least 1 and no
                // more than the slot count.
                float[][] fArr = photoCollageEditorActivity.pl.getCenters(photoCollageEditorActivity.frameId);
                float[][][] fArr2 = FrameLayouts.getPaths(photoCollageEditorActivity.frameId);
                Path path = new Path();
                float[] fArr3 = fArr[photoCollageEditorActivity.selectedItem - 1];
                // The rect is centred on the slot's centre with zero extent on each side, so a
                // centre of (120, 80) gives the rect (120, 80, 120, 80) before mapRectToCanvas
                // converts it.
                RectF rectF = new RectF(fArr3[0] - 0.0f, fArr3[1] - 0.0f, fArr3[0] + 0.0f, fArr3[1] + 0.0f);
                // The file is decoded here, bounded by the screen size in pixels, so that the main
                // thread only has to attach a finished bitmap.
                Bitmap bitmap = BitmapLoader.loadScaledBitmap(photoCollageEditorActivity, photoCollageEditorActivity.screensize.x, photoCollageEditorActivity.screensize.y, str);
                // Converts the slot rect to canvas coordinates using the screen size; the Runnable
                // below captures the result and passes it to placeLayer.
                RectF rectF2 = photoCollageEditorActivity.mapRectToCanvas(photoCollageEditorActivity.screensize, rectF);
                // The selected slot's outline as an array of (x, y) vertices, in the same units as
                // the frame layout tables.
                float[][] slotPath = fArr2[photoCollageEditorActivity.selectedItem - 1];
                // z marks the first vertex: only that vertex starts the contour with moveTo and
                // each later one extends it with lineTo. An outline with no vertices leaves the
                // Path empty.
                boolean z = true;
                for (int i = 0; i < slotPath.length; i++) {
                    if (z) {
                        z = false;
                        // Each vertex is scaled by scaleX and scaleY and shifted by the canvas
                        // bounds' top-left corner. For example, a vertex (0.5, 0.25) with scales
                        // 800 and 600 and bounds at (10, 20) lands at (410, 170).
                        path.moveTo(slotPath[i][0] * photoCollageEditorActivity.scaleX + photoCollageEditorActivity.fc.bounds.left, slotPath[i][1] * photoCollageEditorActivity.scaleY + photoCollageEditorActivity.fc.bounds.top);
                    } else {
                        // Later vertices get the same scale and offset as the first, so the whole
                        // outline shares one coordinate space with the mapped rect.
                        path.lineTo(slotPath[i][0] * photoCollageEditorActivity.scaleX + photoCollageEditorActivity.fc.bounds.left, slotPath[i][1] * photoCollageEditorActivity.scaleY + photoCollageEditorActivity.fc.bounds.top);
                    }
                }
                // The layer object is built on the background thread but only joins the canvas
                // inside the posted Runnable.
                ImageLayer imageLayer = new ImageLayer(bitmap, photoCollageEditorActivity.getResources());
                // Photo layers stay unlocked, unlike the locked text layer the other mode adds.
                // They record the file path in sourcePath and are drawn without a border.
                imageLayer.locked = false;
                imageLayer.sourcePath = str;
                imageLayer.hasBorder = false;
                // The canvas is drawn on the main thread, so the photo is placed there.
                photoCollageEditorActivity.runOnUiThread(() -> {
                    // The layer is added first, then placeLayer is called with the canvas rect and
                    // slot path captured above, and after that the slot's handle is made visible.
                    photoCollageEditorActivity.fc.addLayer(imageLayer);
                    photoCollageEditorActivity.fc.placeLayer(photoCollageEditorActivity.getBaseContext(), rectF2, path);
                    ((BitmapHandle) photoCollageEditorActivity.fc.handles.get(photoCollageEditorActivity.selectedItem - 1)).visible = true;
                    // The canvas receives the count from before the increment. With
                    // editor.photoCount at 2, fc.photoCount becomes 2 and the editor moves on to
                    // 3.
                    photoCollageEditorActivity.fc.photoCount = photoCollageEditorActivity.photoCount;
                    photoCollageEditorActivity.photoCount++;
                });
                // The Runnable is only posted at this point and may not have run yet;
                // onPostExecute receives this null as its argument.
                return null;
            }
            default: {
                // The text mode casts its parameters to Void[] and reads none of them. It works
                // only from TextState.text and the editor's fields.
                Void[] voidArr = (Void[]) objArr;
                File file = PhotoCollageEditorActivity.saveDirectory;
                // The loop counter only caps the number of passes at the text length. Each pass
                // reads the character at the editor's zIndex, which moves forward after each
                // letter bitmap or space.
                for (int i = 0; i < TextState.text.length(); i++) {
                    // A space appends no letter image and is passed over, so the letters after it are read too.
                    if (Character.isWhitespace(TextState.text.charAt(photoCollageEditorActivity.imgColor))) photoCollageEditorActivity.imgColor++; else
                    if (!Character.isWhitespace(TextState.text.charAt(photoCollageEditorActivity.imgColor))) {
                        // Reads the same index the whitespace test just checked. imgColor moves on
                        // only after this character's bitmap has been appended.
                        char charAt = TextState.text.charAt(photoCollageEditorActivity.imgColor);
                        // The style is read from the editor again on every pass, not once per run.
                        int style = photoCollageEditorActivity.textStyleIndex;
                        // Letters map to drawables by alphabet position and style. 'a' or 'A' is
                        // index 1 and 'z' or 'Z' is index 26, while style 1 to 5 picks the prefix
                        // a_ to e_, so 'C' with style 2 loads b_3. Any other character, or a style
                        // outside 1..5, leaves the blank fullspace image set here to be appended.
                        photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                        // Each branch tests both cases, so case never changes the image: 'q' and
                        // 'Q' with style 4 both load d_17.
                        if (charAt == 'a' || charAt == 'A') {
                            if (style == 1) {
                                // Every branch decodes a fresh bitmap, so a repeated letter, such
                                // as the two l's in "hello", decodes its drawable once per
                                // occurrence.
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_1);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_1);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_1);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_1);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_1);
                            }
                        } else if (charAt == 'b' || charAt == 'B') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_2);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_2);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_2);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_2);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_2);
                            }
                        } else if (charAt == 'c' || charAt == 'C') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_3);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_3);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_3);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_3);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_3);
                            }
                        } else if (charAt == 'd' || charAt == 'D') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_4);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_4);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_4);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_4);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_4);
                            }
                        } else if (charAt == 'e' || charAt == 'E') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_5);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_5);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_5);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_5);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_5);
                            }
                        } else if (charAt == 'f' || charAt == 'F') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_6);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_6);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_6);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_6);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_6);
                            }
                        } else if (charAt == 'g' || charAt == 'G') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_7);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_7);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_7);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_7);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_7);
                            }
                        } else if (charAt == 'h' || charAt == 'H') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_8);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_8);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_8);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_8);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_8);
                            }
                        } else if (charAt == 'i' || charAt == 'I') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_9);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_9);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_9);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_9);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_9);
                            }
                        } else if (charAt == 'j' || charAt == 'J') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_10);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_10);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_10);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_10);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_10);
                            }
                        } else if (charAt == 'k' || charAt == 'K') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_11);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_11);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_11);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_11);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_11);
                            }
                        } else if (charAt == 'l' || charAt == 'L') {
                            if (style == 1) {
                                // Worked case: 'l' is the 12th letter and style 1 gives the a_
                                // prefix, so this loads a_12.
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_12);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_12);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_12);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_12);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_12);
                            }
                        } else if (charAt == 'm' || charAt == 'M') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_13);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_13);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_13);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_13);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_13);
                            }
                        } else if (charAt == 'n' || charAt == 'N') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_14);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_14);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_14);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_14);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_14);
                            }
                        } else if (charAt == 'o' || charAt == 'O') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_15);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_15);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_15);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_15);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_15);
                            }
                        } else if (charAt == 'p' || charAt == 'P') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_16);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_16);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_16);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_16);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_16);
                            }
                        } else if (charAt == 'q' || charAt == 'Q') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_17);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_17);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_17);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_17);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_17);
                            }
                        } else if (charAt == 'r' || charAt == 'R') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_18);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_18);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_18);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_18);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_18);
                            }
                        } else if (charAt == 's' || charAt == 'S') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_19);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_19);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_19);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_19);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_19);
                            }
                        } else if (charAt == 't' || charAt == 'T') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_20);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_20);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_20);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_20);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_20);
                            }
                        } else if (charAt == 'u' || charAt == 'U') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_21);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_21);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_21);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_21);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_21);
                            }
                        } else if (charAt == 'v' || charAt == 'V') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_22);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_22);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_22);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_22);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_22);
                            }
                        } else if (charAt == 'w' || charAt == 'W') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_23);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_23);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_23);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_23);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_23);
                            }
                        } else if (charAt == 'x' || charAt == 'X') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_24);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_24);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_24);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_24);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_24);
                            }
                        } else if (charAt == 'y' || charAt == 'Y') {
                            if (style == 1) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_25);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_25);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_25);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_25);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_25);
                            }
                        } else if (charAt == 'z' || charAt == 'Z') {
                            if (style == 1) {
                                // 'z' is the last branch. A character that matched none of them
                                // falls through to the append below with fullBitmap still holding
                                // the default decoded above.
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.a_26);
                            } else if (style == 2) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.b_26);
                            } else if (style == 3) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.c_26);
                            } else if (style == 4) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.d_26);
                            } else if (style == 5) {
                                photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.e_26);
                            }
                        }
                        // Append the letter bitmap to the right of the text built so far.
                        Bitmap placeholder = photoCollageEditorActivity.masterBitmap;
                        // fullBitmap is written and read on this background thread. onPostExecute
                        // later resets the same editor fields on the main thread.
                        Bitmap full = photoCollageEditorActivity.fullBitmap;
                        // The current strip's width becomes the x offset at which the new piece is
                        // drawn.
                        int width = placeholder.getWidth();
                        // The new strip is as wide as both bitmaps together but only as tall as
                        // the new piece. A 40x80 strip plus a 60x100 letter gives 100x100, and a
                        // strip taller than the letter is cut off at the letter's height.
                        Bitmap bitmap = Bitmap.createBitmap(full.getWidth() + width, full.getHeight(), Bitmap.Config.ARGB_8888);
                        // drawOnNewCanvas is called with the new bitmap and the old strip at (0,
                        // 0). It returns the object that the letter is then drawn on, at x equal
                        // to the old width and y of 0.
                        CanvasHelper.drawOnNewCanvas(bitmap, placeholder, 0.0f, 0.0f, null).drawBitmap(full, placeholder.getWidth(), 0.0f, null);
                        // Replacing masterBitmap means the next pass appends after this letter
                        // instead of after the previous strip.
                        photoCollageEditorActivity.masterBitmap = bitmap;
                        // This increment, together with the one in the whitespace branch, makes
                        // each loop pass consume exactly one character. A run that starts at 0
                        // therefore ends with imgColor equal to the text length, which is what
                        // onPostExecute checks.
                        photoCollageEditorActivity.imgColor++;
                        Log.i("", "position=" + photoCollageEditorActivity.imgColor);
                    }
                }
                // The text mode's real output is editor.masterBitmap; the return value carries
                // nothing.
                return null;
            }
        }
    }

    /**
     * Runs on the main thread after doInBackground. Mode 0 ends the loading dialog, and the text
     * mode installs the built strip if the whole text was consumed.
     */
    @Override
    public final void onPostExecute(Object objArr) {
        PhotoCollageEditorActivity photoCollageEditorActivity = editor;
        switch (this.mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) objArr;
                // In this mode onPreExecute always creates and shows the dialog, so no null check
                // is done before dismissing it. Because the dialog was shown non-cancelable, this
                // call is what closes it.
                photoCollageEditorActivity.mProgressDialog.dismiss();
                // Requests a redraw of the collage canvas.
                photoCollageEditorActivity.fc.invalidate();
                return;
            }
            default: {
                // The text mode's result is null; it is passed on to the base onPostExecute at the
                // end.
                Void result = (Void) objArr;
                // The layer is added only when the cursor sits exactly at the end of the text, for
                // example imgColor 8 for "hi there". In any other case masterBitmap is kept as
                // built and only the dialog is dismissed.
                if (TextState.text.length() == photoCollageEditorActivity.imgColor) {
                    Bitmap bitmap;
                    int width;
                    int height;
                    // Longer text is scaled down more.
                    if (TextState.text.length() <= 10) {
                        bitmap = photoCollageEditorActivity.masterBitmap;
                        // Up to 10 characters, counting spaces, halves each side: a 1000x200 strip
                        // becomes 500x100. Empty text also takes this branch.
                        width = bitmap.getWidth() / 2;
                        height = photoCollageEditorActivity.masterBitmap.getHeight() / 2;
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        bitmap = photoCollageEditorActivity.masterBitmap;
                        // For 11 to 15 characters both sides are divided by 3 with integer
                        // division, so a 1000x200 strip becomes 333x66.
                        width = bitmap.getWidth() / 3;
                        height = photoCollageEditorActivity.masterBitmap.getHeight() / 3;
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        bitmap = photoCollageEditorActivity.masterBitmap;
                        // For 16 to 20 characters both sides are divided by 4, so a 1600x200 strip
                        // becomes 400x50.
                        width = bitmap.getWidth() / 4;
                        height = photoCollageEditorActivity.masterBitmap.getHeight() / 4;
                    } else {
                        bitmap = photoCollageEditorActivity.masterBitmap;
                        // Above 20 characters both sides are divided by 5, so a 2000x150 strip
                        // becomes 400x30.
                        width = bitmap.getWidth() / 5;
                        height = photoCollageEditorActivity.masterBitmap.getHeight() / 5;
                    }
                    // scaleBitmap gets the unscaled strip and the target size, and its result
                    // replaces masterBitmap before being wrapped in a layer.
                    photoCollageEditorActivity.masterBitmap = photoCollageEditorActivity.scaleBitmap(bitmap, width, height);
                    // The layer wraps the scaled strip that masterBitmap now holds.
                    ImageLayer imageLayer = new ImageLayer(photoCollageEditorActivity.masterBitmap, photoCollageEditorActivity.getResources());
                    photoCollageEditorActivity.fc.addLayer(imageLayer);
                    // The flags are set on the layer object after addLayer, and fitLayer and
                    // invalidate then run with both flags already in place.
                    imageLayer.clipEnabled = false;
                    imageLayer.locked = true;
                    photoCollageEditorActivity.fc.getImage().getWidth();
                    photoCollageEditorActivity.fc.getImage().getHeight();
                    // fitLayer is given the activity and runs only after the new layer has been
                    // added.
                    photoCollageEditorActivity.fc.fitLayer(photoCollageEditorActivity);
                    photoCollageEditorActivity.fc.invalidate();
                    // Both editor bitmaps go back to the blank image. The next text run therefore
                    // starts its strip with a blank piece at the left, and its letter lookups
                    // start from the blank default.
                    photoCollageEditorActivity.masterBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                    photoCollageEditorActivity.fullBitmap = BitmapFactory.decodeResource(photoCollageEditorActivity.getResources(), R.drawable.fullspace);
                }
                // The text mode creates no dialog in onPreExecute, so the field may be null or may
                // hold a dialog from an earlier task; the check covers both cases.
                if (photoCollageEditorActivity.mProgressDialog != null) {
                    photoCollageEditorActivity.mProgressDialog.dismiss();
                }
                super.onPostExecute(result);
                return;
            }
        }
    }

    /**
     * Runs on the main thread before doInBackground. Only mode 0 shows a dialog, and it is stored
     * on the editor so that onPostExecute can reach it.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                // A new dialog is built for every mode 0 run and overwrites any dialog already
                // held in the field.
                editor.mProgressDialog = new ProgressDialog(editor, 2);
                editor.mProgressDialog.setTitle("Please Wait");
                editor.mProgressDialog.setMessage("Loading Picture...");
                editor.mProgressDialog.setIndeterminate(false);
                // Non-cancelable, so the back key cannot close it; the dialog stays until
                // onPostExecute dismisses it.
                editor.mProgressDialog.setCancelable(false);
                editor.mProgressDialog.show();
                return;
            default:
                // Other modes show nothing here and defer to the base class.
                super.onPreExecute();
                return;
        }
    }
}
