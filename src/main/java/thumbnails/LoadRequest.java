package thumbnails;

import android.widget.ImageButton;
import android.widget.ProgressBar;

import app.filter.FilterType;

/** One queued thumbnail: the filter to compute, the button that shows it and its spinner. */
public final class LoadRequest {
    public FilterType filter;
    public ImageButton target;
    public ProgressBar progress;
}
