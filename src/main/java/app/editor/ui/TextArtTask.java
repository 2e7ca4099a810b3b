/*
 * Work moves through AsyncTask's three steps: onPreExecute on the main thread, doInBackground on a
 * worker thread, then onPostExecute back on the main thread. Both jobs return null, so every input
 * and result passes through public fields of the KeyboardTextActivity given to the constructor,
 * plus the shared TextState.text. In text mode the worker widens composedBitmap one letter image
 * at a time and advances charIndex, and onPostExecute turns the strip into a scaled, locked canvas
 * layer only when charIndex has reached the text length. In photo mode onPreExecute shows a
 * dialog, the worker decodes the picture and builds the slot's clip path, the layer placement is
 * posted to the main thread, and onPostExecute dismisses the dialog and redraws.
 */
package app.editor.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

import app.callback.TextState;
import drawing.CanvasHelper;
import imaging.BitmapLoader;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Runs one of two jobs chosen by mode. Mode 0 loads a picture into the selected frame slot,
 * clipped to that slot's outline, behind a progress dialog. Any other value composes the text in
 * TextState from per-letter images and adds the result as a sticker. Each job reads
 * and writes shared state on the activity.
 */
public final class TextArtTask extends AsyncTask {
    /**
     * Activity whose public fields hold the style, frame and slot indexes, the bitmaps, the canvas
     * view and the dialog that both jobs read and write. The worker thread writes some of these
     * fields and onPostExecute reads them again on the main thread, so they form the hand-off
     * between the two steps.
     */
    public final KeyboardTextActivity editor;
    /**
     * Set once in the constructor and read by all three lifecycle methods, so they always run the
     * same job. Only 0 selects the photo job. Every other value, negative ones included, falls to
     * the default branches and runs the text job.
     */
    public final int mode;

    /**
     * Keeps a reference to the activity, not a copy of its state. Two text-mode tasks running
     * together would therefore advance the same charIndex and replace the same composedBitmap.
     */
    public TextArtTask(KeyboardTextActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    /**
     * Returns null in both branches. Text mode ignores params, and photo mode needs the image path
     * as the first element of params.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        // default is written first but only runs when mode is not 0, because Java picks the case
        // by its value, not by where it appears.
        switch (mode) {
            default: {
                File tempFile = KeyboardTextActivity.tempDir;
                // Worked example with text "ab c" and charIndex starting at 0. Pass 1 appends 'a'
                // and charIndex becomes 1. Pass 2 appends 'b' and it becomes 2. Pass 3 steps over
                // the space to 3. Pass 4 appends 'c' and it becomes 4, which equals the length, so
                // onPostExecute builds the sticker.
                int i = 0;
                // Appends one letter image per non-whitespace character, in the selected style (1..5)
                while (i < TextState.text.length()) {
                    // The character tested is the one at editor.charIndex, not at i. i only bounds
                    // the number of passes to the text length. charAt throws
                    // StringIndexOutOfBoundsException once counter reaches the length, so
                    // counter must start inside the text.
                    // A space appends no letter image and is passed over, so the letters after it are read too.
                    if (Character.isWhitespace(TextState.text.charAt(this.editor.charIndex))) this.editor.charIndex++; else
                    if (!Character.isWhitespace(TextState.text.charAt(this.editor.charIndex))) {
                        // Matching ignores case. The drawable prefix picks the style (a_ for style
                        // 1 through e_ for style 5), and the number is the letter's position in
                        // the alphabet, 1..26. For example, 'c' in style 4 loads d_3. Every letter
                        // block below follows the same pattern. Any other character or style
                        // loads nothing and keeps the blank fullspace image set here.
                        this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.fullspace);
                        // The 26 letter tests are separate ifs, not an else-if chain, so the
                        // character is read again for every test even after one has matched. Each
                        // test covers one upper- and one lower-case letter, so at most one test
                        // matches. Only ASCII A to Z count, so a letter such as 'é' matches none.
                        if ((TextState.text.charAt(this.editor.charIndex) == 'A') || (TextState.text.charAt(this.editor.charIndex) == 'a')) {
                            // styleIndex is read from the activity for each character, not copied
                            // once before the loop, so every letter uses whatever value the field
                            // holds at that moment.
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_1);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_1);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_1);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_1);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_1);
                            }
                        }
                        // 'B' is letter 2. Style 2 gives b_2 and style 5 gives e_2.
                        if ((TextState.text.charAt(this.editor.charIndex) == 'B') || (TextState.text.charAt(this.editor.charIndex) == 'b')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_2);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_2);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_2);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_2);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_2);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'C') || (TextState.text.charAt(this.editor.charIndex) == 'c')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_3);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_3);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_3);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_3);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_3);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'D') || (TextState.text.charAt(this.editor.charIndex) == 'd')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_4);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_4);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_4);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_4);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_4);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'E') || (TextState.text.charAt(this.editor.charIndex) == 'e')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_5);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_5);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_5);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_5);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_5);
                            }
                        }
                        // 'F' is letter 6. For example, style 3 loads c_6.
                        if ((TextState.text.charAt(this.editor.charIndex) == 'F') || (TextState.text.charAt(this.editor.charIndex) == 'f')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_6);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_6);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_6);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_6);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_6);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'G') || (TextState.text.charAt(this.editor.charIndex) == 'g')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_7);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_7);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_7);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_7);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_7);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'H') || (TextState.text.charAt(this.editor.charIndex) == 'h')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_8);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_8);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_8);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_8);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_8);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'I') || (TextState.text.charAt(this.editor.charIndex) == 'i')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_9);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_9);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_9);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_9);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_9);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'J') || (TextState.text.charAt(this.editor.charIndex) == 'j')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_10);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_10);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_10);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_10);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_10);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'K') || (TextState.text.charAt(this.editor.charIndex) == 'k')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_11);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_11);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_11);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_11);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_11);
                            }
                        }
                        // 'L' is letter 12. Style 1 loads a_12.
                        if ((TextState.text.charAt(this.editor.charIndex) == 'L') || (TextState.text.charAt(this.editor.charIndex) == 'l')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_12);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_12);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_12);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_12);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_12);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'M') || (TextState.text.charAt(this.editor.charIndex) == 'm')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_13);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_13);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_13);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_13);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_13);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'N') || (TextState.text.charAt(this.editor.charIndex) == 'n')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_14);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_14);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_14);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_14);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_14);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'O') || (TextState.text.charAt(this.editor.charIndex) == 'o')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_15);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_15);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_15);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_15);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_15);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'P') || (TextState.text.charAt(this.editor.charIndex) == 'p')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_16);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_16);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_16);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_16);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_16);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'Q') || (TextState.text.charAt(this.editor.charIndex) == 'q')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_17);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_17);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_17);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_17);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_17);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'R') || (TextState.text.charAt(this.editor.charIndex) == 'r')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_18);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_18);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_18);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_18);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_18);
                            }
                        }
                        // 'S' is letter 19. Style 4 loads d_19.
                        if ((TextState.text.charAt(this.editor.charIndex) == 'S') || (TextState.text.charAt(this.editor.charIndex) == 's')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_19);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_19);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_19);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_19);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_19);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'T') || (TextState.text.charAt(this.editor.charIndex) == 't')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_20);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_20);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_20);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_20);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_20);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'U') || (TextState.text.charAt(this.editor.charIndex) == 'u')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_21);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_21);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_21);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_21);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_21);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'V') || (TextState.text.charAt(this.editor.charIndex) == 'v')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_22);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_22);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_22);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_22);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_22);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'W') || (TextState.text.charAt(this.editor.charIndex) == 'w')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_23);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_23);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_23);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_23);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_23);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'X') || (TextState.text.charAt(this.editor.charIndex) == 'x')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_24);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_24);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_24);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_24);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_24);
                            }
                        }
                        if ((TextState.text.charAt(this.editor.charIndex) == 'Y') || (TextState.text.charAt(this.editor.charIndex) == 'y')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_25);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_25);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_25);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_25);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_25);
                            }
                        }
                        // 'Z' is the last test and letter 26. After it, letterBitmap holds the
                        // image that is appended below.
                        if ((TextState.text.charAt(this.editor.charIndex) == 'Z') || (TextState.text.charAt(this.editor.charIndex) == 'z')) {
                            if (this.editor.styleIndex == 1) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.a_26);
                            } else if (this.editor.styleIndex == 2) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.b_26);
                            } else if (this.editor.styleIndex == 3) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.c_26);
                            } else if (this.editor.styleIndex == 4) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.d_26);
                            } else if (this.editor.styleIndex == 5) {
                                this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.e_26);
                            }
                        }
                        // Append the letter image to the right of the text composed so far
                        Bitmap composed = this.editor.composedBitmap;
                        // letterBitmap is whatever the matching branch above decoded. For a
                        // character outside A-Z/a-z, or a styleIndex outside 1..5, no branch runs,
                        // and the blank fullspace image set before the branches is appended.
                        Bitmap letter = this.editor.letterBitmap;
                        // Both locals refer to the same activity as this.editor. They only
                        // separate the bitmap write from the index write that follow.
                        KeyboardTextActivity bitmapOwner = this.editor;
                        KeyboardTextActivity indexOwner = this.editor;
                        // The new width is the sum of both widths, and the height comes from the
                        // letter image alone. For example, a 300x120 strip plus an 80x120 letter
                        // gives a 380x120 ARGB_8888 bitmap. The strip's height therefore follows
                        // the most recently appended letter.
                        Bitmap combined = Bitmap.createBitmap(composed.getWidth() + letter.getWidth(), letter.getHeight(), Bitmap.Config.ARGB_8888);
                        // The helper draws the old strip at (0, 0) into the new bitmap and returns
                        // a canvas, on which the letter is drawn at x equal to the old strip
                        // width. This must happen before composedBitmap is replaced below.
                        // Afterwards that width would read 380 in the example, and the letter
                        // would land past the right edge.
                        CanvasHelper.drawOnNewCanvas(combined, composed, 0.0F, 0.0F, null).drawBitmap(letter, this.editor.composedBitmap.getWidth(), 0.0F, null);
                        // The widened strip becomes the base that the next non-space character is
                        // appended to.
                        bitmapOwner.composedBitmap = combined;
                        // counter advances only here, after a letter image has been appended.
                        // onPostExecute compares it with the text length to decide whether the
                        // text art is finished.
                        indexOwner.charIndex = (1 + indexOwner.charIndex);
                        // Logs under an empty tag, once for each appended letter and never for a
                        // skipped space.
                        Log.i("", "position=" + this.editor.charIndex);
                    }
                    // i advances on every pass, whether the character was a space or a letter. The
                    // loop therefore makes exactly text.length() passes, whatever value charIndex
                    // started from.
                    i++;
                }
                // onPostExecute reads charIndex and composedBitmap from the activity rather than
                // this return value.
                return null;
            }
            case 0: {
                // Only the first element is used, as both the file to decode and the layer's
                // source path. An empty array throws ArrayIndexOutOfBoundsException when that
                // element is read.
                String[] imagePaths = (String[])params;
                // Centers for the activity's current frame layout. Each row holds one slot's x at
                // [0] and y at [1].
                float[][] ptRef = this.editor.pathMath.getCenters(this.editor.frameIndex);
                // Outlines for the same layout: for each slot, an array of [x, y] points in the
                // layout's own units, before scaling.
                float[][][] optRef = FrameLayouts.getPaths(this.editor.frameIndex);
                Path path1 = new Path();
                // selectedIndex is 1-based, so slot 1 reads row 0. A value of 0, or one above the
                // number of slots, throws ArrayIndexOutOfBoundsException here.
                int ptIdx = this.editor.selectedIndex;
                float[] ptRow = ptRef[(ptIdx - 1)];
                float ptX = ptRow[0];
                float ptY = ptRow[1];
                float minY = 0.0F;
                float maxY = 0.0F;
                // With both offsets 0, the rect collapses to a single point at the slot center.
                // For example, a center of (120, 80) gives RectF(120, 80, 120, 80).
                RectF rectRef = new RectF(ptX - minY, ptY - maxY, ptX + minY, ptY + maxY);
                Point pointRef = this.editor.screenSize;
                // The screen width and height from the activity are passed along with the path.
                // The decode runs here, on the worker thread, not on the main thread.
                Bitmap loadedBitmap = BitmapLoader.loadScaledBitmap(this.editor, pointRef.x, pointRef.y, imagePaths[0]);
                KeyboardTextActivity text = this.editor;
                // The result of mapping the screen size and the center rect is the rect that
                // placeLayer receives later on the main thread.
                RectF point = this.editor.mapToImageRect(text.screenSize, rectRef);
                // Uses the same 1-based slot index as the center lookup, so the outline and the
                // center belong to the same slot.
                float[][] arr2 = optRef[(this.editor.selectedIndex - 1)];
                // true marks that the next point is the first one. An outline with no points
                // leaves path1 empty.
                boolean array = true;
                int idx3 = 0;
                // Build the clip path: first point starts the path, the rest are joined by lines
                while (idx3 < arr2.length) {
                    if (array) {
                        array = false;
                        float anchorX = arr2[idx3][0];
                        float scaleX = this.editor.scaleFactorX;
                        float anchorY = arr2[idx3][1];
                        float scaleY = this.editor.scaleFactorY;
                        float rectLeft = this.editor.canvasView.bounds.left;
                        float rectTop = this.editor.canvasView.bounds.top;
                        // The frame-space point is scaled and then shifted by the canvas bounds
                        // origin. For example, a point (50, 20) with both scales 2.0 and bounds at
                        // left 10, top 30 maps to (110, 70).
                        float finalX = anchorX * scaleX + rectLeft;
                        float finalY = anchorY * scaleY + rectTop;
                        path1.moveTo(finalX, finalY);
                    } else {
                        float pointX = arr2[idx3][0];
                        float scaleX1 = this.editor.scaleFactorX;
                        float pointY = arr2[idx3][1];
                        float scaleY1 = this.editor.scaleFactorY;
                        float rectLeft1 = this.editor.canvasView.bounds.left;
                        float rectTop1 = this.editor.canvasView.bounds.top;
                        // Every later point is mapped the same way as the first, so the whole
                        // outline scales and shifts together.
                        float finalX1 = pointX * scaleX1 + rectLeft1;
                        float finalY1 = pointY * scaleY1 + rectTop1;
                        // Each point is joined to the previous one with a straight segment, in
                        // array order.
                        path1.lineTo(finalX1, finalY1);
                    }
                    idx3++;
                }
                // The layer is built on the worker thread but added to the canvas only inside the
                // main-thread block below.
                ImageLayer imageSticker = new ImageLayer(loadedBitmap, this.editor.getResources());
                // Left unlocked, unlike the text sticker, which onPostExecute sets to locked =
                // true.
                imageSticker.locked = false;
                // Keeps the file path on the layer alongside the decoded bitmap.
                imageSticker.sourcePath = imagePaths[0];
                imageSticker.hasBorder = false;
                // The canvas is drawn on the main thread, so the photo is placed there.
                this.editor.runOnUiThread(() -> {
                    this.editor.canvasView.addLayer(imageSticker);
                    CollageCanvasView canvasView = this.editor.canvasView;
                    Context context = this.editor.getBaseContext();
                    // The layer is first added, then placed using the mapped center rect and the
                    // clip path built above.
                    canvasView.placeLayer(context, point, path1);
                    // The handle list is indexed with the same 1-based slot index. The cast throws
                    // ClassCastException if the entry at that slot is another type.
                    BitmapHandle bitmapHandle = (BitmapHandle) this.editor.canvasView.handles.get(this.editor.selectedIndex - 1);
                    bitmapHandle.visible = true;
                    // The counter grows by one for each placed photo, while photoCount gets the
                    // value from before the increment. For example, 2 becomes 3 and photoCount is
                    // set to 2.
                    int i = this.editor.requiredPhotoCount;
                    this.editor.requiredPhotoCount = (i + 1);
                    this.editor.canvasView.photoCount = i;
                });
                return null;
            }
        }
    }

    /**
     * Runs on the main thread after doInBackground returns, and output is always null. Text mode
     * may turn the finished strip into a layer. Both modes dismiss the dialog.
     */
    @Override
    public final void onPostExecute(Object output) {
        switch (mode) {
            default: {
                // Casting null to Void always succeeds. The value is only handed on to the
                // superclass call below.
                Void result = (Void)output;
                // The sticker is created only when every character has been consumed, that is,
                // when counter equals the full text length, spaces included. Otherwise the
                // composed bitmap is left as is and only the dialog is dismissed.
                if (TextState.text.length() == this.editor.charIndex) {
                    // Longer texts are scaled down more
                    if (TextState.text.length() <= 10) {
                        // Texts of up to 10 characters are halved, with integer division dropping
                        // any remainder. For example, a 500x120 strip for "hello" becomes 250x60,
                        // and a width of 375 becomes 187.
                        this.editor.composedBitmap = this.editor.scaleBitmap(this.editor.composedBitmap, this.editor.composedBitmap.getWidth() / 2, this.editor.composedBitmap.getHeight() / 2);
                    } else if ((TextState.text.length() == 11) || (TextState.text.length() == 12) || (TextState.text.length() == 13) || (TextState.text.length() == 14) || (TextState.text.length() == 15)) {
                        // Lengths 11 to 15 are divided by 3. For example, a 960x120 strip becomes
                        // 320x40.
                        this.editor.composedBitmap = this.editor.scaleBitmap(this.editor.composedBitmap, this.editor.composedBitmap.getWidth() / 3, this.editor.composedBitmap.getHeight() / 3);
                    } else if ((TextState.text.length() == 16) || (TextState.text.length() == 17) || (TextState.text.length() == 18) || (TextState.text.length() == 19) || (TextState.text.length() == 20)) {
                        // Lengths 16 to 20 are divided by 4. For example, 1600x120 becomes 400x30.
                        this.editor.composedBitmap = this.editor.scaleBitmap(this.editor.composedBitmap, this.editor.composedBitmap.getWidth() / 4, this.editor.composedBitmap.getHeight() / 4);
                    } else {
                        // Any length above 20 is divided by 5. The length counts spaces too,
                        // because it is taken from the full string.
                        this.editor.composedBitmap = this.editor.scaleBitmap(this.editor.composedBitmap, this.editor.composedBitmap.getWidth() / 5, this.editor.composedBitmap.getHeight() / 5);
                    }
                    // The layer is built from the scaled strip.
                    ImageLayer imageSticker = new ImageLayer(this.editor.composedBitmap, this.editor.getResources());
                    this.editor.canvasView.addLayer(imageSticker);
                    // The text layer has clipping off and is locked, the opposite lock setting to
                    // the photo layer. Both flags are set after addLayer, on the same layer
                    // object.
                    imageSticker.clipEnabled = false;
                    imageSticker.locked = true;
                    this.editor.canvasView.getImage().getWidth();
                    this.editor.canvasView.getImage().getHeight();
                    // fitLayer is given the activity, and the canvas is then redrawn so the new
                    // sticker shows.
                    this.editor.canvasView.fitLayer(this.editor);
                    this.editor.canvasView.invalidate();
                    // Both bitmaps return to the blank fullspace image, so the next text run
                    // appends its first letter to the right of that blank image rather than to
                    // this text. charIndex is not changed here.
                    this.editor.composedBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.fullspace);
                    this.editor.letterBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.fullspace);
                }
                // The default onPreExecute does not create a dialog, so progressDialog is whatever
                // the activity last set, possibly null.
                Dialog dialog = this.editor.progressDialog;
                // Text mode never creates a dialog in onPreExecute, so this check covers an
                // activity that never showed one.
                if (dialog != null) {
                    this.editor.progressDialog.dismiss();
                }
                // Hands the null result to the superclass after the dialog handling.
                super.onPostExecute(result);
                break;
            }
            case 0: {
                // The photo worker also returns null. The layer itself was placed by the block
                // posted to the main thread.
                Bitmap result = (Bitmap)output;
                // No null check here. This relies on onPreExecute for mode 0 having created and
                // shown progressDialog before the task runs.
                this.editor.progressDialog.dismiss();
                // Requests a redraw of the canvas so the photo layer placed on the main thread is
                // drawn.
                this.editor.canvasView.invalidate();
                break;
            }
        }
    }

    /**
     * Runs on the main thread before doInBackground, and it is the only place that creates the
     * dialog.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            default: {
                // Text mode shows no dialog of its own. onPostExecute later dismisses whatever
                // progressDialog the activity holds, if there is one.
                super.onPreExecute();
                break;
            }
            case 0: {
                // Each photo run replaces the activity's progressDialog with a new one. The second
                // argument is a theme id, passed through as it is.
                this.editor.progressDialog = new ProgressDialog(this.editor, 2);
                this.editor.progressDialog.setTitle("Please Wait");
                this.editor.progressDialog.setMessage("Loading Picture...");
                this.editor.progressDialog.setIndeterminate(false);
                // The dialog cannot be cancelled, so a back press does not remove it. It stays
                // until onPostExecute dismisses it.
                this.editor.progressDialog.setCancelable(false);
                // Shown before the worker starts, so the photo branch of onPostExecute can dismiss
                // it without checking for null.
                this.editor.progressDialog.show();
                break;
            }
        }
    }
}
