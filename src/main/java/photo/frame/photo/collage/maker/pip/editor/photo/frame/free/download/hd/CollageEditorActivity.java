/*
 * Runs the collage editing screen, whose CollageCanvasView holds a frame bitmap, a masked
 * background texture, slot photos, stickers, text and freehand paths. onCreate reads the frame id
 * from the launching intent, sizes everything to the display, and builds the texture and frame
 * pickers. Choosing a frame calls onStateChanged, which rebuilds the slot handles, swaps the frame
 * and background, and moves every unlocked ImageLayer into the new slot shapes, while locked
 * stickers stay put. onClick, onActivityResult and the callback methods add layers or open tool
 * panels and dialogs. mapToImageRect must run before any slot path is built, because it stores the
 * scaleX and scaleY fields that the path code reads.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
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

import imaging.BitmapLoader;

import app.editor.ui.NoOpClickListener;
import app.editor.ui.CaptureViewClickListener;
import app.editor.ui.RotateImageClick;
import app.editor.ui.BrushSeekListener;
import app.editor.ui.TextConfirmListener;
import app.editor.ui.FlipPhotoTask2;
import app.editor.ui.FontTabClickListener2;
import app.editor.ui.TextBitmapTask;
import app.editor.ui.AlignCycleClickListener;
import app.editor.ui.IdGroups;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerPanelClickListener;
import app.editor.ui.FrameLayouts;
import app.editor.ui.ShowStickerTabClickListener;
import app.editor.ui.ColorItemClickListener;
import app.editor.ui.KeyboardToggleListener;
import app.editor.ui.FrameState;
import app.editor.ui.SelectionListener;
import app.editor.ui.ActionClickListener3;
import app.editor.ui.EditorCallback;
import app.editor.ui.EffectsPaths;
import app.editor.ui.TextSticker;
import app.editor.ui.ToolbarActionListener2;
import app.editor.ui.TransformState;
import app.editor.ui.ImageLayer;
import app.editor.ui.BitmapHandle;
import app.editor.ui.ControlPoints;
import app.editor.ui.MirrorImageClick;
import app.editor.ui.OpenEditorClick;
import app.editor.ui.RemoveStickerListener2;
import app.editor.ui.CollageItem;
import app.editor.ui.StickerResources;
import app.editor.ui.TextColorListener6;
import app.editor.ui.DismissResetListener;
import app.editor.ui.FancyTextSubmitListener;
import app.editor.ui.StickerClickListener;
import app.editor.ui.AppConfig;

import com.bramerel.collage.maker.phototool.TextArtActivity;
import com.bramerel.collage.view.TouchImageView;

import colorpicker.ColorPickerDialog;

import app.callback.StickerEventHandler;
import app.callback.DoubleSpaceTextWatcher;
import app.callback.SaveBitmapTask;
import app.callback.TextState;

import listeners.CounterTextWatcher;
import listeners.FocusChangeListener;

import files.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import app.ads.internal.TaggedHolder;

/**
 * Collage editor screen. It holds the CollageCanvasView with photo, sticker and text layers, the tool
 * panels, and the frame, color and sticker callbacks.
 */
public class CollageEditorActivity extends Activity implements View.OnClickListener, EditorCallback, SelectionListener {
	/**
	 * Built from EffectsPaths.effectsDir in onCreate, where the directory is created if it is
	 * missing.
	 */
	public static File collageDir;
	public CollageCanvasView collageView;
	public ImageView textDoneButton,keyboardButton;
	public ImageView fontButton,colorButton;
	public Dialog textDialog,stickerDialog,cutDialog;
	public SeekBar textOpacitySeekBar;
	public CustomEditText textEditor;
	public GridView stickerGrid,fontGrid,colorGrid,freeColorGrid;
	public ImageView emojiButton,snapButton,loveButton;
	public ImageView emoticonButton,foodButton,flowerButton;
	public ImageView handButton,comicButton,vectorButton;
	public ImageView flagButton,festivalButton;
	public StickerGridAdapter stickerAdapter;
	/**
	 * Reset to 0 in onCreate and in onStateChanged when no second background bitmap exists;
	 * onStateChanged's loop uses a local of the same name, not this field.
	 */
	public int photoIndex = 0;
	public View overlayLayout,textureLayout,textLayout,stickerLayout,styleLayout;
	/**
	 * Slot number from onSlotSelected, treated as 1-based: replacePhoto reads
	 * slotPositions[selectedIndex - 1], so slot 1 is the first centre.
	 */
	public int selectedIndex;
	// EditText Used to Insert Text By User
	public EditText textInput;
	public ImageView textureButton,alignButton;
	/**
	 * Layer last passed to onLayerSelected.
	 */
	public ImageLayer activeSticker;
	/**
	 * Display size in pixels, measured once in onCreate and shared with the canvas view.
	 */
	public Point screenSize;
	public Bitmap placeholderBitmap,selectedBitmap;
	public int lastTab=0;
	public float density;
	public Bitmap fullBitmap;
	public Bitmap addPhotoBitmap;
	public int sampleSize=1;
	public LinearLayout textPanel,textColorLayout;
	/**
	 * Raw list, cleared in onCreate.
	 */
	public ArrayList undoStack = new ArrayList();
	/**
	 * Touch location from onLayerSelected; replacePhoto tests it against the slot's clip region to
	 * decide whether to swap the photo.
	 */
	public ControlPoints touchPoint;
	/**
	 * Picks the preference key openColorPicker reads: true means "color_2" for text, false means
	 * "color_1" for the brush.
	 */
	public boolean textColorMode;
	/**
	 * Drawable resource id of the current frame, with 0 meaning no frame bitmap is decoded in
	 * onCreate. onStateChanged compares against it so it can skip reselecting the same frame.
	 */
	public int frameId;
	public FrameLayouts frameLayouts;
	public LinearLayout stickerTypesLayout;
	public LinearLayout textureContainer;
	public SeekBar spacingSeekBar,blurSeekBar;
	public int defaultBgRes;
	/**
	 * Starts transparent; onIndexSelected stores the chosen text background colour here.
	 */
	public int bgColor;
	/**
	 * Written by mapToImageRect and read by onStateChanged to scale slot polygon points, so it
	 * holds the factors from the most recent mapping.
	 */
	public float scaleY;
	public float scaleX;
	/**
	 * Set to 1 through 5 by the img_text buttons just before showTextInputDialog opens.
	 */
	public int textStyleIndex = 1;

	public String savedPath;
	public ProgressDialog progressDialog;
	/**
	 * Paths relative to the assets folder, in the form Typeface.createFromAsset takes, as
	 * onDataChanged uses for the edit box font.
	 */
	public String[] fontPaths = new String[]{
		"fonts/hellofont1.ttf",
		"fonts/hellofont2.otf",
		"fonts/hellofont3.TTF",
		"fonts/hellofont4.otf",
		"fonts/hellofont5.ttf",
		"fonts/hellofont6.otf",
		"fonts/hellofont7.TTF",
		"fonts/hellofont8.ttf",
		"fonts/hellofont9.ttf",
		"fonts/hellofont10.ttf",
		"fonts/hellofont11.otf",
		"fonts/hellofont12.ttf",
		"fonts/hellofont13.ttf",
		"fonts/hellofont14.otf",
		"fonts/hellofont15.ttf",
		"fonts/hellofont16.ttf",
		"fonts/hellofont17.ttf",
		"fonts/hellofont18.otf",
		"fonts/hellofont19.ttf",
		"fonts/hellofont20.ttf",
		"fonts/hellofont21.ttf",
		"fonts/hellofont22.ttf",
		"fonts/hellofont23.ttf",
		"fonts/hellofont24.ttf",
		"fonts/hellofont25.otf",
		"fonts/hellofont26.ttf",
		"fonts/hellofont27.ttf",
		"fonts/hellofont28.ttf",
		"fonts/hellofont29.otf",
		"fonts/hellofont30.otf",
		"fonts/hellofont31.ttf",
		"fonts/hellofont32.ttf",
		"fonts/hellofont33.otf",
		"fonts/hellofont34.otf",
		"fonts/hellofont35.ttf",
		"fonts/hellofont36.ttf",
		"fonts/hellofont37.ttf",
		"fonts/hellofont38.ttf"
	};

	/**
	 * The save branch runs only when this exceeds collageView.handles.size(); with the value 1
	 * that means zero handles, and any count of 1 or more shows the add-photos toast.
	 */
	public int minPhotoCount = 1;

	// Replaces the photo in the touched slot with the image at the given path, keeping the old photo's transform.
	public static void replacePhoto(CollageEditorActivity activity, String path, Path clipPath, ImageLayer oldSticker) {
		// Slot centres come from this activity's FrameLayouts for the current frame, and the
		// selected slot is looked up 1-based.
		float[][] slotPositions = activity.frameLayouts.getCenters(activity.frameId);
		float[] slot = slotPositions[activity.selectedIndex - 1];
		float slotX = slot[0];
		float slotY = slot[1];
		// The offsets are zero, so this is a zero-size rectangle at the slot centre, which
		// mapToImageRect then moves into view coordinates.
		RectF slotRect = new RectF(slotX - 0.0F, slotY - 0.0F, slotX + 0.0F, slotY + 0.0F);
		Point size = activity.screenSize;
		// The new photo is decoded scaled against the screen size, not the slot size.
		Bitmap bitmap = BitmapLoader.loadScaledBitmap(activity, size.x, size.y, path);
		RectF mappedRect = activity.mapToImageRect(activity.screenSize, slotRect);
		Region region = new Region();
		RectF pathBounds = new RectF();
		clipPath.computeBounds(pathBounds, true);
		// Region.setPath needs a clip region, so the path's bounds are truncated to ints and used
		// as the clip; the region then covers the slot's polygon.
		region.setPath(clipPath, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
		int i = 0;
		// The region test uses the same touch point on every pass, so it either succeeds on the
		// first pass or fails on all slotPositions.length passes and leaves the collage unchanged.
		while (i < slotPositions.length) {
			ControlPoints point = activity.touchPoint;
			if (!region.contains((int) point.touchX, (int) point.touchY)) {
				i++;
				continue;
			}
			ImageLayer newSticker = new ImageLayer(bitmap, activity.getResources());
			// A stored source transform is reused as is; only when it is null is a new one built
			// from the old layer's centre, scale and rotation.
			TransformState transform = oldSticker.source;
			if (transform == null) {
				CollageCanvasView view = activity.collageView;
				transform = new TransformState();
				int flags = view.transformFlags;
				float centerX;
				float centerY;
				float stickerScaleX;
				float stickerScaleY;
				float angle;
				// Text stickers keep their own geometry fields, so they are read through the
				// TextSticker type rather than the ImageLayer fields.
				if ((Object) oldSticker instanceof TextSticker) {
					TextSticker textSticker = (TextSticker) (Object) oldSticker;
					centerX = textSticker.centerX;
					centerY = textSticker.centerY;
					stickerScaleX = textSticker.scaleX;
					stickerScaleY = textSticker.scaleY;
					angle = textSticker.rotation;
				} else {
					centerX = oldSticker.centerX;
					centerY = oldSticker.centerY;
					stickerScaleX = oldSticker.scaleX;
					stickerScaleY = oldSticker.scaleY;
					angle = oldSticker.rotation;
				}
				// The averaged scale is passed next to the separate x and y scales: for example,
				// scaleX 1.2 and scaleY 0.8 give 1.0. Bit 2 of transformFlags decides which of the
				// two is flagged on, and bit 1 sets the flag that goes with the angle.
				transform.applyTransform(centerX, centerY, (flags & 2) == 0, (stickerScaleX + stickerScaleY) / 2.0F,
						(flags & 2) != 0, stickerScaleX, stickerScaleY, (flags & 1) != 0, angle);
			}
			// The old layer is removed before the new one is added, so the slot never holds both
			// photos.
			activity.collageView.getPhoto().remove(oldSticker);
			newSticker.sourcePath = path;
			// New photos are left unlocked because onStateChanged treats every unlocked
			// ImageLayer as a slot photo and moves it into the new frame's slots, while locked
			// ones stay where they are.
			newSticker.locked = false;
			newSticker.hasBorder = false;
			// The order matters: addLayer, then placeLayer with the slot rectangle and clip path,
			// then applyState, so the saved transform is applied on top of the fresh placement.
			activity.collageView.addLayer(newSticker);
			activity.collageView.placeLayer(activity.getBaseContext(), mappedRect, clipPath);
			newSticker.applyState(transform);
			// Only one slot is replaced per call.
			break;
		}
	}

	/**
	 * Closes the soft keyboard attached to the window that holds the given edit text, with no
	 * flags.
	 */
	public static void hideKeyboard(CollageEditorActivity activity, CustomEditText editText) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	@Override
	public final void onCreate(Bundle b) {
		super.onCreate(b);
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.k753_1);

		bgColor = Color.TRANSPARENT;
		String sCacheDirecory =EffectsPaths.effectsDir;
		// Both fields decode the same drawable, and each one gets its own decoded bitmap.
		fullBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
		placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
		this.frameLayouts = new FrameLayouts();
		// Both output folders are created on first run; mkdirs results are not checked.
		collageDir = new File(EffectsPaths.effectsDir);
		if (!collageDir.exists()) {
			collageDir.mkdirs();
		}
		File cameraFolder = new File(EffectsPaths.effectsDirWithSeparator);
		if (!cameraFolder.exists()) {
			cameraFolder.mkdirs();
		}
		this.styleLayout = findViewById(R.id.includestyle);
		this.frameId = 0;
		Bundle extras = getIntent().getExtras();
		// Without a "frame" extra, frameId stays 0 and no frame bitmap is loaded below.
		if (extras != null && extras.containsKey("frame")) {
			extras.getInt("type");
			int frame = extras.getInt("frame");
			this.frameId = frame;
		}
		this.collageView = (CollageCanvasView) findViewById(R.id.clgmagicview);
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);
		// The brush colour comes from the saved "color_1" preference and is pushed into both the
		// view's color field and its paint before the first redraw.
		int brushColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", 0xFFF31919);
		this.collageView.color = brushColor;
		this.collageView.paint.setColor(brushColor);
		this.collageView.invalidate();
		spacingSeekBar = (SeekBar) findViewById(R.id.dummy2);
		// The spacing bar runs from 0 to 50 and starts at 10; BrushSeekListener mode 1 handles it,
		// mode 2 handles blur, and mode 0 handles text opacity.
		spacingSeekBar.setMax(50);
		spacingSeekBar.setProgress(10);
		spacingSeekBar.setOnSeekBarChangeListener(new BrushSeekListener(this, 1));
		this.textureLayout = findViewById(R.id.includetexture);
		this.textLayout =  findViewById(R.id.includefecytext);
		this.stickerLayout =  findViewById(R.id.includesticker);
		this.stickerTypesLayout=(LinearLayout) findViewById(R.id.includestickertexttypes);
		this.textureContainer=(LinearLayout) findViewById(R.id.lintextures);
		this.blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		blurSeekBar.setProgress(0);
		blurSeekBar.setOnSeekBarChangeListener(new BrushSeekListener(this, 2));
		if (textureContainer != null) {
			textureContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Adds one inflated texture tile per colorThemeResIds entry, using the array index as the
		// view id so StickerClickListener can tell which tile was tapped.
		for (int i = 0; i < AppConfig.colorThemeResIds.length; i++) {
			RelativeLayout relativeSticker = (RelativeLayout) inflater.inflate(R.layout.k7531_10, null);
			relativeSticker.setId(i);
			relativeSticker.setOnClickListener(new StickerClickListener(this));
			((ImageView) relativeSticker.findViewById(R.id.imageView9)).setImageResource(AppConfig.colorThemeResIds[i]);
			textureContainer.addView(relativeSticker);
		}
		textureLayout.setVisibility(View.GONE);
		overlayLayout = findViewById(R.id.meaningless3);
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		// Display.getSize does not exist on very old platform levels, so the NoSuchMethodError
		// fallback reads the older getWidth and getHeight.
		try {
			display.getSize(size);
		} catch (NoSuchMethodError err) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		this.screenSize = size;
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inDither = true;
		// RGB_565 uses 2 bytes per pixel and has no alpha, and inScaled false keeps the resource
		// at its stored pixel size instead of scaling for screen density.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inScaled = false;
		this.addPhotoBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.addphoto, opt);
		// frameId is used directly as the drawable id to decode, so 0 skips decoding.
		int drawableId = this.frameId;
		if (this.frameId != 0) {
			opt = new BitmapFactory.Options();
			opt.inDither = true;
			opt.inPreferredConfig = Bitmap.Config.RGB_565;
			opt.inScaled = false;
			Bitmap drawable = BitmapFactory.decodeResource(getResources(), drawableId, opt);
			collageView.frameBitmap = (drawable);
			collageView.invalidate();
			this.collageView.invalidate();
		}
		this.textInput = (EditText) findViewById(R.id.textEdit);
		this.textInput.addTextChangedListener(new CounterTextWatcher(this, 3));
		this.textInput.setOnFocusChangeListener(new FocusChangeListener(this, 2));
		this.undoStack.clear();
		this.textPanel = (LinearLayout) findViewById(R.id.incudetext);
		this.textPanel.setVisibility(View.INVISIBLE);
		collageView.frameId = this.frameId;
		this.collageView.addPhotoBitmap = this.addPhotoBitmap;
		this.collageView.screenSize = this.screenSize;
		this.collageView.handles.clear();
		this.density = getResources().getDisplayMetrics().density;
		// Picks a random background texture; the two ids colortheme and changebackground are
		// replaced by colorfulltexture1.
		defaultBgRes = AppConfig.colorThemeResIds[new Random().nextInt(AppConfig.colorThemeResIds.length)];
		if (defaultBgRes == R.drawable.colortheme || defaultBgRes == R.drawable.changebackground) {
			defaultBgRes = R.drawable.colorfulltexture1;
		}
		AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), defaultBgRes);
		// Both statics point at the same bitmap here; onStateChanged prefers secondBitmap when it
		// is set.
		AppConfig.secondBitmap = AppConfig.overlayBitmap;
		photoIndex = 0;
		blurSeekBar.setProgress(0);

		// Does inline the same masking as maskDrawableByAlpha, but with a resource id. The texture
		// is stretched to the base image size, and every pixel where the base is exactly
		// 0x00000000 is cleared.
		int selectedDrawable = defaultBgRes;
		Bitmap baseImage = collageView.getImage();
		int w = baseImage.getWidth();
		int h = baseImage.getHeight();
		Rect bounds = new Rect(0, 0, w, h);
		BitmapDrawable resourceDrawable = (BitmapDrawable) getResources().getDrawable(selectedDrawable);
		Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultBitmap);
		resourceDrawable.setBounds(bounds);
		resourceDrawable.draw(canvas);
		// Two int arrays of width × height are allocated, for example 4 MB each for a 1000 × 1000
		// base image.
		int[] bitmapPixels = new int[bounds.width() * bounds.height()];
		int[] drawablePixels = new int[bounds.width() * bounds.height()];
		baseImage.getPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		resultBitmap.getPixels(drawablePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		for (int i = 0; i < bitmapPixels.length; i++) {
			int pixel = bitmapPixels[i];
			// Only exact 0x00000000 is cleared: a base pixel that is transparent but has nonzero
			// colour bits, such as 0x00FF0000, keeps the texture.
			if (pixel == 0x00000000) {
				drawablePixels[i] = 0x00000000;
			}
		}
		resultBitmap.setPixels(drawablePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		// The masked texture gets a blurred black outline from addBlurShadow before it becomes the
		// view's background image.
		collageView.setImages(addBlurShadow(resultBitmap));

		this.collageView.invalidate();

		final LinearLayout sticker_layout = (LinearLayout) findViewById(R.id.linear_frame);
		final int stickerWidth = (int) getResources().getDimension(R.dimen.textureSize);
		if (sticker_layout != null) {
			sticker_layout.removeAllViewsInLayout();
		}
		FrameState.bufferA = FrameLayouts.firstFrameIds;
		FrameState.bufferB = IdGroups.firstIconIds;
		// Builds the frame picker: bufferA is looped over and bufferB is indexed by the same j, so
		// bufferB must be at least as long as bufferA. Each icon's id is its index.
		for (int j = 0; j < FrameState.bufferA.length; j++) {
			LinearLayout.LayoutParams params_sticker = new LinearLayout.LayoutParams(stickerWidth, stickerWidth);
			params_sticker.setMargins(5, 5, 5, 5);
			ImageView imgView = new ImageView(this);
			imgView.setLayoutParams(params_sticker);
			imgView.setImageResource(FrameState.bufferB[j]);
			imgView.setId(j);
			imgView.setOnClickListener(new ColorItemClickListener(imgView, this));
			sticker_layout.addView(imgView);
		}
	}



	// frame selected
	@Override
	public final void onStateChanged(int resId) {
		// Reselecting the current frame does nothing, which avoids decoding the frame again and
		// re-laying photos.
		if (this.frameId != resId) {
			this.frameId = resId;
			CollageCanvasView view = this.collageView;
			Bitmap bitmap;
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inDither = true;
			opt.inPreferredConfig = Bitmap.Config.RGB_565;
			// Unlike onCreate, inScaled is true here, so the frame is decoded scaled for screen
			// density.
			opt.inScaled = true;
			bitmap = BitmapFactory.decodeResource(getResources(), resId, opt);
			int frame = this.frameId;
			view.frameId = frame;
			float[][] slotPositions = view.frameLayouts.getCenters(frame);
			ArrayList handles = new ArrayList();
			// Adds one add-photo handle per slot centre; alpha stores i + 1, the same 1-based slot
			// numbering replacePhoto uses.
			for (int i = 0; i < slotPositions.length; i++) {
				PointF topLeft = view.mapPoint(view.screenSize, slotPositions[i][0], slotPositions[i][1]);
				BitmapHandle handle = new BitmapHandle(view.addPhotoBitmap, topLeft.x, topLeft.y);
				handle.alpha = i + 1;
				handles.add(handle);
			}
			view.handles.clear();
			view.handles.addAll(handles);
			view.handlesChanged = true;
			// The old frame bitmap is recycled before the new one is assigned, so its pixel memory
			// is freed straight away.
			if (view.frameBitmap != null && !view.frameBitmap.isRecycled()) {
				view.frameBitmap.recycle();
				view.frameBitmap = null;
				System.gc();
			}
			view.frameBitmap = bitmap;
			view.invalidate();
			// The overlay is decoded again from defaultBgRes on every frame change; it is used
			// only when secondBitmap is null.
			AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), defaultBgRes);
			BitmapDrawable background;
			if (AppConfig.secondBitmap != null) {
				background = new BitmapDrawable(getResources(),
						AppConfig.secondBitmap);
			} else {
				photoIndex = 0;

				background = new BitmapDrawable(getResources(), AppConfig.overlayBitmap);
			}
			// The background is masked by the new base image's alpha and then shadowed, the same
			// steps onCreate uses.
			collageView.setImages(addBlurShadow(maskDrawableByAlpha(background)));
			blurSeekBar.setProgress(0);
			float[][] positions = frameLayouts.getCenters(frameId);
			float[][][] shapePaths = FrameLayouts.getPaths(frameId);
			// The photo list is copied before unlocked layers are removed, so the loop below can
			// re-add them in their original order.
			ArrayList allLayers = new ArrayList(collageView.getPhoto());
			for (int i = 0; i < collageView.layers.size(); i++) {
				if (collageView.layers.get(i) instanceof ImageLayer && !((ImageLayer) collageView.layers.get(i)).locked) {
					// Decrementing i after a removal keeps the element that moves into slot i from
					// being skipped.
					collageView.layers.remove(i);
					i--;
				}
			}
			int photoIndex = 0;
			Iterator iterator = allLayers.iterator();
			while (iterator.hasNext()) {
				Object layer = iterator.next();
				if (layer instanceof ImageLayer) {
					ImageLayer stickerLayer = (ImageLayer) layer;
					// Only unlocked photos are re-laid, and at most one per slot: with 4 unlocked
					// photos and a 3-slot frame, the first three are placed and the fourth stays
					// out of the layer list.
					if (!stickerLayer.locked && photoIndex < shapePaths.length) {
						float slotX = positions[photoIndex][0];
						float slotY = positions[photoIndex][1];
						RectF destRect = new RectF(slotX - 0.0F,
								slotY - 0.0F, slotX
								+ 0.0F, slotY + 0.0F);
						// This call also updates scaleX and scaleY, which the polygon loop below
						// relies on, so it must stay ahead of that loop.
						RectF mappedRect = mapToImageRect(screenSize, destRect);
						Path clipPath = new Path();

						float[][] polygon = shapePaths[photoIndex];
						boolean startPath = true;
						for (int i = 0; i < polygon.length; i++) {
							if (startPath) {
								// Each polygon vertex is scaled and then offset by the view
								// bounds: vertex (100, 50) with scale 2 and bounds (10, 20)
								// becomes (210, 120).
								clipPath.moveTo(polygon[i][0] * scaleX + collageView.bounds.left, polygon[i][1] * scaleY + collageView.bounds.top);
								startPath = false;
							} else {
								clipPath.lineTo(polygon[i][0] * scaleX + collageView.bounds.left, polygon[i][1] * scaleY + collageView.bounds.top);
							}
						}
						stickerLayer.hasBorder = false;
						collageView.addLayer(stickerLayer);
						collageView.placeLayer(getBaseContext(), mappedRect, clipPath);
						// Marks the handle of the slot just filled as visible.
						BitmapHandle slotHandle = (BitmapHandle) collageView.handles.get(photoIndex);
						slotHandle.visible = true;
						collageView.invalidate();
						photoIndex++;
					}
				}
			}
			collageView.invalidate();
		}
	}

	public final void showTextInputDialog(){
		// Stored in cutDialog, the same field the crop dialog in onActivityResult uses, so only
		// the most recent dialog stays referenced.
		cutDialog = new Dialog(CollageEditorActivity.this);
		ViewUtils.setWindowBackground(0, cutDialog.getWindow());
		cutDialog.setContentView(R.layout.k7531_42);
		Button cancelButton = (Button) cutDialog.findViewById(R.id.Cancel);
		final EditText etText = (EditText) cutDialog.findViewById(R.id.edittext);
		// The text watcher gets the dialog's EditText and mode 8; OK passes the same EditText to
		// FancyTextSubmitListener, with textStyleIndex already set by the caller.
		etText.addTextChangedListener(new DoubleSpaceTextWatcher(this, etText, 8));
		cancelButton.setOnClickListener(new DismissResetListener(this));
		Button okButton = (Button) cutDialog.findViewById(R.id.ok);
		okButton.setOnClickListener(new FancyTextSubmitListener(this, etText));
		cutDialog.show();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Any result other than RESULT_OK only sets this activity's result to cancelled and skips
		// all request codes.
		if (resultCode != RESULT_OK) {
			setResult(RESULT_CANCELED);
		} else {
			switch (requestCode) {
				case 100:
					if (intent != null) {
						// A picked image is resolved to a file path, and TextBitmapTask mode 0
						// processes it; a null path is ignored.
						Uri selectedImage = intent.getData();
						String selectedPath = AppConfig.getRealPathFromUri(
								getApplicationContext(),
								selectedImage);
						if (selectedPath != null) {
							TextBitmapTask textBitmapTask = new TextBitmapTask(this, 0);

							textBitmapTask.execute(new String[]{selectedPath});
						}
					}
					break;
				case 101:
					try {
						// Reads the "savepath" extra; a missing intent or missing extras throws,
						// and the catch below absorbs it.
						String selectedPath = intent.getExtras().getString(
								"savepath");
						if (selectedPath != null) {
							FlipPhotoTask2 flipPhotoTask = new FlipPhotoTask2(this, selectedPath, 1);

							flipPhotoTask.execute(new String[]{selectedPath});
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 105:
					if (intent != null) {
						Uri selectedImage = intent.getData();
						String selectedPath = AppConfig.getRealPathFromUri(
								getApplicationContext(),
								selectedImage);
						if (selectedPath != null) {
							// Same path resolution as 100, but handed to FlipPhotoTask2 in mode 2.
							FlipPhotoTask2 flipPhotoTask = new FlipPhotoTask2(this, selectedPath, 2);

							flipPhotoTask.execute(new String[]{selectedPath});
						}
					}
					break;
				case 200:
					if (intent != null) {
						Bundle extras = intent.getExtras();
						if (extras != null) {
							extras.getBoolean("bitmapchanged");
						}
					}
					break;
				case 300:
					if (intent != null) {
						Uri selectedImage = intent.getData();
						String selectedPath = AppConfig.getRealPathFromUri(
								getApplicationContext(),
								selectedImage);
						if (selectedPath != null) {
							// The picked photo is decoded at screen size into the shared
							// AppConfig.mainBitmap, which the full-screen crop dialog then
							// displays.
							AppConfig.mainBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, selectedPath);
							cutDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
							ViewUtils.setWindowBackground(0, cutDialog.getWindow());
							cutDialog.setContentView(R.layout.k7531_35);
							RelativeLayout cutLayout = (RelativeLayout) cutDialog.findViewById(R.id.relmastercut);
							TouchImageView cutView = (TouchImageView) cutDialog.findViewById(R.id.mastercutview);
							// Width and height are both set to screenWidth, which makes the crop
							// area square.
							cutLayout.getLayoutParams().width = AppConfig.screenWidth;
							cutLayout.getLayoutParams().height = AppConfig.screenWidth;
							cutView.setImageBitmap(AppConfig.mainBitmap);
							cutView.setOnTouchImageViewListener(new TextColorListener6(this));
							((Button) cutDialog.findViewById(R.id.cuttosave)).setOnClickListener(new CaptureViewClickListener(this, cutLayout));
							((Button) cutDialog.findViewById(R.id.cuttorottate)).setOnClickListener(new RotateImageClick(cutView));
							cutDialog.show();
						}
					}
					break;
				case 500:
					try {
						// Request 500 returns from TextArtActivity; the rendered text comes
						// through the static TextState.cachedBitmap, not through the intent.
						ImageLayer sticker = new ImageLayer(TextState.cachedBitmap, getResources());

						collageView.addLayer(sticker);
						sticker.clipEnabled = false;
						// Locked, unclipped layers are skipped by onStateChanged's re-layout, so
						// text art keeps its place when the frame changes.
						sticker.locked = true;
						collageView.getImage().getWidth();
						collageView.getImage().getHeight();
						collageView.fitLayer(this);
						// stickerDialog is null until the sticker panel has been opened once,
						// hence the null check.
						if (stickerDialog != null && stickerDialog.isShowing()) {
							stickerDialog.dismiss();
						}
						collageView.invalidate();
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}
		}
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {
		// The draw button toggles freehand mode; opening it hides every other panel, and the
		// overlay's shown state decides the direction.
		if (v.getId() == R.id.imgdrawclick) {
			if (overlayLayout.isShown()) {
				collageView.drawMode = false;
				overlayLayout.setVisibility(View.GONE);
			} else {
				collageView.drawMode = true;
				textPanel.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				stickerTypesLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				overlayLayout.setVisibility(View.VISIBLE);
				overlayLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
			}
		} else if (v.getId() == R.id.imgstickerclick) {
			collageView.drawMode = false;
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				stickerTypesLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.GONE);
				overlayLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				// A new full-screen sticker dialog is built each time the panel opens.
				stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				stickerDialog.setContentView(R.layout.k7531_17);
				stickerDialog.setCancelable(true);
				stickerDialog.setCanceledOnTouchOutside(true);
				stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
				// The adapter gets this activity as its callback; onIndexChanged decodes the value
				// it receives as a drawable resource id.
				stickerAdapter = new StickerGridAdapter(this, StickerResources.stickerIds, this, 2);
				stickerGrid.setAdapter(stickerAdapter);
				emojiButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
				snapButton = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
				loveButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
				emoticonButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
				foodButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
				flowerButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
				handButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
				comicButton = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
				vectorButton = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
				flagButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
				festivalButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);
				emojiButton.setOnClickListener(new ActionClickListener3(this));
				snapButton.setOnClickListener(new NoOpClickListener());
				loveButton.setOnClickListener(new ToolbarActionListener2(this));
				emoticonButton.setOnClickListener(new NoOpClickListener());
				foodButton.setOnClickListener(new NoOpClickListener());
				flowerButton.setOnClickListener(new NoOpClickListener());
				handButton.setOnClickListener(new NoOpClickListener());
				comicButton.setOnClickListener(new NoOpClickListener());
				vectorButton.setOnClickListener(new NoOpClickListener());
				flagButton.setOnClickListener(new NoOpClickListener());
				festivalButton.setOnClickListener(new NoOpClickListener());
				stickerDialog.show();
			}
		} else if (v.getId() == R.id.imageViewDoneEmoji) {
			stickerLayout.setVisibility(View.GONE);
		} else if (v.getId() == R.id.imgclgclick) {
			collageView.drawMode = false;
			if (styleLayout.getVisibility() == View.VISIBLE) {
				styleLayout.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				stickerTypesLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.GONE);
				overlayLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.VISIBLE);
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top);
				styleLayout.startAnimation(animation);
			}
		} else if (v.getId() == R.id.imgtextureclick) {
			collageView.drawMode = false;
			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {
				textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
				textPanel.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				stickerTypesLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
				overlayLayout.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.imgfencytext) {
			if (textLayout.getVisibility() == View.VISIBLE) {
				textLayout.setVisibility(View.GONE);
			} else {
				textLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
				textPanel.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				stickerTypesLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.VISIBLE);
				textureLayout.setVisibility(View.GONE);
				overlayLayout.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.ingtexuredone) {
			textureLayout.setVisibility(View.GONE);
		} else if (v.getId() == R.id.imgtextclick) {
			collageView.drawMode = false;
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				stickerTypesLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				overlayLayout.setVisibility(View.GONE);
				textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				textDialog.setContentView(R.layout.k7531_27);
				textDialog.setCancelable(true);
				textDialog.setCanceledOnTouchOutside(true);
				textDialog.show();
				RelativeLayout textRelLayout = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
				// The text tool area is set to half the screen height.
				textRelLayout.getLayoutParams().height = AppConfig.screenHeight / 2;
				keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
				fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
				colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
				textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
				alignButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
				textDoneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
				textEditor = (CustomEditText) textDialog.findViewById(R.id.customedittext);
				textEditor.requestFocus();
				fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
				colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
				freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
				textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
				textOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
				textEditor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
				textOpacitySeekBar.setOnSeekBarChangeListener(new BrushSeekListener(this, 0));
				textDoneButton.setOnClickListener(new TextConfirmListener(this));
				textureButton.setOnClickListener(new FontTabClickListener2(this));
				alignButton.setOnClickListener(new AlignCycleClickListener(this));
				colorButton.setOnClickListener(new StickerPanelClickListener(this));
				fontButton.setOnClickListener(new ShowStickerTabClickListener(this));
				keyboardButton.setOnClickListener(new KeyboardToggleListener(this));
				InputMethodManager textInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// SHOW_FORCED keeps the keyboard open until it is hidden explicitly, for example
				// through hideKeyboard.
				textInputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
			}
		} else if (v.getId() == R.id.dummy8) {
			collageView.drawMode = true;
			// Undo moves the last drawn path to undonePaths, and the next branch moves it back:
			// paths [a, b] becomes [a] with [b] undone, and redo restores [a, b].
			if (collageView.paths.size() > 0) {
				CollageItem item = (CollageItem) ViewUtils.removeFromEnd(collageView.paths, 1);
				collageView.undonePaths.add(item);
				collageView.invalidate();
			}
		} else if (v.getId() == R.id.dummy10) {
			collageView.drawMode = true;
			if (collageView.undonePaths.size() > 0) {
				CollageItem item = (CollageItem) ViewUtils.removeFromEnd(collageView.undonePaths, 1);
				collageView.paths.add(item);
				collageView.invalidate();
			}
		} else if (v.getId() == R.id.dummy12) {
			collageView.drawMode = false;
			if (overlayLayout.isShown()) {
				overlayLayout.setVisibility(View.GONE);
			} else {
				return;
			}
		} else if (v.getId() == R.id.dummy4) {
			collageView.drawMode = true;
			if (spacingSeekBar.isShown()) {
				spacingSeekBar.setVisibility(View.INVISIBLE);
			} else {
				spacingSeekBar.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.dummy6) {
			collageView.drawMode = true;
			textColorMode = false;
			openColorPicker();
		} else if (v.getId() == R.id.imageViewDone) {
			collageView.drawMode = false;
			String inputText = textInput.getText().toString();
			// Empty text only shows a toast; the panel is closed below in both cases.
			if (TextUtils.isEmpty(inputText)) {
				Toast.makeText(this, "Please Add Text", 0).show();
			} else {
				int centerX = screenSize.x / 2;
				int centerY = screenSize.y / 2;
				Resources res = getResources();
				int textColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", 0xFFF31919);
				// Text size scales with density: at density 2 this is 70 pixels.
				int textSize = (int) (35.0F * density);
				String.format("#%06X", new Object[]{Integer.valueOf(textColor)});
				TextSticker textSticker = new TextSticker(inputText, textSize, textColor, res,getBaseContext());
				collageView.addLayer(textSticker);
				// The text box is placed around the screen centre. For example, on a 1080 × 1920
				// screen at density 2 the rectangle is (400, 910, 640, 960).
				collageView.placeLayer(this,new RectF((float) centerX - (float)textSize*2, (float) centerY - 50, (float) centerX + 100, (float) centerY),null);
				collageView.invalidate();
			}
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
			stickerTypesLayout.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.colorText) {
			collageView.drawMode = false;
			textColorMode = true;
			openColorPicker();
		} else if (v.getId() == R.id.imgtextdoning) {
			stickerTypesLayout.setVisibility(View.GONE);
		} else if (v.getId() == R.id.imgphototext) {
			textureLayout.setVisibility(View.GONE);
			textLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			// Request code 500 is handled in onActivityResult, which adds the returned text art as
			// a locked layer.
			startActivityForResult(new Intent(this, TextArtActivity.class), 500);
		} else if (v.getId() == R.id.imgsaveclick) {
			try {
				if (this.minPhotoCount > this.collageView.handles.size()) {
					// The view is drawn into a full-size ARGB bitmap; a second identical capture
					// is what SaveBitmapTask receives, and any exception in this branch is
					// silently dropped.
					Bitmap screenshot = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(screenshot);
					this.collageView.draw(canvas);
					if (screenshot != null) {
						this.progressDialog = new ProgressDialog(this, 2);
						this.progressDialog.setTitle("Please Wait");
						this.progressDialog.setMessage("Saving Photo Collage...");
						this.progressDialog.setIndeterminate(false);
						this.progressDialog.setCancelable(false);
						this.progressDialog.show();
						Bitmap collageScreenshot = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
						Canvas collageCanvas = new Canvas(collageScreenshot);
						this.collageView.draw(collageCanvas);
						new SaveBitmapTask(this,this,collageScreenshot).execute(new Void[0]);
					} else {
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.img_text_1) {
			// Each of the five style buttons sets its own index, turns adsEnabled off, hides the
			// panels and opens the same text input dialog.
			this.textStyleIndex = 1;
			AppConfig.adsEnabled = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (v.getId() == R.id.img_text_2) {
			this.textStyleIndex = 2;
			AppConfig.adsEnabled = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (v.getId() == R.id.img_text_3) {
			this.textStyleIndex = 3;
			AppConfig.adsEnabled = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (v.getId() == R.id.img_text_4) {
			this.textStyleIndex = 4;
			AppConfig.adsEnabled = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (v.getId() == R.id.img_text_5) {
			this.textStyleIndex = 5;
			AppConfig.adsEnabled = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			showTextInputDialog();
		}
	}

	public final void openColorPicker() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		String key;
		// textColorMode, set by the button that opened the picker, decides whether the text or the
		// brush colour preference is used.
		if (this.textColorMode) {
			key = "color_2";
		} else {
			key = "color_1";
		}
		preferences.getInt(key, 0xFFF31919);
		// TaggedHolder gets tag 24, this activity and the preferences, so the picked colour is
		// handled outside this method.
		new ColorPickerDialog(this, new TaggedHolder(24, this, preferences)).show();
	}

	/**
	 * Hides the first visible panel in a fixed order, text panel first and style panel last, so
	 * each back press closes one panel. Only when none is shown does the screen close.
	 */
	public final void closeActivePanel() {
		this.collageView.drawMode = false;
		View activeView;
		if (this.textPanel.isShown()) {
			activeView = this.textPanel;
		} else if (this.overlayLayout.isShown()) {
			activeView = this.overlayLayout;
		} else if (this.textureLayout.isShown()) {
			activeView = this.textureLayout;
		} else if (this.textLayout.isShown()) {
			activeView = this.textLayout;
		} else if (this.stickerLayout.isShown()) {
			activeView = this.stickerLayout;
		} else if (this.stickerTypesLayout.isShown()) {
			activeView = this.stickerTypesLayout;
		} else if (this.styleLayout.isShown()) {
			activeView = this.styleLayout;
		} else {
			// Calling super here goes to Activity's own back handling, so it does not loop back
			// into this class's onBackPressed override.
			super.onBackPressed();
			return;
		}
		activeView.setVisibility(View.GONE);
	}

	@Override
	public final void onBackPressed() {
		closeActivePanel();
	}

	public void onClickBack(View view) {
		closeActivePanel();
	}

	/**
	 * Maps a rectangle from image coordinates into view coordinates. The area used is the screen
	 * minus the bounds margin on both sides, and ViewUtils.ratio's results are used as per-axis
	 * scale factors. Example: scaleX 1.5 and bounds.left 20 map x = 100 to 170.
	 */
	public final RectF mapToImageRect(Point screenSize, RectF rect) {
		RectF mapped = new RectF();
		Bitmap baseImage = this.collageView.getImage();
		int screenWidth = screenSize.x;
		int screenHeight = screenSize.y;
		int imageHeight = baseImage.getHeight();
		int imageWidth = baseImage.getWidth();
		RectF bounds = this.collageView.bounds;
		float top = bounds.top;
		float left = bounds.left;
		int availableHeight = (int) ((float) screenHeight - (2.0F * top));
		int availableWidth = (int) ((float) screenWidth - (2.0F * left));
		float scaleY = ViewUtils.ratio(availableHeight, 1.0F, imageHeight, 1.0F);
		float scaleX = ViewUtils.ratio(availableWidth, 1.0F, imageWidth, 1.0F);
		// Stored as a side effect, because onStateChanged scales slot polygons with these same
		// factors.
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		mapped.set(rect.left * scaleX + left, rect.top * scaleY + top,
				rect.right * scaleX + left, rect.bottom * scaleY + top);
		return mapped;
	}

	@Override
	public final void onIndexChanged(int index) {
		// The index is decoded as a drawable resource id and added as a locked, unclipped sticker,
		// so frame changes leave it in place.
		ImageLayer sticker = new ImageLayer(BitmapFactory.decodeResource(getResources(), index),
				getResources());

		this.collageView.addLayer(sticker);
		sticker.clipEnabled = false;
		sticker.locked = true;
		this.collageView.getImage().getWidth();
		this.collageView.getImage().getHeight();
		this.collageView.fitLayer(this);
		// stickerDialog is assumed to exist here, because this callback comes from the sticker
		// grid that the dialog holds.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
		this.collageView.invalidate();
	}

	@Override
	public final void onIndexSelected(int selectedColor) {
		// Two colour values act as sentinels: "#f2f1f0" opens a colour picker, and "#123123"
		// becomes 0, a transparent background.
		if (Color.parseColor("#f2f1f0") == selectedColor) {
			new ColorPickerDialog(this, new StickerEventHandler(10, this)).show();
		} else {
			if (Color.parseColor("#123123") == selectedColor) {
				selectedColor = 0;
			}

			this.bgColor = selectedColor;
			this.textEditor.setBackgroundColor(selectedColor);
		}
		// Opacity is reset to full in every case, including when the picker is opened.
		this.textOpacitySeekBar.setProgress(255);
	}

	@Override
	public final void onDataChanged(Object valuetextfont) {
		// The received object's string form is loaded as a font asset path.
		Typeface displayvaluefont = Typeface.createFromAsset(getAssets(), valuetextfont.toString());
		textEditor.setTypeface(displayvaluefont);
	}

	@Override
	public final void onPositionSet(int index) {
	}

	@Override
	public final void onItemRemoved(int color) {
		// "#123123" opens a full colour picker for the text; any other value is applied directly
		// as the text colour.
		if (Color.parseColor("#123123") == color) {
			new ColorPickerDialog(this, new TextColorListener6(this)).show();
		} else {
			this.textEditor.setTextColor(color);
		}
	}

	@Override
	public final void onDestroy() {
		try {
			// Deletes the temp folder under the save directory, ignoring failures, so leftover
			// files never block the activity from being destroyed.
			FileUtils.deleteRecursively(AppConfig.saveDirectory.getAbsolutePath() + "/temp");
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	/**
	 * Stretches source to exactly newWidth × newHeight, without keeping the aspect ratio. For
	 * example, 200 × 100 to 400 × 400 scales x by 2 and y by 4. The source is recycled unless it is
	 * returned as is, so callers
	 * must not use it afterwards.
	 */
	public final Bitmap scaleBitmap(Bitmap source, int newWidth, int newHeight) {
		int sourceWidth = source.getWidth();
		int sourceHeight = source.getHeight();
		Matrix matrix = new Matrix();
		float scaleX = newWidth / (float) sourceWidth;
		float scaleY = newHeight / (float) sourceHeight;
		matrix.postScale(scaleX, scaleY);
		// createBitmap can hand back the source object itself when nothing changes, which is why
		// recycling is guarded by the identity check.
		Bitmap scaled = Bitmap.createBitmap(source, 0, 0, sourceWidth, sourceHeight, matrix, false);
		if (scaled != source) {
			source.recycle();
		}
		return scaled;
	}

	/**
	 * Returns a new ARGB bitmap of the same size: first a black SOLID-blurred mask of the input's
	 * alpha is drawn at the offset extractAlpha reports, then the original is drawn on top. Shadow
	 * that falls outside the original size is clipped, and the input bitmap is not recycled.
	 */
	public final Bitmap addBlurShadow(Bitmap originalBitmap) {
		Bitmap bitmapWithEffect = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmapWithEffect);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		// Blur effect
		Paint blurPaint = new Paint();
		blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		// offsetXY receives where the blurred mask must be drawn relative to the original, since a
		// blur can reach past the source edges.
		Bitmap shadowBitmap = originalBitmap.extractAlpha(blurPaint, offsetXY);

		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		canvas.drawBitmap(shadowBitmap, offsetXY[0], offsetXY[1], shadowPaint);

		// Only the temporary mask is recycled.
		shadowBitmap.recycle();

		canvas.drawBitmap(originalBitmap, 0, 0, null);

		return bitmapWithEffect;
	}

	/**
	 * Stretches the drawable to the base image size and clears every pixel where the base is
	 * exactly 0x00000000. Transparent base pixels with other colour bits keep the drawable's
	 * colour.
	 */
	public final Bitmap maskDrawableByAlpha(BitmapDrawable maskDrawable) {
		Bitmap baseImage = collageView.getImage();
		int w = baseImage.getWidth();
		int h = baseImage.getHeight();

		Rect bounds = new Rect(0, 0, w, h);

		Bitmap maskBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);

		Canvas maskCanvas = new Canvas(maskBitmap);
		maskDrawable.setBounds(bounds);
		maskDrawable.draw(maskCanvas);
		int[] baseImagePixels = new int[bounds.width() * bounds.height()];
		int[] maskedImagePixels = new int[bounds.width() * bounds.height()];
		baseImage.getPixels(baseImagePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		maskBitmap.getPixels(maskedImagePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		for (int i = 0; i < baseImagePixels.length; i++) {
			int baseImagePixel = baseImagePixels[i];
			if (baseImagePixel == 0x00000000) {
				maskedImagePixels[i] = 0x00000000;
			}
		}
		maskBitmap.setPixels(maskedImagePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		return maskBitmap;
	}

	@Override
	public final void onSlotSelected(int slot) {
		// Stored as-is; replacePhoto later treats it as a 1-based slot number.
		selectedIndex = slot;
	}

	@Override
	public final void onLayerSelected(Object layer, ControlPoints point) {
		// The layer is cast to ImageLayer and the touch point is kept for replacePhoto's region
		// test.
		activeSticker = (ImageLayer) layer;
		touchPoint = point;
		Dialog menu = collageView.createPhotoMenu();
		// The photo menu gets three click handlers, and each one receives the menu, the selected
		// layer and this activity.
		collageView.showPhotoMenu(menu, new OpenEditorClick(menu, layer, this),
				new MirrorImageClick(menu, layer, this), new RemoveStickerListener2(menu, layer, this));
	}
}
