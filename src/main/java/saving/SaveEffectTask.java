package saving;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import callbacks.ResultListener;

/**
 * Writes the filtered photo of the effect picker to a PNG in the app's cache directory, in the
 * background, then hands the file's path to listener on the UI thread (null if the write failed).
 */
public final class SaveEffectTask extends AsyncTask<Void, Void, String> {
    public static Activity activity;
    public Bitmap bitmap;
    public ResultListener listener;

    @Override
    protected String doInBackground(Void... params) {
        File file = new File(activity.getCacheDir(), "effect_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        listener.onResult(path);
    }
}
