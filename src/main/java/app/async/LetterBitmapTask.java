package app.async;

import android.app.Activity;
import android.os.AsyncTask;

final public class LetterBitmapTask extends AsyncTask
{
    public final int index;

    /**
     * Holds the activity passed to the constructor, typed only as Object.
     */
    public final Object state;

    public LetterBitmapTask(final Activity activity, final int index)
    {
        this.index = index;
        this.state = activity;
    }
}
