package app.async;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.util.Log;
import app.callback.TextHolder;
import com.bramerel.collage.maker.phototool.CollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

// Background task that builds a bitmap of rendered letters. This routine draws each character of
// the text as a drawable image and joins the images side by side into one bitmap.
public final class LetterBitmapTask extends AsyncTask {
    /**
     * Holds the editor this task works on; renderLetters reads it only through a cast to
     * CollageEditorActivity.
     */
    public final Object state;

    /**
     * Appends one letter image per non-whitespace character to editor.backgroundBitmapCopy, from
     * left to right. Nothing is returned; the result is left in the editor's fields.
     */
    private void renderLetters() {
        // state must be the CollageEditorActivity whose fields this method reads and rewrites, or
        // this cast throws ClassCastException. The method reads TextHolder.text, defaultIndex and
        // selectedTextIndex, and it writes backgroundBitmap, backgroundBitmapCopy and
        // defaultIndex.
        final CollageEditorActivity editor = (CollageEditorActivity)this.state;
        // Each pass needs editor.defaultIndex inside the text, or charAt throws
        // StringIndexOutOfBoundsException. Starting at 0 with a text of non-whitespace characters,
        // the passes read positions 0 to length − 1 once each. When defaultIndex starts above 0
        // and no whitespace holds it back, it reaches the text length before the passes run out.
        // An empty text runs no pass and leaves the editor unchanged.
        for (int i=0; i < TextHolder.text.length(); i++) {
            // The character tested is the one at editor.defaultIndex, not the one at i; i only
            // caps the number of passes at the text length. defaultIndex moves only at the end of
            // this block, so when the character at defaultIndex is whitespace nothing is appended
            // and every later pass reads that same character again.
            if (!Character.isWhitespace(TextHolder.text.charAt(editor.defaultIndex))){

               char charAt = TextHolder.text.charAt(editor.defaultIndex);
                   // Each letter branch maps a letter and the selected style to one drawable. The
                   // letter's place in the alphabet (a = 1 to z = 26) is the number after the
                   // underscore, and selectedTextIndex 1 to 5 picks the prefix a to e. So 'c' with
                   // style 2 loads b_3, and 'Z' with style 5 loads e_26. Upper and lower case give
                   // the same image, and only these 26 ASCII letters are matched.
                   if ((TextHolder.text.charAt(editor.defaultIndex) == 'a' || TextHolder.text.charAt(editor.defaultIndex) == 'A')) {
                   // A style value other than 1 to 5 loads nothing here and leaves
                   // backgroundBitmap as the previous pass set it.
                   if (editor.selectedTextIndex == 1) {
                       // The image is decoded again on every pass, so a letter that repeats is
                       // decoded once per occurrence. decodeResource returns null when the
                       // resource cannot be decoded, and the getWidth call after the branches then
                       // throws.
                       editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_1);
                   } else if (editor.selectedTextIndex == 2) {
                       editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_1);
                   } else if (editor.selectedTextIndex == 3) {
                       editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_1);
                   } else if (editor.selectedTextIndex == 4) {
                       editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_1);
                   } else if (editor.selectedTextIndex == 5) {
                       editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_1);
                   }
               }

                // These letter checks are separate ifs rather than else-ifs, so every character is
                // compared against all 26 letter pairs. At most one can match, since a character
                // equals only one pair.
                if ((TextHolder.text.charAt(editor.defaultIndex) == 'b' || TextHolder.text.charAt(editor.defaultIndex) == 'B')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_2);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_2);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_2);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_2);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_2);
                    }
                }


                if ((TextHolder.text.charAt(editor.defaultIndex) == 'c' || TextHolder.text.charAt(editor.defaultIndex) == 'C')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_3);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_3);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_3);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_3);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_3);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'd' || TextHolder.text.charAt(editor.defaultIndex) == 'D')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_4);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_4);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_4);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_4);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_4);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'e' || TextHolder.text.charAt(editor.defaultIndex) == 'E')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_5);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_5);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_5);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_5);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_5);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'f' || TextHolder.text.charAt(editor.defaultIndex) == 'F')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_6);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_6);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_6);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_6);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_6);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'g' || TextHolder.text.charAt(editor.defaultIndex) == 'G')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_7);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_7);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_7);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_7);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_7);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'h' || TextHolder.text.charAt(editor.defaultIndex) == 'H')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_8);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_8);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_8);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_8);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_8);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'i' || TextHolder.text.charAt(editor.defaultIndex) == 'I')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_9);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_9);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_9);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_9);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_9);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'j' || TextHolder.text.charAt(editor.defaultIndex) == 'J')) {
                    if (editor.selectedTextIndex == 1) {
                        editor. backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_10);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_10);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_10);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_10);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_10);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'k' || TextHolder.text.charAt(editor.defaultIndex) == 'K')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_11);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_11);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_11);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_11);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_11);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'l' || TextHolder.text.charAt(editor.defaultIndex) == 'L')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_12);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_12);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_12);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_12);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_12);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'm' || TextHolder.text.charAt(editor.defaultIndex) == 'M')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_13);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_13);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_13);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_13);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_13);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'n' || TextHolder.text.charAt(editor.defaultIndex) == 'N')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_14);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_14);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_14);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_14);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_14);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'o' || TextHolder.text.charAt(editor.defaultIndex) == 'O')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_15);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_15);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_15);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_15);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_15);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'p' || TextHolder.text.charAt(editor.defaultIndex) == 'P')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_16);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_16);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_16);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_16);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_16);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'q' || TextHolder.text.charAt(editor.defaultIndex) == 'Q')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_17);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_17);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_17);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_17);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_17);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'r' || TextHolder.text.charAt(editor.defaultIndex) == 'R')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_18);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_18);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_18);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_18);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_18);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 's' || TextHolder.text.charAt(editor.defaultIndex) == 'S')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_19);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_19);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_19);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_19);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_19);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 't' || TextHolder.text.charAt(editor.defaultIndex) == 'T')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_20);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_20);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_20);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_20);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_20);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'u' || TextHolder.text.charAt(editor.defaultIndex) == 'U')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_21);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_21);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_21);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_21);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_21);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'v' || TextHolder.text.charAt(editor.defaultIndex) == 'V')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_22);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_22);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_22);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_22);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_22);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'w' || TextHolder.text.charAt(editor.defaultIndex) == 'W')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_23);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_23);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_23);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_23);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_23);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'x' || TextHolder.text.charAt(editor.defaultIndex) == 'X')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_24);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_24);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_24);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_24);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_24);
                    }
                }
                if ((TextHolder.text.charAt(editor.defaultIndex) == 'y' || TextHolder.text.charAt(editor.defaultIndex) == 'Y')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_25);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_25);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_25);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_25);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_25);
                    }
                }

                if ((TextHolder.text.charAt(editor.defaultIndex) == 'z' || TextHolder.text.charAt(editor.defaultIndex) == 'Z')) {
                    if (editor.selectedTextIndex == 1) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_26);
                    } else if (editor.selectedTextIndex == 2) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_26);
                    } else if (editor.selectedTextIndex == 3) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_26);
                    } else if (editor.selectedTextIndex == 4) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_26);
                    } else if (editor.selectedTextIndex == 5) {
                        editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_26);
                    }
                }



// editor.backgroundBitmapCopy must already hold a bitmap before the first pass, since it is the
// left part each letter is joined onto. If no branch above matched (a character outside a–z and
// A–Z, or selectedTextIndex outside 1 to 5), backgroundBitmap still holds the image from an
// earlier pass and that image is appended again. If it holds no bitmap at all, getWidth throws
// NullPointerException. The new width is the sum of both: a 100-pixel strip plus a 40-pixel letter
// gives 140.
int w = editor.backgroundBitmapCopy.getWidth() + editor.backgroundBitmap.getWidth();

                // Append the letter image to the right of the bitmap built so far
                Bitmap bmOverlay = Bitmap.createBitmap(w, editor.backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmOverlay);
                // The new bitmap takes its height from the letter image alone. If the strip built
                // so far is taller, its lower rows are cut off. If it is shorter, the area under
                // it stays transparent, because an ARGB_8888 bitmap starts fully transparent. At 4
                // bytes a pixel, a 140 by 50 result takes 28,000 bytes, and every pass allocates a
                // new bitmap of the full joined width.
                canvas.drawBitmap(editor.backgroundBitmapCopy, 0, 0, null);
                // The letter's left edge is placed at the old strip's width, so it starts exactly
                // where the previous content ends, with no gap or overlap.
                canvas.drawBitmap(editor.backgroundBitmap, editor.backgroundBitmapCopy.getWidth(), 0, null);
                // From here on the joined image is the left part for the next pass.
                // backgroundBitmap keeps the letter just drawn, which is what gets appended again
                // when the next character matches no branch.
                editor.backgroundBitmapCopy = bmOverlay;


                // This is the only place the read position moves. Advancing it after the append
                // keeps each letter appended once and in text order.
                editor.defaultIndex = editor.defaultIndex + 1;
                // The logged value is the index of the next character to read, one past the letter
                // just appended.
                Log.i("", "position=" + editor.defaultIndex);
            }
        }
    }

}
