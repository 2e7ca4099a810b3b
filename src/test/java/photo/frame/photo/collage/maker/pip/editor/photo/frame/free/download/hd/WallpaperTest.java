/*
 * Drives the app's live wallpaper under Robolectric the way the system and a user would. It covers
 * the menu entry that opens the system chooser, the BitmapHolder service with its
 * FloatingWallpaperEngine, and the settings activity named in the service's wallpaper meta-data.
 * The helpers engine and frame start an engine and draw it onto an offscreen bitmap, while
 * settings and tap open and click the settings screens. The static AppConfig fields,
 * BitmapHolder.currentBitmap and the wallpaper file are state shared between tests and the app, so
 * clean resets them before each test.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.editor.ui.AppConfig;
import app.editor.ui.BitmapLayer;
import app.editor.ui.FloatingWallpaperEngine;

/** The live wallpaper: the service and its engine, and the settings screens that feed it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WallpaperTest {

    @Before
    public void clean() {
        // Deletes saved images and the wallpaper's folder so a file written by one test cannot be
        // drawn or found by the next.
        CreationsTest.delete(AppConfig.saveDirectory);
        CreationsTest.delete(CreationsTest.WALLPAPER.getParentFile());
        // liveWallpaperDrawsDefaultAndSprites expects exactly 15 items once an engine starts, so
        // the list must begin empty.
        AppConfig.selectedItems.clear();
        BitmapHolder.currentBitmap = null;
    }

    /** The wallpaper as the system runs it: the service, its engine and a surface of the screen's size. */
    static FloatingWallpaperEngine engine(BitmapHolder service) {
        // Calls the engine lifecycle in the order the system uses: create, surface created, then
        // surface changed.
        FloatingWallpaperEngine engine = (FloatingWallpaperEngine) service.onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        // 720x1280 px is the 360dp by 640dp screen of the test qualifiers at xhdpi's factor of 2.
        engine.onSurfaceChanged(holder, 1, 720, 1280);
        AppDriver.idle(0);
        return engine;
    }

    static Bitmap frame(FloatingWallpaperEngine engine) {
        // The bitmap has the surface's size, so pixel coordinates read from it are surface pixels.
        Bitmap out = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(out));
        return out;
    }

    /** The wallpaper's settings screen, as the live-wallpaper picker opens it (its meta-data names it). */
    static Activity settings() {
        PackageManager pm = AppDriver.app().getPackageManager();
        // GET_META_DATA is needed because WallpaperInfo reads the settings activity's name from
        // the service's meta-data.
        ResolveInfo service = pm.resolveService(new Intent(WallpaperService.SERVICE_INTERFACE)
                .setPackage(AppDriver.app().getPackageName()), PackageManager.GET_META_DATA);
        String name;
        try {
            name = new WallpaperInfo(AppDriver.app(), service).getSettingsActivity();
        } catch (Exception e) {
            // Rethrows WallpaperInfo's checked parse exceptions as a test failure, so callers need
            // not declare them.
            throw new AssertionError(e);
        }
        Intent intent = new Intent().setComponent(new ComponentName(AppDriver.app(), name));
        // setup takes the activity through create, start and resume, as if the picker had opened
        // it.
        return Robolectric.buildActivity(AppDriver.activityClass(name), intent).setup().get();
    }

    static void tap(Activity activity, String text) {
        // Clicks the view in the decor tree that AppDriver finds by its visible text.
        AppDriver.findByText(activity.getWindow().getDecorView(), text).performClick();
        AppDriver.idle(100);
    }

    static boolean near(int expected, int actual) {
        // Alpha is ignored, and each RGB channel may differ by at most 11. For example, 0xFF0000
        // against 0xF50A0A differs by 10 per channel and counts as near.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
    }

    @Test
    public void liveWallpaperDrawsDefaultAndSprites() {
        MainMenuActivity menu = AppDriver.mainMenu();
        tap(menu, "Live wallpaper");
        // The menu entry does not start the service itself; it starts the system's live-wallpaper
        // chooser with the component as an extra.
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        ComponentName component = chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        // The chooser's component is the app's wallpaper service.
        ResolveInfo resolved = menu.getPackageManager().resolveService(
                new Intent(WallpaperService.SERVICE_INTERFACE).setComponent(component), 0);
        // Resolving that component proves it is BitmapHolder and that only holders of
        // BIND_WALLPAPER can bind it.
        assertEquals(BitmapHolder.class.getName(), resolved.serviceInfo.name);
        assertEquals("android.permission.BIND_WALLPAPER", resolved.serviceInfo.permission);

        BitmapHolder service = Robolectric.buildService(BitmapHolder.class).create().get();
        FloatingWallpaperEngine engine = engine(service);
        // Starting the engine fills AppConfig.selectedItems with the 15 sprites.
        assertEquals(15, AppConfig.selectedItems.size());
        Bitmap drawn = frame(engine);
        Bitmap fallback = BitmapFactory.decodeResource(service.getResources(), R.drawable.deafault1);
        // The reference colour is the centre pixel of the fallback drawable.
        int background = fallback.getPixel(fallback.getWidth() / 2, fallback.getHeight() / 2);
        // No wallpaper image yet: the default drawable fills the surface...
        assertTrue(near(background, drawn.getPixel(180, 400)));
        // These two points lie away from the sprites, so they show the background only.
        assertTrue(near(background, drawn.getPixel(700, 1260)));
        // ...with the floating sprites over it (sprite8 sits at 175dp, 100dp).
        assertFalse(near(background, drawn.getPixel(378, 229)));
    }

    @Test
    public void speedFromSettingsMovesSpritesAndTouchRestarts() {
        BitmapHolder service = Robolectric.buildService(BitmapHolder.class).create().get();
        FloatingWallpaperEngine engine = engine(service);
        // 0.04 is the Medium speed, as the later tap on Medium shows.
        assertEquals(0.04f, service.speed, 1e-6);
        Activity manage = settings();
        assertEquals(ManageActivity.class, manage.getClass());
        tap(manage, "Object speed");
        Activity speed = AppDriver.next(manage);
        assertEquals(ObjectSpeedActivity.class, speed.getClass());
        tap(speed, "Fast");
        assertEquals("Set Speed Successfully : Fast", ShadowToast.getTextOfLatestToast());
        // The running wallpaper hears the change.
        assertEquals(0.06f, service.speed, 1e-6);
        // One frame after a restart turns sprite1 by exactly the speed: 0.06 for Fast and 0.02 for
        // Slow.
        assertEquals(0.06f, step(engine, service), 1e-4);
        tap(speed, "Slow");
        assertEquals(0.02f, step(engine, service), 1e-4);
        // Only a finger going down restarts a stopped wallpaper.
        engine.onVisibilityChanged(false);
        float before = service.sprite1.rotation;
        // ACTION_MOVE does not restart the wallpaper, so animating stays false and the rotation is
        // unchanged.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0));
        assertFalse(service.animating);
        assertEquals(before, service.sprite1.rotation, 0);
        // A wallpaper started later reads the stored speed.
        AppConfig.selectedItems.clear();
        BitmapHolder restarted = Robolectric.buildService(BitmapHolder.class).create().get();
        engine(restarted);
        // The new service picks up Slow, the last speed set, rather than the default 0.04.
        assertEquals(0.02f, restarted.speed, 1e-6);
        tap(speed, "Medium");
        // The settings screen that is still open also reaches the service started later.
        assertEquals(0.04f, restarted.speed, 1e-6);
    }

    /** Stops the wallpaper, then a touch restarts it: returns how far sprite1's scale moved in that frame. */
    static float step(FloatingWallpaperEngine engine, BitmapHolder service) {
        // Hiding the wallpaper stops the animation, so any rotation change after this comes from
        // the touch alone.
        engine.onVisibilityChanged(false);
        assertFalse(service.animating);
        BitmapLayer sprite = service.sprite1;
        float before = sprite.rotation;
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(service.animating);
        // sprite1's rotation is compared, not its scale, and the absolute value makes the sign of
        // the turn irrelevant.
        return Math.abs(sprite.rotation - before);
    }

    @Test
    public void galleryPhotoRotatedBecomesWallpaper() throws Exception {
        Activity manage = settings();
        tap(manage, "Wallpaper from gallery");
        assertEquals(300, AppDriver.answerPick(manage, AppDriver.photo("wall.png")));
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        // Rotate turns the red|blue photo into red over blue.
        zoom.findViewById(R.id.dialog_rotate).performClick();
        // Rotating swaps width and height, so the photo now has the portrait size of 300 by 400.
        assertEquals(300, AppConfig.backgroundBitmap.getWidth());
        assertEquals(400, AppConfig.backgroundBitmap.getHeight());
        zoom.findViewById(R.id.dialog_done).performClick();
        AppDriver.idle(100);
        assertFalse(zoom.isShowing());
        assertEquals("Change Successfully. Please check live wallpaper of this app", ShadowToast.getTextOfLatestToast());
        // The progress dialog shown while saving must be gone once the save ends.
        assertFalse(((ManageActivity) manage).progressDialog.isShowing());
        Bitmap written = BitmapFactory.decodeFile(CreationsTest.WALLPAPER.getPath());
        assertNotNull(written);
        int w = written.getWidth(), h = written.getHeight();
        // Points at 2/5 and 3/5 of the height sit just above and below the middle. For a height of
        // 400 that is y = 160 (red) and y = 240 (blue).
        assertTrue(near(Color.RED, written.getPixel(w / 2, h * 2 / 5)));
        assertTrue(near(Color.BLUE, written.getPixel(w / 2, h * 3 / 5)));
        // The wallpaper now draws that image.
        BitmapHolder service = Robolectric.buildService(BitmapHolder.class).create().get();
        Bitmap drawn = frame(engine(service));
        // On the 1280-high frame, y = 480 lies in the red upper half and y = 800 in the blue lower
        // half.
        assertTrue(near(Color.RED, drawn.getPixel(180, 480)));
        assertTrue(near(Color.BLUE, drawn.getPixel(500, 800)));
    }

    @Test
    public void cancelledGalleryPickChangesNothing() {
        Activity manage = settings();
        tap(manage, "Wallpaper from gallery");
        // A null answer stands for a cancelled pick: no zoom dialog opens and no wallpaper file is
        // written.
        AppDriver.answerPick(manage, null);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(CreationsTest.WALLPAPER.exists());
    }

    @Test
    public void fromCreationsOpensGridOrMoreApps() throws Exception {
        Activity manage = settings();
        tap(manage, "Wallpaper from my creations");
        // With no saved creation the button opens MoreAppsActivity. Once one creation exists, the
        // same button opens the SavedCollageActivity grid.
        assertEquals(MoreAppsActivity.class.getName(), AppDriver.nextIntent(manage).getComponent().getClassName());
        CreationsTest.creation("one.png", Color.GREEN, 1_500_000_000_000L);
        tap(manage, "Wallpaper from my creations");
        assertEquals(SavedCollageActivity.class.getName(), AppDriver.nextIntent(manage).getComponent().getClassName());
    }
}
