/*
 * Runs one of two jobs for the collage editor on a background thread. Which job is set by the mode
 * given to the constructor. Mode 0 loads the photo file named in the first parameter and builds an
 * outline path for the selected slot from frame points, then hands both to the activity's canvas
 * on the main thread, behind a dialog that blocks input. Any other mode reads TextState.text from
 * the activity's pageMode, decodes one letter image per non-whitespace character in the style
 * given by textStyle, and joins them left to right into activity.defaultBitmap. Once every
 * position has been read, onPostExecute shrinks that strip by a factor set by the text length,
 * adds it as a locked sticker and resets the working bitmaps. All shared state lives in public
 * fields on the activity, and an instance can be executed only once, as with any AsyncTask.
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

import app.callback.TextState;
import drawing.CanvasHelper;
import imaging.BitmapLoader;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Raw AsyncTask, so parameters, progress and result are all plain Object, and each callback casts
 * to what its branch expects. Both branches of doInBackground return null, so onPostExecute gets
 * nothing useful from its argument and reads everything it needs from the activity's fields.
 */
public final class TextBitmapTask2 extends AsyncTask {
    /**
     * Chooses the branch in doInBackground, onPostExecute and onPreExecute alike: 0 is the photo
     * job and every other value is the text job. Because it is final, one instance can never
     * switch jobs partway.
     */
    public final int mode;
    /**
     * The activity whose fields this task reads and writes from both threads: frame data, slot and
     * style choices, working bitmaps, the progress dialog and the canvas view.
     */
    public final CollageEditorActivity5 activity;

      /**
       * Only stores the two values. No work starts until the caller executes the task, and
       * onPreExecute then runs first on the main thread.
       */
      public TextBitmapTask2(CollageEditorActivity5 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Runs off the main thread, so neither branch changes views here directly. The photo branch
     * posts its canvas work to the main thread, and the text branch only decodes images and draws
     * into bitmaps.
     */
    @Override
    public final Object doInBackground(Object[] array) {
        switch (this.mode) {
            case 0:
                // The varargs array itself must be a String[], for example from execute(new
                // String[]{path}). A plain Object[] that holds a String fails this cast with
                // ClassCastException. Only element 0, the photo file path, is read.
                String str = ((String[]) array)[0];

                // One point per slot of the current frame, taken from the activity's frameLayouts
                // for frameId. Elements 0 and 1 of the chosen entry give the x and y around which
                // the photo is placed.
                float[][] landMarks = activity.frameLayouts.getCenters(activity.frameId);

                // For each slot, a list of outline points, each read below as an x at index 0 and
                // a y at index 1. It must hold at least selectedSlot entries, just as landMarks
                // must.
                float[][][] landLoks = FrameLayouts.getPaths(activity.frameId);

                Bitmap bm1;

                // Filled by the loop below and later captured by the main-thread lambda. It is
                // never reassigned, which is what lets Java capture it.
                Path path = new Path();
                // selectedSlot is 1-based. Landmarks, outlines and handles are all read at
                // selectedSlot - 1, so a value of 0 throws ArrayIndexOutOfBoundsException.
                float[] curLand = landMarks[activity.selectedSlot - 1];
                float nX = curLand[0];
                float nY = curLand[1];
                // Starts as a rectangle with no width or height at the landmark point. A landmark
                // of (120, 340) gives left 120, top 340, right 120, bottom 340. Its only use is as
                // input to mapToImageRect two lines down.
                RectF dst = new RectF(nX - 0f, nY - 0f, nX + 0f, nY + 0f);

                // The file is decoded here on the background thread, with the screen width and
                // height as the requested size, so the main thread only has to attach the finished
                // bitmap.
                bm1 = BitmapLoader.loadScaledBitmap(activity, activity.screenSize.x, activity.screenSize.y, str);
                // The rectangle returned by mapToImageRect replaces dst and is the one later
                // passed to placeLayer together with the outline path.
                dst = activity.mapToImageRect(activity.screenSize, dst);

                // True only until the first point is handled. Point 0 therefore starts the path
                // with moveTo, and every later point adds a straight segment with lineTo.
                boolean flag = true;
                // The outline for the slot is taken from FrameLayouts by frameId, while the
                // landmark above comes from the activity's frameLayouts. Both are read at the same
                // slot index.
                float[][] currentLandMark = landLoks[activity.selectedSlot - 1];

                // scale the outline points to the view and shift them onto the image
                for (int i = 0; i < currentLandMark.length; i++) {
                    float[] pts = currentLandMark[i];
                    if (flag) {
                        flag = false;
                        // Each point is multiplied by the activity's scaleX or scaleY and then
                        // moved by the top-left corner of the canvas bounds. With scaleX 2.0,
                        // bounds.left 10 and a point x of 100, the path x is 2.0 × 100 + 10 = 210.
                        // An outline with no points leaves the path empty.
                        path.moveTo(pts[0] * activity.scaleX + activity.magicView.bounds.left,
                                pts[1] * activity.scaleY + activity.magicView.bounds.top);
                    } else {
                        // Each segment runs from the previous point to this one, so the shape
                        // follows the order of points in the array. The path is not explicitly
                        // closed here.
                        path.lineTo(pts[0] * activity.scaleX + activity.magicView.bounds.left,
                                pts[1] * activity.scaleY + activity.magicView.bounds.top);
                    }
                }

                // Wraps the decoded photo as a canvas layer. The fields set next are all set
                // before the layer is handed to the main thread.
                final ImageLayer stickerViewSuper = new ImageLayer(bm1, activity.getResources());
                // The sticker is marked as a picture, not text, and starts unselected. The text
                // branch in onPostExecute locks its sticker instead.
                stickerViewSuper.locked = false;
                // Keeps on the layer the file path the bitmap was decoded from.
                stickerViewSuper.sourcePath = str;
                stickerViewSuper.hasBorder = false;
                // dst is assigned twice above, so it is not effectively final and the lambda
                // cannot capture it. This single-assignment copy is what the lambda uses instead.
                RectF slotRect = dst;
                // The canvas is drawn on the main thread, so the photo is placed there.
                activity.runOnUiThread(() -> {
                    // Runs in this order: the photo layer is added first, then placeLayer receives
                    // the base context, the mapped rectangle and the outline path, all computed
                    // above on the background thread.
                    activity.magicView.addLayer(stickerViewSuper);
                    activity.magicView.placeLayer(activity.getBaseContext(), slotRect, path);
                    // The handle for the same slot is made visible. The element at selectedSlot - 1
                    // must be a BitmapHandle or the cast throws ClassCastException.
                    BitmapHandle handle = (BitmapHandle)activity.magicView.handles.get(activity.selectedSlot - 1);
                    handle.visible = true;
                    // Post-increment: photoCount takes requiredCount's old value and requiredCount
                    // then grows by one. With requiredCount at 2, photoCount becomes 2 and
                    // requiredCount becomes 3. This happens once per photo task, whenever the
                    // posted block runs.
                    activity.magicView.photoCount = activity.requiredCount++;
                });


                // Called from this background thread, runOnUiThread only posts the block, so the
                // block can still be pending on the main thread when this return happens.
                return null;
            default:
                // The array must really be a Void[] or be null, or this cast throws
                // ClassCastException. Its contents are not read afterwards.
                Void[] voids = (Void[]) array;

                File saveDir = CollageEditorActivity5.saveDir;


                // Runs exactly text.length() times, and every pass moves pageMode forward by one,
                // whether it skips whitespace or appends an image. Starting from pageMode 0, the
                // loop therefore ends with pageMode equal to the length, which is what
                // onPostExecute checks. The counter j is never used as the index.
                for (int j = 0; j < TextState.text.length(); j++) {
                    // The character read is the one at activity.pageMode. pageMode lives on the
                    // activity, so the position carries over between passes and between runs of
                    // this task. charAt
                    // throws StringIndexOutOfBoundsException if pageMode is at or past the text
                    // length.
                    // A space appends no letter image and is passed over, so the letters after it are read too.
                    if (Character.isWhitespace(TextState.text.charAt(activity.pageMode))) activity.pageMode++; else
                    if (!Character.isWhitespace(TextState.text.charAt(activity.pageMode))) {
                        // Upper and lower case of each letter lead to the same image, so 'h' and
                        // 'H' both select the eighth image of the current style.
                        char ch = TextState.text.charAt(activity.pageMode);
                        // A character outside A–Z, such as a digit or punctuation, and a textStyle
                        // outside 1–5 decode nothing below, so this blank image is appended.
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
                        // 'A' and 'a' get their image here rather than in the switch below. Styles
                        // 1 to 5 pick a_1, b_1, c_1, d_1 or e_1.
                        if (ch == 'a' || ch == 'A') {
                            if (activity.textStyle == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                            } else if (activity.textStyle == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                            } else if (activity.textStyle == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);

                            } else if (activity.textStyle == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                            } else if (activity.textStyle == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                            }
                        }
                        // A character outside A–Z, such as a digit or punctuation, matches no
                        // case. A textStyle outside 1–5 decodes nothing. In both cases
                        // backgroundBitmap still holds the blank image set above.
                        switch (ch) {
                            // Nothing is decoded for A here because the if chain above already
                            // chose its image. The break stops the code from falling into the B
                            // case, which would replace that image.
                            case 'A':
                            case 'a':

                                break;
                            case 'B':
                            case 'b':
                                // Every letter case follows this pattern. textStyle 1 to 5 picks
                                // the prefix a_ to e_, and the letter's place in the alphabet
                                // picks the number, so B is 2 and 'b' with style 3 decodes c_2.
                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                                }
                                break;
                            // For example, 'C' with textStyle 5 reaches the last branch and
                            // decodes e_3.
                            case 'C':
                            case 'c':
                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                                }
                                break;
                            case 'D':
                            case 'd':

                                // Worked case: 'd' with textStyle 4 decodes d_4. With textStyle 6,
                                // none of the branches matches and the blank image chosen before
                                // the switch is kept.
                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                                }
                                break;
                            case 'E':
                            case 'e':
                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                                }
                                break;
                            // Each case ends in break. Without it, a letter with a matching style
                            // would fall into the next letter's case, and that case would replace
                            // the image with the next letter's image.
                            case 'F':
                            case 'f':


                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                                }
                                break;
                            case 'G':
                            case 'g':


                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                                }
                                break;
                            case 'H':
                            case 'h':

                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                                }
                                break;
                            case 'I':
                            case 'i':
                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                                }
                                break;
                            case 'J':
                            case 'j':
                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                                }
                                break;
                            // 'K' is the eleventh letter, so textStyle 2 gives b_11.
                            case 'K':
                            case 'k':


                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                                }
                                break;

                            case 'L':
                            case 'l':

                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                                }
                                break;
                            case 'M':
                            case 'm':

                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                                }

                                break;
                            case 'N':
                            case 'n':


                                if (activity.textStyle == 1) {
                                    // 'N' with textStyle 5 decodes e_14.
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                                }

                                break;
                            case 'O':
                            case 'o':


                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                                }

                                break;
                            // 'p' with textStyle 1 decodes a_16.
                            case 'P':
                            case 'p':


                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                                }

                                break;
                            case 'Q':
                            case 'q':

                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                                }

                                break;
                            case 'R':
                            case 'r':


                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                                }

                                break;
                            case 'S':
                            case 's':

                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                                }

                                break;

                            // 'T' is the twentieth letter, so textStyle 4 gives d_20.
                            case 'T':
                            case 't':

                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                                }

                                break;
                            case 'U':
                            case 'u':

                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                                }

                                break;
                            case 'V':
                            case 'v':

                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                                }

                                break;
                            case 'W':
                            case 'w':


                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                                }

                                break;
                            // 'x' with textStyle 3 decodes c_24.
                            case 'X':
                            case 'x':

                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                                }

                                break;
                            case 'Y':
                            case 'y':

                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                                }


                                break;
                            // The last letter case, Z, uses the number 26. After the switch,
                            // backgroundBitmap holds exactly one image for this character: either
                            // a letter image or the blank one.
                            case 'Z':
                            case 'z':

                                if (activity.textStyle == 1) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                                } else if (activity.textStyle == 2) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                                } else if (activity.textStyle == 3) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                                } else if (activity.textStyle == 4) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                                } else if (activity.textStyle == 5) {
                                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                                }
                                break;
                        }
                        // append the letter bitmap to the right of the text built so far
                        Bitmap combined = Bitmap.createBitmap(activity.backgroundBitmap.getWidth() + activity.defaultBitmap.getWidth(),
                                activity.backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        // The bitmap made just above is as wide as the old strip plus the new
                        // image, and as tall as the new image alone. A 300×200 strip and an 80×180
                        // letter give 380×180, so strip rows below 180 are cut off. The strip is
                        // drawn at the origin and the letter at x equal to the old strip width,
                        // here 300.
                        CanvasHelper.drawOnNewCanvas(combined, activity.defaultBitmap, 0f, 0f, null)
                                .drawBitmap(activity.backgroundBitmap, activity.defaultBitmap.getWidth(), 0f, null);
                        // The joined bitmap becomes the strip that the next character is appended
                        // to.
                        activity.defaultBitmap = combined;
                        activity.pageMode++;
                        // Logs the position of the next character to read, since this runs after
                        // the increment. The tag is empty.
                        Log.i("", "position=" + activity.pageMode);
                    }
                }


                return null;
        }
    }

    /**
     * Runs on the main thread after doInBackground has returned, so both branches may change views
     * and dialogs directly here.
     */
    @Override
    public final void onPostExecute(Object o) {
        switch (this.mode) {
            case 0:
                // In mode 0, onPreExecute always creates this dialog before the background work
                // starts, so no null check is made here.
                activity.progressDialog.dismiss();
                // Requests a redraw of the canvas view so that the photo changes show.
                activity.magicView.invalidate();
                return;
            default:
                // The result is null in both branches, so this cast cannot fail. The value is only
                // passed on to the superclass below.
                Void aVoid = (Void) o;

                // The text sticker is built only when pageMode equals the text length, meaning
                // every position of TextState.text has been consumed. Otherwise this pass only
                // dismisses the dialog, and the partial strip stays in activity.defaultBitmap for
                // a later run to continue. With empty text and pageMode at 0 the check passes at
                // once and the unchanged base bitmap becomes the sticker.
                if (TextState.text.length() == activity.pageMode) {
                    // Longer text is shrunk more. Lengths 0 to 10 divide both sides by 2, 11 to 15
                    // by 3, 16 to 20 by 4, and 21 or more by 5. The length counts every character,
                    // whitespace included. Integer division rounds down, so a 1400×200 strip for
                    // 14 characters is scaled to 466×66.
                    if (TextState.text.length() <= 10) {
                        activity.defaultBitmap = activity.scaleBitmap(activity.defaultBitmap, activity.defaultBitmap.getWidth() / 2, activity.defaultBitmap.getHeight() / 2);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        activity.defaultBitmap = activity.scaleBitmap(activity.defaultBitmap, activity.defaultBitmap.getWidth() / 3, activity.defaultBitmap.getHeight() / 3);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        activity.defaultBitmap = activity.scaleBitmap(activity.defaultBitmap, activity.defaultBitmap.getWidth() / 4, activity.defaultBitmap.getHeight() / 4);
                    } else {
                        activity.defaultBitmap = activity.scaleBitmap(activity.defaultBitmap, activity.defaultBitmap.getWidth() / 5, activity.defaultBitmap.getHeight() / 5);
                    }
                    // The shrunk strip becomes the sticker. It is added to the canvas first, and
                    // clipEnabled and locked are then set on the same object.
                    ImageLayer sticker = new ImageLayer(activity.defaultBitmap, activity.getResources());
                    activity.magicView.addLayer(sticker);
                    sticker.clipEnabled = false;
                    // Locked marks this sticker as text; the picture branch leaves it unlocked.
                    sticker.locked = true;
                    activity.magicView.getImage().getWidth();
                    activity.magicView.getImage().getHeight();
                    // Called after the sticker has been added, so the sticker is already on the
                    // canvas when fitLayer runs with the activity.
                    activity.magicView.fitLayer(activity);
                    activity.magicView.invalidate();
                    // Both working bitmaps go back to the blank image. The next text strip
                    // therefore starts with that image at its left edge, and letters are appended
                    // to its right. pageMode is not changed here.
                    activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);

                }
                // Checked for null because onPreExecute creates no dialog in text mode. Any dialog
                // found here was left on the activity field by an earlier task, such as a photo
                // task.
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                // Passes the null result on to AsyncTask's own onPostExecute, which does nothing
                // by default.
                super.onPostExecute(aVoid);

        }
    }
    /**
     * Runs on the main thread before doInBackground starts.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                // Replaces any dialog already stored on the activity field. Because it cannot be
                // cancelled, the back key does not close it, and it stays up until onPostExecute
                // dismisses it.
                activity.progressDialog = new ProgressDialog(activity , ProgressDialog.THEME_HOLO_DARK);
                activity.progressDialog.setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading Picture...");
                activity.progressDialog.setIndeterminate(false);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                return;
            default:
                // Text mode shows no dialog of its own, which is why onPostExecute checks
                // progressDialog for null in that mode.
                super.onPreExecute();
        }
    }
}
