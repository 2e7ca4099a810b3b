package app.editor.ui;

import android.view.View;

// --- Stub Click Listener ---
public final class NoOpClickListener9 implements android.view.View.OnClickListener {
    
    // --- Constructor ---
    public NoOpClickListener9() {
    }

    // --- Event Handler ---
    @Override
    public void onClick(View view) {
        // Stub - does nothing
    }
}
