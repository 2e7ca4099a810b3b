/*
 * Watches an EditText and, once its text is longer than two characters and ends in two spaces,
 * shows a toast and clears the whole field. The variant given at construction only decides which
 * activity class the stored activity is cast to when the toast is made. The tail check and the
 * clearing are the same in every branch. beforeTextChanged and afterTextChanged do nothing, so all
 * the work happens in onTextChanged on each edit.
 */
package app.callback;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;
import com.bramerel.collage.maker.phototool.StickerEditorActivity;
import com.bramerel.collage.maker.phototool.TextArtActivity;
import com.bramerel.collage.maker.phototool.K96333351;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;

public final class DoubleSpaceTextWatcher implements TextWatcher {

    /**
     * Selects the switch branch. Values 0 to 15 each name one activity class, and any other value
     * falls to the default branch. If the variant does not match the real activity type, the cast
     * throws ClassCastException, but only at the moment a double space is caught. Until then a
     * mismatch goes unnoticed.
     */
    public final int variant;
    /**
     * Used only as the toast's Context, and only after a double space is detected. It is cast to
     * the class that the variant names.
     */
    public final Activity activity;
    /**
     * The field that gets cleared. Nothing checks that it is the EditText whose text arrives as s,
     * so the caller must attach this watcher to this same field.
     */
    public final EditText editText;

    public DoubleSpaceTextWatcher(Activity activity, EditText editText, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String string;
        boolean disallowDoubleSpace;

        switch (variant) {
            case 0:
                // Variant 0 makes its toast through the com.bramerel CollageEditorActivity. The
                // steps below are repeated unchanged in every other branch.
                string = s.toString();
                disallowDoubleSpace = false;
                // Texts of two characters or fewer are never checked, so a field holding exactly
                // two spaces is kept. By contrast, "ab  " has length 4 and ends in two spaces, so
                // it is cleared.
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        // equalsIgnoreCase on two spaces acts as plain equality. Only two ordinary
                        // space characters match; a tab or other whitespace at the end does not.
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        // The toast uses LENGTH_LONG and is shown before the text is erased.
                        Toast.makeText((CollageEditorActivity) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        // The entire text is erased, not just the extra space. For example, "hello
                        // " becomes empty rather than "hello ".
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Variant 1 requires the com.bramerel PhotoCollageEditorActivity. Variant 15 uses
                // the class of the same name from the other package.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((PhotoCollageEditorActivity) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Variant 2 casts to PhotoCollageActivity and otherwise repeats the variant 0
                // steps.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((PhotoCollageActivity) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Variant 3 requires StickerEditorActivity for the toast's Context.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((StickerEditorActivity) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Variant 4 requires TextArtActivity. The tail test and the clearing are the same
                // as in variant 0.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((TextArtActivity) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            // Variant 5: activity must be a K96333351.
            case 5:
                // The same length-over-two and trailing-double-space test applies here. The cast
                // is made only when the toast fires.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((K96333351) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Variant 6 requires PhotoCollageActivity3.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((PhotoCollageActivity3) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Variant 7 requires CollageTextEditorActivity from the hd package.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((CollageTextEditorActivity) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            // Variant 8: activity must be a hd CollageEditorActivity.
            case 8:
                // The class here shares its simple name with variant 0's imported class, so it is
                // written fully qualified to reach the hd package's version.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            // Variant 9: activity must be a KeyboardTextActivity.
            case 9:
                // The same check and the same full clear as every other variant; only the cast
                // type differs.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((KeyboardTextActivity) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            case 10:
                // Variant 10 requires CollageEditorActivity2.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((CollageEditorActivity2) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            case 11:
                // Variant 11 requires CollageEditorActivity3.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((CollageEditorActivity3) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            case 12:
                // Variant 12 requires CollageEditorActivity4.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((CollageEditorActivity4) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            case 13:
                // Variant 13 requires the hd package's EditorActivity.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((EditorActivity) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            case 14:
                // Variant 14 requires CollageEditorActivity5.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((CollageEditorActivity5) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            // Variant 15: activity must be a hd PhotoCollageEditorActivity.
            case 15:
                // The imported PhotoCollageEditorActivity name refers to variant 1's com.bramerel
                // class, so this cast names the hd class in full.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any variant outside 0 to 15, including negative values, lands here and requires
                // BackgroundEditorActivity.
                string = s.toString();
                disallowDoubleSpace = false;
                if (string.length() > 2) {
                    if (string.length() < 2) {
                    } else if (string.substring(string.length() - 2).equalsIgnoreCase("  ")) {
                        disallowDoubleSpace = true;
                    }
                    if (disallowDoubleSpace) {
                        Toast.makeText((BackgroundEditorActivity) activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                        editText.setText("");
                        return;
                    }
                    return;
                }
                return;
        }

    }

    @Override
    public void afterTextChanged(Editable s) {}

}
