/*
 * Shows a horizontal strip of filter thumbnails for an image whose path arrives in the "inputpath"
 * intent extra, and returns a saved result path to the caller. onCreate loads the image scaled to
 * the screen and builds one cell per filter. Each cell either shows a cached thumbnail or queues a
 * LoadRequest on a stack shared with a FilterCache worker thread. Once the strip is built, canSave
 * is set and the first filter is applied. onClickEffectDone hands the rendered bitmap to
 * SaveEffectTask with this activity as its ResultListener, and onResult finishes with the path.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import imaging.BitmapLoader;

import app.editor.ui.FlipBitmapTask;

import app.filters.FilterCache;
import thumbnails.ItemLockedListener;
import thumbnails.LoadRequest;
import thumbnails.ThumbnailClickListener;

import app.ads.internal.TaggedHolder;

import app.filter.FilterPresets;
import app.filter.FilterType;

import com.bramerel.collage.effect.EffectSubView;
import com.bramerel.collage.effect.EffectView;

import saving.SaveEffectTask;

import callbacks.ResultListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Stack;

public class EffectPickerActivity extends Activity implements ItemLockedListener,
    ResultListener
{
  /**
   * Gates saving: onClickEffectDone saves only when this is true and otherwise just finishes.
   * onCreate sets it after the strip is built.
   */
  public boolean canSave;
  /**
   * Filter cache over the full-size source bitmap, created in onCreate.
   */
  public FilterCache imageLoader;
  public Bitmap sourceBitmap;
  public Point screenSize;
  public EffectSubView subEffectView;
  public EffectView effectView;
  
  @Override
  public final void onBackPressed()
  {
    super.onBackPressed();
  }
  
  public void onClickEffectDone(View view)
  {
    if (canSave)
    {
      Bitmap resultBitmap = effectView.getResultBitmap();
      SaveEffectTask saveTask = new SaveEffectTask();
      // SaveEffectTask takes its activity through a static field, so the latest assignment applies
      // to every task instance.
      SaveEffectTask.activity = this;
      saveTask.bitmap = resultBitmap;
      saveTask.listener = this;
      saveTask.execute(new Void[0]);
      return;
    }
    finish();
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.k7531_24);
    DisplayMetrics dm = getResources().getDisplayMetrics();
    screenSize = new Point(dm.widthPixels, dm.heightPixels);
    subEffectView = ((EffectSubView)findViewById(R.id.effectViewSub));
    subEffectView.setOnItemLockedListener(this);
    effectView = ((EffectView)findViewById(R.id.effectView));
    String inputPath = getIntent().getStringExtra("inputpath");
    // Bounded by the screen width and height in pixels, so the working bitmap is sized to the
    // display rather than to the file.
    sourceBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, inputPath);
    imageLoader = new FilterCache(getApplicationContext(), sourceBitmap);
    // Every button first shows this fixed 100x100 thumbnail, and thumbnailCache filters it.
    Bitmap thumbnail = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
    ArrayList<String> filterNames = new ArrayList<>();
    for (String name : FilterPresets.filterNames)
    {
      filterNames.add(name);
    }
    EffectSubView strip = subEffectView;
    getApplicationContext();
    // A separate cache keyed by FilterType over the small thumbnail, so strip previews are never
    // filtered from the full image.
    FilterCache thumbnailCache = new FilterCache(getApplicationContext(), thumbnail);
    Point size = screenSize;
    FilterType[] filters = FilterPresets.filters;
    strip.removeAllViews();
    LinearLayout row = new LinearLayout(strip.getContext());
    row.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    row.setOrientation(0);
    strip.addView(row);
    // Six cells fit across the screen width; for example, a 1080 px wide display gives 180 px
    // square cells.
    int cellSize = size.x / 6;
    // Builds 68 cells, indexes 0 to 67, so FilterPresets.filters must hold at least 68 entries or
    // filters[index] throws.
    for (int index = 0; index <= 67; index++)
    {
      RelativeLayout cell = (RelativeLayout)View.inflate(strip.getContext(), R.layout.k7531_11, null);
      cell.setLayoutParams(new ViewGroup.LayoutParams(cellSize, cellSize));
      ImageButton button = (ImageButton)cell.findViewById(R.id.imageView9);
      ProgressBar progressBar = (ProgressBar)cell.findViewById(R.id.progressBarLoading);
      // The view id equals the filter index, and the tag carries the FilterType itself, for the
      // click listener to read.
      button.setId(index);
      button.setOnClickListener(new ThumbnailClickListener(strip));
      button.setImageBitmap(thumbnail);
      button.setTag(filters[index]);
      FilterType filter = filters[index];
      Bitmap cached = null;
      // Thumbnails are held through weak references, so an entry can exist while its bitmap has
      // already been collected.
      Reference reference = (WeakReference)thumbnailCache.cache.get(filter);
      if (reference != null) {
        cached = (Bitmap)reference.get();
      }
      Bitmap cachedThumbnail = ThumbnailUtils.extractThumbnail(cached, 100, 100);
      if (cachedThumbnail == null)
      {
        if (progressBar != null)
        {
          // The spinner is hidden when the cache already has an entry for this filter, and shown
          // when it has none.
          if ((reference != null) && (thumbnailCache.cache.containsKey(filter))) {
            progressBar.setVisibility(8);
          } else {
            progressBar.setVisibility(0);
          }
        }
        // Drop any pending request for this button before queueing a new one.
        TaggedHolder queue = thumbnailCache.handler;
        int position = 0;
        // The index advances only when nothing was removed, because a removal shifts the next
        // request into the same position. Any exception ends the scan, but a new request is still
        // queued.
        while (position < ((Stack)queue.payload).size())
        {
          try
          {
            if (((LoadRequest)((Stack)queue.payload).get(position)).target == button) {
              ((Stack)queue.payload).remove(position);
            } else {
              position += 1;
            }
          }
          catch (Exception e)
          {
            e.printStackTrace();
            break;
          }
        }
        LoadRequest request = new LoadRequest();
        request.filter = filter;
        request.target = button;
        request.progress = progressBar;
        // The stack is shared with the worker thread, so the push and notifyAll run under its
        // monitor; notifyAll wakes any thread waiting on it.
        synchronized ((Stack)thumbnailCache.handler.payload)
        {
          ((Stack)thumbnailCache.handler.payload).push(request);
          ((Stack)thumbnailCache.handler.payload).notifyAll();
        }
        // A Thread can be started only once, so the worker is started for the first queued request
        // and left running afterwards.
        if (thumbnailCache.worker.getState() == Thread.State.NEW) {
          thumbnailCache.worker.start();
        }
      }
      else
      {
        if (progressBar != null) {
          progressBar.setVisibility(8);
        }
        button.setImageBitmap(cachedThumbnail);
      }
      row.addView(cell);
    }
    // The cast requires the strip's listener to be an EffectPickerActivity.
    EffectPickerActivity activity = (EffectPickerActivity)strip.listener;
    // canSave becomes true only after the whole strip is built. The first filter is then applied
    // through FlipBitmapTask.
    activity.canSave = true;
    FilterType firstFilter = FilterPresets.filters[0];
    new FlipBitmapTask(activity).execute(new FilterType[] { firstFilter });
  }
  
  @Override
  public final void onResult(String path)
  {
    Intent intent = new Intent();
    intent.putExtra("savepath", path);
    // -1 is RESULT_OK; the saved file path travels in the "savepath" extra.
    setResult(-1, intent);
    finish();
  }
}
