/*
 * Supplies one row per entry of a font path array, each drawn in the typeface loaded from the
 * app's assets at that path. Each row's TextView carries its path as its tag and sends taps to a
 * TagClick built with this adapter and that TextView.
 */
package app.editor.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

// --- Font List Adapter ---
public final class FontListAdapter extends BaseAdapter {
    
    // --- Fields ---
    public final Context context;
    public final SelectionListener listener;
    public final String[] fonts;

    // --- Constructor ---
    public FontListAdapter(final Activity activity, final String[] fonts, final SelectionListener listener) {
        context = activity;
        this.listener = listener;
        this.fonts = fonts;
    }

    // --- Public Methods ---
    public final int getCount() {
        // The row count equals the array length, so an empty array gives an empty list.
        return fonts.length;
    }

    public final Object getItem(final int position) {
        // getItem and getItemId return fixed values, so callers must work from the position and
        // the fonts array.
        return null;
    }

    public final long getItemId(final int position) {
        return 0;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        // A row is inflated fresh on every call and the recycled view argument is not used, so a
        // Typeface is also created from assets each time.
        final View textViewFonts = LayoutInflater.from(context).inflate(R.layout.k7531_20, parent, false);
        final TextView fontItemText = (TextView) textViewFonts.findViewById(R.id.textViewFontItem);
        
        fontItemText.setTag(fonts[position]);
        fontItemText.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));
        fontItemText.setOnClickListener(new TagClick(this, fontItemText));

        return textViewFonts;
    }
}
