/*
 * Runs a collage editing screen around a CollageCanvasView. onCreate picks a random background
 * texture, masks it to the canvas image's transparent pixels, blurs it and fills an icon strip.
 * onStateChanged later swaps the frame bitmap, rebuilds one add-photo handle per cell and fits the
 * unlocked photos back into the new cell paths. onClick switches tool panels and opens the
 * sticker, text and colour dialogs, and onActivityResult turns results of launched screens into
 * photos, cut images or text-art layers. onLayerSelected stores the tapped layer and touch point
 * that replacePhoto depends on, and mapRectToImage maps frame coordinates to screen coordinates
 * while leaving its ratios in scaleX and scaleY for path building.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import util.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import app.ads.internal.TaggedHolder;
import app.callback.DoubleSpaceTextWatcher;
import app.callback.SaveBitmapTask;
import app.callback.TextState;
import app.core.StickerEventDispatcher;
import app.editor.ui.NoOpClickListener;
import app.editor.ui.AppConfig;
import app.editor.ui.BitmapHandle;
import app.editor.ui.BlankClickListener;
import app.editor.ui.CallbackMarker;
import app.editor.ui.CollageItem;
import app.editor.ui.FrameLayouts;
import app.editor.ui.CollageTask;
import app.editor.ui.ConfirmTextClickListener;
import app.editor.ui.ControlPoints;
import app.editor.ui.FlipImageClickListener2;
import app.editor.ui.OpenEditorFromDialogListener;
import app.editor.ui.RemoveSelectionClick;
import app.editor.ui.CaptureViewClickListener2;
import app.editor.ui.EffectsPaths;
import app.editor.ui.EmptyClickListener2;
import app.editor.ui.FancyTextClickListener;
import app.editor.ui.FontGridListener;
import app.editor.ui.FontTabClickListener4;
import app.editor.ui.FontTabResetListener;
import app.editor.ui.IdGroups;
import app.editor.ui.IdleClickListener2;
import app.editor.ui.ImageLayer;
import app.editor.ui.IntArrayHolder2;
import app.editor.ui.TransformState;
import app.editor.ui.EditorCallback;
import app.editor.ui.NoOpClickListener16;
import app.editor.ui.NoOpClickListener43;
import app.editor.ui.NoOpClickListener44;
import app.editor.ui.NoOpClickListenerB5;
import app.editor.ui.NoOpClickListenerD3;
import app.editor.ui.PhotoLoadTask;
import app.editor.ui.ResetTextDialogClickListener;
import app.editor.ui.RotateImageClickListener3;
import app.editor.ui.SeekBarChangeHandler2;
import app.editor.ui.SelectionListener;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;
import app.editor.ui.StyleSelectListenerA;
import app.editor.ui.TextAlignClickListener;
import app.editor.ui.TextColorCallback2;
import app.editor.ui.TextListModeListener;
import app.editor.ui.TextSticker;
import app.editor.ui.TextStyleClickListener2;
import app.editor.ui.ToolItemClickListener;
import app.editor.ui.ToolSelectClick;

import imaging.BitmapLoader;

import com.bramerel.collage.maker.phototool.TextArtActivity;
import com.bramerel.collage.view.TouchImageView;

import colorpicker.ColorPickerDialog;

import listeners.CounterTextWatcher;
import listeners.FocusChangeListener;

import files.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class CollageEditorActivity2 extends Activity implements View.OnClickListener, EditorCallback,
		SelectionListener {

	/**
	 * Shared by all instances; onCreate points it at EffectsPaths.effectsDir and creates that
	 * directory when it is missing.
	 */
	public static File saveDir;
	public SeekBar textOpacitySeek;
	/**
	 * Background colour chosen for the custom text field in onIndexSelected; Color.TRANSPARENT at
	 * start, and onCreate sets it to 0, the same value.
	 */
	public int bgColor = Color.TRANSPARENT;
	public GridView stickerGrid;
	public StickerGridAdapter stickerAdapter;
	public Dialog stickerDialog;
	public ImageView stickerEmojiView;
	public ImageView stickerSnapView;
	public ImageView stickerLoveView;
	public ImageView stickerEmoticonView;
	public ImageView stickerFoodView;
	public ImageView stickerFlowerView;
	public ImageView stickerHandView;
	public ImageView stickerComicView;
	public ImageView stickerVectorView;
	public ImageView stickerFlagView;
	public ImageView stickerFestivalView;
	public ProgressDialog progressDialog;
	public Bitmap savedBitmap;
	public String savedPath;
	/**
	 * Cell number stored by onSlotSelected; replacePhoto reads cells[selectedIndex - 1], so it
	 * must be between 1 and the current frame's cell count.
	 */
	public int selectedIndex;
	public FrameLayouts frameLayouts;
	public LinearLayout textureContainer;
	public EditText textInput;
	/**
	 * Selects the stored colour openColorPicker reads: "color_2" when true, which the colorText
	 * button sets, and "color_1" when false, which the draw colour button sets.
	 */
	public boolean isSecondColor;
	public View texturePanel;
	public View fancyTextPanel;
	public View bottomPanel;
	public View stylePanel;
	public ImageLayer selectedItem;
	public LinearLayout textPanel;
	public LinearLayout stickerTextPanel;
	public View stickerPanel;
	/**
	 * Horizontal frame-to-screen ratio left by the latest mapRectToImage call; onStateChanged
	 * multiplies mask x values by it.
	 */
	public float scaleX;
	public float scaleY;
	public Bitmap backgroundBitmap;
	public Point screenSize;
	public Bitmap placeholderBitmap;
	/**
	 * Drawable id of the current frame, 0 when the launching intent carried no "frame" extra;
	 * onStateChanged compares against it to skip reloading the same frame.
	 */
	public int frameId;
	public SeekBar blurSeek;
	/**
	 * Drawable id of the background texture chosen at random in onCreate; onStateChanged decodes
	 * it again on every frame change.
	 */
	public int selectedBackground;
	public float density;
	public ImageView keyboardIcon;
	public SeekBar spacingSeek;
	public ImageView fontIcon;
	/**
	 * Touch position from the latest onLayerSelected; replacePhoto tests it against the cell's
	 * clip region, so it stays null until a layer has been tapped.
	 */
	public ControlPoints touchPoint;
	public ImageView colorIcon;
	public Bitmap addPhotoBitmap;
	public ImageView textureIcon;
	public ImageView alignIcon;
	public CollageCanvasView collageView;
	public ImageView textDoneIcon;
	public CustomEditText customEditText;
	public Dialog dialog;
	public Dialog textDialog;
	public GridView fontGrid;
	public GridView colorGrid;
	public GridView freeColorGrid;
	public LinearLayout textColorPanel;
	public int colorIndex = 0;
	public int textStyle = 1;
	/**
	 * Set back to 0 in onCreate and whenever onStateChanged falls back to AppConfig.overlayBitmap.
	 */
	public int backgroundIndex = 0;
	public int spanCount = 1;
	public ArrayList historyList = new ArrayList<>();
	/**
	 * Asset-relative paths of 38 bundled font files; paths of this form are what
	 * Typeface.createFromAsset in onDataChanged expects.
	 */
	public String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
			"fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF",
			"fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf",
			"fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
			"fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf",
			"fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
			"fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
			"fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf",
			"fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf",
			"fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
	public int requiredPhotos = 1;

	/**
	 * Replaces the photo under the touch point with a new one, keeping the old transform.
	 */
	public static void replacePhoto(CollageEditorActivity2 context, String filePath, Path clipPath,
			ImageLayer originalSticker) {
		// Cell centres of the current frame, one float pair per cell; selectedIndex counts from 1,
		// so selectedIndex 0 would throw ArrayIndexOutOfBoundsException here.
		float[][] cells = context.frameLayouts.getCenters(context.frameId);
		float[] cell = cells[context.selectedIndex - 1];
		float centerX = cell[0];
		float centerY = cell[1];

		// A zero-size rectangle at the cell centre, so only the centre position reaches the
		// mapping; a centre of (300, 400) gives left and right 300, top and bottom 400.
		RectF rect = new RectF(centerX - 0.0f, centerY - 0.0f, centerX + 0.0f, centerY + 0.0f);

		Bitmap newFitBitmap = BitmapLoader.loadScaledBitmap(context, context.screenSize.x, context.screenSize.y, filePath);
		// Besides returning the screen rectangle, this call refreshes scaleX and scaleY.
		RectF canvasRect = context.mapRectToImage(context.screenSize, rect);

		// Region.setPath needs a clip region, so the path's own bounds are used; the resulting
		// region is exactly the inside of clipPath, truncated to whole pixels.
		Region region = new Region();
		RectF bounds = new RectF();
		clipPath.computeBounds(bounds, true);
		region.setPath(clipPath,
				new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

		// Each pass runs the same containment test on the stored touch point; when it succeeds the
		// first pass swaps the photo and breaks, and when the point lies outside the region every
		// pass fails and the canvas is left unchanged.
		int i = 0;
		while (i < cells.length) {
			if (!region.contains((int) context.touchPoint.touchX, (int) context.touchPoint.touchY)) {
				i++;
				continue;
			}

			ImageLayer imageStickerImage = new ImageLayer(newFitBitmap, context.getResources());

			// Without a saved TransformState, a snapshot of the old sticker's current centre, scale and
			// rotation is built so the new photo keeps the same placement.
			TransformState state = originalSticker.source;

			if (state == null) {
				CollageCanvasView mgv = context.collageView;
				TransformState snapshot = new TransformState();
				float mx, my;
				boolean b2, b3;
				float scale;
				boolean b4;
				float f1, f2;
				float rot;
				if ((Object) originalSticker instanceof TextSticker) {
					TextSticker textSticker = (TextSticker) (Object) originalSticker;
					mx = textSticker.centerX;
					my = textSticker.centerY;
					// Bit 2 of transformFlags yields two opposite booleans and bit 1 a third; with
					// flags 3, b2 is false, b3 true and b4 true, and with flags 0 only b2 is true.
					b2 = (mgv.transformFlags & 2) == 0;
					f1 = textSticker.scaleX;
					f2 = textSticker.scaleY;
					// The snapshot gets one uniform scale, the mean of both axes, plus the
					// separate values: scaleX 1.2 and scaleY 0.8 give scale 1.0 with f1 1.2 and f2
					// 0.8.
					scale = (f1 + f2) / 2.0f;
					b3 = (mgv.transformFlags & 2) != 0;
					b4 = (mgv.transformFlags & 1) != 0;
					rot = textSticker.rotation;
				} else if (originalSticker instanceof ImageLayer) {
					mx = originalSticker.centerX;
					my = originalSticker.centerY;
					b2 = (mgv.transformFlags & 2) == 0;
					f1 = originalSticker.scaleX;
					f2 = originalSticker.scaleY;
					scale = (f1 + f2) / 2.0f;
					b3 = (mgv.transformFlags & 2) != 0;
					b4 = (mgv.transformFlags & 1) != 0;
					rot = originalSticker.rotation;
				} else {
					mx = originalSticker.centerX;
					my = originalSticker.centerY;
					b2 = (mgv.transformFlags & 2) == 0;
					f1 = originalSticker.scaleX;
					f2 = originalSticker.scaleY;
					scale = (f1 + f2) / 2.0f;
					b3 = (mgv.transformFlags & 2) != 0;
					b4 = (mgv.transformFlags & 1) != 0;
					rot = originalSticker.rotation;
				}
				snapshot.applyTransform(mx, my, b2, scale, b3, f1, f2, b4, rot);
				state = snapshot;
			}

			// The old layer leaves the photo list before the new one is added, so the cell does
			// not end up holding two photos; placeLayer is called right after addLayer with the
			// mapped rectangle and the same clip path.
			context.collageView.getPhoto().remove(originalSticker);
			imageStickerImage.sourcePath = filePath;
			imageStickerImage.locked = false;
			imageStickerImage.hasBorder = false;
			context.collageView.addLayer(imageStickerImage);
			context.collageView.placeLayer(context.getBaseContext(), canvasRect, clipPath);

			// The saved or snapshot transform is applied after placeLayer, so it is the last
			// change made to the new layer's position, scale and rotation.
			imageStickerImage.applyState(state);
			break;
		}
	}

	/**
	 * Hides the soft keyboard attached to editText's window; "input_method" is the value of
	 * Context.INPUT_METHOD_SERVICE.
	 */
	public static void hideKeyboard(CollageEditorActivity2 context, CustomEditText editText) {
		((InputMethodManager) context.getSystemService("input_method"))
				.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	@Override
	public final void onIndexSelected(int color) {
		// One sentinel value from the colour grid opens a full ColorPickerDialog, whose callback
		// is a StickerEventDispatcher tagged 14, instead of applying a colour.
		if (Color.parseColor("#f2f1f0") == color) {
			ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, new StickerEventDispatcher(14, this));
			colorPickerDialog.show();
		} else {
			// A second sentinel value stands for no background and is stored as Color.TRANSPARENT.
			if (Color.parseColor("#123123") == color) {
				color = Color.TRANSPARENT;
			}
			bgColor = color;
			customEditText.setBackgroundColor(color);
		}
		// The opacity slider is moved to 255 after either branch, including when only the picker
		// dialog was opened.
		textOpacitySeek.setProgress(255);
	}

	@Override
	public final void onIndexChanged(int resource) {
		// The picked resource is decoded and added as a new layer before its flags are set, then
		// fitLayer is called with this activity.
		ImageLayer newSticker = new ImageLayer(BitmapFactory.decodeResource(getResources(), resource),
				getResources());
		collageView.addLayer(newSticker);
		newSticker.clipEnabled = false;
		// Locked and unclipped, so onStateChanged leaves the sticker in place instead of fitting
		// it into a cell.
		newSticker.locked = true;
		float originWidth = collageView.getImage().getWidth();
		float originHeight = collageView.getImage().getHeight();
		collageView.fitLayer(this);
		if (this.stickerDialog.isShowing()) {
			this.stickerDialog.dismiss();
		}
		collageView.invalidate();
	}

	@Override
	public final void onDataChanged(Object font) {
		// The value's toString() is used as an asset path; Typeface.createFromAsset throws a
		// RuntimeException for an asset that does not exist, so only paths like those in fontPaths
		// belong here.
		AssetManager am = getAssets();
		Typeface customFont = Typeface.createFromAsset(am, font.toString());
		this.customEditText.setTypeface(customFont);
	}

	@Override
	public final void onPositionSet(int index) {
	}

	@Override
	public final void onItemRemoved(int color) {
		// Here the value that means transparent in onIndexSelected opens the text colour
		// picker instead.
		if (Color.parseColor("#123123") == color) {
			ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, new TextColorCallback2(this));
			colorPickerDialog.show();
		} else {
			this.customEditText.setTextColor(color);
		}
	}

	@Override
	public final void onStateChanged(int resource) {
		// Choosing the frame already shown does nothing, so photos are not removed and placed
		// again.
		if (this.frameId != resource) {
			this.frameId = resource;
			CollageCanvasView magicCanvasView = this.collageView;
			// RGB_565 with dithering uses two bytes per pixel instead of four but keeps no alpha;
			// inScaled lets the decoder scale the resource to the screen density.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inDither = true;
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inScaled = true;
			Bitmap bm = BitmapFactory.decodeResource(getResources(), resource, options);
			magicCanvasView.frameId = this.frameId;
			float[][] polygons = magicCanvasView.frameLayouts.getCenters(this.frameId);
			ArrayList<BitmapHandle> allControlPoints = new ArrayList<BitmapHandle>();
			// One add-photo handle per cell at its mapped centre, numbered from 1 in alpha; a
			// three-cell frame gives handles with alpha 1, 2 and 3.
			for (int i = 0; i < polygons.length; i++) {
				Point area = magicCanvasView.screenSize;
				float[] grid = polygons[i];
				float cx = grid[0];
				float cy = grid[1];
				PointF location = magicCanvasView.mapPoint(area, cx, cy);
				BitmapHandle entry = new BitmapHandle(magicCanvasView.addPhotoBitmap, location.x,
						location.y);
				int p = i + 1;
				entry.alpha = p;
				allControlPoints.add(entry);
			}
			// The previous frame's handles are cleared before the new ones are added, so the
			// handle count matches the new frame, and handlesChanged is raised with the swap.
			magicCanvasView.handles.clear();
			magicCanvasView.handles.addAll(allControlPoints);
			magicCanvasView.handlesChanged = true;
			// The old frame bitmap is recycled before the new one is assigned, so no other object
			// may still draw it after a frame change.
			if (magicCanvasView.frameBitmap != null && !magicCanvasView.frameBitmap.isRecycled()) {
				magicCanvasView.frameBitmap.recycle();
				magicCanvasView.frameBitmap = null;
				System.gc();
			}
			magicCanvasView.frameBitmap = bm;
			magicCanvasView.invalidate();

			CollageCanvasView canvas2;
			BitmapDrawable drawable;
			// secondBitmap is used when set, and onCreate sets it; otherwise the freshly decoded
			// selectedBackground is used and backgroundIndex returns to 0.
			AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), selectedBackground);
			if (AppConfig.secondBitmap != null) {
				canvas2 = this.collageView;
				drawable = new BitmapDrawable(getResources(), AppConfig.secondBitmap);
			} else {
				this.backgroundIndex = 0;
				canvas2 = this.collageView;
				drawable = new BitmapDrawable(getResources(), AppConfig.overlayBitmap);
			}

			// The texture is stretched to the canvas image, cleared where that image is fully
			// transparent, then given blurBitmap's dark soft edge before going to the view.
			canvas2.setImages(blurBitmap(drawableToMaskedBitmap(drawable)));

			// The blur slider returns to 0 because the background was just rebuilt.
			this.blurSeek.setProgress(0);
			int id2 = this.frameId;
			float[][] butts = this.frameLayouts.getCenters(id2);
			float[][][] masks = FrameLayouts.getPaths(id2);
			// The ArrayList copy constructor keeps the element references, so this list still
			// holds the photos while unlocked entries are removed from layers below.
			ArrayList<Object> photos = new ArrayList<Object>(this.collageView.getPhoto());

			// Unlocked ImageLayer items are removed and i-- rechecks the index the next entry
			// shifted into; for [photo, photo, sticker] both photos go and the locked sticker
			// stays, while without i-- the second photo would be skipped.
			for (int i = 0; i < this.collageView.layers.size(); i++) {
				if (this.collageView.layers.get(i) instanceof ImageLayer
						&& !((ImageLayer) this.collageView.layers.get(i)).locked) {
					this.collageView.layers.remove(i);
					i--;
				}
			}
			int idx = 0;
			for (Object photo : photos) {
				// Only unlocked photos are put back, one per mask in list order; with four photos
				// and a three-cell frame the fourth is not added again.
				if (photo instanceof ImageLayer && !((ImageLayer) photo).locked && idx < masks.length) {
					float[] s = butts[idx];
					float centerX2 = s[0];
					float centerY2 = s[1];

					RectF rect = new RectF(centerX2 - 0.0f, centerY2 - 0.0f, centerX2 + 0.0f, centerY2 + 0.0f);
					// This call must come before the path is built, because it updates scaleX and
					// scaleY, which scale the mask points.
					RectF canvasRect = mapRectToImage(this.screenSize, rect);
					Path ready = new Path();
					boolean first = true;
					// Each mask point is scaled and offset by the canvas bounds: with scaleX 0.5
					// and bounds.left 20, x 100 lands at 70; the first point starts the path and
					// the others add straight segments.
					for (float[] point : masks[idx]) {
						if (first) {
							first = false;
							ready.moveTo((point[0] * this.scaleX) + this.collageView.bounds.left,
									(point[1] * this.scaleY) + this.collageView.bounds.top);
						} else {
							ready.lineTo((point[0] * this.scaleX) + this.collageView.bounds.left,
									(point[1] * this.scaleY) + this.collageView.bounds.top);
						}
					}
					/*To avoid the old stamp border color while changing theme*/
					((ImageLayer) photo).hasBorder = false;
					// After placing, the handle with the same index is made visible, so handles
					// needs at least as many entries as photos placed.
					this.collageView.addLayer((ImageLayer) photo);
					this.collageView.placeLayer(getBaseContext(), canvasRect, ready);
					((BitmapHandle) this.collageView.handles.get(idx)).visible = true;
					this.collageView.invalidate();
					idx++;
				}
			}
			this.collageView.invalidate();
		}
	}

	/**
	 * A new dialog is built on each call and stored in the shared dialog field, replacing any
	 * dialog the cut flow in onActivityResult left there.
	 */
	public final void showTextInputDialog() {
		ViewUtils.setWindowBackground(0, (dialog = new Dialog(this)).getWindow());
		dialog.setContentView(R.layout.k7531_42);
		Button cancleButton = (Button) dialog.findViewById(R.id.Cancel);
		final EditText alertEdittextText = (EditText) dialog.findViewById(R.id.edittext);

		alertEdittextText.addTextChangedListener(new DoubleSpaceTextWatcher(this, alertEdittextText, 10));

		// Cancel goes to ResetTextDialogClickListener, while OK hands the edit text to
		// FancyTextClickListener.
		cancleButton.setOnClickListener(new ResetTextDialogClickListener(this));
		Button okButton = (Button) dialog.findViewById(R.id.ok);
		okButton.setOnClickListener(new FancyTextClickListener(this, alertEdittextText));
		dialog.show();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// -1 is Activity.RESULT_OK; any other result code skips all cases and only calls
		// setResult(0), the RESULT_CANCELED value.
		if (resultCode == -1) {
			switch (requestCode) {
			// Picked content Uri is resolved to a file path and passed to CollageTask; a null path
			// is ignored.
			case 100:
				if (resultCode == -1 && intent != null) {
					String path = AppConfig.getRealPathFromUri(getApplicationContext(), intent.getData());
					if (path != null) {
						new CollageTask(CollageEditorActivity2.this, 0).execute(new String[]{path});
					}
				}
				return;
			// The "savepath" extra is read without checking intent or extras first; the catch
			// turns any resulting exception into a printed stack trace.
			case 101:
				try {
					String path = intent.getExtras().getString("savepath");
					if (path != null) {
						new PhotoLoadTask(CollageEditorActivity2.this, path, 1).execute(new String[]{path});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			// Same path resolution as case 100, but passed to PhotoLoadTask with 2 where case 101
			// passes 1.
			case 105:
				if (resultCode == -1 && intent != null) {
					String path = AppConfig.getRealPathFromUri(getApplicationContext(), intent.getData());
					if (path != null) {
						new PhotoLoadTask(CollageEditorActivity2.this, path, 2).execute(new String[]{path});
					}
				}
				return;
			case 200:
				if (intent != null) {
					Bundle extras = intent.getExtras();
					if (extras != null) {
						extras.getBoolean("bitmapchanged");
					}
				}
				return;
			// The picked image goes into AppConfig.mainBitmap and into a fullscreen dialog whose
			// square cut area is the screen width on each side; the save button handler gets
			// cutLayout and the rotate button handler gets cutView.
			case 300:
				if (resultCode == -1 && intent != null) {
					Uri selectedImage = intent.getData();
					String path = AppConfig.getRealPathFromUri(getApplicationContext(), selectedImage);
					if (path != null) {
						Point point = this.screenSize;
						AppConfig.mainBitmap = BitmapLoader.loadScaledBitmap(this, point.x, point.y, path);
						ViewUtils.setWindowBackground(0,
								(dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen))
										.getWindow());
						dialog.setContentView(R.layout.k7531_35);
						RelativeLayout cutLayout = (RelativeLayout) dialog.findViewById(R.id.relmastercut);
						TouchImageView cutView = (TouchImageView) dialog.findViewById(R.id.mastercutview);
						cutLayout.getLayoutParams().width = AppConfig.screenWidth;
						cutLayout.getLayoutParams().height = AppConfig.screenWidth;
						cutView.setImageBitmap(AppConfig.mainBitmap);
						cutView.setOnTouchImageViewListener(new TextColorCallback2(this));
						((Button) dialog.findViewById(R.id.cuttosave))
								.setOnClickListener(new CaptureViewClickListener2(this, cutLayout));
						((Button) dialog.findViewById(R.id.cuttorottate))
								.setOnClickListener(new RotateImageClickListener3(cutView));
						dialog.show();
					}
				}
				return;
			// The text-art result bitmap is taken from TextState.cachedBitmap, not from the
			// intent, and becomes a locked, unclipped layer; any exception is printed and the
			// method returns.
			case 500:
				try {
					ImageLayer newSticker = new ImageLayer(TextState.cachedBitmap, getResources());
					collageView.addLayer(newSticker);
					newSticker.clipEnabled = false;
					// Locked stickers survive a frame change, since onStateChanged only removes
					// unlocked ImageLayer items.
					newSticker.locked = true;
					float f = collageView.getImage().getWidth();
					float f2 = collageView.getImage().getHeight();
					collageView.fitLayer(this);
					if (stickerDialog != null && stickerDialog.isShowing()) {
						stickerDialog.dismiss();
					}
					collageView.invalidate();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			default:
				return;
			}
		}
		setResult(0);
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {
		// Showing the bottom panel turns drawMode on and hides every other panel; a second tap
		// hides it and turns drawMode off.
		if (v.getId() == R.id.imgdrawclick) {
			if (!bottomPanel.isShown()) {
				this.collageView.drawMode = true;
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				fancyTextPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stickerTextPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.VISIBLE);
				bottomPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
				return;
			} else {
				this.collageView.drawMode = false;
				bottomPanel.setVisibility(View.GONE);
				return;
			}
		} else if (v.getId() == R.id.imgstickerclick) {
			this.collageView.drawMode = false;
			// A new sticker dialog is built on each open, so the grid adapter and all category
			// listeners are bound again every time.
			if (stickerPanel.getVisibility() != View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
				stickerTextPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				fancyTextPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				this.stickerDialog.setContentView(R.layout.k7531_17);
				this.stickerDialog.setCancelable(true);
				this.stickerDialog.setCanceledOnTouchOutside(true);
				this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gridviewstickers);
				this.stickerAdapter = new StickerGridAdapter(this, StickerResources.stickerIds, this, 2);
				this.stickerGrid.setAdapter(this.stickerAdapter);

				this.stickerEmojiView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoji);
				this.stickerSnapView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickersnap);
				this.stickerLoveView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerlove);
				this.stickerEmoticonView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoticon);
				this.stickerFoodView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfood);
				this.stickerFlowerView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflower);
				this.stickerHandView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerhand);
				this.stickerComicView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickercomic);
				this.stickerVectorView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickervector);
				this.stickerFlagView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflag);
				this.stickerFestivalView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfestival);
				this.stickerEmojiView.setOnClickListener(new StyleSelectListenerA(this));
				this.stickerSnapView.setOnClickListener(new EmptyClickListener2());
				this.stickerLoveView.setOnClickListener(new TextStyleClickListener2(this));
				this.stickerEmoticonView.setOnClickListener(new NoOpClickListenerD3());
				this.stickerFoodView.setOnClickListener(new NoOpClickListenerB5());
				this.stickerFlowerView.setOnClickListener(new NoOpClickListener());
				this.stickerHandView.setOnClickListener(new NoOpClickListener16());
				this.stickerComicView.setOnClickListener(new NoOpClickListener43());
				this.stickerVectorView.setOnClickListener(new IdleClickListener2());
				this.stickerFlagView.setOnClickListener(new BlankClickListener());
				this.stickerFestivalView.setOnClickListener(new NoOpClickListener44());
				this.stickerDialog.show();
				return;
			} else {
				stickerPanel.setVisibility(View.GONE);
				return;
			}
		} else if (v.getId() == R.id.imageViewDoneEmoji) {
			// 8 is View.GONE.
			this.stickerPanel.setVisibility(8);
			return;
		} else if (v.getId() == R.id.imgclgclick) {
			this.collageView.drawMode = false;
			// Tapping the style tool while its panel is visible hides it; otherwise the other
			// panels are hidden and the style panel slides in.
			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
				return;
			} else {
				textPanel.setVisibility(View.GONE);
				stickerTextPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				fancyTextPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.VISIBLE);
				stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
				return;
			}
		} else if (v.getId() == R.id.imgtextureclick) {
			this.collageView.drawMode = false;
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				return;
			} else {
				// The texture tool follows the same toggle pattern, hiding every other panel
				// including the drawing panel.
				texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stickerTextPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				fancyTextPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				bottomPanel.setVisibility(View.GONE);
				return;
			}
		} else if (v.getId() == R.id.imgfencytext) {
			if (fancyTextPanel.getVisibility() == View.VISIBLE) {
				fancyTextPanel.setVisibility(View.GONE);
				return;
			} else {
				fancyTextPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stickerTextPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				fancyTextPanel.setVisibility(View.VISIBLE);
				texturePanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				return;
			}
		} else if (v.getId() == R.id.ingtexuredone) {
			this.texturePanel.setVisibility(8);
			return;
		} else if (v.getId() == R.id.imgtextclick) {
			// The text tool opens a fullscreen text dialog instead of showing textPanel, so
			// tapping it again also opens a new dialog unless textPanel was made visible some
			// other way.
			this.collageView.drawMode = false;
			if (textPanel.getVisibility() != View.VISIBLE) {
				stickerTextPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				fancyTextPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				this.textDialog.setContentView(R.layout.k7531_27);
				this.textDialog.setCancelable(true);
				this.textDialog.setCanceledOnTouchOutside(true);
				this.textDialog.show();
				((RelativeLayout) this.textDialog.findViewById(R.id.reltextgrid)).getLayoutParams().height = AppConfig.screenHeight / 2;
				// The font, colour, texture, alignment, keyboard and done icons all come from the
				// dialog just shown, so they point to views of the newest dialog.
				this.keyboardIcon = (ImageView) this.textDialog.findViewById(R.id.imgkeyboard);
				this.fontIcon = (ImageView) this.textDialog.findViewById(R.id.imgfont);
				this.colorIcon = (ImageView) this.textDialog.findViewById(R.id.imgcolor);
				this.textureIcon = (ImageView) this.textDialog.findViewById(R.id.imgtexture);
				this.alignIcon = (ImageView) this.textDialog.findViewById(R.id.imgalighment);
				this.textDoneIcon = (ImageView) this.textDialog.findViewById(R.id.imgtextdones);
				this.customEditText = (CustomEditText) this.textDialog.findViewById(R.id.customedittext);
				this.customEditText.requestFocus();
				this.fontGrid = (GridView) this.textDialog.findViewById(R.id.gridviewfont);
				this.colorGrid = (GridView) this.textDialog.findViewById(R.id.gridviewcolor);
				this.freeColorGrid = (GridView) this.textDialog.findViewById(R.id.girdviewfreecolor);
				this.textColorPanel = (LinearLayout) this.textDialog.findViewById(R.id.lintextcolor);
				this.textOpacitySeek = (SeekBar) this.textDialog.findViewById(R.id.seektextopocity);
				// 17 is Gravity.CENTER.
				this.customEditText.setGravity(17);
				this.textOpacitySeek.setOnSeekBarChangeListener(new SeekBarChangeHandler2(this, 0));
				this.textDoneIcon.setOnClickListener(new ConfirmTextClickListener(this));
				this.textureIcon.setOnClickListener(new FontGridListener(this));
				this.alignIcon.setOnClickListener(new TextAlignClickListener(this));
				this.colorIcon.setOnClickListener(new TextListModeListener(this));
				this.fontIcon.setOnClickListener(new FontTabClickListener4(this));
				// toggleSoftInput(2, 1) passes SHOW_FORCED and HIDE_IMPLICIT_ONLY, so the keyboard
				// opens with the dialog.
				this.keyboardIcon.setOnClickListener(new FontTabResetListener(this));
				((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
				return;
			} else {
				textPanel.setVisibility(View.GONE);
				return;
			}
		} else if (v.getId() == R.id.dummy8) {
			// Undo moves an entry from paths to undonePaths through ViewUtils.removeFromEnd; with
			// paths empty nothing changes, and drawMode stays on.
			this.collageView.drawMode = true;
			if (this.collageView.paths.size() > 0) {
				this.collageView.undonePaths.add((CollageItem) ViewUtils.removeFromEnd(this.collageView.paths, 1));
				this.collageView.invalidate();
				return;
			}
			return;
		} else if (v.getId() == R.id.dummy10) {
			// Redo moves an entry the other way and only runs while undonePaths is not empty.
			this.collageView.drawMode = true;
			if (this.collageView.undonePaths.size() > 0) {
				this.collageView.paths.add((CollageItem) ViewUtils.removeFromEnd(this.collageView.undonePaths, 1));
				this.collageView.invalidate();
				return;
			}
			return;
		} else if (v.getId() == R.id.dummy12) {
			this.collageView.drawMode = false;
			if (this.bottomPanel.isShown()) {
				bottomPanel.setVisibility(View.GONE);
				return;
			}
			return;
		} else if (v.getId() == R.id.dummy4) {
			this.collageView.drawMode = true;
			// 4 is View.INVISIBLE and 0 View.VISIBLE, so the hidden slider keeps its layout space.
			if (this.spacingSeek.isShown()) {
				this.spacingSeek.setVisibility(4);
				return;
			} else {
				this.spacingSeek.setVisibility(0);
				return;
			}
		} else if (v.getId() == R.id.dummy6) {
			this.collageView.drawMode = true;
			this.isSecondColor = false;
			CollageEditorActivity2.this.openColorPicker();
			return;
		} else if (v.getId() == R.id.imageViewDone) {
			// Empty text only shows a toast; otherwise a TextSticker in the stored "color_2"
			// colour is added near the screen centre.
			this.collageView.drawMode = false;
			String selectedText = this.textInput.getText().toString();
			if (TextUtils.isEmpty(selectedText)) {
				Toast.makeText(this, "Please Add Text", 0).show();
			} else {
				Point point = this.screenSize;
				int centerX = point.x / 2;
				int centerY = point.y / 2;
				Resources resources = getResources();
				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
				int defaultColor = -845543;
				int sharedColor = sharedPrefs.getInt("color_2", defaultColor);
				// Text height scales with screen density: density 2.0 gives 70 px.
				int fontHeight = (int) (this.density * 35.0f);
				String.format("#%06X", Integer.valueOf(sharedColor));
				Context context = getBaseContext();
				TextSticker fancySticker = new TextSticker(selectedText, fontHeight, sharedColor, resources, context);
				this.collageView.addLayer(fancySticker);
				float centerXCanvas = centerX;
				float centerYCanvas = centerY;
				// For a 1080×1920 screen and fontHeight 70 the rectangle is left 400, top 910,
				// right 640, bottom 960; placeLayer gets no clip path for text.
				RectF rect = new RectF(centerXCanvas - ((float) fontHeight * 2), centerYCanvas - 50, centerXCanvas + 100, centerYCanvas);
				this.collageView.placeLayer(this, rect, null);
				this.collageView.invalidate();
			}
			// The panels switch whether or not a sticker was added.
			this.textPanel.setVisibility(4);
			this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
			this.stickerTextPanel.setVisibility(0);
			return;
		} else if (v.getId() == R.id.colorText) {
			this.collageView.drawMode = false;
			this.isSecondColor = true;
			CollageEditorActivity2.this.openColorPicker();
			return;
		} else if (v.getId() == R.id.imgtextdoning) {
			this.stickerTextPanel.setVisibility(8);
			return;
		} else if (v.getId() == R.id.imgphototext) {
			this.texturePanel.setVisibility(8);
			this.fancyTextPanel.setVisibility(8);
			this.stickerPanel.setVisibility(8);
			this.stylePanel.setVisibility(8);
			startActivityForResult(new Intent(this, TextArtActivity.class), 500);
			return;
		} else if (v.getId() == R.id.imgsaveclick) {
			try {
				// The canvas view is drawn into an ARGB_8888 bitmap of its own size; the progress
				// dialog is shown before SaveBitmapTask starts and is not dismissed here, and an
				// exception ends the click without a message.
				if (this.requiredPhotos > this.collageView.handles.size()) {
					int w = this.collageView.getWidth();
					int h = this.collageView.getHeight();
					Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
					Canvas c = new Canvas(bmp);
					this.collageView.draw(c);

					if (bmp != null) {
						progressDialog = new ProgressDialog(this, 2);
						progressDialog.setTitle("Please Wait");
						progressDialog.setMessage("Saving Photo Collage...");
						progressDialog.setIndeterminate(false);
						progressDialog.setCancelable(false);
						this.progressDialog.show();
						// A second bitmap is rendered the same way, and that one is passed to
						// SaveBitmapTask.
						Bitmap collageBitmap = Bitmap.createBitmap(this.collageView.getWidth(),
								this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
						this.collageView.draw(new Canvas(collageBitmap));
						new SaveBitmapTask(CollageEditorActivity2.this, this, collageBitmap).execute(new Void[0]);
						return;
					} else {
						Toast.makeText(this, "Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(this, "Please Add All photo and than Save Collage !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				return;
			}
			return;
		} else {
			// Any other id falls through to the five text-style buttons, which set textStyle to 1
			// through 5, hide the tool panels and open the text input dialog; ids outside these
			// five do nothing.
			boolean fontStyleChanged = true;
			if (v.getId() == R.id.img_text_1) {
				textStyle = 1;
			} else if (v.getId() == R.id.img_text_2) {
				textStyle = 2;
			} else if (v.getId() == R.id.img_text_3) {
				textStyle = 3;
			} else if (v.getId() == R.id.img_text_4) {
				textStyle = 4;
			} else if (v.getId() == R.id.img_text_5) {
				textStyle = 5;
			} else {
				fontStyleChanged = false;
			}
			if (fontStyleChanged) {
				AppConfig.adsEnabled = Boolean.FALSE;
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				fancyTextPanel.setVisibility(View.GONE);
				CollageEditorActivity2.this.showTextInputDialog();
				return;
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.k753_3);
		this.bgColor = 0;
		String effectsDir = EffectsPaths.effectsDir;
		this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
		this.placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
		this.frameLayouts = new FrameLayouts();
		// Both effect directories are created up front when missing; the mkdirs results are not
		// checked.
		saveDir = new File(EffectsPaths.effectsDir);
		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}
		File file = new File(EffectsPaths.effectsDirWithSeparator);
		if (!file.exists()) {
			file.mkdirs();
		}
		this.stylePanel = findViewById(R.id.includestyle);
		this.frameId = 0;
		Bundle bundle = getIntent().getExtras();
		// frameId comes from the "frame" extra only when that key exists; otherwise it stays 0 and
		// the frame decode below is skipped.
		if (bundle != null && bundle.containsKey("frame")) {
			bundle.getInt("type");
			this.frameId = bundle.getInt("frame");
		}
		this.collageView = (CollageCanvasView) findViewById(R.id.clgmagicview);
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The draw colour from the "color_1" preference goes to both the view's colour field and
		// its Paint, with -845543 as the default.
		int n = preferences.getInt("color_1", -845543);
		collageView.color = n;
		collageView.paint.setColor(n);
		collageView.invalidate();
		this.spacingSeek = (SeekBar) findViewById(R.id.dummy2);
		// Spacing slider range is 0 to 50, starting at 10.
		this.spacingSeek.setMax(50);
		this.spacingSeek.setProgress(10);
		this.spacingSeek.setOnSeekBarChangeListener(new SeekBarChangeHandler2(this, 1));
		this.texturePanel = findViewById(R.id.includetexture);
		this.fancyTextPanel = findViewById(R.id.includefecytext);
		this.stickerPanel = findViewById(R.id.includesticker);
		this.stickerTextPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
		this.textureContainer = (LinearLayout) findViewById(R.id.lintextures);
		this.blurSeek = (SeekBar) findViewById(R.id.seekBar_blur);
		this.blurSeek.setProgress(0);
		this.blurSeek.setOnSeekBarChangeListener(new SeekBarChangeHandler2(this, 2));
		if (this.textureContainer != null) {
			this.textureContainer.removeAllViews();
		}
		LayoutInflater inflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// One clickable thumbnail per entry of AppConfig.colorThemeResIds, with its view id set to
		// the array index, from 0 upward.
		for (int i = 0; i < AppConfig.colorThemeResIds.length; i++) {
			RelativeLayout themeWrap = (RelativeLayout) inflate.inflate(R.layout.k7531_10, null);
			themeWrap.setId(i);
			themeWrap.setOnClickListener(new ToolSelectClick(this));
			((ImageView) themeWrap.findViewById(R.id.imageView9)).setImageResource(AppConfig.colorThemeResIds[i]);
			this.textureContainer.addView(themeWrap);
		}
		this.texturePanel.setVisibility(View.GONE);
		this.bottomPanel = findViewById(R.id.meaningless3);
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		// Display.getSize is absent on old platform levels; the NoSuchMethodError fallback reads
		// the width and height directly.
		try {
			display.getSize(size);
		} catch (NoSuchMethodError e) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		this.screenSize = size;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inScaled = false;
		// Decoded unscaled in RGB_565, then passed to the canvas as the image drawn on each
		// add-photo handle.
		this.addPhotoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.addphoto, options);
		if (this.frameId != 0) {
			BitmapFactory.Options options2 = new BitmapFactory.Options();
			options2.inDither = true;
			options2.inPreferredConfig = Bitmap.Config.RGB_565;
			options2.inScaled = false;
			Bitmap bm = BitmapFactory.decodeResource(getResources(), this.frameId, options2);
			CollageCanvasView collageCanvasView = this.collageView;
			collageCanvasView.frameBitmap = bm;
			collageCanvasView.invalidate();
			this.collageView.invalidate();
		}
		this.textInput = (EditText) findViewById(R.id.textEdit);
		this.textInput.addTextChangedListener(new CounterTextWatcher(this, 5));
		this.textInput.setOnFocusChangeListener(new FocusChangeListener(this, 4));
		this.historyList.clear();
		this.textPanel = (LinearLayout) findViewById(R.id.incudetext);
		this.textPanel.setVisibility(4);
		CollageCanvasView canvas2 = this.collageView;
		int i2 = this.frameId;
		Bitmap bm2 = this.addPhotoBitmap;
		Point pt = this.screenSize;
		canvas2.frameId = i2;
		canvas2.addPhotoBitmap = bm2;
		canvas2.screenSize = pt;
		// Handles start empty and are filled with one per cell by onStateChanged.
		canvas2.handles.clear();
		density = getResources().getDisplayMetrics().density;
		// Two entries, colortheme and changebackground, are replaced by colorfulltexture1, so
		// neither becomes the starting background.
		int r = new Random().nextInt(AppConfig.colorThemeResIds.length);
		this.selectedBackground = AppConfig.colorThemeResIds[r];
		if (this.selectedBackground == R.drawable.colortheme || this.selectedBackground == R.drawable.changebackground) {
			this.selectedBackground = R.drawable.colorfulltexture1;
		}
		AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), this.selectedBackground);
		// With secondBitmap set, a later onStateChanged takes its secondBitmap branch and keeps
		// this background.
		AppConfig.secondBitmap = AppConfig.overlayBitmap;
		this.backgroundIndex = 0;
		this.blurSeek.setProgress(0);
		CollageCanvasView canvas3 = this.collageView;
		int drawableId = this.selectedBackground;
		// The same masking as drawableToMaskedBitmap, written inline: the texture is stretched to
		// the canvas image and cleared wherever that image's pixel is 0.
		Bitmap baseBitmap = canvas3.getImage();
		int width = baseBitmap.getWidth();
		int height = baseBitmap.getHeight();

		Rect rect = new Rect(0, 0, width, height);

		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(drawableId);
		Bitmap maskedBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(maskedBitmap);

		drawable.setBounds(rect);
		drawable.draw(canvas);

		// Both arrays hold width × height ints; a 1000×1000 image needs two arrays of 1,000,000
		// entries, about 4 MB each.
		int pixelCount = rect.width() * rect.height();
		int[] contentPixels = new int[pixelCount];
		int[] maskPixels = new int[pixelCount];
		baseBitmap.getPixels(contentPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
		maskedBitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

		for (int i3 = 0; i3 < pixelCount; i3++) {
			if (contentPixels[i3] == 0) {
				maskPixels[i3] = 0;
			}
		}

		maskedBitmap.setPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

		canvas3.setImages(blurBitmap(maskedBitmap));

		this.collageView.invalidate();
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_frame);
		// ida keeps the previous IntArrayHolder2.leftValues, because both static arrays are
		// overwritten just below for the whole process.
		int[] ida = IntArrayHolder2.leftValues;
		final int texturePixels = (int) getResources().getDimension(R.dimen.textureSize);
		if (linearLayout != null) {
			linearLayout.removeAllViewsInLayout();
		}

		IntArrayHolder2.leftValues = FrameLayouts.thirdFrameIds;
		IntArrayHolder2.rightValues = IdGroups.thirdIconIds;

		// One square ImageView per entry, textureSize pixels on each side with 5 px margins, an
		// icon from rightValues and an id equal to its index.
		for (int i = 0; i < IntArrayHolder2.leftValues.length; i++) {
			android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
					texturePixels, texturePixels);
			params.setMargins(5, 5, 5, 5);
			ImageView imgView = new ImageView(this);
			imgView.setLayoutParams(params);
			imgView.setImageResource(IntArrayHolder2.rightValues[i]);
			imgView.setId(i);
			imgView.setOnClickListener(new ToolItemClickListener(imgView, this));
			linearLayout.addView(imgView);
		}
	}

	/**
	 * Returns a new bitmap the size of the input: the input's alpha is blurred with a SOLID filter
	 * of radius 15, drawn in black, and the input is drawn over it at 0, 0, giving opaque shapes a
	 * dark soft edge. The input is not recycled.
	 */
	public final Bitmap blurBitmap(Bitmap bitmap) {
		Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(out);
		canvas.drawColor(0x000000, PorterDuff.Mode.CLEAR);

		Paint paint1 = new Paint();
		Paint paint = paint1;
		paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));

		int[] offsetXY = new int[2];
		// With a blur filter, extractAlpha returns a larger alpha bitmap and writes the negative
		// offset at which it lines up into offsetXY; drawing at 0, 0 instead would shift the
		// shadow down and right.
		Bitmap bitmap2 = bitmap.extractAlpha(paint, offsetXY);

		Paint paintDefault = new Paint();
		paintDefault.setColor(Color.BLACK);
		canvas.drawBitmap(bitmap2, offsetXY[0], offsetXY[1], paintDefault);
		// The temporary alpha bitmap is recycled once drawn; only out is returned.
		bitmap2.recycle();

		canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);

		return out;
	}

	/**
	 * Returns a new ARGB_8888 bitmap with the drawable stretched to the canvas image's size,
	 * zeroed wherever that image's pixel is exactly 0; a half-transparent pixel such as 0x80000000
	 * keeps the texture. getImage must not be null.
	 */
	public final Bitmap drawableToMaskedBitmap(BitmapDrawable drawable) {
		Bitmap baseBitmap = this.collageView.getImage();

		// Create Bitmap and canvas to represent drawable
		int width = baseBitmap.getWidth();
		int height = baseBitmap.getHeight();
		Rect rect = new Rect(0, 0, width, height);
		Bitmap maskedBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(maskedBitmap);

		// Draw "mask" to canvas (keep sharp edge)
		drawable.setBounds(rect);
		drawable.draw(canvas);

		// Get pixels of both Bitmaps and compare
		int size = rect.width() * rect.height();
		int[] contentPixels = new int[size];
		int[] maskPixels = new int[size];
		baseBitmap.getPixels(contentPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
		maskedBitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

		// Only fully transparent black counts as empty; an opaque black pixel is 0xFF000000, not
		// 0, so the texture stays under it.
		for (int i = 0; i < size; i++) {
			if (contentPixels[i] == 0) {
				maskPixels[i] = 0;
			}
		}

		maskedBitmap.setPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

		return maskedBitmap;
	}

	/**
	 * Maps a frame-space rectangle to screen space by multiplying each edge by its axis ratio and
	 * adding the canvas bounds offset: with ratioX 0.5 and left 20, an original left of 100
	 * becomes 70.
	 */
	public final RectF mapRectToImage(Point screenSize, RectF original) {
		RectF scaledRect = new RectF();
		Bitmap image = this.collageView.getImage();
		float sw = screenSize.x;
		float sh = screenSize.y;

		RectF imageRect = this.collageView.bounds;
		float top = imageRect.top;
		float left = imageRect.left;

		// Each ratio is computed by ViewUtils.ratio from the free screen extent on that axis, the
		// screen size minus twice the bounds offset, and the image size on the same axis.
		float ratioY = ViewUtils.ratio((int) (sh - top * 2.0F), 1.0F, image.getHeight(), 1.0F);
		float ratioX = ViewUtils.ratio((int) (sw - 2.0F * left), 1.0F, image.getWidth(), 1.0F);
		// These ratios are kept in fields as a side effect; onStateChanged reads them after
		// calling this method.
		this.scaleX = ratioX;
		this.scaleY = ratioY;

		float newLeft = original.left * ratioX + left;
		float newRight = original.right * ratioX + left;
		float newTop = original.top * ratioY + top;
		float newBottom = original.bottom * ratioY + top;

		scaledRect.set(newLeft, newTop, newRight, newBottom);

		return scaledRect;
	}

	/**
	 * The preference key follows isSecondColor, so callers set that flag first; the dialog's
	 * TaggedHolder callback, tagged 26, receives the shared preferences.
	 */
	public final void openColorPicker() {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs.getInt(this.isSecondColor ? "color_2" : "color_1", -845543);
		ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, new TaggedHolder(26, this, sharedPrefs));
		colorPickerDialog.show();
	}

	public final Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// Per-axis factors: 200×100 scaled to 100×100 gives 0.5 horizontally and 1.0 vertically,
		// with filtering off.
		matrix.postScale(((float) newWidth) / ((float) width), ((float) newHeight) / ((float) height));
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
		// The input bitmap is recycled unless it is returned as is, so callers must not draw or read
		// it after this call.
		if (resizedBitmap != bitmap) {
			bitmap.recycle();
		}
		return resizedBitmap;
	}

	/**
	 * Hides the first visible panel in the order text, bottom, texture, fancy text, sticker,
	 * sticker text, style, one per call; when none is shown the default back behaviour finishes
	 * the activity.
	 */
	public final void hideActivePanel() {
		this.collageView.drawMode = false;
		this.collageView.drawMode = false;
		if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (this.bottomPanel.isShown()) {
			this.bottomPanel.setVisibility(View.GONE);
		} else if (this.texturePanel.isShown()) {
			this.texturePanel.setVisibility(View.GONE);
		} else if (this.fancyTextPanel.isShown()) {
			this.fancyTextPanel.setVisibility(View.GONE);
		} else if (this.stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (this.stickerTextPanel.isShown()) {
			this.stickerTextPanel.setVisibility(View.GONE);
		} else if (this.stylePanel.isShown()) {
			this.stylePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public final void onBackPressed() {
		hideActivePanel();
	}

	public void onClickBack(View view) {
		// Same behaviour as the back key: one panel is closed per call, or the activity finishes.
		this.hideActivePanel();
	}

	@Override
	public final void onDestroy() {
		try {
			// The temp folder under AppConfig.saveDirectory is deleted; any failure, including a
			// null saveDirectory, is swallowed so super.onDestroy still runs.
			FileUtils.deleteRecursively(AppConfig.saveDirectory.getAbsolutePath() + "/temp");
		} catch (Exception e2) {
		}
		super.onDestroy();
	}

	@Override
	public final void onSlotSelected(int slot) {
		// Stored as given; replacePhoto subtracts 1 to index the cell arrays.
		selectedIndex = slot;
	}

	@Override
	public final void onLayerSelected(Object layer, ControlPoints point) {
		// The cast throws ClassCastException for a layer that is not an ImageLayer; the stored
		// point is what replacePhoto later tests against the cell region, and all three menu
		// listeners receive the menu, the layer and this activity.
		selectedItem = (ImageLayer) layer;
		touchPoint = point;
		Dialog menu = collageView.createPhotoMenu();
		collageView.showPhotoMenu(menu, new OpenEditorFromDialogListener(menu, layer, this),
				new FlipImageClickListener2(menu, layer, this), new RemoveSelectionClick(menu, layer, this));
	}
}
