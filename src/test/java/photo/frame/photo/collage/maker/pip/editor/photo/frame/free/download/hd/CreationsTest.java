/*
 * Drives the "My creations" flow from the main menu. Each test writes solid-colour PNGs into
 * AppConfig.saveDirectory and opens the saved grid, then checks the grid order, the preview
 * screen's delete, share, wallpaper and menu buttons, and where an empty list leads. The save
 * folder and the wallpaper folder stay on disk between tests, so clean() wipes both before each
 * one. preview() is the common path: menu, grid, first cell, and a check of the static
 * ImagePreviewActivity.imagePath. The wallpaper tests decode the written temp.png and compare its
 * centre pixel with the colour that was saved.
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
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.editor.ui.AppConfig;
import app.editor.ui.IdGroups;
import model.CollageItem;

/** My creations: the saved grid, the preview's delete / share / wallpaper, and the empty case. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreationsTest {

    /**
     * The wallpaper output sits in a sibling folder whose path is the save directory's path plus
     * "_Wallpaper". Deleting the save directory alone does not clear it.
     */
    static final File WALLPAPER = new File(AppConfig.saveDirectory + "_Wallpaper/temp.png");

    /**
     * Runs before every test. A file left by an earlier test would change the grid count, the
     * newest-first order and the empty case.
     */
    @Before
    public void clean() {
        delete(AppConfig.saveDirectory);
        // The parent of WALLPAPER is the "_Wallpaper" folder, which is removed with its contents.
        delete(WALLPAPER.getParentFile());
    }

    /**
     * Deletes depth-first because File.delete fails on a directory that is not empty. listFiles
     * returns null for a plain file or a missing path, so the same method removes single files and
     * does nothing to paths that do not exist.
     */
    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** A saved creation in the save directory, one colour, with the given age. */
    static File creation(String name, int color, long modified) throws Exception {
        // clean() may have removed the folder, so it is created again before each write.
        AppConfig.saveDirectory.mkdirs();
        File file = new File(AppConfig.saveDirectory, name);
        // Every pixel of the 120x160 image has the one colour, so any pixel read back later, such
        // as the centre at (60, 80), shows that colour.
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colour is stored exactly. The quality argument has no effect
            // on PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The modification time is the age the grid sorts by: a larger value is newer. Tests that
        // write a single file use 1_500_000_000_000L, where the order cannot matter.
        file.setLastModified(modified);
        return file;
    }

    /**
     * Finds the view that shows the given text under the window's decor view and clicks it. It
     * then calls AppDriver.idle(100) and returns the same activity, so a test can chain
     * AppDriver.next on it.
     */
    static Activity tap(Activity activity, String text) {
        AppDriver.findByText(activity.getWindow().getDecorView(), text).performClick();
        AppDriver.idle(100);
        return activity;
    }

    /** Menu -> My creations -> tap the first (newest) creation: the preview screen. */
    static ImagePreviewActivity preview(File expected) {
        // Each screen is taken from AppDriver.next on the one before it: menu, then grid, then
        // preview.
        MainMenuActivity menu = AppDriver.mainMenu();
        tap(menu, "My creations");
        Activity grid = AppDriver.next(menu);
        ((GridView) grid.findViewById(R.id.collagegrid)).performItemClick(null, 0, 0);
        ImagePreviewActivity preview = (ImagePreviewActivity) AppDriver.next(grid);
        // Checks that position 0 is the expected file. In these tests only one file exists, so
        // that file is also the newest.
        assertEquals(expected.getAbsolutePath(), ImagePreviewActivity.imagePath);
        return preview;
    }

    /**
     * Reads the bitmap behind the view's drawable. The cast fails if the drawable is not a
     * BitmapDrawable. For a 120x160 image the sample is pixel (60, 80).
     */
    static int centre(ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void creationsListNewestFirstAndOpenPreview() throws Exception {
        // The older file gets the smaller timestamp. The grid must still list it second, although
        // it was written first.
        File older = creation("older.png", Color.RED, 1_000_000_000_000L);
        File newer = creation("newer.png", Color.BLUE, 1_600_000_000_000L);
        MainMenuActivity menu = AppDriver.mainMenu();
        tap(menu, "My creations");
        Activity grid = AppDriver.next(menu);
        assertEquals(SavedCollageActivity.class, grid.getClass());
        // Opening the grid finishes the main menu.
        assertTrue(menu.isFinishing());
        GridView view = grid.findViewById(R.id.collagegrid);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(2, view.getAdapter().getCount());
        // Position 0 is the blue newer file and position 1 is the red older file.
        assertEquals(newer.getAbsolutePath(), ((CollageItem) view.getAdapter().getItem(0)).path);
        assertEquals(older.getAbsolutePath(), ((CollageItem) view.getAdapter().getItem(1)).path);
        // Clicks position 1, the red older file. A red centre pixel then shows that the preview
        // loads the tapped item and not just the first one.
        view.performItemClick(null, 1, 1);
        Activity preview = AppDriver.next(grid);
        assertEquals(ImagePreviewActivity.class, preview.getClass());
        assertEquals(Color.RED, centre(preview.findViewById(R.id.imgShare)));
    }

    @Test
    public void noCreationsOpensMoreAppsAndBackReturnsToMenu() {
        // clean() left no creations, so "My creations" opens MoreAppsActivity instead of the grid.
        MainMenuActivity menu = AppDriver.mainMenu();
        tap(menu, "My creations");
        Activity more = AppDriver.next(menu);
        assertEquals(MoreAppsActivity.class, more.getClass());
        // Back from that screen starts the main menu with an explicit intent and finishes.
        more.onBackPressed();
        assertEquals(MainMenuActivity.class.getName(), AppDriver.nextIntent(more).getComponent().getClassName());
        assertTrue(more.isFinishing());
    }

    @Test
    public void previewDeleteAsksThenRemovesFile() throws Exception {
        File file = creation("one.png", Color.GREEN, 1_500_000_000_000L);
        ImagePreviewActivity preview = preview(file);
        AppDriver.click(preview, R.id.imgDeleteButton);
        // The latest dialog is the confirmation that the delete button just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // "No" only closes the dialog: the file stays and the preview stays open.
        confirm.findViewById(R.id.imageviewNo).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(file.exists());
        assertFalse(preview.isFinishing());
        // A second press opens a new confirmation, and "Yes" removes the file.
        AppDriver.click(preview, R.id.imgDeleteButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        assertFalse(file.exists());
        // The last broadcast sent must be a media-scanner scan-file intent whose data path is the
        // deleted file.
        List<Intent> broadcasts = shadowOf(preview.getApplication()).getBroadcastIntents();
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(file.getAbsolutePath(), scan.getData().getPath());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewShareOpensSharePhotoWithThatFile() throws Exception {
        File file = creation("one.png", Color.GREEN, 1_500_000_000_000L);
        ImagePreviewActivity preview = preview(file);
        // The counter is set to 2 first, so the value 1 checked below must come from the share
        // button.
        IdGroups.counter = 2;
        AppDriver.click(preview, R.id.imgShareButton);
        Intent share = AppDriver.nextIntent(preview);
        assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
        // counter 1 tells the share screen to share the previewed file.
        assertEquals(1, IdGroups.counter);
        // Sharing leaves the static preview path on the previewed file.
        assertEquals(file.getAbsolutePath(), ImagePreviewActivity.imagePath);
    }

    @Test
    public void previewSetsLiveWallpaper() throws Exception {
        File file = creation("one.png", Color.GREEN, 1_500_000_000_000L);
        ImagePreviewActivity preview = preview(file);
        // The wallpaper button asks first. "Yes" opens a zoom dialog, and its done button closes
        // that dialog.
        AppDriver.click(preview, R.id.imgwallButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        AppDriver.idle(100);
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        zoom.findViewById(R.id.dialog_done).performClick();
        AppDriver.idle(100);
        assertFalse(zoom.isShowing());
        // The preview's progress dialog must have been created and must no longer be showing once
        // the wallpaper is written.
        ProgressDialog progress = preview.mProgressDialog;
        assertNotNull(progress);
        assertFalse(progress.isShowing());
        assertEquals("Change Successfully. Please check live wallpaper of this app", ShadowToast.getTextOfLatestToast());
        Bitmap written = BitmapFactory.decodeFile(WALLPAPER.getPath());
        assertNotNull(written);
        int centre = written.getPixel(written.getWidth() / 2, written.getHeight() / 2);
        // A tolerance of 8 per channel allows for small colour shifts in the written image. The
        // green source gives red near 0 and green near 255.
        assertEquals(0, Color.red(centre), 8);
        assertEquals(255, Color.green(centre), 8);
        // The write also sets "from_gallery" to true in the "wallpaper_settings" preferences.
        assertTrue(preview.getSharedPreferences("wallpaper_settings", 0).getBoolean("from_gallery", false));
    }

    @Test
    public void creationFromWallpaperSettingsBecomesWallpaper() throws Exception {
        creation("one.png", Color.GREEN, 1_500_000_000_000L);
        // Enters the grid from the wallpaper settings screen, not from the main menu.
        Activity manage = WallpaperTest.settings();
        tap(manage, "Wallpaper from my creations");
        SavedCollageActivity grid = (SavedCollageActivity) AppDriver.next(manage);
        ((GridView) grid.findViewById(R.id.collagegrid)).performItemClick(null, 0, 0);
        // Here a tap offers the creation as the wallpaper instead of opening the preview.
        assertNull(shadowOf(grid).getNextStartedActivity());
        // "Yes" on the offer dialog, then the same zoom and done steps as on the preview, with the
        // grid's own progressDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        AppDriver.idle(100);
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        zoom.findViewById(R.id.dialog_done).performClick();
        AppDriver.idle(100);
        assertFalse(zoom.isShowing());
        assertFalse(grid.progressDialog.isShowing());
        assertEquals("Change Successfully. Please check live wallpaper of this app", ShadowToast.getTextOfLatestToast());
        Bitmap written = BitmapFactory.decodeFile(WALLPAPER.getPath());
        int centre = written.getPixel(written.getWidth() / 2, written.getHeight() / 2);
        assertEquals(255, Color.green(centre), 8);
        assertEquals(0, Color.red(centre), 8);
        assertTrue(grid.getSharedPreferences("wallpaper_settings", 0).getBoolean("from_gallery", false));
    }

    @Test
    public void previewMenuAsksForAnAd() throws Exception {
        File file = creation("one.png", Color.GREEN, 1_500_000_000_000L);
        ImagePreviewActivity preview = preview(file);
        // The preview's menu button sets adHelper.loading.
        preview.findViewById(R.id.Img_menu).performClick();
        assertTrue(preview.adHelper.loading);
        AppDriver.idle(100);
        // After idling, no activity has started and the preview is still open.
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertFalse(preview.isFinishing());
    }
}
