package app.editor.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ll;

import java.util.ArrayList;

import gallery.CollageItem;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.K0123451;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import app.core.b;
import app.core.c_2;
import w5.d_2;

public final class ImageListAdapter extends ArrayAdapter<CollageItem> {
    public final Context context;
    public ArrayList<CollageItem> items;
    public final c_2 imageLoader;
    public final b options;

    public ImageListAdapter(Context context, ArrayList<CollageItem> items) {
        // The same list goes to ArrayAdapter and to items, so both see the caller's changes.
        super(context, R.layout.k7531_21, items);
        this.context = context;
        new ArrayList<>();
        this.items = items;

        // The loader and display options are built once and shared by every row.
        imageLoader = c_2.b();

        d_2 scaleType = d_2.IN_SAMPLE_POWER_OF_2;
        BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        ll displayer = new ll(14);
        b displayOptions = new b();
        displayOptions.a = R.drawable.ic_empty;
        displayOptions.b = android.R.drawable.ic_menu_gallery;
        displayOptions.c = android.R.drawable.ic_menu_gallery;
        displayOptions.d = null;
        displayOptions.e = null;
        displayOptions.f = null;
        displayOptions.g = false;
        displayOptions.h = false;
        displayOptions.i = false;
        displayOptions.j = scaleType;
        displayOptions.k = decodingOptions;
        displayOptions.l = 0;
        displayOptions.m = false;
        displayOptions.n = null;
        displayOptions.o = displayer;
        displayOptions.p = null;
        displayOptions.q = false;
        options = displayOptions;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater from = LayoutInflater.from(this.context);
        // A new row is inflated on each call.
        View inflate = from.inflate(R.layout.k7531_21, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewItem9);
        TextView textView = (TextView) inflate.findViewById(R.id.textViewItem9);
        // Thumbnails are a square of itemSize / 2.5, truncated: itemSize 300 gives 120px.
        imageView.getLayoutParams().width = (int) (K0123451.itemSize / 2.5d);
        imageView.getLayoutParams().height = (int) (K0123451.itemSize / 2.5d);
        CollageItem item = this.items.get(i);
        textView.setText(item.name);

        String imageUrl = "file://" + item.path;
        b options = this.options;
        imageLoader.a(imageUrl, imageView, options);

        return inflate;
    }
}
