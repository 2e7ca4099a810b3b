/*
 * Runs one of two background jobs for the collage editor activity, picked by taskType. Type 0
 * takes an image path: onPreExecute shows a non-cancelable progress dialog, doInBackground decodes
 * the photo and builds a clip outline for the slot at selectedIndex, then queues a main-thread
 * step that adds and places the layer, and onPostExecute dismisses the dialog and redraws. Any
 * other type turns TextState.text into one strip of letter images, which onPostExecute scales by
 * text length and adds as a locked layer. All state lives in activity fields, which both branches
 * read and write across threads.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

import imaging.BitmapLoader;
import app.callback.TextState;
import drawing.CanvasHelper;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * One instance serves a single run, because an AsyncTask can be executed only once, so each photo
 * load or text render needs a new CollageTask. The raw AsyncTask type makes params and results
 * plain Object values. Each branch casts them itself: params to String[] for type 0 and to Void[]
 * otherwise, and output to Bitmap or Void in onPostExecute.
 */
public final class CollageTask extends AsyncTask {

    /**
     * Chooses the branch in all three callbacks. 0 means load a photo into the selected slot, and
     * every other value means render the text strip. It is final, so a task can't switch branches
     * between onPreExecute, doInBackground and onPostExecute.
     */
    public final int taskType;
    /**
     * The owning activity. It serves as the Context for dialogs and resources and holds the
     * progress dialog, the collage view, the slot selection and the text strip fields that this
     * task reads and writes.
     */
    public final CollageEditorActivity2 activity;

    /**
     * Only stores its arguments. No work starts until execute is called, and then onPreExecute
     * runs before doInBackground is started on a worker thread.
     */
    public CollageTask(CollageEditorActivity2 ctx, int taskType) {
        this.taskType = taskType;
        this.activity = ctx;
    }

    @Override
    public final void onPreExecute() {
        // Only type 0 shows a dialog here. The text branch shows none, yet its onPostExecute still
        // dismisses progressDialog when that is non-null, which can be the dialog stored by an
        // earlier type-0 run on the same activity.
        switch(this.taskType) {
            case 0:
                // A local alias of the activity. The dialog is built with the activity as its
                // Context, so it belongs to that activity's window.
                CollageEditorActivity2 editor = this.activity;
                // The dialog is stored on the activity, not on the task, so onPostExecute reaches
                // it through activity.progressDialog. A later type-0 run overwrites this reference
                // with its own dialog.
                editor.progressDialog = new ProgressDialog(editor, 2);
                editor.progressDialog.setTitle("Please Wait");
                editor.progressDialog.setMessage("Loading Picture...");
                editor.progressDialog.setIndeterminate(false);
                // Not cancelable, so the back button can't close it. It stays up until
                // onPostExecute dismisses it after the background step has returned.
                editor.progressDialog.setCancelable(false);
                editor.progressDialog.show();
                break;
            default:
                // The base AsyncTask hook does nothing, so other task types start with no visible
                // feedback from this method.
                super.onPreExecute();
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Runs on a worker thread. Type 0 returns null after queueing its view changes on the main
        // thread. The text branch returns null after changing the activity's strip fields, which
        // onPostExecute then reads on the main thread.
        switch(this.taskType) {
            case 0: {
                // Only the first entry of params is read, as the file path of the photo to load.
                // It is also stored on the layer as its source path.
                String imagePath = ((String[]) params)[0];
                // centers and polygons are both indexed with selectedIndex - 1, and so is the
                // handle list in the runnable. selectedIndex is therefore a 1-based slot number
                // and must be valid for all three.
                float[][] centers = this.activity.frameLayouts.getCenters(this.activity.frameId);
                // getPaths is called on the class with the frame id, while getCenters goes through
                // the activity's frameLayouts instance. Both are read with the same slot index
                // below.
                float[][][] polygons = FrameLayouts.getPaths(this.activity.frameId);
                Path clipPath = new Path();
                // The slot center is read as x from entry 0 and y from entry 1. Unlike the outline
                // points below, it isn't scaled or shifted here. It goes through mapRectToImage
                // instead.
                float x = centers[this.activity.selectedIndex - 1][0];
                float y = centers[this.activity.selectedIndex - 1][1];
                // Zero-sized rect at the slot's center, mapped to image coordinates below
                RectF rect = new RectF(x - 0.0F, y - 0.0F, x + 0.0F, y + 0.0F);
                CollageEditorActivity2 editor = this.activity;
                // The photo is decoded on this worker thread, with the activity's screen width and
                // height passed as size arguments. This keeps the slow decode off the main thread.
                Bitmap photo = BitmapLoader.loadScaledBitmap(editor, editor.screenSize.x, this.activity.screenSize.y, imagePath);
                // The result replaces rect. Only this mapped rectangle, later captured as
                // slotRect, reaches placeLayer.
                rect = this.activity.mapRectToImage(this.activity.screenSize, rect);

                // Build the slot outline: first point starts the path, the rest extend it
                boolean first = true;
                // Each point is scaled by the activity's scaleX and scaleY and then shifted by the
                // collage view's bounds origin. For example, point (50, 20) with scaleX 2, scaleY
                // 1.5 and bounds at left 10, top 40 becomes (110, 70). An empty polygon leaves
                // clipPath empty.
                for (int index = 0; index < polygons[this.activity.selectedIndex - 1].length; ++index) {
                    float[] point = polygons[this.activity.selectedIndex - 1][index];
                    // bounds is read again on each pass. The path stores absolute coordinates, so
                    // a later change to the view's bounds does not move this outline.
                    RectF bounds = this.activity.collageView.bounds;
                    if (first) {
                        first = false;
                        // moveTo opens a new contour at the first point. Each later point adds an
                        // edge with lineTo in array order, so the polygon's points must follow its
                        // border one after another.
                        clipPath.moveTo(point[0] * this.activity.scaleX + bounds.left, point[1] * this.activity.scaleY + bounds.top);
                    } else {
                        clipPath.lineTo(point[0] * this.activity.scaleX + bounds.left, point[1] * this.activity.scaleY + bounds.top);
                    }
                }

                // The layer is built from the decoded photo here, off the main thread. It is only
                // attached to the collage view inside the runnable below, and it starts unlocked
                // and without a border.
                ImageLayer layer = new ImageLayer(photo, this.activity.getResources());
                layer.locked = false;
                layer.sourcePath = imagePath;
                layer.hasBorder = false;
                // A new local is needed because rect was reassigned above, and a lambda may
                // capture only effectively final locals.
                RectF slotRect = rect;
                // The canvas is drawn on the main thread, so the photo is placed there.
                this.activity.runOnUiThread(() -> {
                    // addLayer runs before placeLayer. placeLayer receives the mapped slot rect,
                    // the outline and a Context but no layer, so it acts on whatever state the
                    // view holds after the add. Keep this order.
                    this.activity.collageView.addLayer(layer);
                    // The base context is passed here, not the activity itself. The two rectangles
                    // given are slotRect in image terms and clipPath in view terms.
                    this.activity.collageView.placeLayer(this.activity.getBaseContext(), slotRect, clipPath);
                    ((BitmapHandle) this.activity.collageView.handles.get(this.activity.selectedIndex - 1)).visible = true;
                    // This is a post-increment, so photoCount gets the old value of
                    // requiredPhotos. With requiredPhotos at 2, photoCount becomes 2 and
                    // requiredPhotos becomes 3.
                    this.activity.collageView.photoCount = this.activity.requiredPhotos++;
                });
                // This can return before the runnable has run. From a worker thread, runOnUiThread
                // posts the runnable to the main thread's queue, and AsyncTask posts the result
                // there only after this return. The runnable therefore runs before onPostExecute,
                // and its invalidate draws the placed layer.
                return null;
            }
            default: {
                Void[] voids = (Void[]) params;
                File saveDir = CollageEditorActivity2.saveDir;
                CollageEditorActivity2 editor = this.activity;
                editor.getClass();

                // Each pass advances colorIndex by exactly one, through either the space branch or
                // the glyph branch, so after the loop colorIndex has grown by the text length.
                // Reads stay inside the text, and onPostExecute's completion check passes, only
                // when colorIndex is 0 on entry. With "ab c" and colorIndex 0, the passes read
                // indexes 0 to 3 and leave colorIndex at 4.
                for (int i = 0; i < TextState.text.length(); i++) {
                    // The character read is the one at editor.colorIndex, not at i. colorIndex
                    // moves forward after each glyph or space, so i only limits how many
                    // passes are made.
                    // A space appends no letter image and is passed over, so the letters after it are read too.
                    if (Character.isWhitespace(TextState.text.charAt(editor.colorIndex))) editor.colorIndex++; else
                    if (!Character.isWhitespace(TextState.text.charAt(editor.colorIndex))) {
                        // Letter case is ignored. The glyph number is the letter's place in the
                        // alphabet, from a=1 to z=26, and textStyle 1 to 5 picks the set a_ to e_.
                        // For example, style 3 with 'D' loads c_4. A character with no case here,
                        // such as a digit or a punctuation mark, keeps the blank fullspace image
                        // set here, and so does a textStyle outside 1 to 5.
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                        // The character is read again at colorIndex, the same index tested for
                        // whitespace above, so both tests see one character. Each case ends with
                        // break, so at most one letter body runs.
                        switch (TextState.text.charAt(editor.colorIndex)) {
                            // Uppercase and lowercase labels share one body. Each body is a chain
                            // of five textStyle tests, and no style test changes anything outside
                            // backgroundBitmap.
                            case 'A':
                            case 'a':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_1);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_1);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_1);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_1);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_1);
                                }
                                break;
                            case 'b':
                            case 'B':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_2);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_2);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_2);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_2);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_2);
                                }
                                break;
                            case 'c':
                            case 'C':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_3);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_3);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_3);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_3);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_3);
                                }
                                break;
                            case 'd':
                            case 'D':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_4);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_4);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_4);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_4);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_4);
                                }
                                break;
                            case 'e':
                            case 'E':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_5);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_5);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_5);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_5);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_5);
                                }
                                break;
                            case 'f':
                            case 'F':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_6);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_6);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_6);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_6);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_6);
                                }
                                break;
                            case 'g':
                            case 'G':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_7);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_7);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_7);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_7);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_7);
                                }
                                break;
                            case 'h':
                            case 'H':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_8);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_8);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_8);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_8);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_8);
                                }
                                break;
                            case 'i':
                            case 'I':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_9);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_9);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_9);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_9);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_9);
                                }
                                break;
                            case 'j':
                            case 'J':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_10);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_10);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_10);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_10);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_10);
                                }
                                break;
                            case 'k':
                            case 'K':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_11);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_11);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_11);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_11);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_11);
                                }
                                break;
                            case 'l':
                            case 'L':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_12);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_12);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_12);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_12);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_12);
                                }
                                break;
                            case 'm':
                            case 'M':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_13);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_13);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_13);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_13);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_13);
                                }
                                break;
                            case 'n':
                            case 'N':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_14);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_14);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_14);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_14);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_14);
                                }
                                break;
                            case 'o':
                            case 'O':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_15);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_15);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_15);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_15);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_15);
                                }
                                break;
                            case 'p':
                            case 'P':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_16);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_16);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_16);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_16);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_16);
                                }
                                break;
                            case 'q':
                            case 'Q':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_17);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_17);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_17);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_17);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_17);
                                }
                                break;
                            case 'r':
                            case 'R':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_18);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_18);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_18);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_18);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_18);
                                }
                                break;
                            case 's':
                            case 'S':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_19);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_19);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_19);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_19);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_19);
                                }
                                break;
                            case 't':
                            case 'T':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_20);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_20);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_20);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_20);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_20);
                                }
                                break;
                            case 'u':
                            case 'U':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_21);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_21);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_21);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_21);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_21);
                                }
                                break;
                            case 'v':
                            case 'V':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_22);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_22);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_22);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_22);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_22);
                                }
                                break;
                            case 'w':
                            case 'W':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_23);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_23);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_23);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_23);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_23);
                                }
                                break;
                            case 'x':
                            case 'X':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_24);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_24);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_24);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_24);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_24);
                                }
                                break;
                            case 'y':
                            case 'Y':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_25);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_25);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_25);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_25);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_25);
                                }
                                break;
                            case 'z':
                            case 'Z':
                                if (editor.textStyle == 1) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_26);
                                } else if (editor.textStyle == 2) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_26);
                                } else if (editor.textStyle == 3) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_26);
                                } else if (editor.textStyle == 4) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_26);
                                } else if (editor.textStyle == 5) {
                                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_26);
                                }
                                // This case ends the table. Each glyph pass decodes two resources,
                                // first fullspace and then the letter's image when the letter
                                // matches, and repeated letters are decoded again every time.
                                break;
                        }
                        // Append the current letter's glyph to the right of the text strip
                        Bitmap bitmap = editor.placeholderBitmap;
                        // The new height comes from the glyph alone. A strip taller than the glyph
                        // is cut off at the bottom, and a shorter one leaves the rest of its
                        // columns transparent, because a new ARGB_8888 bitmap starts fully
                        // transparent.
                        Bitmap bitmap2 = editor.backgroundBitmap;
                        // Width is the old strip plus the glyph. A 100-pixel strip and an 80-pixel
                        // glyph give 180, with the glyph drawn starting at x = 100.
                        Bitmap strip = Bitmap.createBitmap(bitmap.getWidth() + bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                        // drawOnNewCanvas is given the new strip, the old strip and the origin 0,
                        // 0. The Canvas it returns is then used to draw the glyph onto the same
                        // strip.
                        Canvas canvas = CanvasHelper.drawOnNewCanvas(strip, bitmap, 0.0f, 0.0f, null);
                        canvas.drawBitmap(bitmap2, (float) bitmap.getWidth(), 0.0f, null);
                        // The old strip object is replaced, not edited. Every glyph allocates a
                        // new, wider bitmap, so a text with n letters builds n strips one after
                        // another, and only the last one is kept.
                        editor.placeholderBitmap = strip;
                        // This advances only after the glyph is appended. onPostExecute's equality
                        // test therefore sees every character handled, whether it was a space or a
                        // glyph.
                        editor.colorIndex++;
                        // Logs the next index to read, under an empty tag, once per glyph. Spaces
                        // advance the index without logging.
                        Log.i("", "position=" + editor.colorIndex);
                    }
                }

                // Returns null. The finished strip travels to onPostExecute through
                // editor.placeholderBitmap, not through the result.
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object output) {
        // Runs on the main thread after doInBackground returns. Both branches return null, so
        // output carries no data in either case.
        switch(this.taskType) {
            case 0:
                Bitmap bitmap = (Bitmap) output;
                // Closes the dialog opened in onPreExecute. The queued runnable has placed the
                // layer by now, so invalidate redraws the view with the new photo.
                this.activity.progressDialog.dismiss();
                this.activity.collageView.invalidate();
                break;
            default:
                Void result = (Void) output;
                CollageEditorActivity2 ctx = this.activity;
                int newHeight;
                int newWidth;

                // The strip is added only when colorIndex equals the text length, meaning every
                // character was consumed. Otherwise nothing is added and both strip fields keep
                // their state. An empty text still matches when colorIndex is 0, so the fullspace
                // start piece alone is halved and added.
                if(TextState.text.length() == ctx.colorIndex) {
                    // Longer text is scaled down more
                    if(TextState.text.length() <= 10) {
                        // The divisor is 2 for up to 10 characters, 3 for 11 to 15, 4 for 16 to 20
                        // and 5 above that, and spaces count toward the length. Integer division
                        // truncates: 14 characters and a 1400 by 200 strip give 466 by 66.
                        newWidth = ctx.placeholderBitmap.getWidth()/2;
                        newHeight = ctx.placeholderBitmap.getHeight()/2;
                    } else if(TextState.text.length() != 11 && TextState.text.length() != 12 && TextState.text.length() != 13 && TextState.text.length() != 14 && TextState.text.length() != 15) {
                        // This tests lengths 16 to 20 in the same way. Any length above 20 takes
                        // this first branch and gets the divisor 5.
                        if(TextState.text.length() != 16 && TextState.text.length() != 17 && TextState.text.length() != 18 && TextState.text.length() != 19 && TextState.text.length() != 20) {
                            newWidth = ctx.placeholderBitmap.getWidth()/5;
                            newHeight = ctx.placeholderBitmap.getHeight()/5;
                        } else {
                            newWidth = ctx.placeholderBitmap.getWidth()/4;
                            newHeight = ctx.placeholderBitmap.getHeight()/4;
                        }
                    } else {
                        newWidth = ctx.placeholderBitmap.getWidth()/3;
                        newHeight = ctx.placeholderBitmap.getHeight()/3;
                    }

                    // The scaled bitmap replaces placeholderBitmap before the layer is built, so
                    // the layer holds the smaller strip.
                    ctx.placeholderBitmap = ctx.scaleBitmap(ctx.placeholderBitmap, newWidth, newHeight);
                    ImageLayer textLayer = new ImageLayer(ctx.placeholderBitmap, ctx.getResources());

                    // The layer is added first and its flags are set afterwards. Clipping is
                    // switched off and it is locked, unlike the photo layer, which stays unlocked.
                    ctx.collageView.addLayer(textLayer);
                    textLayer.clipEnabled = false;
                    textLayer.locked = true;
                    ctx.collageView.getImage().getWidth();
                    ctx.collageView.getImage().getHeight();
                    // fitLayer takes the activity and runs after the layer is added. invalidate
                    // then requests a redraw with the fitted text layer in place.
                    ctx.collageView.fitLayer(ctx);
                    ctx.collageView.invalidate();
                    // Both bitmaps are reset to the fullspace image. The next text run therefore
                    // starts its strip with that image as the leftmost piece, instead of growing
                    // this strip.
                    ctx.placeholderBitmap = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.fullspace);
                    ctx.backgroundBitmap = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.fullspace);
                }

                // In this class, progressDialog is set only by type 0's onPreExecute, so it may be
                // null here. When it is set, the dismissed dialog is whichever one the activity
                // last stored.
                if(ctx.progressDialog != null) {
                    ctx.progressDialog.dismiss();
                }

                // Hands the Void result to the base hook, which does nothing by default, so this
                // call ends the text branch.
                super.onPostExecute(result);
        }

    }

}
