/*
 * Click listener that passes the label's tag, read at click time, to the owning FontListAdapter's
 * listener through onDataChanged.
 */
package app.editor.ui;

import android.view.View;
import android.widget.TextView;

public final class TagClick implements View.OnClickListener {
    public final FontListAdapter owner;
    public final TextView label;

    public TagClick(FontListAdapter owner, TextView label) {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        this.owner.listener.onDataChanged(this.label.getTag());
    }
}
