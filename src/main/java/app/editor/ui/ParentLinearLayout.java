package app.editor.ui;

import android.content.Context;
import android.widget.LinearLayout;

    /**
     * A plain LinearLayout that keeps a reference to the GestureHost passed in at construction.
     */
    public final class ParentLinearLayout extends LinearLayout {
        // Reference to the GestureHost that owns this layout
        public final GestureHost parent;

        /**
         * Constructs a ParentLinearLayout that wraps the enclosing GestureHost.
         *
         * @param gestureHost the hosting GestureHost instance
         */
        public ParentLinearLayout(GestureHost gestureHost, Context context) {
            super(context);
            this.parent = gestureHost;
        }

}
