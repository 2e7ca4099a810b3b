/*
 * Tests of the app's start and of the main menu, driven as a user would through Robolectric. The
 * launcher is run online and offline. The permission screen is given denied, empty and granted
 * answers. The menu's promo tiles, rate, more-apps, share, ad icon, back, privacy policy and
 * entries are tapped, and each check is on the intent, dialog or toast that results. setValidated
 * switches the shadowed ConnectivityManager between a validated network and one without that
 * capability. tap finds a view by its visible text, clicks it, then idles 100 ms so posted work
 * runs.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.editor.ui.AppConfig;

/** The start (launcher, permission screen) and the main menu's own jobs, as a user taps them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainMenuTest {

    /**
     * The window's decor view is the root that text searches walk.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * The 100 ms idle lets handlers and delayed actions triggered by the click finish before the
     * test looks at the result.
     */
    private static void tap(Activity activity, String text) {
        AppDriver.findByText(root(activity), text).performClick();
        AppDriver.idle(100);
    }

    @Test
    public void launcherGoesOnWithOrWithoutNetworkToMenu() {
        // Online the splash asks for an ad (the stand-in never fills, twice); offline it goes on at once.
        for (boolean online : new boolean[]{true, false}) {
            // The network state is set before each start, so the splash sees it when it decides
            // whether to ask for an ad.
            setValidated(AppDriver.app(), online);
            // start(true) ends on the main menu here, while start(false) stops on ActPermission in
            // the tests below.
            Activity shown = AppDriver.start(true);
            assertEquals(MainMenuActivity.class, shown.getClass());
            assertNotNull(AppDriver.findByText(root(shown), "My creations"));
        }
    }

    @Test
    public void deniedPermissionShowsDialogWithSettingsAndExit() {
        // The screen must ask for at least one permission; the array it asked for is reused for
        // every answer, so the answers line up with the request.
        ActPermission permission = (ActPermission) AppDriver.start(false);
        // The request went to the system; it answers "denied".
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        assertTrue(asked.length > 0);
        // Takes the intent queued during start-up, so the later null check sees only what the
        // denial starts.
        shadowOf(permission).getNextStartedActivity();
        // An interrupted request has no answer: nothing happens.
        permission.onRequestPermissionsResult(ActPermission.requestCode, new String[0], new int[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // -1 is PackageManager.PERMISSION_DENIED, so every asked permission is answered as denied.
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, -1);
        permission.onRequestPermissionsResult(ActPermission.requestCode, asked, denied);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(permission).getNextStartedActivity());
        // Later closes the dialog; the screen stays for another try.
        dialog.findViewById(R.id.permitionbtnLater).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(permission.isFinishing());
        // Open settings goes to the app's details screen.
        permission.onRequestPermissionsResult(ActPermission.requestCode, asked, denied);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.permitionbtnletsdo).performClick();
        Intent settings = shadowOf(permission).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + permission.getPackageName(), settings.getDataString());
        // The toast appears along with the settings intent.
        assertEquals("Please Give Permission First !!!", ShadowToast.getTextOfLatestToast());
        // Exit leaves the app.
        permission.onRequestPermissionsResult(ActPermission.requestCode, asked, denied);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The negative button is Exit, and idle(0) runs the queued click handling before the
        // finishing check.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppDriver.idle(0);
        assertTrue(permission.isFinishing());
    }

    @Test
    public void permissionsGrantedWhenAskedOpenMenu() {
        ActPermission permission = (ActPermission) AppDriver.start(false);
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        shadowOf(permission).getNextStartedActivity();
        // A new int array is all zeros, which is PERMISSION_GRANTED for every permission.
        permission.onRequestPermissionsResult(ActPermission.requestCode, asked, new int[asked.length]);
        assertEquals(MainMenuActivity.class.getName(), AppDriver.nextIntent(permission).getComponent().getClassName());
        assertTrue(permission.isFinishing());
    }

    @Test
    public void promoTilesShowTheirAppAndInstallOpensMarket() {
        MainMenuActivity menu = AppDriver.mainMenu();
        // Each row holds a name, a description and a package, and row i belongs to tiles[i]; for
        // example, lin_3 shows the birthday app.
        String[][] apps = {
                {AppConfig.loveAppName, AppConfig.loveAppDescription, AppConfig.lovePackageName},
                {AppConfig.photo3dAppName, AppConfig.photo3dDescription, AppConfig.photo3dPackageName},
                {AppConfig.birthdayAppName, AppConfig.birthdayDescription, AppConfig.birthdayPackageName},
                {AppConfig.creativeAppName, AppConfig.creativeDescription, AppConfig.creativePackageName},
                {AppConfig.textAppName, AppConfig.textDescription, AppConfig.textPackageName},
                {AppConfig.selfieAppName, AppConfig.selfieDescription, AppConfig.selfiePackageName}};
        int[] tiles = {R.id.lin_1, R.id.lin_2, R.id.lin_3, R.id.lin_4, R.id.lin_5, R.id.lin_6};
        for (int i = 0; i < 6; i++) {
            AppDriver.click(menu, tiles[i]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(apps[i][0], ((TextView) dialog.findViewById(R.id.txt_appname)).getText().toString());
            assertEquals(apps[i][1], ((TextView) dialog.findViewById(R.id.txt_dis)).getText().toString());
            dialog.findViewById(R.id.btninstall).performClick();
            assertFalse(dialog.isShowing());
            assertEquals("market://details?id=" + apps[i][2], shadowOf(menu).getNextStartedActivity().getDataString());
        }
        // The dialog's other controls only close it.
        AppDriver.click(menu, R.id.img_3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.lintop).performClick();
        assertFalse(dialog.isShowing());
        AppDriver.click(menu, R.id.txt_4);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.linbottom).performClick();
        assertFalse(dialog.isShowing());
        // All six install intents were taken in the loop, so null here shows that lintop and
        // linbottom only close the dialog.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void rateMoreAndShareSendTheirIntents() {
        MainMenuActivity menu = AppDriver.mainMenu();
        AppDriver.click(menu, R.id.lin_rateapp);
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + menu.getPackageName(), rate.getDataString());
        AppDriver.click(menu, R.id.img_moreapp);
        assertEquals(AppConfig.marketUrl, shadowOf(menu).getNextStartedActivity().getDataString());
        AppDriver.click(menu, R.id.txt_shareapp);
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text starts with the app name followed by ":-" and a newline.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(menu.getString(R.string.app_name) + ":-\n"));
    }

    @Test
    public void shareFailureShowsToast() {
        MainMenuActivity menu = AppDriver.mainMenu();
        // A device with no app that takes ACTION_SEND: starting the share fails.
        shadowOf(menu.getApplication()).checkActivities(true);
        AppDriver.click(menu, R.id.lin_shareapp);
        assertEquals("Error , Please try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuIconAsksForAnAdAndStays() {
        MainMenuActivity menu = AppDriver.mainMenu();
        menu.findViewById(R.id.Img_menu).performClick();
        // No ad is loaded (the ad stand-in never fills), so a new request goes out.
        assertTrue(menu.adManager.loading);
        // After idling, the request has finished without an ad, so loading is cleared and
        // interstitialAd stays null.
        AppDriver.idle(100);
        assertFalse(menu.adManager.loading);
        assertNull(menu.adManager.interstitialAd);
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainMenuActivity menu = AppDriver.mainMenu();
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Exit ?", shadowOf(dialog).getMessage().toString());
        // The negative button only closes the exit dialog, and the menu stays.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppDriver.idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The positive button finishes the menu.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle(0);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void deniedPermissionResultOnMenuShowsDialog() {
        MainMenuActivity menu = AppDriver.mainMenu();
        String[] perms = {"android.permission.READ_EXTERNAL_STORAGE"};
        // A granted answer shows nothing.
        menu.onRequestPermissionsResult(1, perms, new int[]{0});
        // Request code 1 with a 0 (granted) answer shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        // A -1 (denied) answer shows the permission dialog; it is sent twice because Later closes
        // the first one.
        menu.onRequestPermissionsResult(1, perms, new int[]{-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.permitionbtnLater).performClick();
        assertFalse(dialog.isShowing());
        menu.onRequestPermissionsResult(1, perms, new int[]{-1});
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.permitionbtnletsdo).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(menu).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + menu.getPackageName(), settings.getDataString());
    }

    @Test
    public void privacyPolicyShowsPageOnlineAndBackReturns() {
        MainMenuActivity menu = AppDriver.mainMenu();
        // Online, lin_pp opens the policy screen without finishing the menu.
        setValidated(menu, true);
        AppDriver.click(menu, R.id.lin_pp);
        Activity policy = AppDriver.next(menu);
        assertFalse(menu.isFinishing());
        WebView web = policy.findViewById(R.id.webView);
        // The page is loaded from the app's assets, not from the network.
        assertEquals("file:///android_asset/privacymaker.html", shadowOf(web).getLastLoadedUrl());
        policy.onBackPressed();
        assertEquals(MainMenuActivity.class.getName(), AppDriver.nextIntent(policy).getComponent().getClassName());
        assertTrue(policy.isFinishing());
        // The menu's Privacy policy button opens the same screen and closes the menu; offline
        // the screen still shows the page, which the app holds.
        setValidated(menu, false);
        // The "Privacy policy" entry found by text behaves differently from lin_pp: it finishes
        // the menu and opens the screen even offline.
        tap(menu, "Privacy policy");
        Activity offline = AppDriver.next(menu);
        assertEquals(PrivacyPolicyActivity.class, offline.getClass());
        assertTrue(menu.isFinishing());
        assertEquals("file:///android_asset/privacymaker.html", shadowOf((WebView) offline.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void privacyPolicyOfflineShowsToast() {
        MainMenuActivity menu = AppDriver.mainMenu();
        setValidated(menu, false);
        // txt_pp checks the network first; offline it shows a toast and starts nothing.
        AppDriver.click(menu, R.id.txt_pp);
        assertEquals("Please check your internet connection !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void entriesStartTheirIntents() {
        MainMenuActivity menu = AppDriver.mainMenu();
        String[] picks = {"Text collage", "Fancy text", "Cascade", "Insta square", "Picture in picture", "Sticker photo", "Free collage"};
        // Request codes pair with picks by index, so "Text collage" expects 102 and "Fancy text"
        // 101.
        int[] codes = {102, 101, 103, 104, 105, 106, 107};
        for (int i = 0; i < picks.length; i++) {
            tap(menu, picks[i]);
            // Each entry starts a gallery pick for a result, and the request code tells the menu
            // which editor to open once the photo comes back.
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals("image/*", pick.intent.getType());
            assertEquals(codes[i], pick.requestCode);
        }
        // Frame collage starts the grid directly, with no pick, and finishes the menu.
        tap(menu, "Frame collage");
        assertEquals(MainMenuActivity2.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    private static void setValidated(android.content.Context context, boolean validated) {
        // The capabilities are set for whatever getActiveNetwork returns, so a check on the active
        // network sees them.
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // A capabilities object without NET_CAPABILITY_VALIDATED counts as offline.
        if (validated) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }
}
