/*
 * Lists CollageItem entries as a square thumbnail with the item's name below it. Thumbnails are
 * loaded from each item's local path through the Universal Image Loader singleton. The constructor
 * initialises that singleton on first use and builds one DisplayImageOptions set, which every
 * getView call reuses. getCount and getView read the items list held by this adapter.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

import model.CollageItem;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ImageListAdapter extends ArrayAdapter<CollageItem> {
    public final Context context;
    public ArrayList<CollageItem> items;
    public final ImageLoader imageLoader;
    public final DisplayImageOptions options;

    public ImageListAdapter(Context context, ArrayList<CollageItem> items) {
        super(context, R.layout.k7531_21, items);
        this.context = context;
        new ArrayList<>();
        this.items = items;

        imageLoader = ImageLoader.getInstance();
        // The loader must be initialised before its first use; the first adapter does it.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }

        // Power-of-two subsampling decodes large files at a reduced size. While loading, ic_empty
        // is shown; an empty or failed URI shows the system gallery icon. Memory and disk caching
        // are both off, so a row that scrolls back into view decodes its file again.
        ImageScaleType scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        SimpleBitmapDisplayer displayer = new SimpleBitmapDisplayer();
        DisplayImageOptions.Builder displayOptions = new DisplayImageOptions.Builder();
        displayOptions.showImageOnLoading(R.drawable.ic_empty);
        displayOptions.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        displayOptions.showImageOnFail(android.R.drawable.ic_menu_gallery);
        displayOptions.resetViewBeforeLoading(false);
        displayOptions.cacheInMemory(false);
        displayOptions.cacheOnDisk(false);
        displayOptions.imageScaleType(scaleType);
        displayOptions.decodingOptions(decodingOptions);
        displayOptions.delayBeforeLoading(0);
        displayOptions.considerExifParams(false);
        displayOptions.extraForDownloader(null);
        displayOptions.displayer(displayer);
        displayOptions.handler(null);
        options = displayOptions.build();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored; each call inflates and sizes a fresh row.
        LayoutInflater from = LayoutInflater.from(this.context);
        View inflate = from.inflate(R.layout.k7531_21, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewItem9);
        TextView textView = (TextView) inflate.findViewById(R.id.textViewItem9);
        // Thumbnails are a square of AppConfig.screenWidth / 2.5, truncated: a width of 300 gives 120px.
        imageView.getLayoutParams().width = (int) (AppConfig.screenWidth / 2.5d);
        imageView.getLayoutParams().height = (int) (AppConfig.screenWidth / 2.5d);
        CollageItem item = this.items.get(i);
        textView.setText(item.name);

        String imageUrl = "file://" + item.path;
        DisplayImageOptions options = this.options;
        imageLoader.displayImage(imageUrl, imageView, options);

        return inflate;
    }
}
