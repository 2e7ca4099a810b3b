/*
 * Runs a background job picked by an int mode on an AsyncTask, and each mode is bound to one
 * activity class that the activity field is cast to. Mode 0 shows its own progress dialog, applies
 * a FilterType to the EffectPickerActivity's image on the worker thread, then puts the returned
 * bitmap into its effectView. Every other mode shows a progress dialog stored on the activity and
 * writes the given bitmap to a timestamped PNG in a temp folder. It also records that file's path
 * on the activity and releases a bitmap the activity holds. showResult then either starts a
 * follow-up task on that path or dismisses the dialog. The activity passed in must be the class
 * that the mode expects, or the first cast throws ClassCastException.
 */
package app.editor.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import app.filter.FilterType;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import drawing.CanvasHelper;

/**
 * Raw AsyncTask: params and result are plain Object, so each mode casts params in doInBackground
 * and the result in onPostExecute. The mode-to-activity mapping is: 0 EffectPickerActivity, 1
 * CollageTextEditorActivity, 2 CollageEditorActivity, 3 KeyboardTextActivity, 4
 * CollageEditorActivity2, 5 CollageEditorActivity3, 6 CollageEditorActivity4, 7 EditorActivity, 8
 * CollageEditorActivity5, 9 PhotoCollageEditorActivity, and any other value
 * BackgroundEditorActivity.
 */
public final class FlipBitmapTask extends AsyncTask {
    /**
     * Fixed at construction and switched on again in every method, so onPreExecute,
     * doInBackground, saveBitmapToTemp and showResult all pick the branch for the same activity
     * class.
     */
    public final int mode;
    /**
     * Its fields are written from the worker thread in saveBitmapToTemp and read on the main
     * thread in onPreExecute and showResult.
     */
    public final Activity activity;
    /**
     * Holds a different kind of object depending on mode. For modes other than 0 it holds the
     * Bitmap to save. For mode 0 it holds the ProgressDialog created in onPreExecute, and is null
     * before that. Modes other than 0 keep their dialog on the activity instead, which is why the
     * bitmap is still here when doInBackground runs.
     */
    public Object dialog;

    /**
     * Constructor for the save modes; the bitmap goes into the dialog field, where
     * saveBitmapToTemp reads it back with a cast. If mode 0 were passed here, onPreExecute would
     * replace that bitmap with its progress dialog and it would go unused.
     */
    public FlipBitmapTask(Activity activity, Bitmap bitmap, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.dialog = bitmap;
    }

    /**
     * Runs on the worker thread and is called from doInBackground for every mode except 0, so mode
     * 0 never reaches its default branch. Each branch builds the same temp directory and file
     * name, sets the activity's path field, and writes the bitmap held in dialog as a PNG. Each
     * branch then recycles and nulls one bitmap field on the activity, whether or not the write
     * worked. That recycle happens on the worker thread while the activity may still be on screen.
     */
    public final void saveBitmapToTemp() {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 1: {
                StringBuilder builder = new StringBuilder();
                // dirPath is built from AppConfig.saveDirectory and the suffix /temp by
                // CanvasHelper.concat, which is handed a fresh StringBuilder for the join.
                String dirPath = CanvasHelper.concat(AppConfig.saveDirectory, builder, "/temp");
                File file = new File(dirPath);
                // The name comes from the current time in milliseconds. Two saves in the same
                // millisecond therefore get the same name, and FileOutputStream truncates the
                // file, so the second write replaces the first.
                String baseName = "temp_" + Calendar.getInstance().getTimeInMillis();
                // If the folder cannot be created, opening the stream below throws
                // FileNotFoundException and the catch block clears the recorded path.
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Example: a time of 12345 ms gives the name temp_12345..png, with two dots,
                // because the appended suffix itself starts with a dot.
                String fileName = String.valueOf(baseName).concat("..png");
                File outFile = new File(file, fileName);
                // The path is recorded on the activity before the write and cleared again when
                // the write throws, so showResult then starts no follow-up task.
                try {
                    ((CollageTextEditorActivity) activity).currentText = outFile.getAbsolutePath();
                    // try-with-resources closes the stream even when compress or flush throws.
                    // That exception then passes to the outer catch, which clears the path.
                    try (FileOutputStream stream = new FileOutputStream(outFile)) {
                        ((Bitmap) dialog).compress(Bitmap.CompressFormat.PNG, 100, stream);
                        // compress signals failure only through its boolean return value, which is
                        // not read here, so only a thrown exception clears the path. Quality 100
                        // has no effect for PNG, which is lossless.
                        stream.flush();
                    }
                    ((CollageTextEditorActivity) activity).getClass();
                } catch (Exception e) {
                    // A failure is logged and the recorded path cleared. Execution continues past
                    // the catch, so the activity's bitmap below is still recycled.
                    e.printStackTrace();
                    CollageTextEditorActivity k = (CollageTextEditorActivity) activity;
                    k.currentText = null;
                    File tempFolder = CollageTextEditorActivity.tempFolder;
                    k.getClass();
                }
                // This release runs after both the success path and the failure path. Only the
                // activity's field is released; the bitmap in dialog that was just written is left
                // as it is.
                CollageTextEditorActivity k = (CollageTextEditorActivity) activity;
                Bitmap bitmap = k.pendingBitmap;
                // The null check lets the branch run when the activity holds no bitmap. Nulling
                // the field afterwards keeps a later run from recycling the same bitmap a second
                // time.
                if (bitmap != null) {
                    bitmap.recycle();
                    k.pendingBitmap = null;
                }
                return;
            }
            // Same steps as mode 1, writing CollageEditorActivity.savedPath and recycling
            // selectedBitmap.
            case 2: {
                StringBuilder builder = new StringBuilder();
                String dirPath = CanvasHelper.concat(AppConfig.saveDirectory, builder, "/temp");
                File file = new File(dirPath);
                String baseName = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = String.valueOf(baseName).concat("..png");
                File outFile = new File(file, fileName);
                try {
                    ((CollageEditorActivity) activity).savedPath = outFile.getAbsolutePath();
                    try (FileOutputStream stream = new FileOutputStream(outFile)) {
                        ((Bitmap) dialog).compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                    }
                    ((CollageEditorActivity) activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    CollageEditorActivity k = (CollageEditorActivity) activity;
                    k.savedPath = null;
                    File collageDir = CollageEditorActivity.collageDir;
                    k.getClass();
                }
                CollageEditorActivity k = (CollageEditorActivity) activity;
                Bitmap bitmap = k.selectedBitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                    k.selectedBitmap = null;
                }
                return;
            }
            // Same steps as mode 1, writing KeyboardTextActivity.savedText and recycling
            // savedBitmap.
            case 3: {
                StringBuilder builder = new StringBuilder();
                String dirPath = CanvasHelper.concat(AppConfig.saveDirectory, builder, "/temp");
                File file = new File(dirPath);
                String baseName = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = String.valueOf(baseName).concat("..png");
                File outFile = new File(file, fileName);
                try {
                    ((KeyboardTextActivity) activity).savedText = outFile.getAbsolutePath();
                    try (FileOutputStream stream = new FileOutputStream(outFile)) {
                        ((Bitmap) dialog).compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                    }
                    ((KeyboardTextActivity) activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    KeyboardTextActivity k = (KeyboardTextActivity) activity;
                    k.savedText = null;
                    File tempDir = KeyboardTextActivity.tempDir;
                    k.getClass();
                }
                KeyboardTextActivity k = (KeyboardTextActivity) activity;
                Bitmap bitmap = k.savedBitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                    k.savedBitmap = null;
                }
                return;
            }
            // Same steps as mode 1, writing CollageEditorActivity2.savedPath and recycling
            // savedBitmap.
            case 4: {
                StringBuilder builder = new StringBuilder();
                String dirPath = CanvasHelper.concat(AppConfig.saveDirectory, builder, "/temp");
                File file = new File(dirPath);
                String baseName = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = String.valueOf(baseName).concat("..png");
                File outFile = new File(file, fileName);
                try {
                    ((CollageEditorActivity2) activity).savedPath = outFile.getAbsolutePath();
                    try (FileOutputStream stream = new FileOutputStream(outFile)) {
                        ((Bitmap) dialog).compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                    }
                    ((CollageEditorActivity2) activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    CollageEditorActivity2 k = (CollageEditorActivity2) activity;
                    k.savedPath = null;
                    File saveDir = CollageEditorActivity2.saveDir;
                    k.getClass();
                }
                CollageEditorActivity2 k = (CollageEditorActivity2) activity;
                Bitmap bitmap = k.savedBitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                    k.savedBitmap = null;
                }
                return;
            }
            // Same steps as mode 1, writing CollageEditorActivity3.savePath and recycling
            // tempBitmap.
            case 5: {
                StringBuilder builder = new StringBuilder();
                String dirPath = CanvasHelper.concat(AppConfig.saveDirectory, builder, "/temp");
                File file = new File(dirPath);
                String baseName = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = String.valueOf(baseName).concat("..png");
                File outFile = new File(file, fileName);
                try {
                    ((CollageEditorActivity3) activity).savePath = outFile.getAbsolutePath();
                    try (FileOutputStream stream = new FileOutputStream(outFile)) {
                        ((Bitmap) dialog).compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                    }
                    ((CollageEditorActivity3) activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    CollageEditorActivity3 k = (CollageEditorActivity3) activity;
                    k.savePath = null;
                    File tempDir = CollageEditorActivity3.baseDir;
                    k.getClass();
                }
                CollageEditorActivity3 k = (CollageEditorActivity3) activity;
                Bitmap bitmap = k.tempBitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                    k.tempBitmap = null;
                }
                return;
            }
            // Same steps as mode 1, writing CollageEditorActivity4.imagePath and recycling
            // resultBitmap.
            case 6: {
                StringBuilder builder = new StringBuilder();
                String dirPath = CanvasHelper.concat(AppConfig.saveDirectory, builder, "/temp");
                File file = new File(dirPath);
                String baseName = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = String.valueOf(baseName).concat("..png");
                File outFile = new File(file, fileName);
                try {
                    ((CollageEditorActivity4) activity).imagePath = outFile.getAbsolutePath();
                    try (FileOutputStream stream = new FileOutputStream(outFile)) {
                        ((Bitmap) dialog).compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                    }
                    ((CollageEditorActivity4) activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    CollageEditorActivity4 k = (CollageEditorActivity4) activity;
                    k.imagePath = null;
                    File tempDirectory = CollageEditorActivity4.tempDirectory;
                    k.getClass();
                }
                CollageEditorActivity4 k = (CollageEditorActivity4) activity;
                Bitmap bitmap = k.resultBitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                    k.resultBitmap = null;
                }
                return;
            }
            // Same steps as mode 1, writing EditorActivity.pendingPath and recycling
            // pendingBitmap.
            case 7: {
                StringBuilder builder = new StringBuilder();
                String dirPath = CanvasHelper.concat(AppConfig.saveDirectory, builder, "/temp");
                File file = new File(dirPath);
                String baseName = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = String.valueOf(baseName).concat("..png");
                File outFile = new File(file, fileName);
                try {
                    ((EditorActivity) activity).pendingPath = outFile.getAbsolutePath();
                    try (FileOutputStream stream = new FileOutputStream(outFile)) {
                        ((Bitmap) dialog).compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                    }
                    ((EditorActivity) activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    EditorActivity k = (EditorActivity) activity;
                    k.pendingPath = null;
                    File saveDir = EditorActivity.saveDir;
                    k.getClass();
                }
                EditorActivity k = (EditorActivity) activity;
                Bitmap bitmap = k.pendingBitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                    k.pendingBitmap = null;
                }
                return;
            }
            // Same steps as mode 1, writing CollageEditorActivity5.tempPath and recycling
            // tempBitmap.
            case 8: {
                StringBuilder builder = new StringBuilder();
                String dirPath = CanvasHelper.concat(AppConfig.saveDirectory, builder, "/temp");
                File file = new File(dirPath);
                String baseName = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = String.valueOf(baseName).concat("..png");
                File outFile = new File(file, fileName);
                try {
                    ((CollageEditorActivity5) activity).tempPath = outFile.getAbsolutePath();
                    try (FileOutputStream stream = new FileOutputStream(outFile)) {
                        ((Bitmap) dialog).compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                    }
                    ((CollageEditorActivity5) activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    CollageEditorActivity5 k = (CollageEditorActivity5) activity;
                    k.tempPath = null;
                    File saveDir = CollageEditorActivity5.saveDir;
                    k.getClass();
                }
                CollageEditorActivity5 k = (CollageEditorActivity5) activity;
                Bitmap bitmap = k.tempBitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                    k.tempBitmap = null;
                }
                return;
            }
            // Same steps as mode 1, writing PhotoCollageEditorActivity.path and recycling
            // savedBitmap.
            case 9: {
                StringBuilder builder = new StringBuilder();
                String dirPath = CanvasHelper.concat(AppConfig.saveDirectory, builder, "/temp");
                File file = new File(dirPath);
                String baseName = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = String.valueOf(baseName).concat("..png");
                File outFile = new File(file, fileName);
                try {
                    ((PhotoCollageEditorActivity) activity).path = outFile.getAbsolutePath();
                    try (FileOutputStream stream = new FileOutputStream(outFile)) {
                        ((Bitmap) dialog).compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                    }
                    ((PhotoCollageEditorActivity) activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    PhotoCollageEditorActivity k = (PhotoCollageEditorActivity) activity;
                    k.path = null;
                    File saveDirectory = PhotoCollageEditorActivity.saveDirectory;
                    k.getClass();
                }
                // For mode 9 the activity field released here is stickerBitmap.
                PhotoCollageEditorActivity k = (PhotoCollageEditorActivity) activity;
                Bitmap bitmap = k.stickerBitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                    k.stickerBitmap = null;
                }
                return;
            }
            // Any mode outside 0 to 9 lands here, so the activity must then be a
            // BackgroundEditorActivity. Writes photoPath and recycles previewBitmap.
            default: {
                StringBuilder builder = new StringBuilder();
                String dirPath = CanvasHelper.concat(AppConfig.saveDirectory, builder, "/temp");
                File file = new File(dirPath);
                String baseName = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = String.valueOf(baseName).concat("..png");
                File outFile = new File(file, fileName);
                try {
                    ((BackgroundEditorActivity) activity).photoPath = outFile.getAbsolutePath();
                    try (FileOutputStream stream = new FileOutputStream(outFile)) {
                        ((Bitmap) dialog).compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                    }
                    ((BackgroundEditorActivity) activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    BackgroundEditorActivity k = (BackgroundEditorActivity) activity;
                    k.photoPath = null;
                    File tempFolder = BackgroundEditorActivity.effectsFolder;
                    k.getClass();
                }
                BackgroundEditorActivity k = (BackgroundEditorActivity) activity;
                Bitmap bitmap = k.previewBitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                    k.previewBitmap = null;
                }
                return;
            }
        }
    }

    /**
     * Runs on the main thread from onPostExecute. Mode 0 uses the bitmap argument. Other modes
     * receive null, because doInBackground returns null for them, and read the path field that
     * saveBitmapToTemp set on the activity instead. When a follow-up task is started, the progress
     * dialog that onPreExecute put on the activity is left showing.
     */
    public final void showResult(Bitmap bitmap) {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0: {
                // A null result from applyFilter leaves the effect view unchanged, but the
                // progress dialog below is still dismissed.
                if (bitmap != null) {
                    ((EffectPickerActivity) activity).effectView.setBitmap(bitmap);
                }
                // In mode 0 the dialog field holds the ProgressDialog that onPreExecute stored
                // there before the background work began. The null check only matters if that
                // field is empty.
                Dialog progressDialog = (ProgressDialog) this.dialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return;
            }
            // The follow-up task starts only for a non-null path. A failed save clears the path
            // field, so the check then fails. Exceptions while starting the task are logged and
            // swallowed. This method dismisses the activity's progress dialog in these modes only
            // when no path is set.
            case 1: try {
                if (((CollageTextEditorActivity) activity).currentText != null) {
                    // Starting the follow-up from here is valid because AsyncTask.execute has to
                    // be called on the main thread, which is where onPostExecute, and so this
                    // method, runs.
                    new FlipImageTask2((CollageTextEditorActivity) activity, ((CollageTextEditorActivity) activity).currentText, 0).execute(new String[]{((CollageTextEditorActivity) activity).currentText});
                } else if (((CollageTextEditorActivity) activity).saveProgress != null) {
                    ((CollageTextEditorActivity) activity).saveProgress.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
            // Mode 2 chains into FlipPhotoTask2 on savedPath. Modes 3 to 9 and the default repeat
            // this pattern with their own task class and their own path and dialog fields.
            case 2: try {
                if (((CollageEditorActivity) activity).savedPath != null) {
                    new FlipPhotoTask2((CollageEditorActivity) activity, ((CollageEditorActivity) activity).savedPath, 0).execute(new String[]{((CollageEditorActivity) activity).savedPath});
                } else if (((CollageEditorActivity) activity).progressDialog != null) {
                    ((CollageEditorActivity) activity).progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
            case 3: try {
                if (((KeyboardTextActivity) activity).savedText != null) {
                    new FlipCollageTask((KeyboardTextActivity) activity, ((KeyboardTextActivity) activity).savedText, 0).execute(new String[]{((KeyboardTextActivity) activity).savedText});
                } else if (((KeyboardTextActivity) activity).progressDialog != null) {
                    ((KeyboardTextActivity) activity).progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
            case 4: try {
                if (((CollageEditorActivity2) activity).savedPath != null) {
                    new PhotoLoadTask((CollageEditorActivity2) activity, ((CollageEditorActivity2) activity).savedPath, 0).execute(new String[]{((CollageEditorActivity2) activity).savedPath});
                } else if (((CollageEditorActivity2) activity).progressDialog != null) {
                    ((CollageEditorActivity2) activity).progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
            case 5: try {
                if (((CollageEditorActivity3) activity).savePath != null) {
                    new FlipPhotoTask3((CollageEditorActivity3) activity, ((CollageEditorActivity3) activity).savePath, 0).execute(new String[]{((CollageEditorActivity3) activity).savePath});
                } else if (((CollageEditorActivity3) activity).progressDialog != null) {
                    ((CollageEditorActivity3) activity).progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
            case 6: try {
                if (((CollageEditorActivity4) activity).imagePath != null) {
                    new FlipImageTask((CollageEditorActivity4) activity, ((CollageEditorActivity4) activity).imagePath, 0).execute(new String[]{((CollageEditorActivity4) activity).imagePath});
                } else if (((CollageEditorActivity4) activity).progressDialog != null) {
                    ((CollageEditorActivity4) activity).progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
            case 7: try {
                if (((EditorActivity) activity).pendingPath != null) {
                    new FlipPhotoTask((EditorActivity) activity, ((EditorActivity) activity).pendingPath, 0).execute(new String[]{((EditorActivity) activity).pendingPath});
                } else if (((EditorActivity) activity).progressDialog != null) {
                    ((EditorActivity) activity).progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
            case 8: try {
                if (((CollageEditorActivity5) activity).tempPath != null) {
                    new FlipTask((CollageEditorActivity5) activity, ((CollageEditorActivity5) activity).tempPath, 0).execute(new String[]{((CollageEditorActivity5) activity).tempPath});
                } else if (((CollageEditorActivity5) activity).progressDialog != null) {
                    ((CollageEditorActivity5) activity).progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
            case 9: try {
                if (((PhotoCollageEditorActivity) activity).path != null) {
                    new ImageEffectTask((PhotoCollageEditorActivity) activity, ((PhotoCollageEditorActivity) activity).path, 0).execute(new String[]{((PhotoCollageEditorActivity) activity).path});
                } else if (((PhotoCollageEditorActivity) activity).mProgressDialog != null) {
                    ((PhotoCollageEditorActivity) activity).mProgressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
            // Modes outside 0 to 9 use BackgroundEditorActivity's photoPath and progressDialog.
            default: try {
                if (((BackgroundEditorActivity) activity).photoPath != null) {
                    new ImageFlipTask((BackgroundEditorActivity) activity, ((BackgroundEditorActivity) activity).photoPath, 0).execute(new String[]{((BackgroundEditorActivity) activity).photoPath});
                } else if (((BackgroundEditorActivity) activity).progressDialog != null) {
                    ((BackgroundEditorActivity) activity).progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
    }

    /**
     * Runs on the worker thread. Mode 0 needs FilterType values from execute and uses only the
     * first; its return value becomes the result handed to onPostExecute. Every other mode needs a
     * String array, casts it without reading it, saves the bitmap through saveBitmapToTemp and
     * returns null.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0: {
                // This cast succeeds only when the caller passes an actual FilterType[], the way
                // showResult passes a new String[] to its follow-up tasks. Varargs on this raw
                // type would otherwise build an Object[], and the cast would throw
                // ClassCastException.
                FilterType[] filterTypes = (FilterType[]) params;
                // Only the first filter is applied; an empty array throws
                // ArrayIndexOutOfBoundsException.
                return ((EffectPickerActivity) activity).imageLoader.applyFilter(filterTypes[0]);
            }
            case 1: {
                // The same cast rule applies: params must be a real String[]. Its contents are not
                // used, and the path comes from the file name that saveBitmapToTemp builds.
                String[] paths = (String[]) params;
                saveBitmapToTemp();
                return null;
            }
            case 2: {
                String[] paths = (String[]) params;
                saveBitmapToTemp();
                return null;
            }
            case 3: {
                String[] paths = (String[]) params;
                saveBitmapToTemp();
                return null;
            }
            case 4: {
                String[] paths = (String[]) params;
                saveBitmapToTemp();
                return null;
            }
            case 5: {
                String[] paths = (String[]) params;
                saveBitmapToTemp();
                return null;
            }
            case 6: {
                String[] paths = (String[]) params;
                saveBitmapToTemp();
                return null;
            }
            case 7: {
                String[] paths = (String[]) params;
                saveBitmapToTemp();
                return null;
            }
            case 8: {
                String[] paths = (String[]) params;
                saveBitmapToTemp();
                return null;
            }
            case 9: {
                String[] paths = (String[]) params;
                saveBitmapToTemp();
                return null;
            }
            // Every mode from 1 upward, and any other value, ends up in saveBitmapToTemp, which
            // switches on the mode again to pick the activity class.
            default: {
                String[] paths = (String[]) params;
                saveBitmapToTemp();
                return null;
            }
        }
    }

    /**
     * Runs on the main thread. Every branch does the same thing, handing the result to showResult,
     * which holds the per-mode work. For the save modes the result is null, and casting null to
     * Bitmap succeeds.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                showResult((Bitmap) result);
                return;
            case 1:
                showResult((Bitmap) result);
                return;
            case 2:
                showResult((Bitmap) result);
                return;
            case 3:
                showResult((Bitmap) result);
                return;
            case 4:
                showResult((Bitmap) result);
                return;
            case 5:
                showResult((Bitmap) result);
                return;
            case 6:
                showResult((Bitmap) result);
                return;
            case 7:
                showResult((Bitmap) result);
                return;
            case 8:
                showResult((Bitmap) result);
                return;
            case 9:
                showResult((Bitmap) result);
                return;
            default:
                showResult((Bitmap) result);
                return;
        }
    }

    /**
     * Runs on the main thread before doInBackground and shows a progress dialog that cannot be
     * cancelled. Mode 0 keeps the dialog in this task's dialog field. The other modes assign it to
     * a field on the activity, replacing whatever dialog that field held. showResult dismisses
     * that dialog only when no path was saved.
     */
    @Override
    public final void onPreExecute() {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0: {
                // The dialog is built with the activity as its context, so it is shown over that
                // activity's window.
                Dialog progressDialog = new ProgressDialog((EffectPickerActivity) activity, 2);
                // Stored before it is shown, so showResult can dismiss it later. With the
                // one-argument constructor this replaces a null value.
                this.dialog = progressDialog;
                progressDialog.setTitle("Please Wait");
                ((ProgressDialog) dialog).setMessage("Loading Photo Effect...");
                ((ProgressDialog) dialog).setIndeterminate(false);
                ((ProgressDialog) dialog).setCancelable(false);
                ((ProgressDialog) dialog).show();
                return;
            }
            case 1: {
                CollageTextEditorActivity k = (CollageTextEditorActivity) activity;
                (k.saveProgress = new ProgressDialog(k, 2)).setTitle("Please Wait");
                k.saveProgress.setMessage("Fliping Photo...");
                k.saveProgress.setIndeterminate(false);
                k.saveProgress.setCancelable(false);
                k.saveProgress.show();
                return;
            }
            case 2: {
                CollageEditorActivity k = (CollageEditorActivity) activity;
                (k.progressDialog = new ProgressDialog(k, 2)).setTitle("Please Wait");
                k.progressDialog.setMessage("Fliping Photo...");
                k.progressDialog.setIndeterminate(false);
                k.progressDialog.setCancelable(false);
                k.progressDialog.show();
                return;
            }
            case 3: {
                KeyboardTextActivity k = (KeyboardTextActivity) activity;
                (k.progressDialog = new ProgressDialog(k, 2)).setTitle("Please Wait");
                k.progressDialog.setMessage("Fliping Photo...");
                k.progressDialog.setIndeterminate(false);
                k.progressDialog.setCancelable(false);
                k.progressDialog.show();
                return;
            }
            case 4: {
                CollageEditorActivity2 k = (CollageEditorActivity2) activity;
                (k.progressDialog = new ProgressDialog(k, 2)).setTitle("Please Wait");
                k.progressDialog.setMessage("Fliping Photo...");
                k.progressDialog.setIndeterminate(false);
                k.progressDialog.setCancelable(false);
                k.progressDialog.show();
                return;
            }
            case 5: {
                CollageEditorActivity3 k = (CollageEditorActivity3) activity;
                (k.progressDialog = new ProgressDialog(k, 2)).setTitle("Please Wait");
                k.progressDialog.setMessage("Fliping Photo...");
                k.progressDialog.setIndeterminate(false);
                k.progressDialog.setCancelable(false);
                k.progressDialog.show();
                return;
            }
            case 6: {
                CollageEditorActivity4 k = (CollageEditorActivity4) activity;
                (k.progressDialog = new ProgressDialog(k, 2)).setTitle("Please Wait");
                k.progressDialog.setMessage("Fliping Photo...");
                k.progressDialog.setIndeterminate(false);
                k.progressDialog.setCancelable(false);
                k.progressDialog.show();
                return;
            }
            case 7: {
                EditorActivity k = (EditorActivity) activity;
                (k.progressDialog = new ProgressDialog(k, 2)).setTitle("Please Wait");
                k.progressDialog.setMessage("Fliping Photo...");
                k.progressDialog.setIndeterminate(false);
                k.progressDialog.setCancelable(false);
                k.progressDialog.show();
                return;
            }
            case 8: {
                CollageEditorActivity5 k = (CollageEditorActivity5) activity;
                (k.progressDialog = new ProgressDialog(k, 2)).setTitle("Please Wait");
                k.progressDialog.setMessage("Fliping Photo...");
                k.progressDialog.setIndeterminate(false);
                k.progressDialog.setCancelable(false);
                k.progressDialog.show();
                return;
            }
            case 9: {
                PhotoCollageEditorActivity k = (PhotoCollageEditorActivity) activity;
                (k.mProgressDialog = new ProgressDialog(k, 2)).setTitle("Please Wait");
                k.mProgressDialog.setMessage("Fliping Photo...");
                k.mProgressDialog.setIndeterminate(false);
                k.mProgressDialog.setCancelable(false);
                k.mProgressDialog.show();
                return;
            }
            // Any mode without its own case, negative values included, uses
            // BackgroundEditorActivity.
            default: {
                BackgroundEditorActivity k = (BackgroundEditorActivity) activity;
                (k.progressDialog = new ProgressDialog(k, 2)).setTitle("Please Wait");
                k.progressDialog.setMessage("Fliping Photo...");
                k.progressDialog.setIndeterminate(false);
                k.progressDialog.setCancelable(false);
                k.progressDialog.show();
                return;
            }
        }
    }

    /**
     * Mode 0 constructor: no bitmap is taken, and dialog stays null until onPreExecute creates the
     * progress dialog. The activity's imageLoader is used by doInBackground and its effectView by
     * showResult.
     */
    public FlipBitmapTask(EffectPickerActivity activity) {
        super();
        mode = 0;
        this.activity = activity;
    }

}
