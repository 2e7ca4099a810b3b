package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start: the launcher activity of the manifest, created and resumed as a user would
 * start it, then the permission step (the user grants the permissions and taps Allow); what the
 * app shows then is saved to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    /** Starts the launcher and follows the screens it opens; returns the screen showing at the end. */
    public static Activity start(boolean grant) {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Activity splash = Robolectric.buildActivity(activityClass(launcher.activityInfo.name), main).setup().get();
        Activity permission = next(splash);
        if (grant) {
            shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.SET_WALLPAPER");
        }
        findButton(permission.getWindow().getDecorView(), "Allow").performClick();
        return grant ? next(permission) : permission;
    }

    /** Waits for the screen the given one starts, and creates and resumes it. */
    public static Activity next(Activity from) {
        for (int i = 0; i < 20 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(activityClass(intent.getComponent().getClassName()), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Saves what the activity shows to a PNG. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        Activity shown = start(true);
        screenshot(shown, new File("target/start.png"));
        System.out.println("The start shows " + shown.getClass().getSimpleName() + ": target/start.png");
    }
}
