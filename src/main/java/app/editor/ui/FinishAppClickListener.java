/*
 * Dialog-button handler for ActPermission. In mode 0 it calls finishAffinity to close this
 * activity and those below it in the task; in any other mode it does nothing.
 */
package app.editor.ui;

import android.content.DialogInterface;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ActPermission;

public final class FinishAppClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ActPermission activity;

    public FinishAppClickListener(ActPermission activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Which button was pressed is ignored; only the mode given at construction decides the
        // action.
        switch (mode) {
            case 0:
                activity.finishAffinity();
                break;
        }
    }
}
