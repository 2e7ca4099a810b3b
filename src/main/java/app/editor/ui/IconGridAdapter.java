/*
 * Shows a grid of drawable resource ids from the given list. Each id goes into an ImageView sized
 * as a square of the textureSize dimension with 5-pixel margins.
 */
package app.editor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

// --- Icon Grid Adapter ---
public final class IconGridAdapter extends ArrayAdapter {
    
    // --- Fields ---
    public final int iconSize;

    // --- Constructor ---
    public IconGridAdapter(final Context context, final ArrayList icons) {
        super(context, R.layout.k7531_38, icons);
        // getDimension returns pixels as a float, and the cast truncates, so 72.6 becomes 72.
        iconSize = (int) context.getResources().getDimension(R.dimen.textureSize);
    }

    // --- Public Methods ---
    public final View getView(int position, View view, ViewGroup parent) {
        // Items must be Integer resource ids; any other type throws ClassCastException here.
        final Integer iconRes = (Integer) this.getItem(position);
        // A new item view is inflated on every call and the recycled view argument is not used.
        final View gridItem = ((LayoutInflater) this.getContext().getSystemService("layout_inflater")).inflate(R.layout.k7531_38, parent, false);
        final ImageView imageView = (ImageView) gridItem.findViewById(R.id.image_view);
        
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        layoutParams.setMargins(5, 5, 5, 5);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(iconRes);
        
        return gridItem;
    }
}
