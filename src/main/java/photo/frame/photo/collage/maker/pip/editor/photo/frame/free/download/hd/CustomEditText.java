package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text box of the editors' text dialogs (R.id.edittext in k7531_27). It is a plain EditText;
 * the editors set its typeface, gravity and colours and hide the keyboard through its window token.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
