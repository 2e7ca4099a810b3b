package app.callback;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.bramerel.collage.maker.phototool.TextArtActivity;

/**
 * "Change photo" button of TextArtActivity: opens the gallery so another photo can go behind the
 * letter. The pick returns with request code 300, which onActivityResult loads into the photo
 * view.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final TextArtActivity activity;

    public SaveClickListener(TextArtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 300);
    }
}
