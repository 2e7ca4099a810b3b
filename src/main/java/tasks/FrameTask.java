package tasks;

import android.widget.Toast;

import app.editor.ui.FloatingWallpaperEngine;
import app.editor.ui.PermissionSettingsClick;

/**
 * A Runnable whose job is picked by type: 26 reminds the user, after the permission screen sent
 * them to the app settings, to grant the permission; 27 draws the next live-wallpaper frame.
 */
public final class FrameTask implements Runnable {
    public final int type;
    public final Object host;

    public FrameTask(int type, Object host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 26: {
                PermissionSettingsClick click = (PermissionSettingsClick) this.host;
                // The same reminder the main menu shows after opening the settings screen.
                Toast.makeText(click.activity.getApplicationContext(), "Please Give Permission First !!!", Toast.LENGTH_SHORT).show();
                break;
            }
            case 27:
                // drawAndAnimate posts this task again while the wallpaper is animating.
                ((FloatingWallpaperEngine) this.host).drawAndAnimate();
                break;
            default:
                break;
        }
    }
}
