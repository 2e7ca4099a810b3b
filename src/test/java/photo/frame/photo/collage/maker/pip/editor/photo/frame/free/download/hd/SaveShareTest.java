/*
 * Tests the save and share flow. An editor is opened through CascadeEditorTest.open or
 * InstaSquareEditorTest.open and its save button is clicked. The tests then check the PNG's name,
 * size and pixels, the failure path when the save folder cannot be written, the share buttons'
 * FileProvider intents, and sharing an older creation reached through My creations and its
 * preview. The tests share static state: AppConfig.saveDirectory, AppConfig.currentPhotoPath (the
 * name of the last save) and IdGroups.counter. deviceStorage runs before each test so that
 * FileProvider paths resolve.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;

import com.bramerel.collage.maker.phototool.CascadeEditorTest;
import com.bramerel.collage.maker.phototool.CollageEditorActivity;
import com.bramerel.collage.maker.phototool.InstaSquareEditorTest;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import app.editor.ui.AppConfig;
import app.editor.ui.IdGroups;

/**
 * Saving from an editor (SaveBitmapTask writes the canvas as a PNG into AppConfig.saveDirectory,
 * then the share screen opens on it) and the share screen's buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SaveShareTest {

    /**
     * The external storage root is set to the save folder's grandparent, two levels above
     * saveDirectory, so the provider's "external" root contains it.
     */
    @Before
    public void deviceStorage() {
        // As on a device, the public Pictures folder lies in external storage (the FileProvider's
        // "external" root); Robolectric keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(AppConfig.saveDirectory.getParentFile().getParentFile().toPath());
    }

    /**
     * The name is the last save's currentPhotoPath with an upper-case ".PNG" added.
     */
    static File savedFile() {
        return new File(AppConfig.saveDirectory, AppConfig.currentPhotoPath + ".PNG");
    }

    /** The preview the share screen shows once its image loader has put the file up. */
    static Bitmap shown(SharePhotoActivity share, File file) {
        // inJustDecodeBounds reads only the file's width and height, without decoding pixels.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), size);
        // Polls up to 50 times, idling 100 ms each time, until the drawable's bitmap has the
        // file's size, then gives up with an AssertionError.
        for (int i = 0; i < 50; i++) {
            Bitmap shown = ((BitmapDrawable) share.shareItemImage.getDrawable()).getBitmap();
            if (shown.getWidth() == size.outWidth && shown.getHeight() == size.outHeight) {
                return shown;
            }
            AppDriver.idle(100);
        }
        throw new AssertionError("the share screen does not show " + file);
    }

    @Test
    public void saveWritesThePngOfTheCanvasAndOpensTheShareScreen() throws Exception {
        CollageEditorActivity editor = CascadeEditorTest.open();
        // The save time is taken before the click and serves as a lower bound for the timestamp in
        // the file name.
        long before = System.currentTimeMillis();
        AppDriver.click(editor, R.id.imgsaveclick);
        SharePhotoActivity share = (SharePhotoActivity) AppDriver.next(editor);
        assertTrue(editor.isFinishing());
        assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());

        // The name: the app's name, "_" and the time of the save.
        String prefix = editor.getString(R.string.app_name) + "_";
        assertTrue(AppConfig.currentPhotoPath.startsWith(prefix));
        // The part after the prefix must parse as a long that is not earlier than before, so a
        // name such as app_name plus "_" plus the current milliseconds passes.
        assertTrue(Long.parseLong(AppConfig.currentPhotoPath.substring(prefix.length())) >= before);
        File png = savedFile();
        assertTrue(png.isFile());
        Bitmap saved = BitmapFactory.decodeFile(png.getAbsolutePath());
        // The PNG is what the canvas shows (the photo in the middle of its blurred cascade).
        Bitmap canvas = Bitmap.createBitmap(editor.stickerView.getWidth(), editor.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.stickerView.draw(new Canvas(canvas));
        // The canvas has no transparent border, so the crop keeps every column and row.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        // Every 37th column and row are compared, which gives a grid of sample points rather than
        // every pixel.
        for (int x = 0; x < saved.getWidth(); x += 37) {
            for (int y = 0; y < saved.getHeight(); y += 37) {
                assertEquals(canvas.getPixel(x, y), saved.getPixel(x, y));
            }
        }
        assertEquals(png, share.photoFile);
        // The share preview must show the same pixel as the file at (360, 360), which must lie
        // inside the saved image.
        assertEquals(saved.getPixel(360, 360), shown(share, png).getPixel(360, 360));
    }

    @Test
    public void aSaveThatCannotBeWrittenSaysSoAndStaysInTheEditor() throws Exception {
        PhotoCollageEditorActivity editor = InstaSquareEditorTest.open();
        // The real save folder is renamed aside, and a plain file is created at its path, so the
        // save cannot create or write the folder; the finally block puts it back.
        File dir = AppConfig.saveDirectory;
        File aside = new File(dir.getParentFile(), "aside");
        dir.mkdirs();
        assertTrue(dir.renameTo(aside));
        try {
            // A file stands where the save folder should be.
            assertTrue(dir.createNewFile());
            AppDriver.click(editor, R.id.imgsaveclick);
            assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
            // On failure the saving dialog is dismissed and the editor is not finished.
            assertFalse(editor.savingDialog.isShowing());
            assertFalse(editor.isFinishing());
            // The last screen started is still the menu's gallery pick: no share screen.
            assertEquals(Intent.ACTION_PICK, shadowOf(editor).getNextStartedActivity().getAction());
        } finally {
            // The blocking file is deleted first so that the rename can restore the folder.
            dir.delete();
            aside.renameTo(dir);
        }
    }

    @Test
    public void shareButtonsSendTheSavedImageAndBackGoesToTheMenu() throws Exception {
        PhotoCollageEditorActivity editor = InstaSquareEditorTest.open();
        AppDriver.click(editor, R.id.imgsaveclick);
        SharePhotoActivity share = (SharePhotoActivity) AppDriver.next(editor);
        assertTrue(editor.isFinishing());
        byte[] png = Files.readAllBytes(savedFile().toPath());

        int[] buttons = {R.id.imageViewInstagram, R.id.imageViewFacebook, R.id.imageViewWhatsapp, R.id.imageViewShareAll};
        // Packages pair with buttons by index; null marks share-all, which sends no package and
        // goes through the chooser.
        String[] packages = {"com.instagram.android", "com.facebook.orca", "com.whatsapp", null};
        for (int i = 0; i < buttons.length; i++) {
            AppDriver.click(share, buttons[i]);
            Intent sent = shadowOf(share).getNextStartedActivity();
            if (packages[i] == null) {
                // Share-all opens the chooser titled "Share image using" over the send intent.
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                assertEquals("Share image using", sent.getStringExtra(Intent.EXTRA_TITLE));
                // The send intent is unwrapped from the chooser, so the checks below apply to all
                // four buttons.
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("image/*", sent.getType());
            assertEquals(packages[i], sent.getPackage());
            Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", uri.getScheme());
            assertEquals(share.getString(R.string.file_provider_authority), uri.getAuthority());
            // Reading the content URI must give exactly the saved PNG's bytes, which shows the
            // provider maps it to that file.
            try (InputStream in = share.getContentResolver().openInputStream(uri)) {
                assertArrayEquals(png, in.readAllBytes());
            }
        }

        share.onBackPressed();
        assertTrue(share.isFinishing());
        // Back from the share screen finishes it and leads to the main menu.
        assertTrue(AppDriver.next(share) instanceof MainMenuActivity);
    }

    @Test
    public void aCreationSharedFromItsPreviewIsTheOneShared() throws Exception {
        // An earlier creation, then a new save from an editor.
        File older = new File(AppConfig.saveDirectory, "older.PNG");
        older.getParentFile().mkdirs();
        Files.copy(AppDriver.photo("older.png", 120, 80, Color.GREEN).toPath(), older.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // A last-modified time of 1000 ms makes the older file older than the new save.
        older.setLastModified(1000);
        CollageEditorActivity editor = CascadeEditorTest.open();
        AppDriver.click(editor, R.id.imgsaveclick);
        SharePhotoActivity afterSave = (SharePhotoActivity) AppDriver.next(editor);
        // IdGroups.counter is 2 after a save from an editor; it is checked again as 1 when the
        // share comes from a preview.
        assertEquals(2, IdGroups.counter);
        assertEquals(savedFile(), afterSave.photoFile);

        // Back to the menu, My creations, the older creation, share.
        afterSave.onBackPressed();
        MainMenuActivity menu = (MainMenuActivity) AppDriver.next(afterSave);
        AppDriver.findByText(menu.getWindow().getDecorView(), "My creations").performClick();
        SavedCollageActivity creations = (SavedCollageActivity) AppDriver.next(menu);
        GridView grid = creations.findViewById(R.id.collagegrid);
        int position = 0;
        // Walks savedItems until an item's path equals the older file; if no item matches, get
        // throws IndexOutOfBoundsException.
        while (!((model.CollageItem) creations.savedItems.get(position)).path.equals(older.getAbsolutePath())) {
            position++;
        }
        // The grid child at the found position is passed along so that the click handler receives
        // a real view.
        grid.performItemClick(grid.getChildAt(position), position, 0);
        ImagePreviewActivity preview = (ImagePreviewActivity) AppDriver.next(creations);
        AppDriver.click(preview, R.id.imgShareButton);
        SharePhotoActivity share = (SharePhotoActivity) AppDriver.next(preview);
        assertEquals(1, IdGroups.counter);
        assertEquals(older, share.photoFile);
        // (60, 40) is the centre of the 120 by 80 green photo, so the preview shows the older
        // creation and not the new save.
        assertEquals(Color.GREEN, shown(share, older).getPixel(60, 40));
        AppDriver.click(share, R.id.imageViewWhatsapp);
        Uri uri = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI's path ends with the older file's name.
        assertTrue(uri.getPath().endsWith("/older.PNG"));
    }
}
