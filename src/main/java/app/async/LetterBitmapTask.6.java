package app.async;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.Log;
import app.callback.TextHolder.TextState;
import app.graphics.CanvasHelper;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Background job that builds a horizontal strip of letter images from TextState.text on the
 * activity held in target. Each letter is drawn from a drawable picked by the letter and the
 * activity's textStyleIndex.
 */
public final class LetterBitmapTask extends AsyncTask {
    /**
     * Must hold a PhotoCollageActivity2. renderText casts it without a check, so any other type
     * throws ClassCastException.
     */
    public final Object target;

    // Picks the letter drawable for the current character in the chosen style and
    // appends it to the right of the bitmap built so far.
    private void renderText() {
        // Works only through activity state. It reads TextState.text and textStyleIndex, and it
        // reads and writes textColorIndex, backgroundBitmap and backgroundBitmapCopy.
        // TextState.text must be non-null here.
        PhotoCollageActivity2 photoCollageActivity2 = (PhotoCollageActivity2) this.target;
        String savedImagePath = PhotoCollageActivity2.savedImagePath;
        // i only counts passes. The character actually drawn is chosen by textColorIndex, which
        // keeps its value on the activity from one call to the next.
        int i = 0;
        // The length is read on every pass. For empty text the body never runs and no activity
        // field changes.
        while (i < TextState.text.length()) {
            // Reads at textColorIndex, not at i. textColorIndex must be below
            // TextState.text.length() whenever this is reached, or charAt throws
            // StringIndexOutOfBoundsException. A whitespace character here draws nothing and
            // leaves textColorIndex and both bitmaps unchanged.
            if (!Character.isWhitespace(TextState.text.charAt(photoCollageActivity2.textColorIndex))) {
                char charAt = TextState.text.charAt(photoCollageActivity2.textColorIndex);
                // A and a fall to the else-if chain at the end, so every other letter is tested
                // first. Case is folded by testing both forms, and only ASCII A–Z and a–z are
                // matched. Any other non-whitespace character, such as a digit or punctuation,
                // matches no branch. It leaves backgroundBitmap as it was, so that bitmap is
                // appended again and textColorIndex still advances.
                if (charAt != 'A' && charAt != 'a') {
                    // The drawable suffix is the letter's position in the alphabet, so B uses
                    // suffix 2 and Z uses 26. The prefix a to e comes from textStyleIndex 1 to 5.
                    // For example, B in style 3 decodes c_2.
                    if (charAt == 'B' || charAt == 'b') {
                        // textStyleIndex is expected in 1..5. Any other value decodes nothing, and
                        // the bitmap left in backgroundBitmap from earlier is what gets appended.
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            // Each match decodes a fresh Bitmap from resources, replacing the
                            // reference held in backgroundBitmap.
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_2);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_2);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_2);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_2);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_2);
                        }
                    } else if (charAt == 'C' || charAt == 'c') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_3);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_3);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_3);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_3);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_3);
                        }
                    } else if (charAt == 'D' || charAt == 'd') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_4);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_4);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_4);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_4);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_4);
                        }
                    } else if (charAt == 'E' || charAt == 'e') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_5);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_5);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_5);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_5);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_5);
                        }
                    } else if (charAt == 'F' || charAt == 'f') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_6);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_6);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_6);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_6);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_6);
                        }
                    } else if (charAt == 'G' || charAt == 'g') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_7);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_7);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_7);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_7);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_7);
                        }
                    } else if (charAt == 'H' || charAt == 'h') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_8);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_8);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_8);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_8);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_8);
                        }
                    } else if (charAt == 'I' || charAt == 'i') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_9);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_9);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_9);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_9);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_9);
                        }
                    } else if (charAt == 'J' || charAt == 'j') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_10);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_10);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_10);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_10);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_10);
                        }
                    } else if (charAt == 'K' || charAt == 'k') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_11);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_11);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_11);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_11);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_11);
                        }
                    } else if (charAt == 'L' || charAt == 'l') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_12);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_12);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_12);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_12);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_12);
                        }
                    } else if (charAt == 'M' || charAt == 'm') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_13);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_13);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_13);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_13);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_13);
                        }
                    } else if (charAt == 'N' || charAt == 'n') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_14);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_14);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_14);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_14);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_14);
                        }
                    } else if (charAt == 'O' || charAt == 'o') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_15);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_15);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_15);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_15);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_15);
                        }
                    } else if (charAt == 'P' || charAt == 'p') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_16);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_16);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_16);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_16);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_16);
                        }
                    } else if (charAt == 'Q' || charAt == 'q') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_17);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_17);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_17);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_17);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_17);
                        }
                    } else if (charAt == 'R' || charAt == 'r') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_18);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_18);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_18);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_18);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_18);
                        }
                    } else if (charAt == 'S' || charAt == 's') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_19);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_19);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_19);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_19);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_19);
                        }
                    } else if (charAt == 'T' || charAt == 't') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_20);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_20);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_20);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_20);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_20);
                        }
                    } else if (charAt == 'U' || charAt == 'u') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_21);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_21);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_21);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_21);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_21);
                        }
                    } else if (charAt == 'V' || charAt == 'v') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_22);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_22);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_22);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_22);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_22);
                        }
                    } else if (charAt == 'W' || charAt == 'w') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_23);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_23);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_23);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_23);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_23);
                        }
                    } else if (charAt == 'X' || charAt == 'x') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_24);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_24);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_24);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_24);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_24);
                        }
                    } else if (charAt == 'Y' || charAt == 'y') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_25);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_25);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_25);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_25);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_25);
                        }
                    } else if (charAt == 'Z' || charAt == 'z') {
                        if (photoCollageActivity2.textStyleIndex == 1) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_26);
                        } else if (photoCollageActivity2.textStyleIndex == 2) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_26);
                        } else if (photoCollageActivity2.textStyleIndex == 3) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_26);
                        } else if (photoCollageActivity2.textStyleIndex == 4) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_26);
                        } else if (photoCollageActivity2.textStyleIndex == 5) {
                            photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_26);
                        }
                    }
                } else if (photoCollageActivity2.textStyleIndex == 1) {
                    // Style 1 with the letter A decodes a_1.
                    photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.a_1);
                } else if (photoCollageActivity2.textStyleIndex == 2) {
                    photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.b_1);
                } else if (photoCollageActivity2.textStyleIndex == 3) {
                    photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.c_1);
                } else if (photoCollageActivity2.textStyleIndex == 4) {
                    photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.d_1);
                } else if (photoCollageActivity2.textStyleIndex == 5) {
                    // If textStyleIndex is outside 1..5, backgroundBitmap keeps whatever it held
                    // before this pass.
                    photoCollageActivity2.backgroundBitmap = BitmapFactory.decodeResource(photoCollageActivity2.getResources(), R.drawable.e_1);
                }
                // backgroundBitmapCopy holds the strip built so far. It must be non-null before
                // the first non-whitespace character, because its width is read below.
                Bitmap bitmap2 = photoCollageActivity2.backgroundBitmapCopy;
                // backgroundBitmap holds the letter decoded in this pass. decodeResource returns
                // null when a resource cannot be decoded, and the getWidth call below would then
                // throw NullPointerException.
                Bitmap bitmap = photoCollageActivity2.backgroundBitmap;
                // The width is the sum of both widths, but the height is the letter's only. For
                // example, a 300x120 strip plus an 80x100 letter gives a 380x100 bitmap. The
                // strip's bottom 20 rows fall outside it, and a strip shorter than the letter
                // leaves undrawn rows that stay transparent in an ARGB_8888 bitmap.
                Bitmap createBitmap = Bitmap.createBitmap(bitmap2.getWidth() + bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                // The prior strip goes at the origin. The letter drawn next, at x equal to the
                // strip's width, then sits flush against it with no gap or overlap.
                Canvas canvas = CanvasHelper.createCanvasWithBitmap(createBitmap, bitmap2, 0.0f, 0.0f, null);
                // Continuing the example, the 80-wide letter is drawn at x = 300 and fills columns
                // 300 to 379.
                canvas.drawBitmap(bitmap, bitmap2.getWidth(), 0.0f, (Paint) null);
                // The strip grows by replacement rather than in place. The new, wider bitmap
                // becomes the base for the next character, and this field no longer refers to the
                // old strip.
                photoCollageActivity2.backgroundBitmapCopy = createBitmap;
                // Advances only after a character has been appended, so the next pass reads the
                // following character. For example, with text "AB", textColorIndex 0 and style 1,
                // the first pass appends a_1 and the second appends a_2, leaving textColorIndex at
                // 2.
                photoCollageActivity2.textColorIndex++;
                // Logged after the increment, so the value shown is the index of the next
                // character to read, not the one just drawn.
                Log.i("", "position=" + photoCollageActivity2.textColorIndex);
            }
            // i advances on every pass, including those that saw whitespace, so the loop always
            // ends after exactly TextState.text.length() passes.
            i++;
        }
    }
}
