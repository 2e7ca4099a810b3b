package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Drives the app as a user and the programs around it would: starts the launcher from the
 * manifest, follows the screens it opens, answers gallery picks (the gallery is another program,
 * so its answer comes from here: a content URI whose _data column holds the photo's path), taps
 * views and saves screenshots.
 */
public final class AppDriver {

    /** The gallery's answer to ACTION_PICK: one row with the picked file's path in _data. */
    public static final class Gallery extends ContentProvider {
        static final List<String> paths = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{paths.get(Integer.parseInt(uri.getLastPathSegment()))});
            return cursor;
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static Application galleryApp;

    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launcher, then the permission step (granted or refused by the user); returns what shows then. */
    public static Activity start(boolean grant) {
        directTasks();
        Application app = app();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Activity splash = Robolectric.buildActivity(activityClass(launcher.activityInfo.name), main).setup().get();
        Activity permission = next(splash);
        if (grant) {
            shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.SET_WALLPAPER");
        }
        findByText(permission.getWindow().getDecorView(), "Allow").performClick();
        return grant ? next(permission) : permission;
    }

    /** The main menu, reached from the launcher with the permissions granted. */
    public static MainMenuActivity mainMenu() {
        return (MainMenuActivity) start(true);
    }

    /** Waits for the screen the given one starts, then creates and resumes it. */
    public static Activity next(Activity from) {
        Intent intent = nextIntent(from);
        return Robolectric.buildActivity(activityClass(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Waits for the next intent the screen starts and takes it. */
    public static Intent nextIntent(Activity from) {
        for (int i = 0; i < 50 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            idle(100);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return intent;
    }

    /** Runs the main looper for the given time, and lets background tasks finish. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** AsyncTasks run their background work at once on the calling thread, so a test needs no waiting. */
    public static void directTasks() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Answers the gallery for a slot photo, which loads on a worker thread as on a device: the
     * worker leaves the canvas to the main thread, so no layer is added before it takes over.
     */
    public static int answerSlotPick(Activity editor, CollageCanvasView canvas, File photo) {
        int layers = canvas.layers.size();
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            Thread worker = new Thread(task);
            worker.start();
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            assertEquals(layers, canvas.layers.size());
        });
        int requestCode = answerPick(editor, photo);
        directTasks();
        return requestCode;
    }

    /** Writes a photo file of the given size, filled with one colour. */
    public static File photo(String name, int width, int height, int color) throws Exception {
        File file = new File(app().getExternalFilesDir(null), name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A photo with a red left half and a blue right half. */
    public static File photo(String name) throws Exception {
        File file = new File(app().getExternalFilesDir(null), name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        canvas.clipRect(200, 0, 400, 300);
        canvas.drawColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The gallery's content URI for a file. */
    public static Uri galleryUri(File file) {
        if (galleryApp != app()) {
            ProviderInfo info = new ProviderInfo();
            info.authority = "media";
            Robolectric.buildContentProvider(Gallery.class).create(info);
            galleryApp = app();
        }
        Gallery.paths.add(file.getAbsolutePath());
        return Uri.parse("content://media/external/images/media/" + (Gallery.paths.size() - 1));
    }

    /**
     * Answers the screen's last started activity-for-result (a gallery pick) with the photo, as
     * the gallery would; null answers with a cancelled pick. Returns the request code answered.
     */
    public static int answerPick(Activity from, File photo) {
        ShadowActivity shadow = shadowOf(from);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " asked for no result");
        }
        if (photo == null) {
            shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        } else {
            shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(galleryUri(photo)));
        }
        idle(100);
        return request.requestCode;
    }

    /** Taps the view with the given id on the screen. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle(100);
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Finds the view showing the given text under root, or null. */
    public static View findByText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Saves what the activity shows to a PNG. */
    public static Bitmap screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        if (file != null) {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return bitmap;
    }

    /**
     * Hands the result the finished screen set to the screen that started it for a result, as the
     * system does when it closes.
     */
    public static void returnResult(Activity caller, Activity finished) {
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        }
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle(100);
    }
}
