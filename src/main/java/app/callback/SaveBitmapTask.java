/*
 * Saves an edited image off the main thread and reports the outcome back to the editor activity
 * that started the save. Each constructor records which activity started the task as an integer
 * kind, along with the bitmap and its original size. The background step trims the all-zero border
 * from the bitmap, builds a file name from the app name string and the current millisecond time,
 * stores that name in a static AppConfig field, and writes the bitmap through BitmapStorage,
 * keeping the boolean result. Back on the main thread, the result step casts the stored activity
 * to its type by kind and dismisses that activity's dialog if there is one. It then either passes
 * a kind-specific callback and the activity to a static helper, or shows a "Saving Failed" toast.
 * The switches over kind repeat the same logic in every case and differ only in the cast, the
 * dialog field and the callback.
 */
package app.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.internal.ads.k9;
import com.bramerel.collage.maker.phototool.CollageEditorActivity;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;
import com.bramerel.collage.maker.phototool.CollageEditorActivity2;
import com.bramerel.collage.maker.phototool.StickerEditorActivity;
import com.bramerel.collage.maker.phototool.K96333351;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;

import java.util.Calendar;

import app.core.StickerEventDispatcher;
import app.editor.ui.AppConfig;
import dialogs.DialogCallback;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import storage.BitmapStorage;

/**
 * AsyncTask runs onPreExecute, doInBackground and onPostExecute in that order. The bitmap and
 * saved fields are written on the worker thread and read afterwards on the main thread, so they
 * are the only channel between the two steps. The seventeen constructors assign kinds 0 to 16,
 * each tied to one activity type.
 */
public final class SaveBitmapTask extends AsyncTask<Void, Void, Void>
{
	/**
	 * Stored as a plain Activity and cast back to its concrete type by kind in saveImage and
	 * showResult. The constructors pair each type with its own kind, so the casts match the object
	 * that was actually passed in.
	 */
	public final Activity committer;
	/**
	 * Used to read the app name string for the file name and to show the failure toast.
	 */
	public final Context context;
	/**
	 * Taken from the bitmap passed in, before any cropping. The value is never updated when bitmap
	 * is replaced by the cropped copy, so the zero check in saveImage looks at the size as it was
	 * at construction.
	 */
	public final int width;
	public final int height;
	// Selects which activity started the task and so which cast and callback are used.
	public final int kind;
	/**
	 * Starts as the bitmap given to the constructor. saveImage replaces it with the cropped copy
	 * before writing, so after a successful run it holds exactly what was saved.
	 */
	public Bitmap bitmap;
	/**
	 * Java's default of false stays in place unless saveBitmap runs. A zero width or height
	 * therefore leaves it false, and showResult reports failure.
	 */
	public boolean saved;



	@Override
	public final void onPreExecute() {
		// Every branch, the default included, only calls the base implementation. No dialog is
		// shown here; showResult only dismisses a dialog that the activity itself holds, and it
		// checks that dialog for null first.
		switch (this.kind) {
			case 0:
				super.onPreExecute();
				return;
			case 1:
				super.onPreExecute();
				return;
			case 2:
				super.onPreExecute();
				return;
			case 3:
				super.onPreExecute();
				return;
			case 4:
				super.onPreExecute();
				return;
			case 5:
				super.onPreExecute();
				return;
			case 6:
				super.onPreExecute();
				return;
			case 7:
				super.onPreExecute();
				return;
			case 8:
				super.onPreExecute();
				return;
			case 9:
				super.onPreExecute();
				return;
			case 10:
				super.onPreExecute();
				return;
			case 11:
				super.onPreExecute();
				return;
			case 12:
				super.onPreExecute();
				return;
			case 13:
				super.onPreExecute();
				return;
			case 14:
				super.onPreExecute();
				return;
			case 15:
				super.onPreExecute();
				return;
			default:
				super.onPreExecute();

				return;
		}
	}
    @Override
	public final Void doInBackground(Void... params) {
		// Runs on AsyncTask's worker thread. Every branch calls saveImage and returns null. The
		// Void result carries nothing, and the outcome reaches the main thread only through the
		// saved field.
		switch (this.kind) {
			case 0:
				saveImage();
				return null;
			case 1:
				saveImage();
				return null;
			case 2:
				saveImage();
				return null;
			case 3:
				saveImage();
				return null;
			case 4:
				saveImage();
				return null;
			case 5:
				saveImage();
				return null;
			case 6:
				saveImage();
				return null;
			case 7:
				saveImage();
				return null;
			case 8:
				saveImage();
				return null;
			case 9:
				saveImage();
				return null;
			case 10:
				saveImage();
				return null;
			case 11:
				saveImage();
				return null;
			case 12:
				saveImage();
				return null;
			case 13:
				saveImage();
				return null;
			case 14:
				saveImage();
				return null;
			case 15:
				saveImage();
				return null;
			default:
				saveImage();
				return null;
		}
	}
	@Override
	public final void onPostExecute(Void result) {
		// Runs on the main thread after doInBackground returns. Every branch hands the null result
		// to showResult, which does the per-kind work.
		switch (this.kind) {
			case 0:
				showResult(result);
				return;
			case 1:
				showResult(result);
				return;
			case 2:
				showResult(result);
				return;
			case 3:
				showResult(result);
				return;
			case 4:
				showResult(result);
				return;
			case 5:
				showResult(result);
				return;
			case 6:
				showResult(result);
				return;
			case 7:
				showResult(result);
				return;
			case 8:
				showResult(result);
				return;
			case 9:
				showResult(result);
				return;
			case 10:
				showResult(result);
				return;
			case 11:
				showResult(result);
				return;
			case 12:
				showResult(result);
				return;
			case 13:
				showResult(result);
				return;
			case 14:
				showResult(result);
				return;
			case 15:
				showResult(result);
				return;
			default:
				showResult(result);
				return;
		}
	}

	/**
	 * Kind 0. Width and height are read from the bitmap before it is stored, so a null bitmap
	 * throws NullPointerException here, before the task can be executed.
	 */
	public SaveBitmapTask(CollageEditorActivity collageEditorActivity, Context context, Bitmap bitmap)
	{
		this.kind = 0;
		this.committer = collageEditorActivity;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 1. Kind 15 takes a class with the same simple name from the other package.
	 */
	public SaveBitmapTask(PhotoCollageEditorActivity photoCollageEditorActivity, Context context, Bitmap bitmap)
	{
		this.kind = 1;
		this.committer = photoCollageEditorActivity;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 2. showResult dismisses this activity's field named progress rather than a
	 * progressDialog field.
	 */
	public SaveBitmapTask(PhotoCollageActivity photoCollageActivity, Context context, Bitmap bitmap)
	{
		this.kind = 2;
		this.committer = photoCollageActivity;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 4, even though this constructor comes before the kind 3 one. The number, not the order
	 * in the source, selects the branch.
	 */
	public SaveBitmapTask(StickerEditorActivity stickerEditorActivity, Context context, Bitmap bitmap)
	{
		this.kind = 4;
		this.committer = stickerEditorActivity;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 3. Kind 10 takes a class with the same simple name from the other package.
	 */
	public SaveBitmapTask(CollageEditorActivity2 collageEditorActivity2, Context context, Bitmap bitmap)
	{
		this.kind = 3;
		this.committer = collageEditorActivity2;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 5, matched by the K96333351 casts in saveImage and showResult.
	 */
	public SaveBitmapTask(K96333351 photoCollageActivity2, Context context, Bitmap bitmap)
	{
		this.kind = 5;
		this.committer = photoCollageActivity2;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 6.
	 */
	public SaveBitmapTask(PhotoCollageActivity3 photoCollageActivity3, Context context, Bitmap bitmap)
	{
		this.kind = 6;
		this.committer = photoCollageActivity3;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 7. showResult dismisses this activity's saveProgress field.
	 */
	public SaveBitmapTask(CollageTextEditorActivity collageTextEditorActivity, Context context, Bitmap bitmap)
	{
		this.kind = 7;
		this.committer = collageTextEditorActivity;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 8. The fully qualified type is a separate class from the imported CollageEditorActivity
	 * of kind 0, so the overload is chosen by the argument's package.
	 */
	public SaveBitmapTask(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity collageEditorActivity, Context context, Bitmap bitmap)
	{
		this.kind = 8;
		this.committer = collageEditorActivity;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 9.
	 */
	public SaveBitmapTask(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity keyboardTextActivity, Context context, Bitmap bitmap)
	{
		this.kind = 9;
		this.committer = keyboardTextActivity;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 10. This is the other-package counterpart of the kind 3 class.
	 */
	public SaveBitmapTask(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2 collageEditorActivity2, Context context, Bitmap bitmap)
	{
		this.kind = 10;
		this.committer = collageEditorActivity2;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 11.
	 */
	public SaveBitmapTask(CollageEditorActivity3 collageEditorActivity3, Context context, Bitmap bitmap)
	{
		this.kind = 11;
		this.committer = collageEditorActivity3;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 12.
	 */
	public SaveBitmapTask(CollageEditorActivity4 collageEditorActivity4, Context context, Bitmap bitmap)
	{
		this.kind = 12;
		this.committer = collageEditorActivity4;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 13.
	 */
	public SaveBitmapTask(EditorActivity editorActivity, Context context, Bitmap bitmap)
	{
		this.kind = 13;
		this.committer = editorActivity;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 14.
	 */
	public SaveBitmapTask(CollageEditorActivity5 collageEditorActivity5, Context context, Bitmap bitmap)
	{
		this.kind = 14;
		this.committer = collageEditorActivity5;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 15. This is the other-package counterpart of the kind 1 class; showResult dismisses its
	 * mProgressDialog field.
	 */
	public SaveBitmapTask(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity photoCollageEditorActivity, Context context, Bitmap bitmap)
	{
		this.kind = 15;
		this.committer = photoCollageEditorActivity;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Kind 16. No case label matches it, so every switch sends it to the default branch.
	 */
	public SaveBitmapTask(BackgroundEditorActivity backgroundEditorActivity, Context context, Bitmap bitmap)
	{
		this.kind = 16;
		this.committer = backgroundEditorActivity;
		this.context = context;

			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		

		this.bitmap = bitmap;
	}

	/**
	 * Called only from doInBackground on the worker thread. In each case it crops, names, then
	 * writes, and sets saved from the write result.
	 */
	public final void saveImage() {
		Activity activity = this.committer;
		// Each branch differs only in the type the committer is cast to. The cast result is used
		// just for a getApplicationContext call whose value is not kept.
		switch (this.kind) {
			case 0:
				// The check uses the size recorded at construction. When either side is 0, the
				// method returns before cropping or naming, so AppConfig.currentPhotoPath keeps
				// its previous value and saved stays false.
				if (this.width == 0 || this.height == 0) {
					return;
				}
				// Cropping runs before the write, so the stored file contains only the bounding
				// box of nonzero pixels. For a fully zero bitmap, cropBitmap returns the same
				// object.
				this.bitmap = cropBitmap(this.bitmap);
				// Builds a name of the app name, an underscore and the millisecond clock. For
				// example, a clock reading of 12345 gives the app name followed by "_12345". The
				// static field is overwritten on every save and is set before the write, so it
				// holds the new name even when the write then fails.
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				CollageEditorActivity cea4 = (CollageEditorActivity) activity;
				cea4.getApplicationContext();
				// The boolean from BitmapStorage.saveBitmap becomes the only outcome that
				// showResult looks at.
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			// Kind 1 repeats the kind 0 steps with a PhotoCollageEditorActivity cast.
			case 1:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				PhotoCollageEditorActivity pcea4 = (PhotoCollageEditorActivity) activity;
				pcea4.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			// Kind 2 repeats the same steps with a PhotoCollageActivity cast.
			case 2:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				PhotoCollageActivity pca4 = (PhotoCollageActivity) activity;
				pca4.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			case 3:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				CollageEditorActivity2 cea24 = (CollageEditorActivity2) activity;
				cea24.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			// Kind 4 repeats the same steps with a StickerEditorActivity cast.
			case 4:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				StickerEditorActivity sea4 = (StickerEditorActivity) activity;
				sea4.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			case 5:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				K96333351 pca24 = (K96333351) activity;
				pca24.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			case 6:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				PhotoCollageActivity3 pca34 = (PhotoCollageActivity3) activity;
				pca34.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			case 7:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				CollageTextEditorActivity ctea4 = (CollageTextEditorActivity) activity;
				ctea4.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			// Kind 8 casts to the other-package CollageEditorActivity. The rest matches kind 0.
			case 8:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity hcea4 = (photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity) activity;
				hcea4.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			case 9:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity hpca4 = (photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity) activity;
				hpca4.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			case 10:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2 hcea24 = (photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2) activity;
				hcea24.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			case 11:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				CollageEditorActivity3 cea34 = (CollageEditorActivity3) activity;
				cea34.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			case 12:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				CollageEditorActivity4 cea44 = (CollageEditorActivity4) activity;
				cea44.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			case 13:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				EditorActivity ea4 = (EditorActivity) activity;
				ea4.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			case 14:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				CollageEditorActivity5 cea54 = (CollageEditorActivity5) activity;
				cea54.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			case 15:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity pcea24 = (photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity) activity;
				pcea24.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
			// Reached by kind 16 and any unmatched kind. The cast to BackgroundEditorActivity
			// throws ClassCastException if the committer is some other type.
			default:
				if (this.width == 0 || this.height == 0) {
					return;
				}
				this.bitmap = cropBitmap(this.bitmap);
				AppConfig.currentPhotoPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
				BackgroundEditorActivity bea4 = (BackgroundEditorActivity) activity;
				bea4.getApplicationContext();
				this.saved = BitmapStorage.saveBitmap(this.bitmap, AppConfig.currentPhotoPath);
				return;
		}
	}

	/**
	 * Called from onPostExecute on the main thread. In each branch it dismisses the activity's
	 * dialog when one exists, then branches on saved: success stores a callback built from an
	 * integer and this task in a static field and calls a static method with the activity, while
	 * failure shows a short toast.
	 */
	public final void showResult(Void v) {
		Activity activity = this.committer;
		Dialog dialog;
		// Branches differ in the dialog field read, the callback class and the integer passed to
		// it. The integer is different for every kind.
		switch (this.kind) {
			case 0:
				CollageEditorActivity cea = (CollageEditorActivity) activity;
				// The activity may not have created this dialog, so it is checked for null rather
				// than dismissed outright.
				dialog = cea.savingDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					// The static field is assigned before the static call below, so anything that
					// call reads from the field already holds this task's callback. A later save
					// replaces it.
					com.bumptech.glide.d_2.a = new DialogCallback(28, this);
					com.bumptech.glide.d_2.a(cea);
				} else {
					// A toast duration of 0 is Toast.LENGTH_SHORT. The message text is fixed here
					// and is not read from resources.
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				// Called last in every branch, after the dialog and the outcome have been handled.
				super.onPostExecute(v);
				return;
			case 1:
				PhotoCollageEditorActivity pcea = (PhotoCollageEditorActivity) activity;
				// Kind 1 dismisses savingDialog, the same field name as kind 0.
				dialog = pcea.savingDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new StickerEventHandler(1, this);
					com.bumptech.glide.d_2.a(pcea);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 2:
				PhotoCollageActivity pca = (PhotoCollageActivity) activity;
				// Kind 2 dismisses the activity's progress field.
				dialog = pca.progress;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new StickerEventDispatcher(4, this);
					com.bumptech.glide.d_2.a(pca);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 3:
				CollageEditorActivity2 cea2 = (CollageEditorActivity2) activity;
				dialog = cea2.progressDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new k9(2, this);
					com.bumptech.glide.d_2.a(cea2);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 4:
				StickerEditorActivity sea = (StickerEditorActivity) activity;
				// Kind 4 dismisses mProgress.
				dialog = sea.mProgress;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new StickerEventHandler(5, this);
					com.bumptech.glide.d_2.a(sea);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 5:
				K96333351 pca2 = (K96333351) activity;
				dialog = pca2.progressDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new StickerEventDispatcher(8, this);
					com.bumptech.glide.d_2.a(pca2);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 6:
				PhotoCollageActivity3 pca3 = (PhotoCollageActivity3) activity;
				dialog = pca3.progressDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new k9(6, this);
					com.bumptech.glide.d_2.a(pca3);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 7:
				CollageTextEditorActivity ctea = (CollageTextEditorActivity) activity;
				// Kind 7 dismisses saveProgress.
				dialog = ctea.saveProgress;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new StickerEventDispatcher(12, this);
					com.bumptech.glide.d_2.a(ctea);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 8:
				photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity hcea = (photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity) activity;
				// Kind 8 and the later kinds read a field named progressDialog, except kind 15.
				dialog = hcea.progressDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new StickerEventHandler(11, this);
					com.bumptech.glide.d_2.a(hcea);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 9:
				photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity hpca = (photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity) activity;
				dialog = hpca.progressDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new k9(10, this);
					com.bumptech.glide.d_2.a(hpca);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 10:
				photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2 hcea2 = (photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2) activity;
				dialog = hcea2.progressDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new StickerEventDispatcher(15, this);
					com.bumptech.glide.d_2.a(hcea2);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 11:
				CollageEditorActivity3 cea3 = (CollageEditorActivity3) activity;
				dialog = cea3.progressDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new StickerEventHandler(14, this);
					com.bumptech.glide.d_2.a(cea3);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 12:
				CollageEditorActivity4 cea4 = (CollageEditorActivity4) activity;
				dialog = cea4.progressDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new k9(13, this);
					com.bumptech.glide.d_2.a(cea4);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 13:
				EditorActivity ea = (EditorActivity) activity;
				dialog = ea.progressDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new StickerEventDispatcher(18, this);
					com.bumptech.glide.d_2.a(ea);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 14:
				CollageEditorActivity5 cea5 = (CollageEditorActivity5) activity;
				dialog = cea5.progressDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new StickerEventHandler(17, this);
					com.bumptech.glide.d_2.a(cea5);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			case 15:
				photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity hpcea = (photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity) activity;
				// Kind 15 dismisses mProgressDialog.
				dialog = hpcea.mProgressDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new k9(16, this);
					com.bumptech.glide.d_2.a(hpcea);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
			default:
				// Default branch, used by kind 16. Like every other case, it casts first, so a
				// mismatched committer fails here before any dialog is touched.
				BackgroundEditorActivity bea = (BackgroundEditorActivity) activity;
				dialog = bea.progressDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
				if (this.saved) {
					com.bumptech.glide.d_2.a = new StickerEventDispatcher(21, this);
					com.bumptech.glide.d_2.a(bea);
				} else {
					Toast.makeText(this.context, "Saving Failed", 0).show();
				}
				super.onPostExecute(v);
				return;
		}
	}

	// Trims the fully transparent border off the bitmap; returns it unchanged when nothing is left to crop to.
	public final Bitmap cropBitmap(Bitmap orig) {
		// Every case runs the identical scan, with only the numeric suffix on the local names
		// changing. In each case, mini ends as the leftmost content column, maxj as the rightmost,
		// maxi as the top row and minj as the bottom row.
		switch (this.kind) {
			case 0:
				// The starting values are chosen so that the first content pixel replaces them:
				// mini starts at the full width and maxi at the full height, while maxj and minj
				// start at 0.
				int mini = orig.getWidth();
				int maxi = orig.getHeight();
				int maxj = 0;
				int minj = 0;
				// Visits columns in the outer loop and rows in the inner loop, calling getPixel
				// once per pixel. A 1000 by 1000 bitmap therefore makes a million calls on the
				// worker thread.
				for (int i = 0; i < orig.getWidth(); i++) {
					for (int j = 0; j < orig.getHeight(); j++) {
						// Only an ARGB value of exactly 0 counts as empty. A pixel with zero alpha
						// but nonzero color bits still widens the box.
						if (orig.getPixel(i, j) != 0) {
							if (maxi > j) {
								maxi = j;
							}
							if (minj < j) {
								minj = j;
							}
							if (mini > i) {
								mini = i;
							}
							if (maxj < i) {
								maxj = i;
							}
						}
					}
				}
				// For example, nonzero pixels spanning columns 2 to 5 and rows 1 to 3 give a width
				// of 4 and a height of 3. The subset then covers columns 2 to 5 and rows 1 to 3.
				int width = maxj - mini + 1;
				// Rows are inclusive, so content confined to row 7 alone gives 7 - 7 + 1 = 1.
				int height = minj - maxi + 1;
				// The original is returned unchanged when no nonzero pixel exists (mini stays at
				// full width and maxj at 0, so the width is not positive).
				if (width <= 0 || height <= 0) {
					// Same object, not a copy, so the caller's bitmap reference simply stays as it
					// was.
					return orig;
				}
				// Returns a new bitmap of the box; orig is not changed. The box starts at (mini,
				// maxi), the top-left content pixel.
				return Bitmap.createBitmap(orig, mini, maxi, width, height);
			case 1:
				int mini2 = orig.getWidth();
				int maxi2 = orig.getHeight();
				int maxj2 = 0;
				int minj2 = 0;
				for (int i2 = 0; i2 < orig.getWidth(); i2++) {
					for (int j2 = 0; j2 < orig.getHeight(); j2++) {
						if (orig.getPixel(i2, j2) != 0) {
							if (maxi2 > j2) {
								maxi2 = j2;
							}
							if (minj2 < j2) {
								minj2 = j2;
							}
							if (mini2 > i2) {
								mini2 = i2;
							}
							if (maxj2 < i2) {
								maxj2 = i2;
							}
						}
					}
				}
				// Example: content only at (10, 5) and (30, 20) gives mini2 = 10, maxj2 = 30,
				// maxi2 = 5 and minj2 = 20, so the width is 21 and the height is 16.
				int width2 = maxj2 - mini2 + 1;
				int height2 = minj2 - maxi2 + 1;
				if (width2 <= 0 || height2 <= 0) {
					return orig;
				}
				return Bitmap.createBitmap(orig, mini2, maxi2, width2, height2);
			case 2:
				int mini3 = orig.getWidth();
				int maxi3 = orig.getHeight();
				int maxj3 = 0;
				int minj3 = 0;
				for (int i3 = 0; i3 < orig.getWidth(); i3++) {
					for (int j3 = 0; j3 < orig.getHeight(); j3++) {
						if (orig.getPixel(i3, j3) != 0) {
							if (maxi3 > j3) {
								maxi3 = j3;
							}
							if (minj3 < j3) {
								minj3 = j3;
							}
							if (mini3 > i3) {
								mini3 = i3;
							}
							if (maxj3 < i3) {
								maxj3 = i3;
							}
						}
					}
				}
				// A single content pixel at (0, 0) leaves maxj3 and minj3 at their initial 0 and
				// lowers mini3 and maxi3 to 0, giving a 1 by 1 crop.
				int width3 = maxj3 - mini3 + 1;
				int height3 = minj3 - maxi3 + 1;
				if (width3 <= 0 || height3 <= 0) {
					return orig;
				}
				return Bitmap.createBitmap(orig, mini3, maxi3, width3, height3);
			case 3:
				int mini4 = orig.getWidth();
				int maxi4 = orig.getHeight();
				int maxj4 = 0;
				int minj4 = 0;
				for (int i4 = 0; i4 < orig.getWidth(); i4++) {
					for (int j4 = 0; j4 < orig.getHeight(); j4++) {
						if (orig.getPixel(i4, j4) != 0) {
							if (maxi4 > j4) {
								maxi4 = j4;
							}
							if (minj4 < j4) {
								minj4 = j4;
							}
							if (mini4 > i4) {
								mini4 = i4;
							}
							if (maxj4 < i4) {
								maxj4 = i4;
							}
						}
					}
				}
				// If every pixel is nonzero, the box covers the whole bitmap, from (0, 0) to width
				// - 1 and height - 1.
				int width4 = maxj4 - mini4 + 1;
				int height4 = minj4 - maxi4 + 1;
				if (width4 <= 0 || height4 <= 0) {
					return orig;
				}
				return Bitmap.createBitmap(orig, mini4, maxi4, width4, height4);
			case 4:
				int mini5 = orig.getWidth();
				int maxi5 = orig.getHeight();
				int maxj5 = 0;
				int minj5 = 0;
				for (int i5 = 0; i5 < orig.getWidth(); i5++) {
					for (int j5 = 0; j5 < orig.getHeight(); j5++) {
						if (orig.getPixel(i5, j5) != 0) {
							if (maxi5 > j5) {
								maxi5 = j5;
							}
							if (minj5 < j5) {
								minj5 = j5;
							}
							if (mini5 > i5) {
								mini5 = i5;
							}
							if (maxj5 < i5) {
								maxj5 = i5;
							}
						}
					}
				}
				// Kind 4 uses the same bounds arithmetic as kind 0.
				int width5 = maxj5 - mini5 + 1;
				int height5 = minj5 - maxi5 + 1;
				if (width5 <= 0 || height5 <= 0) {
					return orig;
				}
				return Bitmap.createBitmap(orig, mini5, maxi5, width5, height5);
			case 5:
				int mini6 = orig.getWidth();
				int maxi6 = orig.getHeight();
				int maxj6 = 0;
				int minj6 = 0;
				for (int i6 = 0; i6 < orig.getWidth(); i6++) {
					for (int j6 = 0; j6 < orig.getHeight(); j6++) {
						if (orig.getPixel(i6, j6) != 0) {
							if (maxi6 > j6) {
								maxi6 = j6;
							}
							if (minj6 < j6) {
								minj6 = j6;
							}
							if (mini6 > i6) {
								mini6 = i6;
							}
							if (maxj6 < i6) {
								maxj6 = i6;
							}
						}
					}
				}
				int width6 = maxj6 - mini6 + 1;
				int height6 = minj6 - maxi6 + 1;
				// A fully zero bitmap leaves width6 at 1 minus the full width, so it is not
				// positive for any non-empty bitmap.
				if (width6 <= 0 || height6 <= 0) {
					return orig;
				}
				return Bitmap.createBitmap(orig, mini6, maxi6, width6, height6);
			case 6:
				int mini7 = orig.getWidth();
				int maxi7 = orig.getHeight();
				int maxj7 = 0;
				int minj7 = 0;
				for (int i7 = 0; i7 < orig.getWidth(); i7++) {
					for (int j7 = 0; j7 < orig.getHeight(); j7++) {
						if (orig.getPixel(i7, j7) != 0) {
							if (maxi7 > j7) {
								maxi7 = j7;
							}
							if (minj7 < j7) {
								minj7 = j7;
							}
							if (mini7 > i7) {
								mini7 = i7;
							}
							if (maxj7 < i7) {
								maxj7 = i7;
							}
						}
					}
				}
				int width7 = maxj7 - mini7 + 1;
				int height7 = minj7 - maxi7 + 1;
				if (width7 <= 0 || height7 <= 0) {
					return orig;
				}
				// The crop origin is always the smallest column and row that hold content.
				return Bitmap.createBitmap(orig, mini7, maxi7, width7, height7);
			case 7:
				int mini8 = orig.getWidth();
				int maxi8 = orig.getHeight();
				int maxj8 = 0;
				int minj8 = 0;
				for (int i8 = 0; i8 < orig.getWidth(); i8++) {
					for (int j8 = 0; j8 < orig.getHeight(); j8++) {
						if (orig.getPixel(i8, j8) != 0) {
							if (maxi8 > j8) {
								maxi8 = j8;
							}
							if (minj8 < j8) {
								minj8 = j8;
							}
							if (mini8 > i8) {
								mini8 = i8;
							}
							if (maxj8 < i8) {
								maxj8 = i8;
							}
						}
					}
				}
				int width8 = maxj8 - mini8 + 1;
				int height8 = minj8 - maxi8 + 1;
				if (width8 <= 0 || height8 <= 0) {
					return orig;
				}
				return Bitmap.createBitmap(orig, mini8, maxi8, width8, height8);
			case 8:
				int mini9 = orig.getWidth();
				int maxi9 = orig.getHeight();
				int maxj9 = 0;
				int minj9 = 0;
				for (int i9 = 0; i9 < orig.getWidth(); i9++) {
					for (int j9 = 0; j9 < orig.getHeight(); j9++) {
						if (orig.getPixel(i9, j9) != 0) {
							if (maxi9 > j9) {
								maxi9 = j9;
							}
							if (minj9 < j9) {
								minj9 = j9;
							}
							if (mini9 > i9) {
								mini9 = i9;
							}
							if (maxj9 < i9) {
								maxj9 = i9;
							}
						}
					}
				}
				int width9 = maxj9 - mini9 + 1;
				int height9 = minj9 - maxi9 + 1;
				if (width9 <= 0 || height9 <= 0) {
					return orig;
				}
				// Kind 8 returns the same inclusive box as the other kinds.
				return Bitmap.createBitmap(orig, mini9, maxi9, width9, height9);
			case 9:
				int mini10 = orig.getWidth();
				int maxi10 = orig.getHeight();
				int maxj10 = 0;
				int minj10 = 0;
				for (int i10 = 0; i10 < orig.getWidth(); i10++) {
					for (int j10 = 0; j10 < orig.getHeight(); j10++) {
						if (orig.getPixel(i10, j10) != 0) {
							if (maxi10 > j10) {
								maxi10 = j10;
							}
							if (minj10 < j10) {
								minj10 = j10;
							}
							if (mini10 > i10) {
								mini10 = i10;
							}
							if (maxj10 < i10) {
								maxj10 = i10;
							}
						}
					}
				}
				int width10 = maxj10 - mini10 + 1;
				int height10 = minj10 - maxi10 + 1;
				if (width10 <= 0 || height10 <= 0) {
					return orig;
				}
				return Bitmap.createBitmap(orig, mini10, maxi10, width10, height10);
			case 10:
				int mini11 = orig.getWidth();
				int maxi11 = orig.getHeight();
				int maxj11 = 0;
				int minj11 = 0;
				for (int i11 = 0; i11 < orig.getWidth(); i11++) {
					for (int j11 = 0; j11 < orig.getHeight(); j11++) {
						if (orig.getPixel(i11, j11) != 0) {
							if (maxi11 > j11) {
								maxi11 = j11;
							}
							if (minj11 < j11) {
								minj11 = j11;
							}
							if (mini11 > i11) {
								mini11 = i11;
							}
							if (maxj11 < i11) {
								maxj11 = i11;
							}
						}
					}
				}
				int width11 = maxj11 - mini11 + 1;
				int height11 = minj11 - maxi11 + 1;
				if (width11 <= 0 || height11 <= 0) {
					return orig;
				}
				// Kind 10 uses identical logic.
				return Bitmap.createBitmap(orig, mini11, maxi11, width11, height11);
			case 11:
				int mini12 = orig.getWidth();
				int maxi12 = orig.getHeight();
				int maxj12 = 0;
				int minj12 = 0;
				for (int i12 = 0; i12 < orig.getWidth(); i12++) {
					for (int j12 = 0; j12 < orig.getHeight(); j12++) {
						if (orig.getPixel(i12, j12) != 0) {
							if (maxi12 > j12) {
								maxi12 = j12;
							}
							if (minj12 < j12) {
								minj12 = j12;
							}
							if (mini12 > i12) {
								mini12 = i12;
							}
							if (maxj12 < i12) {
								maxj12 = i12;
							}
						}
					}
				}
				int width12 = maxj12 - mini12 + 1;
				int height12 = minj12 - maxi12 + 1;
				if (width12 <= 0 || height12 <= 0) {
					return orig;
				}
				return Bitmap.createBitmap(orig, mini12, maxi12, width12, height12);
			case 12:
				int mini13 = orig.getWidth();
				int maxi13 = orig.getHeight();
				int maxj13 = 0;
				int minj13 = 0;
				for (int i13 = 0; i13 < orig.getWidth(); i13++) {
					for (int j13 = 0; j13 < orig.getHeight(); j13++) {
						if (orig.getPixel(i13, j13) != 0) {
							if (maxi13 > j13) {
								maxi13 = j13;
							}
							if (minj13 < j13) {
								minj13 = j13;
							}
							if (mini13 > i13) {
								mini13 = i13;
							}
							if (maxj13 < i13) {
								maxj13 = i13;
							}
						}
					}
				}
				int width13 = maxj13 - mini13 + 1;
				int height13 = minj13 - maxi13 + 1;
				if (width13 <= 0 || height13 <= 0) {
					return orig;
				}
				// Kind 12 uses identical logic.
				return Bitmap.createBitmap(orig, mini13, maxi13, width13, height13);
			case 13:
				int mini14 = orig.getWidth();
				int maxi14 = orig.getHeight();
				int maxj14 = 0;
				int minj14 = 0;
				for (int i14 = 0; i14 < orig.getWidth(); i14++) {
					for (int j14 = 0; j14 < orig.getHeight(); j14++) {
						if (orig.getPixel(i14, j14) != 0) {
							if (maxi14 > j14) {
								maxi14 = j14;
							}
							if (minj14 < j14) {
								minj14 = j14;
							}
							if (mini14 > i14) {
								mini14 = i14;
							}
							if (maxj14 < i14) {
								maxj14 = i14;
							}
						}
					}
				}
				int width14 = maxj14 - mini14 + 1;
				int height14 = minj14 - maxi14 + 1;
				if (width14 <= 0 || height14 <= 0) {
					return orig;
				}
				return Bitmap.createBitmap(orig, mini14, maxi14, width14, height14);
			case 14:
				int mini15 = orig.getWidth();
				int maxi15 = orig.getHeight();
				int maxj15 = 0;
				int minj15 = 0;
				for (int i15 = 0; i15 < orig.getWidth(); i15++) {
					for (int j15 = 0; j15 < orig.getHeight(); j15++) {
						if (orig.getPixel(i15, j15) != 0) {
							if (maxi15 > j15) {
								maxi15 = j15;
							}
							if (minj15 < j15) {
								minj15 = j15;
							}
							if (mini15 > i15) {
								mini15 = i15;
							}
							if (maxj15 < i15) {
								maxj15 = i15;
							}
						}
					}
				}
				int width15 = maxj15 - mini15 + 1;
				int height15 = minj15 - maxi15 + 1;
				if (width15 <= 0 || height15 <= 0) {
					return orig;
				}
				// Kind 14 uses identical logic.
				return Bitmap.createBitmap(orig, mini15, maxi15, width15, height15);
			case 15:
				int mini16 = orig.getWidth();
				int maxi16 = orig.getHeight();
				int maxj16 = 0;
				int minj16 = 0;
				for (int i16 = 0; i16 < orig.getWidth(); i16++) {
					for (int j16 = 0; j16 < orig.getHeight(); j16++) {
						if (orig.getPixel(i16, j16) != 0) {
							if (maxi16 > j16) {
								maxi16 = j16;
							}
							if (minj16 < j16) {
								minj16 = j16;
							}
							if (mini16 > i16) {
								mini16 = i16;
							}
							if (maxj16 < i16) {
								maxj16 = i16;
							}
						}
					}
				}
				int width16 = maxj16 - mini16 + 1;
				int height16 = minj16 - maxi16 + 1;
				if (width16 <= 0 || height16 <= 0) {
					return orig;
				}
				// Kind 15 uses identical logic.
				return Bitmap.createBitmap(orig, mini16, maxi16, width16, height16);
			// Kind 16 and any other kind use the same scan. Unlike saveImage and showResult, no
			// cast happens here, so kind has no effect on the result.
			default:
				int mini17 = orig.getWidth();
				int maxi17 = orig.getHeight();
				int maxj17 = 0;
				int minj17 = 0;
				for (int i17 = 0; i17 < orig.getWidth(); i17++) {
					for (int j17 = 0; j17 < orig.getHeight(); j17++) {
						if (orig.getPixel(i17, j17) != 0) {
							if (maxi17 > j17) {
								maxi17 = j17;
							}
							if (minj17 < j17) {
								minj17 = j17;
							}
							if (mini17 > i17) {
								mini17 = i17;
							}
							if (maxj17 < i17) {
								maxj17 = i17;
							}
						}
					}
				}
				int width17 = maxj17 - mini17 + 1;
				int height17 = minj17 - maxi17 + 1;
				if (width17 <= 0 || height17 <= 0) {
					return orig;
				}
				// For a 4 by 4 bitmap with content only in columns 1 to 2 and rows 1 to 2, this
				// returns a 2 by 2 bitmap starting at (1, 1).
				return Bitmap.createBitmap(orig, mini17, maxi17, width17, height17);
		}
	}



}
