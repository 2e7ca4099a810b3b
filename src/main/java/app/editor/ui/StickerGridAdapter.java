/*
 * Feeds a grid from an int array, and mode decides how each entry is drawn and which click
 * listener it gets. Mode 0 reads entries as color ints, with an icon in the first cell. Mode 1
 * puts icons in the first two cells. Any other mode reads entries as drawable resource ids and
 * loads them through Universal Image Loader. Each cell's ImageView takes its array value as its
 * view id, so the entry can be read back from the clicked view through getId(). setIds swaps the
 * array and refreshes the grid.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

    public final class StickerGridAdapter extends BaseAdapter {
        public final int mode;       // 0 = color swatches, 1 = color swatches with two image entries, other = drawable images
        public final Context context;
        public final SelectionListener callback;      // where the chosen item gets fed back to

        /** The array of color ints or drawable resource IDs to display */
        public int[] ids;

        /**
         * The shared loader singleton and the options it uses for every image cell outside modes 0
         * and 1.
         */
        public final ImageLoader imageLoader;
        public final DisplayImageOptions displayOptions;

        public StickerGridAdapter(Context context,int[] initialIds,SelectionListener callback,int mode) {
            super();

            this.mode = mode;
            // IN_SAMPLE_POWER_OF_2 decodes with a power-of-two sample size, which uses less memory
            // on large drawables at some cost in detail.
            ImageScaleType scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
            this.context = context;
            this.callback = callback;
            this.ids = initialIds;
            imageLoader     = ImageLoader.getInstance();
            // The loader must be initialised before its first use; the first adapter does it.
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
            }
            BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
            SimpleBitmapDisplayer bitmapProc  = new SimpleBitmapDisplayer();

            // Build the image loading options
            DisplayImageOptions.Builder opts = new DisplayImageOptions.Builder();
            opts.showImageOnLoading(R.drawable.ic_empty);
            opts.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
            opts.showImageOnFail(android.R.drawable.ic_menu_gallery);
            opts.resetViewBeforeLoading(false);
            // With both caches off, each getView call for an image cell decodes its drawable
            // again.
            opts.cacheInMemory(false);
            opts.cacheOnDisk(false);
            opts.imageScaleType(scaleType);
            opts.decodingOptions(decodeOpts);
            opts.delayBeforeLoading(0);
            opts.considerExifParams(false);
            opts.extraForDownloader(null);
            opts.displayer(bitmapProc);
            opts.handler(null);

            displayOptions = opts.build();
        }
        
        /**
         * Stores the given array by reference, without copying, then calls notifyDataSetChanged so
         * the grid rebuilds. A null array makes the next getCount throw a NullPointerException.
         */
        public void setIds(int[] newIds) {
            ids = newIds;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Every branch returns the full array length, so in mode 1 the two icon cells count as
            // entries too; ids[0] and ids[1] must exist even though they only serve as view ids.
            switch (mode) {
                case 0: {
            return ids.length;
                }
                case 1: {
                    return ids.length;
                }
                default: {
                    return ids.length;
                }
            }
        }

        @Override
        public Object getItem(int position) {
            // Not used here; return null
            return null;
        }

        @Override
        public long getItemId(int position) {
            // No stable IDs; returning 0
            return 0;
        }

        /**
         * convertView is ignored, so every call inflates a fresh cell and builds a new listener.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            switch (mode) {
                case 0: {
                    // Mode 0: Color swatches
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View itemView = inflater.inflate(R.layout.k7531_23, parent, false);
                    ImageView swatch = (ImageView) itemView.findViewById(R.id.imgrowsticker);
                    // In modes 0 and 1 this id is a color int, and opaque ARGB colors have the top
                    // bit set, so ids here are often negative.
                    swatch.setId(this.ids[position]);
                    // Position 0 shows the text_font_12 icon instead of a swatch, but its array
                    // value still becomes the view id. A palette of 10 entries gives 1 icon and 9
                    // swatches.
                    if (position == 0) {
                        swatch.setImageResource(R.drawable.text_font_12);
                    } else {
                        swatch.setBackgroundColor(this.ids[position]);
                    }

                    // Bind OnClick to this swatch
                    swatch.setOnClickListener(
                        new StyleItemClickListener(this, swatch)
                    );
                    return itemView;
                }
                case 1: {
                    // Mode 1: two image entries followed by color swatches
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View itemView2 = inflater.inflate(R.layout.k7531_23, parent, false);
                    ImageView imageView = (ImageView) itemView2.findViewById(R.id.imgrowsticker);
                    imageView.setId(this.ids[position]);
                    // Positions 0 and 1 show text_font_13 and text_font_12, and later positions
                    // become background colors. An array of 10 entries gives 8 swatches.
                    if (position == 0) {
                        imageView.setImageResource(R.drawable.text_font_13);
                    } else if (position == 1) {
                        imageView.setImageResource(R.drawable.text_font_12);
                    } else {
                        imageView.setBackgroundColor(this.ids[position]);
                    }

                    // Bind OnClick to this ImageView
                    imageView.setOnClickListener(
                        new ImageClickListener(this, imageView)
                    );
                    return itemView2;
                }
                default: {
                    // Other modes: drawable images loaded through the image loader
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View itemView3 = inflater.inflate(R.layout.k7531_23, parent, false);
                    ImageView imageView3 = (ImageView) itemView3.findViewById(R.id.imgrowsticker);
                    imageView3.setId(this.ids[position]);
                    imageLoader.displayImage(
                        "drawable://" + this.ids[position],
                        imageView3,
                        displayOptions
                    );

                    // Bind OnClick to this ImageView
                    imageView3.setOnClickListener(
                        new ItemClickListener(this, imageView3)
                    );
                    return itemView3;
                }
            }
        }

}
