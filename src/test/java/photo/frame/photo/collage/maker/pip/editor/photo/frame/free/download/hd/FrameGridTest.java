/*
 * Tests of the frame-collage grid that the main menu's "Frame collage" entry leads to, run by
 * Robolectric on one fixed screen size. Each test first reaches the grid through grid(). Picking a
 * thumbnail starts CollageTextEditorActivity with that frame's image id in the "frame" extra. Back
 * returns to the main menu and finishes the grid. The rate, more-apps and share controls start
 * market or send intents, and the promo tiles show a dialog whose install button opens the market
 * and whose other control only closes it.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.editor.ui.AppConfig;
import app.editor.ui.FrameApp;
import app.editor.ui.IdGroups;

/** Frame collage on the main menu: the grid of 110 frames (MainMenuActivity2) and its controls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FrameGridTest {

    /**
     * Taps "Frame collage" on a fresh main menu, checks that the menu finishes, and casts whatever
     * AppDriver.next returns for the menu to the grid activity, so any other screen fails with a
     * ClassCastException.
     */
    private static MainMenuActivity2 grid() {
        MainMenuActivity menu = AppDriver.mainMenu();
        AppDriver.findByText(menu.getWindow().getDecorView(), "Frame collage").performClick();
        assertTrue(menu.isFinishing());
        return (MainMenuActivity2) AppDriver.next(menu);
    }

    @Test
    public void aFrameThumbnailOpensTheEditorOnThatFrame() {
        MainMenuActivity2 grid = grid();
        GridView frames = grid.findViewById(R.id.loadFrameGrid);
        // The adapter holds 110 items, and item 109 is IdGroups.buttonIds[109]; only the last
        // entry is compared with that array.
        assertEquals(110, frames.getAdapter().getCount());
        assertEquals(IdGroups.buttonIds[109], frames.getAdapter().getItem(109));
        // Both the position and the id are 106, and the view is null, so the handler can only go
        // by position.
        frames.performItemClick(null, 106, 106);
        Intent intent = AppDriver.nextIntent(grid);
        assertEquals(CollageTextEditorActivity.class.getName(), intent.getComponent().getClassName());
        // The extra must match FrameApp.frameImageIds at the clicked position, 106; the default 0
        // is returned if the extra is absent.
        assertEquals(FrameApp.frameImageIds[106], intent.getIntExtra("frame", 0));
        CollageTextEditorActivity editor = Robolectric.buildActivity(CollageTextEditorActivity.class, intent).setup().get();
        // The frame is rendered before the slot handles are counted.
        FrameEditors.render(editor.magicView);
        // photoframebig107 has five slots, each waiting for a photo
        assertEquals(5, editor.magicView.handles.size());
    }

    @Test
    public void backGoesToTheMainMenu() {
        MainMenuActivity2 grid = grid();
        grid.onBackPressed();
        assertEquals(MainMenuActivity.class.getName(), AppDriver.nextIntent(grid).getComponent().getClassName());
        assertTrue(grid.isFinishing());
    }

    @Test
    public void rateMoreShareAndPromoTilesOpenTheirTargets() {
        MainMenuActivity2 grid = grid();
        AppDriver.click(grid, R.id.txt_rateapp);
        Intent rate = AppDriver.nextIntent(grid);
        assertEquals("market://details?id=" + grid.getPackageName(), rate.getDataString());
        AppDriver.click(grid, R.id.img_moreapp);
        assertEquals(AppConfig.marketUrl, AppDriver.nextIntent(grid).getDataString());
        AppDriver.click(grid, R.id.lin_shareapp);
        Intent share = AppDriver.nextIntent(grid);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + grid.getPackageName()));
        AppDriver.click(grid, R.id.Img_menu);

        AppDriver.click(grid, R.id.lin_3);
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        assertEquals(AppConfig.birthdayAppName, ((TextView) promo.findViewById(R.id.txt_appname)).getText().toString());
        promo.findViewById(R.id.btninstall).performClick();
        assertFalse(promo.isShowing());
        assertEquals("market://details?id=" + AppConfig.birthdayPackageName, AppDriver.nextIntent(grid).getDataString());
        AppDriver.click(grid, R.id.img_6);
        Dialog selfie = ShadowDialog.getLatestDialog();
        selfie.findViewById(R.id.lintop).performClick();
        assertFalse(selfie.isShowing());
        // The earlier nextIntent calls have already taken the rate, more-apps, share and install
        // intents, so null here shows that the selfie dialog's lintop control started nothing.
        assertEquals(null, shadowOf(grid).peekNextStartedActivity());
    }
}
