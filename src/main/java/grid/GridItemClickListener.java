package grid;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.editor.ui.FrameApp;
import model.CollageItem;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SavedCollageActivity;

/**
 * Grid taps of two screens, chosen by type. 2: a saved creation in SavedCollageActivity opens
 * ImagePreviewActivity on that file. 3: a frame thumbnail in MainMenuActivity2 opens the frame
 * editor on that frame.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity host;
    public final int type;

    public GridItemClickListener(Activity host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (type) {
            case 2: {
                CollageItem item = (CollageItem) ((SavedCollageActivity) host).savedItems.get(position);
                Intent intent = new Intent(host, ImagePreviewActivity.class);
                intent.putExtra("imgPath", item.path);
                host.startActivity(intent);
                break;
            }
            default: {
                // The grid shows IdGroups.buttonIds, the thumbnails of FrameApp.frameImageIds in
                // the same order, and the editor takes the frame's drawable id.
                Intent intent = new Intent(host, CollageTextEditorActivity.class);
                intent.putExtra("frame", FrameApp.frameImageIds[position]);
                host.startActivity(intent);
                break;
            }
        }
    }
}
