package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

public final class ColorItemClickListener implements View.OnClickListener {
    public final ImageView imageView;

    public final SelectionListener listener;

    public ColorItemClickListener(final ImageView imageView, final SelectionListener listener) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The view id indexes FrameState.bufferA, and an id outside its bounds throws
        // ArrayIndexOutOfBoundsException.
        int mat = FrameState.bufferA[imageView.getId()];
        listener.onStateChanged(mat);
    }
}
