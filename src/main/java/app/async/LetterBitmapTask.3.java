package app.async;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.util.Log;
import app.callback.TextState;
import app.graphics.CanvasHelper;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

// Draws letter images onto a combined bitmap.
public final class LetterBitmapTask extends AsyncTask {

    /**
     * Held as Object and cast when used, so whatever is stored here must be the editor activity
     * for appendLetterBitmap to run.
     */
    public final Object activity;

    // Appends one letter bitmap per non-whitespace character of the entered text;
    // the letter's image set is picked by the editor's text style index.
    private void appendLetterBitmap() {
        // activity must be a PhotoCollageEditorActivity, or this cast throws ClassCastException.
        // All state this method reads and writes lives on that editor and on the static
        // TextState.text.
        PhotoCollageEditorActivity editor = (PhotoCollageEditorActivity) activity;
        String imagePath = PhotoCollageEditorActivity.imagePath;
        // An empty text runs no passes and leaves the editor's bitmaps and selectedIndex
        // untouched. The text length is read on every pass, so a text that changes while the loop
        // runs changes the pass count.
        for (int i = 0; i < TextState.text.length(); i++) {
            // The character read is always the one at editor.selectedIndex, not at i. The counter
            // i only sets how many passes run, so selectedIndex must stay below
            // TextState.text.length() or charAt throws StringIndexOutOfBoundsException. A
            // whitespace character at that index ends the pass with nothing drawn and
            // selectedIndex unchanged.
            if (!Character.isWhitespace(TextState.text.charAt(editor.selectedIndex))) {
                // Upper and lower case share one image. The letter's position in the alphabet
                // becomes the drawable suffix, and textStyleIndex (1 to 5) picks the prefix a to
                // e. So 'C' in style 3 decodes R.drawable.c_3, and 'z' in style 1 decodes
                // R.drawable.a_26.
                if (TextState.text.charAt(editor.selectedIndex) == 'a' || TextState.text.charAt(editor.selectedIndex) == 'A') {

                    // A textStyleIndex outside 1 to 5 decodes nothing in any letter block, so
                    // fullspaceBitmap keeps whatever the editor held before this pass.
                    if (editor.textStyleIndex == 1) {
                        // Every match decodes a fresh Bitmap from resources, so a letter that
                        // repeats in the text is decoded again each time rather than shared.
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_1);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_1);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_1);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_1);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_1);

                    }
                }
                // Each letter check is a separate if rather than else-if. A character can equal
                // only one upper and lower pair, so at most one block assigns fullspaceBitmap in a
                // pass.
                if (TextState.text.charAt(editor.selectedIndex) == 'b' || TextState.text.charAt(editor.selectedIndex) == 'B') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_2);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_2);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_2);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_2);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_2);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'c' || TextState.text.charAt(editor.selectedIndex) == 'C') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_3);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_3);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_3);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_3);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_3);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'd' || TextState.text.charAt(editor.selectedIndex) == 'D') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_4);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_4);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_4);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_4);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_4);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'e' || TextState.text.charAt(editor.selectedIndex) == 'E') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_5);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_5);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_5);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_5);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_5);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'f' || TextState.text.charAt(editor.selectedIndex) == 'F') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_6);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_6);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_6);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_6);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_6);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'g' || TextState.text.charAt(editor.selectedIndex) == 'G') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_7);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_7);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_7);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_7);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_7);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'h' || TextState.text.charAt(editor.selectedIndex) == 'H') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_8);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_8);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_8);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_8);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_8);

                    }
                }
                if (TextState.text.charAt(editor.selectedIndex) == 'i' || TextState.text.charAt(editor.selectedIndex) == 'I') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_9);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_9);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_9);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_9);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_9);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'j' || TextState.text.charAt(editor.selectedIndex) == 'J') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_10);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_10);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_10);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_10);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_10);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'k' || TextState.text.charAt(editor.selectedIndex) == 'K') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_11);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_11);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_11);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_11);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_11);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'l' || TextState.text.charAt(editor.selectedIndex) == 'L') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_12);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_12);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_12);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_12);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_12);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'm' || TextState.text.charAt(editor.selectedIndex) == 'M') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_13);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_13);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_13);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_13);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_13);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'n' || TextState.text.charAt(editor.selectedIndex) == 'N') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_14);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_14);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_14);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_14);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_14);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'o' || TextState.text.charAt(editor.selectedIndex) == 'O') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_15);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_15);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_15);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_15);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_15);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'p' || TextState.text.charAt(editor.selectedIndex) == 'P') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_16);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_16);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_16);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_16);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_16);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'q' || TextState.text.charAt(editor.selectedIndex) == 'Q') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_17);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_17);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_17);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_17);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_17);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'r' || TextState.text.charAt(editor.selectedIndex) == 'R') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_18);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_18);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_18);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_18);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_18);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 's' || TextState.text.charAt(editor.selectedIndex) == 'S') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_19);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_19);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_19);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_19);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_19);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 't' || TextState.text.charAt(editor.selectedIndex) == 'T') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_20);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_20);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_20);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_20);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_20);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'u' || TextState.text.charAt(editor.selectedIndex) == 'U') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_21);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_21);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_21);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_21);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_21);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'v' || TextState.text.charAt(editor.selectedIndex) == 'V') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_22);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_22);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_22);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_22);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_22);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'w' || TextState.text.charAt(editor.selectedIndex) == 'W') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_23);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_23);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_23);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_23);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_23);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'x' || TextState.text.charAt(editor.selectedIndex) == 'X') {
                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_24);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_24);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_24);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_24);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_24);

                    }
                }
                if (TextState.text.charAt(editor.selectedIndex) == 'y' || TextState.text.charAt(editor.selectedIndex) == 'Y') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_25);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_25);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_25);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_25);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_25);

                    }

                }
                if (TextState.text.charAt(editor.selectedIndex) == 'z' || TextState.text.charAt(editor.selectedIndex) == 'Z') {

                    if (editor.textStyleIndex == 1) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_26);

                    } else if (editor.textStyleIndex == 2) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_26);

                    } else if (editor.textStyleIndex == 3) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_26);

                    } else if (editor.textStyleIndex == 4) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_26);

                    } else if (editor.textStyleIndex == 5) {
                        editor.fullspaceBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_26);

                    }

                }

                // A non-whitespace character that is not an ASCII letter, such as a digit or
                // punctuation, matches none of the checks above. The bitmap appended below is then
                // whatever fullspaceBitmap already held. fullspaceBitmapCopy must hold a bitmap
                // before the first letter, because its width is read here without a check.
                Bitmap resultBitmap = editor.fullspaceBitmapCopy;
                Bitmap overlayBitmap = editor.fullspaceBitmap;

                int w, h;
                // The new strip is the old strip plus one letter wide. A 100 by 80 strip followed
                // by a 40 by 80 letter gives a 140 by 80 result.
                w = resultBitmap.getWidth() + overlayBitmap.getWidth();
                // Height follows the newest letter only. If the strip is taller, its bottom rows
                // fall outside the new bitmap. If it is shorter, the band below it stays
                // transparent, because an ARGB_8888 bitmap from createBitmap starts fully
                // transparent.
                h = overlayBitmap.getHeight();

                // Both dimensions come from decoded bitmaps, so they are positive. createBitmap
                // rejects a zero or negative width or height, so an empty strip image would fail
                // here.
                Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                // The existing strip is passed with offsets 0 and 0, so earlier letters keep their
                // horizontal positions in the widened bitmap.
                Canvas canvas = CanvasHelper.createCanvasWithBitmap(result, resultBitmap, 0.0F, 0.0F, null);
                // The new letter starts at x equal to the old strip's width, exactly where the
                // strip ends. Letters therefore run left to right with no gap and no overlap, as
                // long as the letter images carry no padding of their own.
                canvas.drawBitmap(overlayBitmap, resultBitmap.getWidth(), 0.0f, null);

                // The editor's strip is replaced by the widened bitmap, and the next appended
                // letter is drawn after this one. Changing this assignment order relative to the
                // width reads above would misplace the next letter.
                editor.fullspaceBitmapCopy = result;
                // selectedIndex advances only after a letter has been appended. It alone records
                // how far the strip has grown through the text, and it keeps that value on the
                // editor between calls.
                editor.selectedIndex++;
                Log.i("", "position=" + editor.selectedIndex);
            }
        }
    }
}
