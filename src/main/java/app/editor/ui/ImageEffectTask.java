package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;

    /**
     * Runs placeItemInPath on a background thread, with mode choosing the progress dialog and the
     * toast. Mode 0 shows no dialog of its own but still dismisses activity.mProgressDialog when it
     * finishes. That field must therefore already hold a dialog before a mode 0 run starts, or a
     * NullPointerException follows.
     */
    public final class ImageEffectTask extends AsyncTask<String, Integer, Bitmap> {

        public final int mode;
        // The enclosing Activity instance (final reference)
        public final PhotoCollageEditorActivity activity;
        public final String text;

        /**
         * @param activity    the enclosing PhotoCollageEditorActivity
         * @param imagePath   the path passed on to placeItemInPath
         * @param mode        selects the dialog and toast behaviour
         */
        public ImageEffectTask(PhotoCollageEditorActivity activity, String imagePath, int mode) {
            super();
            this.mode = mode;
            this.activity = activity;
            // The image path is kept in the field named text and passed to placeItemInPath.
            this.text = imagePath;
            
        }

        /* ------------------------------------------------------------------------------------------
            doInBackground: does the actual work off the UI thread
        ------------------------------------------------------------------------------------------ */
        @Override
        public final Bitmap doInBackground(String... strings) {
            // Every mode does the same work, and the varargs are ignored. The result is always
            // null, and onPostExecute does not read it.
            switch (mode) {
                case 0: {
                    applyEffect();
                    return null;
                }
                case 1: {
                    applyEffect();
                    return null;
                }
                default: {
                    applyEffect();
                    return null;
                }
            }
        }

        /* ------------------------------------------------------------------------------------------
            onPreExecute: set up progress dialogs on the UI thread BEFORE background work starts
        ------------------------------------------------------------------------------------------ */
        @Override
        public final void onPreExecute() {
            switch (mode) {
                case 0: {
                    // No dialog for this mode
                    break;
                }
                // Modes 1 and above differ only in the message. The dialog cannot be cancelled, so
                // it stays up until finishEffect dismisses it.
                case 1: {
                    // Show "Loading…" dialog
                    activity.mProgressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
                    activity.mProgressDialog.setTitle("Please Wait");
                    activity.mProgressDialog.setMessage("Loading...");
                    activity.mProgressDialog.setIndeterminate(false);
                    activity.mProgressDialog.setCancelable(false);
                    activity.mProgressDialog.show();
                    break;
                }
                default: {
                    // Show "Loading Picture…" dialog
                    activity.mProgressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
                    activity.mProgressDialog.setTitle("Please Wait");
                    activity.mProgressDialog.setMessage("Loading Picture...");
                    activity.mProgressDialog.setIndeterminate(false);
                    activity.mProgressDialog.setCancelable(false);
                    activity.mProgressDialog.show();
                    break;
                }
            }
        }

        /* ------------------------------------------------------------------------------------------
            onPostExecute: runs on the UI thread AFTER background work finishes
        ------------------------------------------------------------------------------------------ */
        @Override
        public final void onPostExecute(Bitmap result) {
            switch (mode) {
                case 0: {
                    finishEffect();
                    break;
                }
                case 1: {
                    finishEffect();
                    break;
                }
                default: {
                    finishEffect();
                    break;
                }
            }
        }

        /* ------------------------------------------------------------------------------------------
            Helper methods below
        ------------------------------------------------------------------------------------------ */

        // Places the current item along its clip path using the given path.
        public final void applyEffect() {
            // This runs off the UI thread, so placeItemInPath must not touch views directly. It
            // reads activity.mm at run time, not at construction.
            switch (mode) {
                case 0: {
                    PhotoCollageEditorActivity.replacePhoto(
                        activity,
                        text,
                        activity.mm.clipPath,
                        activity.mm
                    );
                    break;
                }
                case 1: {
                    PhotoCollageEditorActivity.replacePhoto(
                        activity,
                        text,
                        activity.mm.clipPath,
                        activity.mm
                    );
                    break;
                }
                default: {
                    PhotoCollageEditorActivity.replacePhoto(
                        activity,
                        text,
                        activity.mm.clipPath,
                        activity.mm
                    );
                    break;
                }
            }
        }

        // onPostExecute phases
        public final void finishEffect() {
            // Runs on the UI thread. Only mode 0 shows a confirmation toast, and every mode
            // redraws the collage.
            switch (mode) {
                case 0: {
                    activity.mProgressDialog.dismiss();
                    Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                    activity.fc.invalidate();
                    break;
                }
                case 1: {
                    activity.mProgressDialog.dismiss();
                    activity.fc.invalidate();
                    break;
                }
                default: {
                    activity.mProgressDialog.dismiss();
                    activity.fc.invalidate();
                    break;
                }
            }
        }
}
