package grid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.editor.ui.DialogDismissListener;
import app.editor.ui.FrameApp;
import app.editor.ui.PreviewImageClickListener;
import model.CollageItem;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SavedCollageActivity;

/**
 * Grid taps of two screens, chosen by type. 2: a saved creation in SavedCollageActivity opens
 * ImagePreviewActivity on that file; when the wallpaper settings (ManageActivity) opened the grid,
 * it asks to set that file as the live wallpaper instead. 3: a frame thumbnail in
 * MainMenuActivity2 opens the frame editor on that frame.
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
                if (host.getIntent().getBooleanExtra("wallpaper", false)) {
                    // Yes crops the file in the zoom dialog and writes it as the wallpaper
                    // (PreviewImageClickListener, WallpaperChangeClick, LetterBitmapTask 8).
                    ImagePreviewActivity.imagePath = item.path;
                    Dialog dialog = new Dialog(host);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.k753133_);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCanceledOnTouchOutside(false);
                    ((TextView) dialog.findViewById(R.id.textview_dialog)).setText("Are you sure you want to set this pic as a live wallpaper ?");
                    dialog.findViewById(R.id.imageviewYes).setOnClickListener(new PreviewImageClickListener((SavedCollageActivity) host, dialog));
                    dialog.findViewById(R.id.imageviewNo).setOnClickListener(new DialogDismissListener(dialog));
                    dialog.show();
                    break;
                }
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
