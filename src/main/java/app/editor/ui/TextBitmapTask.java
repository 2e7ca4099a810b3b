/*
 * Builds collage content off the main thread in one of two ways, chosen by mode. With mode 0 it
 * loads the photo at a given path and works out the selected cell's center and outline from the
 * frame data. It then hands a new image layer to the collage view on the UI thread, with a
 * progress dialog shown before and dismissed after. With any other mode it turns TextState.text
 * into one wide bitmap by appending a per-letter image for each non-space character to
 * activity.placeholderBitmap; onPostExecute then shrinks that strip by a factor chosen from the
 * text length and adds it as a locked layer. All working state lives in activity fields such as
 * lastTab, placeholderBitmap, fullBitmap, textStyleIndex, selectedIndex and progressDialog, which
 * the steps read and write in AsyncTask order: onPreExecute, doInBackground, onPostExecute.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

import app.callback.TextState;
import imaging.BitmapLoader;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * All three type parameters are Object, so each callback casts by mode: mode 0 expects a String[]
 * of arguments, and the text path casts them to Void[]. doInBackground returns null on both paths,
 * so results travel back through activity fields rather than through the return value.
 */
public final class TextBitmapTask extends AsyncTask<Object, Object, Object> {

    /**
     * Selects the branch in every callback: 0 is the photo-loading path and any other value is the
     * text-to-bitmap path. The field is final, so a task instance follows the same path in all
     * three callbacks.
     */
    public final int mode;
    /**
     * Carries all input and output of the task. doInBackground writes lastTab, fullBitmap and
     * placeholderBitmap from the worker thread, and onPostExecute reads them back on the main
     * thread after the background step has returned.
     */
    public final CollageEditorActivity activity;

    /**
     * Only stores the two values. No work starts until execute is called, and an AsyncTask
     * instance can be executed only once, so each run needs a new task.
     */
    public TextBitmapTask(CollageEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Runs on the main thread before doInBackground. Mode 0 shows a dialog and stores it on the
     * activity so that the mode-0 branch of onPostExecute can dismiss it after loading.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0: {
                // Each mode-0 run makes a new dialog and overwrites the reference the activity
                // held. The second constructor argument is passed to ProgressDialog as its theme
                // argument.
                activity.progressDialog = new ProgressDialog(activity, 2);
                activity.progressDialog.setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading Picture...");
                activity.progressDialog.setIndeterminate(false);
                // Not cancelable, so the back key does not close it; it stays up until the mode-0
                // branch of onPostExecute calls dismiss.
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                break;
            }
            // Text mode shows no dialog here, which is why the text branch of onPostExecute checks
            // activity.progressDialog for null before dismissing it.
            default: {
                super.onPreExecute();
            }
        }
    }

    /**
     * Runs on the worker thread. The default label is written first, but Java still jumps straight
     * to case 0 when mode is 0. The default block ends in its own return, so it never runs on into
     * the case 0 block after it.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode)
        {
            default:
            {
                // This cast holds only if the array handed to execute is a Void[] at run time.
                Void[] voids = (Void[]) params;
                File storageDir = CollageEditorActivity.collageDir;
                // appends one letter image per non-whitespace character of the text
                for (int k = 0; k < TextState.text.length(); k++) {
                    // The character is read at activity.lastTab, not at k. The counter k only
                    // caps the number of passes at the text length, and lastTab moves forward
                    // after each letter image or space.
                    // A space appends no letter image and is passed over, so the letters after it are read too.
                    if (Character.isWhitespace(TextState.text.charAt(activity.lastTab))) activity.lastTab++; else
                    if (!Character.isWhitespace(TextState.text.charAt(activity.lastTab))) {
                        // Each block below tests this one char, and each block covers different
                        // letters, so at most one block changes fullBitmap for a given character.
                        // Inside a block the style tests are separate ifs, but only one can
                        // succeed because textStyleIndex holds a single value. A matched letter
                        // with a valid style therefore costs two decodes: the default image and
                        // the letter image.
                        char verticalLine = TextState.text.charAt(activity.lastTab);

                        // Letter to resource rule for every block below: the letter's place in the
                        // alphabet (a=1 … z=26) is the number after the underscore, and
                        // textStyleIndex 1–5 picks the prefix a–e. For example, 'C' with style 2
                        // decodes b_3. For a character outside a–z or a style outside 1–5,
                        // fullBitmap keeps the blank fullspace image set here.
                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
                        // Lowercase and uppercase take the same image, so letter case does not
                        // show in the output strip.
                        if (verticalLine == 'a' || verticalLine == 'A') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                            }
                        }

                        // Written with a "not 2" test instead of five flat tests, but the outcome
                        // is the same. Style 2 takes the else branch and decodes b_2. Style 1 is
                        // set to a_2 by the first test, then enters the "not 2" branch, matches
                        // none of 3 to 5 and keeps a_2. Styles 3 to 5 each pick their own image
                        // inside that branch.
                        if (verticalLine == 'b' || verticalLine == 'B') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                            }

                            if (activity.textStyleIndex != 2) {
                                if (activity.textStyleIndex == 3) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                                }

                                if (activity.textStyleIndex == 4) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                                }

                                if (activity.textStyleIndex == 5) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                                }
                            } else {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                            }
                        }
                        // Plain form of the pattern: one test on the letter, then five independent
                        // style tests. Each replaces the default image decoded before the blocks.
                        if (verticalLine == 'c' || verticalLine == 'C') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                            }
                        }

                        // Same flat pattern. For example, 'D' with textStyleIndex 5 decodes e_4,
                        // while 'D' with textStyleIndex 0 keeps the default image.
                        if (verticalLine == 'd' || verticalLine == 'D') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                            }
                        }

                        // Inverted test covering two letters: 'e' and 'E' fail it and take the
                        // else branch (suffix 5), 'f' and 'F' pass it and match the inner test
                        // (suffix 6). Every other character passes the outer test, fails the inner
                        // one and leaves fullBitmap as it was.
                        if (verticalLine != 'e' && verticalLine != 'E') {
                            if (verticalLine == 'f' || verticalLine == 'F') {
                                if (activity.textStyleIndex == 1) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                                }

                                if (activity.textStyleIndex == 2) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                                }

                                if (activity.textStyleIndex == 3) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                                }

                                if (activity.textStyleIndex == 4) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                                }

                                if (activity.textStyleIndex == 5) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                                }
                            }
                        } else {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                            }
                        }

                        // Same inverted layout as the e/f block: the else branch handles 'g'
                        // (suffix 7) and the inner test handles 'h' (suffix 8). For example, 'H'
                        // with style 3 passes the outer test, matches the inner one and decodes
                        // c_8.
                        if (verticalLine != 'g' && verticalLine != 'G') {
                            if (verticalLine == 'h' || verticalLine == 'H') {
                                if (activity.textStyleIndex == 1) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                                }

                                if (activity.textStyleIndex == 2) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                                }

                                if (activity.textStyleIndex == 3) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                                }

                                if (activity.textStyleIndex == 4) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                                }

                                if (activity.textStyleIndex == 5) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                                }
                            }
                        } else {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                            }
                        }

                        // Three letters in two nested inverted tests. 'i' fails the outer test and
                        // takes the outermost else (suffix 9). 'j' passes it but fails the second
                        // test, so it takes the inner else (suffix 10). 'k' passes both and
                        // matches the innermost test (suffix 11). For example, 'J' with style 2
                        // decodes b_10.
                        if (verticalLine != 'i' && verticalLine != 'I') {
                            if (verticalLine != 'j' && verticalLine != 'J') {
                                if (verticalLine == 'k' || verticalLine == 'K') {
                                    if (activity.textStyleIndex == 1) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                                    }

                                    if (activity.textStyleIndex == 2) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                                    }

                                    if (activity.textStyleIndex == 3) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                                    }

                                    if (activity.textStyleIndex == 4) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                                    }

                                    if (activity.textStyleIndex == 5) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                                    }
                                }
                            } else {
                                if (activity.textStyleIndex == 1) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                                }

                                if (activity.textStyleIndex == 2) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                                }

                                if (activity.textStyleIndex == 3) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                                }

                                if (activity.textStyleIndex == 4) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                                }

                                if (activity.textStyleIndex == 5) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                                }
                            }
                        } else {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                            }
                        }

                        // Same three-level nesting for l, m and n with suffixes 12, 13 and 14. For
                        // example, 'M' with style 4 passes the first test, fails the second and
                        // takes the inner else, decoding d_13.
                        if (verticalLine != 'l' && verticalLine != 'L') {
                            if (verticalLine != 'm' && verticalLine != 'M') {
                                if (verticalLine == 'n' || verticalLine == 'N') {
                                    if (activity.textStyleIndex == 1) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                                    }

                                    if (activity.textStyleIndex == 2) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                                    }

                                    if (activity.textStyleIndex == 3) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                                    }

                                    if (activity.textStyleIndex == 4) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                                    }

                                    if (activity.textStyleIndex == 5) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                                    }
                                }
                            } else {
                                if (activity.textStyleIndex == 1) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                                }

                                if (activity.textStyleIndex == 2) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                                }

                                if (activity.textStyleIndex == 3) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                                }

                                if (activity.textStyleIndex == 4) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                                }

                                if (activity.textStyleIndex == 5) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                                }
                            }
                        } else {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                            }
                        }

                        // Inverted pair: 'o' takes the else branch (suffix 15) and 'p' matches the
                        // inner test (suffix 16). For example, 'o' with style 1 decodes a_15.
                        if (verticalLine != 'o' && verticalLine != 'O') {
                            if (verticalLine == 'p' || verticalLine == 'P') {
                                if (activity.textStyleIndex == 1) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                                }

                                if (activity.textStyleIndex == 2) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                                }

                                if (activity.textStyleIndex == 3) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                                }

                                if (activity.textStyleIndex == 4) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                                }

                                if (activity.textStyleIndex == 5) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                                }
                            }
                        } else {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                            }
                        }

                        // Inverted pair for q (suffix 17, else branch) and r (suffix 18, inner
                        // test). For example, 'R' with style 5 decodes e_18.
                        if (verticalLine != 'q' && verticalLine != 'Q') {
                            if (verticalLine == 'r' || verticalLine == 'R') {
                                if (activity.textStyleIndex == 1) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                                }

                                if (activity.textStyleIndex == 2) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                                }

                                if (activity.textStyleIndex == 3) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                                }

                                if (activity.textStyleIndex == 4) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                                }

                                if (activity.textStyleIndex == 5) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                                }
                            }
                        } else {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                            }
                        }

                        // Inverted pair for s (suffix 19, else branch) and t (suffix 20, inner
                        // test). For example, 'S' with style 2 fails the outer test and decodes
                        // b_19.
                        if (verticalLine != 's' && verticalLine != 'S') {
                            if (verticalLine == 't' || verticalLine == 'T') {
                                if (activity.textStyleIndex == 1) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                                }

                                if (activity.textStyleIndex == 2) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                                }

                                if (activity.textStyleIndex == 3) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                                }

                                if (activity.textStyleIndex == 4) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                                }

                                if (activity.textStyleIndex == 5) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                                }
                            }
                        } else {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                            }
                        }

                        // Three-level nesting for u (outermost else, suffix 21), v (inner else,
                        // suffix 22) and w (innermost test, suffix 23). For example, 'V' with
                        // style 3 passes the first test, fails the second and decodes c_22.
                        if (verticalLine != 'u' && verticalLine != 'U') {
                            if (verticalLine != 'v' && verticalLine != 'V') {
                                if (verticalLine == 'w' || verticalLine == 'W') {
                                    if (activity.textStyleIndex == 1) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                                    }

                                    if (activity.textStyleIndex == 2) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                                    }

                                    if (activity.textStyleIndex == 3) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                                    }

                                    if (activity.textStyleIndex == 4) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                                    }

                                    if (activity.textStyleIndex == 5) {
                                        activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                                    }
                                }
                            } else {
                                if (activity.textStyleIndex == 1) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                                }

                                if (activity.textStyleIndex == 2) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                                }

                                if (activity.textStyleIndex == 3) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                                }

                                if (activity.textStyleIndex == 4) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                                }

                                if (activity.textStyleIndex == 5) {
                                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                                }
                            }
                        } else {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                            }
                        }

                        // From here the letters go back to direct equality tests with no nesting;
                        // 'x' takes suffix 24.
                        if (verticalLine == 'x' || verticalLine == 'X') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                            }
                        }

                        // 'y' takes suffix 25; for example 'Y' with style 4 decodes d_25.
                        if (verticalLine == 'y' || verticalLine == 'Y') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                            }
                        }

                        // 'z' takes the last suffix, 26; for example 'z' with style 1 decodes
                        // a_26.
                        if (verticalLine == 'z' || verticalLine == 'Z') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                            }

                            if (activity.textStyleIndex == 2) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                            }

                            if (activity.textStyleIndex == 3) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                            }

                            if (activity.textStyleIndex == 4) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                            }

                            if (activity.textStyleIndex == 5) {
                                activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                            }
                        }
                        // append the letter image to the right of the text built so far
                        Bitmap current = activity.placeholderBitmap;
                        Bitmap letter = activity.fullBitmap;
                        // Width of the strip so far, used both to size the new bitmap and as the x
                        // offset of the letter. For example, a 100x80 strip plus a 60x80 letter
                        // gives a 160x80 result with the letter drawn from x = 100.
                        int width = current.getWidth();
                        // The height comes from the letter alone, so the strip's height follows
                        // the most recent letter image. Any part of the old strip below that
                        // height is cut off when it is drawn at the origin.
                        Bitmap res = Bitmap.createBitmap(letter.getWidth() + width, letter.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas resCanvas = new Canvas(res);
                        // The old strip goes at the origin with no Paint, so its pixels are copied
                        // unchanged.
                        resCanvas.drawBitmap(current, 0.0F, 0.0F, null);
                        // The letter is drawn directly after the old strip's right edge, leaving
                        // no gap between characters.
                        resCanvas.drawBitmap(letter, current.getWidth(), 0.0F, null);
                        // The combined bitmap becomes the strip the next pass appends to; without
                        // this step each letter would start over from the old strip.
                        activity.placeholderBitmap = res;
                        // lastTab counts the letters appended. onPostExecute compares it with
                        // the text length before building the sticker.
                        ++activity.lastTab;
                        Log.i("", "position=" + activity.lastTab);
                    }
                }
                // The text path returns here and never reaches the case 0 block below.
                return null;
            }
            // Photo path: loads the chosen image, builds the selected cell's outline and hands a
            // new layer to the collage view on the main thread.
            case (0):
            {
                // The caller must pass a String[] whose first element is the image file path; any
                // further elements are ignored.
                String path = ((String[]) params)[0];
                float _x, _y;
                // first, we should find the rect of selected cell
                float[][] rects = activity.frameLayouts.getCenters(activity.frameId);
                // Outline vertices per cell, indexed as points[cell][vertex][0 for x, 1 for y] in
                // the same cell order as rects.
                float[][][] points = FrameLayouts.getPaths(activity.frameId);
                Path linePath = new Path();
                // Center of the selected cell, taken from the first two values of its entry.
                _x = rects[activity.selectedIndex - 1][0];
                _y = rects[activity.selectedIndex - 1][1];
                // With all four offsets 0 the rectangle has no size: a center of (300, 400) gives
                // left = right = 300 and top = bottom = 400.
                RectF bound = new RectF(_x - 0, _y - 0,
                        _x + 0,
                        _y + 0);

                Point screenSize = activity.screenSize;
                // Decoding happens here on the worker thread, with the screen width and height as
                // the size arguments, so the main thread is not held up by the file read.
                Bitmap bitmap = BitmapLoader.loadScaledBitmap(activity, screenSize.x, screenSize.y, path);

                // scale the bound to image inner rect
                bound = activity.mapToImageRect(screenSize, bound);

                // The first vertex starts the contour with moveTo and every later one adds a
                // segment with lineTo; the flag switches off after that first vertex.
                boolean start = true;
                for (int i = 0; i < points[activity.selectedIndex - 1].length; i++)
                    if (start) {
                        start = false;
                        // Each frame vertex is scaled by the activity's scale factors and shifted
                        // by the view's top-left corner. For example, vertex (100, 50) with scaleX
                        // and scaleY 2 and bounds at (20, 30) lands at (220, 130).
                        linePath.moveTo(
                                points[activity.selectedIndex - 1][i][0] * activity.scaleX
                                        + activity.collageView.bounds.left,
                                points[activity.selectedIndex - 1][i][1] * activity.scaleY
                                        + activity.collageView.bounds.top);
                    } else {
                        linePath.lineTo(
                                points[activity.selectedIndex - 1][i][0] * activity.scaleX
                                        + activity.collageView.bounds.left,
                                points[activity.selectedIndex - 1][i][1] * activity.scaleY
                                        + activity.collageView.bounds.top);
                    }
                // The new layer is unlocked and has no border, unlike the locked text layer made
                // in onPostExecute. sourcePath records which file it was loaded from.
                ImageLayer imageSticker = new ImageLayer(bitmap, activity.getResources());
                imageSticker.locked = false;
                imageSticker.sourcePath = path;
                imageSticker.hasBorder = false;
                // bound was reassigned above, so it is not effectively final and the lambda cannot
                // capture it; this final copy is what the lambda uses.
                RectF slotRect = bound;
                // The canvas is drawn on the main thread, so the photo is placed there.
                activity.runOnUiThread(() -> {
                    // The layer is added first, so it is already in the view when placeLayer gets
                    // the slot rectangle and outline path.
                    activity.collageView.addLayer(imageSticker);
                    activity.collageView.placeLayer(activity.getBaseContext(), slotRect, linePath);
                    // Shows the handle for the cell that just got a photo, using the same 1-based
                    // selectedIndex offset as the lookups above.
                    activity.collageView.handles.get(activity.selectedIndex - 1).visible = true;

                    // The view gets the counter's current value and the activity's counter then
                    // moves up by one. For example, with minPhotoCount 2, photoCount becomes 2 and
                    // minPhotoCount becomes 3.
                    activity.collageView.photoCount = activity.minPhotoCount;
                    activity.minPhotoCount++;
                });
                break;
            }
        }
        // Only the case 0 block reaches this return, since the text path returns inside its own
        // block.
        return null;
    }

    /**
     * Runs on the main thread once doInBackground has returned. As in the other callbacks, the
     * default branch is listed first but handles every mode except 0.
     */
    @Override
    public final void onPostExecute(Object object) {
        switch (mode)
        {
            default:
                Void result = (Void) object;
                // The sticker is built only once lastTab has reached the text length, meaning
                // every character has been consumed. Otherwise nothing is added, but the dialog is
                // still dismissed below. An empty text with lastTab 0 also passes this test.
                if (TextState.text.length() == activity.lastTab) {
                    // The shrink factor grows with the character count, spaces included, since
                    // text.length() is used. Up to 10 characters halves the strip, 11 to 15
                    // divides by 3, 16 to 20 by 4, and more by 5. For example, a 12-character
                    // strip of 1200x100 becomes 400x33 after integer division.
                    if (TextState.text.length() <= 10) {
                        activity.placeholderBitmap = activity.scaleBitmap(activity.placeholderBitmap, activity.placeholderBitmap.getWidth() / 2, activity.placeholderBitmap.getHeight() / 2);
                    } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                        activity.placeholderBitmap = activity.scaleBitmap(activity.placeholderBitmap, activity.placeholderBitmap.getWidth() / 3, activity.placeholderBitmap.getHeight() / 3);
                    } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                        activity.placeholderBitmap = activity.scaleBitmap(activity.placeholderBitmap, activity.placeholderBitmap.getWidth() / 4, activity.placeholderBitmap.getHeight() / 4);
                    } else {
                        activity.placeholderBitmap = activity.scaleBitmap(activity.placeholderBitmap, activity.placeholderBitmap.getWidth() / 5, activity.placeholderBitmap.getHeight() / 5);
                    }

                    // The scaled strip becomes a new layer; its flags are set on the same object
                    // right after it is added, before the view redraws below.
                    ImageLayer imageSticker = new ImageLayer(activity.placeholderBitmap, activity.getResources());
                    activity.collageView.addLayer(imageSticker);
                    imageSticker.clipEnabled = false;
                    imageSticker.locked = true;
                    activity.collageView.getImage().getWidth();
                    activity.collageView.getImage().getHeight();
                    activity.collageView.fitLayer(activity);
                    // Requests a redraw so the new text layer appears.
                    activity.collageView.invalidate();
                    // Both bitmaps go back to the fullspace image, so the next text run builds a
                    // new strip instead of appending to this one.
                    activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
                }
                // Text mode never creates a dialog, so one may not exist; the check avoids calling
                // dismiss on null.
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                super.onPostExecute(result);
                break;
            // Photo path: the dialog shown in onPreExecute is dismissed and the view redrawn.
            case 0:
                Bitmap result2 = (Bitmap) object;
                // No null check is needed here, since onPreExecute always creates the dialog when
                // mode is 0.
                activity.progressDialog.dismiss();
                // Asks the collage view to redraw.
                activity.collageView.invalidate();
                break;
        }
    }
}
