package app.async;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.util.Log;
import app.callback.TextState;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;
import drawing.CanvasHelper;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

// Background task that draws each letter of the current text into one combined bitmap.
public final class LetterBitmapTask extends AsyncTask {
    /**
     * Must be the PhotoCollageActivity3 whose text, style index and bitmaps are rendered.
     * renderLetters3 casts it without a check, so any other type throws ClassCastException there.
     */
    public final Object state;

    /**
     * Appends one glyph bitmap for each non-whitespace character of TextState.text to the right of
     * activity.overlayBitmap, and replaces that field with the wider result each time. It reads
     * and writes activity.unusedIndex, activity.textStyleIndex, activity.backgroundBitmap and
     * activity.overlayBitmap, so those fields carry state from one pass to the next.
     */
    private void renderLetters3() {
        PhotoCollageActivity3 activity = (PhotoCollageActivity3) this.state;
        int defaultMode = PhotoCollageActivity3.DEFAULT_MODE;
        Resources resources;
        // n only counts passes, one per character of the text, with the length read again at every
        // check. The character examined is always the one at activity.unusedIndex, never the one
        // at n. That index must stay below the text length on every pass, or charAt throws
        // StringIndexOutOfBoundsException.
        for (int n = 0; n < TextState.text.length(); n++) {
            // if it is not whitespace...
            if (!Character.isWhitespace(TextState.text.charAt(activity.unusedIndex))) {
                // Read at the same index as the whitespace check; unusedIndex does not change
                // between the two reads.
                char letter = TextState.text.charAt(activity.unusedIndex);
                // Letters map to drawables numbered by alphabet position, ignoring case: A or a is
                // 1 and Z or z is 26. Any other non-whitespace character, such as a digit or
                // punctuation, matches no case. It then leaves backgroundBitmap as it was, so the
                // previous glyph, or whatever the activity held before, is appended again.
                switch (letter) {
                    case 'A':
                    case 'a':
                        // textStyleIndex selects the drawable set: 1 to 5 choose the a_, b_, c_,
                        // d_ and e_ sets. For example, 'c' with style 2 loads b_3. Any other style
                        // value matches no case and keeps the previous backgroundBitmap, the same
                        // as an unmapped character.
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_1);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_1);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_1);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_1);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_1);
                                break;
                        }
                        break;
                    case 'B':
                    case 'b':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_2);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_2);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_2);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_2);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_2);
                                break;
                        }
                        break;
                    case 'C':
                    case 'c':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_3);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_3);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_3);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_3);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_3);
                                break;
                        }
                        break;
                    case 'D':
                    case 'd':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_4);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_4);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_4);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_4);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_4);
                                break;
                        }
                        break;
                    case 'E':
                    case 'e':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_5);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_5);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_5);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_5);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_5);
                                break;
                        }
                        break;
                    case 'F':
                    case 'f':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_6);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_6);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_6);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_6);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_6);
                                break;
                        }
                        break;
                    case 'G':
                    case 'g':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_7);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_7);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_7);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_7);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_7);
                                break;
                        }
                        break;
                    case 'H':
                    case 'h':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_8);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_8);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_8);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_8);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_8);
                                break;
                        }
                        break;
                    case 'I':
                    case 'i':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_9);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_9);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_9);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_9);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_9);
                                break;
                        }
                        break;
                    case 'J':
                    case 'j':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_10);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_10);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_10);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_10);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_10);
                                break;
                        }
                        break;
                    case 'K':
                    case 'k':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_11);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_11);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_11);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_11);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_11);
                                break;
                        }
                        break;
                    case 'L':
                    case 'l':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_12);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_12);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_12);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_12);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_12);
                                break;
                        }
                        break;
                    case 'M':
                    case 'm':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_13);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_13);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_13);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_13);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_13);
                                break;
                        }
                        break;
                    case 'N':
                    case 'n':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_14);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_14);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_14);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_14);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_14);
                                break;
                        }
                        break;
                    case 'O':
                    case 'o':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_15);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_15);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_15);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_15);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_15);
                                break;
                        }
                        break;
                    case 'P':
                    case 'p':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_16);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_16);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_16);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_16);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_16);
                                break;
                        }
                        break;
                    case 'Q':
                    case 'q':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_17);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_17);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_17);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_17);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_17);
                                break;
                        }
                        break;
                    case 'R':
                    case 'r':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_18);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_18);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_18);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_18);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_18);
                                break;
                        }
                        break;
                    case 'S':
                    case 's':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_19);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_19);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_19);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_19);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_19);
                                break;
                        }
                        break;
                    case 'T':
                    case 't':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_20);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_20);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_20);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_20);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_20);
                                break;
                        }
                        break;
                    case 'U':
                    case 'u':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_21);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_21);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_21);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_21);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_21);
                                break;
                        }
                        break;
                    case 'V':
                    case 'v':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_22);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_22);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_22);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_22);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_22);
                                break;
                        }
                        break;
                    case 'W':
                    case 'w':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_23);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_23);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_23);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_23);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_23);
                                break;
                        }
                        break;
                    case 'X':
                    case 'x':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_24);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_24);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_24);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_24);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_24);
                                break;
                        }
                        break;
                    case 'Y':
                    case 'y':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_25);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_25);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_25);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_25);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_25);
                                break;
                        }
                        break;
                    // Z is the highest number, 26, so each of the five sets is read from 1 through
                    // 26.
                    case 'Z':
                    case 'z':
                        switch (activity.textStyleIndex) {
                            case 1:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.a_26);
                                break;
                            case 2:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.b_26);
                                break;
                            case 3:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.c_26);
                                break;
                            case 4:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.d_26);
                                break;
                            case 5:
                                resources = activity.getResources();
                                activity.backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.e_26);
                                break;
                        }
                        break;
                }

                // Must be non-null on the first pass, otherwise getWidth below throws
                // NullPointerException. After the first letter is appended, it is the bitmap built
                // in the previous pass.
                Bitmap overlayBitmap = activity.overlayBitmap;

                // Holds whatever the switch last assigned, which may come from an earlier
                // character. BitmapFactory.decodeResource returns null when a resource cannot be
                // decoded, and a null here throws on getWidth.
                Bitmap backgroundBitmap = activity.backgroundBitmap;
                // The strip grows by one glyph width per letter. For example, a 300-pixel overlay
                // plus a 100-pixel glyph gives 400.
                int width = overlayBitmap.getWidth() + backgroundBitmap.getWidth();
                // Height comes from the glyph alone, so an overlay taller than the glyph cannot
                // fit in full. ARGB_8888 takes 4 bytes per pixel: a 400 x 100 result needs 160,000
                // bytes, and each pass allocates a new, wider bitmap.
                Bitmap helperBitmap = Bitmap.createBitmap(width, backgroundBitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);

                // The glyph is drawn through the canvas returned here, so it lands in helperBitmap
                // together with whatever drawBase placed there.
                Canvas helperCanvas = CanvasHelper.drawBase(helperBitmap, overlayBitmap, 0.0F, 0.0F, null);
                // The x offset equals the old overlay width, which puts the glyph in the columns
                // just added. With a 300-pixel overlay, it covers x 300 to 399.
                helperCanvas.drawBitmap(backgroundBitmap, (float)overlayBitmap.getWidth(), 0.0F, null);
                // Replacing the field makes the next pass append after this glyph rather than
                // build again from the older strip.
                activity.overlayBitmap = helperBitmap;
                // The index advances only here, after a non-whitespace character has been drawn. A
                // whitespace character leaves it unchanged.
                final int nextIndex = activity.unusedIndex + 1;
                activity.unusedIndex = nextIndex;
                // The logged value is the index after advancing, one past the character just
                // drawn. Drawing index 0, for example, logs position=1.
                String message = "position=" + nextIndex;
                Log.i("", message);
            }
        }

    }
}
