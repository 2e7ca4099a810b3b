/*
 * Runs the collage editor screen: a square sticker canvas as wide as the display, five nested
 * blurred copies of AppConfig.overlayBitmap behind a centre photo, and a mask image cut to a
 * chosen texture and outlined in a chosen colour. onClick toggles four tool panels, opens the
 * sticker and text dialogs, and starts the gallery, effect and text-art screens. Their results
 * come back through onActivityResult under request codes 300, 101 and 500. The SelectionListener
 * callbacks apply the values passed to them: sticker drawables, fonts, text and background
 * colours, outline colour and texture. applyTexture must run before onPositionSet can redraw an
 * outline, because it is what leaves the unoutlined cut in AppConfig.thumbBitmap. Saving draws the
 * sticker view into a bitmap and hands it to SaveBitmapTask.
 */
package com.bramerel.collage.maker.phototool;

import util.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.bramerel.collage.view.TouchImageView;
import android.view.Display;
import android.view.Gravity;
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

import androidx.core.content.ContextCompat;

import imaging.BitmapLoader;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.CollageApp;
import app.editor.ui.SelectionListener;
import app.editor.ui.StickerResources;
import app.editor.ui.AppConfig;

import imaging.BitmapBlur;

import colorpicker.ColorPickerDialog;

import app.callback.FontButtonListener2;
import app.callback.KeyboardButtonListener2;
import app.callback.MultiTouchDragListener;
import app.callback.DrawableItem;
import app.callback.EmojiStickerListener;
import app.callback.NoOpClickListener;
import app.callback.LoveStickerListener;
import app.callback.DoubleSpaceTextWatcher;
import app.callback.ProgressDismissClickListener;
import app.callback.FancyTextSubmitClickListener;
import app.callback.EditorSeekBarListener;
import app.callback.TextDoneListener;
import app.callback.TextureClickListener3;
import app.callback.AlignmentClickListener2;
import app.callback.ColorClickListener3;
import app.callback.SaveBitmapTask;
import app.callback.TextState;
import app.callback.SwatchPopulator;


import dialogs.DialogCallback;

import touch.ImageTouchListener;

import app.core.StickerEventDispatcher;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CustomEditText;

/**
 * Collage editor screen.
 */

public class CollageEditorActivity extends Activity implements View.OnClickListener, SelectionListener {

	public GridView colorGrid;
	public StickerGridAdapter stickerAdapter;
	/**
	 * The square canvas that holds the stickers. The save branch of onClick renders this view into
	 * a bitmap, so whatever it shows is what gets saved.
	 */
	public StickerView stickerView;
	/**
	 * Outline colour for the textured mask image; onPositionSet updates it and applyTexture
	 * reads it.
	 */
	public int borderColor = Color.WHITE;
	public Dialog textDialog;
	public ImageView previewImageOne, previewImageTwo, previewImageThree,
			previewImageFour, previewImageFive;
	public RelativeLayout sixthLayout, seventhLayout;
	public TouchImageView touchImage;
	public SeekBar numberSeekBar, blurSeekBar;
	public ProgressDialog savingDialog;
	/**
	 * Display size in pixels, filled in onCreate. Photos from the effect and gallery results are
	 * decoded through BitmapLoader using this width and height as the bound.
	 */
	public Point screenSize;

	/**
	 * Static, so the value is shared by every instance in the process. It is set by a gallery pick
	 * (request 300) or an effect result (request 101) and sent to the effect screen as
	 * "inputpath". It stays null until one of those has run.
	 */
	public static String imagePath;
	public Bitmap backgroundBitmap;
	public Bitmap backgroundBitmapCopy;

	public View textureLayout, textLayout, stickerLayout, shapeLayout;

	public CustomEditText textEditText;

	public ImageView keyboardButton, fontImage, textDoneImage;
	public ImageView colorImage, textureImage, alignmentImage;
	public GridView fontGrid;

	public LinearLayout textColorLayout;
	public GridView freeColorGrid;
	public SeekBar textOpacitySeekBar;
	public Dialog textInputDialog;
	/**
	 * Last background colour applied to the text field by onIndexSelected. It is transparent when
	 * the swatch that maps to Color.TRANSPARENT was chosen.
	 */
	public int backgroundColor;

	public Dialog stickerDialog;
	public GridView stickerGrid;
	public int defaultIndex = 0;
	public ImageView maskImage;
	/**
	 * Blur of overlayBitmap at a fixed radius of 25. All five preview images share this one
	 * bitmap, and it is rebuilt only when a new photo is picked from the gallery.
	 */
	public Bitmap blurredBitmap;

	public ImageView stickerEmoticonImage;
	public ImageView stickerEmojiImage;
	public ImageView stickerLoveImage;
	public ImageView stickerFoodImage;
	public ImageView stickerFlowerImage;
	public ImageView stickerHandImage;
	public ImageView stickerComicImage;
	public ImageView stickerVectorImage;
	public ImageView stickerFlagImage;
	public ImageView stickerFestivalImage;
	public ImageView stickerSnapImage;

	/**
	 * Which of the five text-style buttons opened the input dialog, from 1 to 5. It is set just
	 * before showTextInputDialog is called.
	 */
	public int selectedTextIndex = 1;
	public int alignmentMode = 1;
	
	@SuppressWarnings("deprecation")
	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.k753_10);

		backgroundBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.fullspace);
		backgroundBitmapCopy = BitmapFactory.decodeResource(getResources(),
				R.drawable.fullspace);

		AppConfig.adsEnabled = true;

		WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display d = w.getDefaultDisplay();
		Point size = new Point();
		// Display.getSize throws NoSuchMethodError on platforms that lack it. In that case the
		// deprecated getWidth and getHeight fill the point instead.
		try {
			d.getSize(size);
		} catch (NoSuchMethodError e) {
			size.x = d.getWidth();
			size.y = d.getHeight();
		}

		this.screenSize = size;

		this.stickerView = ((StickerView) findViewById(R.id.sticker_view));
		// -1 is 0xFFFFFFFF, opaque white, so any area of the canvas that no layer covers comes out
		// white in the saved image.
		this.stickerView.setBackgroundColor(-1);
		this.stickerView.setLocked(false);
		this.stickerView.setConstrained(true);
		this.textureLayout = findViewById(R.id.includetexture);
		this.textLayout = findViewById(R.id.includefecytext);
		this.stickerLayout = findViewById(R.id.includesticker);
		this.shapeLayout = findViewById(R.id.includestyle);
		// All four tool panels start hidden. Each branch of onClick that shows a panel first hides
		// the other three, so at most one panel is visible at a time.
		this.textureLayout.setVisibility(View.GONE);
		this.textLayout.setVisibility(View.GONE);
		this.stickerLayout.setVisibility(View.GONE);
		this.shapeLayout.setVisibility(View.GONE);

		// initialize all components..
		previewImageOne = (ImageView) findViewById(R.id.imageView1);
		previewImageTwo = (ImageView) findViewById(R.id.imageView2);
		previewImageThree = (ImageView) findViewById(R.id.imageView3);
		previewImageFour = (ImageView) findViewById(R.id.imageView4);
		previewImageFive = (ImageView) findViewById(R.id.imageView5);
		sixthLayout = (RelativeLayout) findViewById(R.id.relView6);
		seventhLayout = (RelativeLayout) findViewById(R.id.relView7);
		touchImage = (TouchImageView) findViewById(R.id.imageView6);
		maskImage = (ImageView) findViewById(R.id.img_mask);

		// AppConfig.overlayBitmap must already hold the photo before this screen is created. It is
		// blurred once here, and the result is used for all five background frames.
		blurredBitmap = BitmapBlur.blur(this,
				AppConfig.overlayBitmap, 25f);

		touchImage.setOnTouchListener(new ImageTouchListener(2, this));

		touchImage.setOnTouchListener(new MultiTouchDragListener());

		previewImageOne.setImageBitmap(blurredBitmap);
		previewImageTwo.setImageBitmap(blurredBitmap);
		previewImageThree.setImageBitmap(blurredBitmap);
		previewImageFour.setImageBitmap(blurredBitmap);
		previewImageFive.setImageBitmap(blurredBitmap);
		touchImage.setImageBitmap(AppConfig.overlayBitmap);

		// The display width becomes imageSize, which makes the canvas and the first frame a square
		// exactly as wide as the screen.
		imageSize = ViewUtils.getDisplaySize(
				getWindowManager().getDefaultDisplay()).x;
		
		previewImageOne.getLayoutParams().width = imageSize;
		previewImageOne.getLayoutParams().height = imageSize;
		stickerView.getLayoutParams().width = imageSize;
		stickerView.getLayoutParams().height = imageSize;
		
		// The nested frames shrink in ten-percent steps. On a 1080 px wide screen they are 972,
		// 864, 756 and 648 px, and the centre photo and both layouts get 540 px. Integer division
		// truncates, so a width of 1079 gives 971 for the 90% frame.
		previewImageTwo.getLayoutParams().width = previewImageTwo
				.getLayoutParams().height = imageSize * 90 / 100;
		previewImageThree.getLayoutParams().width = previewImageThree
				.getLayoutParams().height = imageSize * 80 / 100;
		previewImageFour.getLayoutParams().width = previewImageFour
				.getLayoutParams().height = imageSize * 70 / 100;
		previewImageFive.getLayoutParams().width = previewImageFive
				.getLayoutParams().height = imageSize * 60 / 100;
		touchImage.getLayoutParams().width = touchImage.getLayoutParams().height = imageSize * 50 / 100;
		sixthLayout.getLayoutParams().width = sixthLayout.getLayoutParams().height = imageSize * 50 / 100;
		seventhLayout.getLayoutParams().width = seventhLayout.getLayoutParams().height = imageSize * 50 / 100;

		numberSeekBar = (SeekBar) findViewById(R.id.seekBar_number);
		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		// The starting blur progress of 25 matches the default value of blurRadius.
		blurSeekBar.setProgress(25);
		// One listener class serves three bars. The integer argument tells it which bar it is
		// attached to: 0 for blur here, 1 for the number bar and 2 for the text opacity bar.
		blurSeekBar
				.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 0));
		numberSeekBar.setProgress(4);

		numberSeekBar
				.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 1));

		/*
		 * ------------------------------controlling interaction between user
		 * and stickers------------------------------
		 */
		this.stickerView.setOnStickerOperationListener(new StickerEventDispatcher(1, this));

		float[][][][] frameLayouts = CollageApp.templates;
		// Fills the two horizontal strips, one with frame views and one with colour swatches,
		// passing the activity as both the context and the listener.
		SwatchPopulator.showCollageFrames(
				this,
				(LinearLayout) findViewById(R.id.linear_frame),
				this);
		SwatchPopulator.showColorSwatches(
				this,
				(LinearLayout) findViewById(R.id.linear_frame123),
				this);
	}

	
	/**
	 * Draws a blurred outline around a bitmap.
	 */
	public final Bitmap createOutlinedBitmap(Bitmap src, int outlineColor) {
	    // Create a transparent bitmap of the same size
	    Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
	    // The result is exactly the size of src, so any part of the glow that spreads past the
	    // source edges is clipped away.
	    Canvas canvas = new Canvas(result);
	    canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

	    // Setup paint for outline
	    Paint paint = new Paint();
	    paint.setStyle(Paint.Style.STROKE);
	    paint.setStrokeWidth(8);
	    paint.setColor(outlineColor);
	    // Because the paint passed to extractAlpha carries a blur mask filter, the extracted alpha
	    // mask is soft and larger than the source. offsetXY receives the position of the mask's
	    // top-left corner relative to src, which is usually negative.
	    paint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));

	    // Draw outline
	    int[] offsetXY = new int[2];
	    Bitmap alpha = src.extractAlpha(paint, offsetXY);

	    paint = new Paint();
	    paint.setStyle(Paint.Style.STROKE);
	    paint.setStrokeWidth(8);
	    paint.setColor(outlineColor);
	    // An alpha-only bitmap is drawn in the paint's colour, which turns the mask into a
	    // coloured halo. Drawing it at the returned offsets lines the halo up with the source.
	    canvas.drawBitmap(alpha, offsetXY[0], offsetXY[1], paint);
	    // The mask is needed only for that single draw, so it is recycled straight away.
	    alpha.recycle();

	    // Draw the original bitmap on top of the outline
	    canvas.drawBitmap(src, 0, 0, null);     

	    return result;
	}
	
	/**
	 * Scales to exactly newWidth x newHeight, ignoring aspect ratio. The input is recycled unless
	 * it is itself returned, so callers must not use bitmapToScale afterwards.
	 */
	public final Bitmap scaleBitmap(Bitmap bitmapToScale, int newWidth, int newHeight) {

		//get the original width and height
		int width = bitmapToScale.getWidth();
		int height = bitmapToScale.getHeight();
		// create a matrix for the manipulation
		Matrix matrix = new Matrix();
		// resize the bit map
		matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);
		// recreate the new Bitmap and set it back
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapToScale, 0, 0, width, height, matrix, false);

		// Bitmap.createBitmap can return the very same object when nothing needs to change.
		// Recycling it in that case would destroy the bitmap being returned.
		if (resizedBitmap != bitmapToScale) {
			bitmapToScale.recycle();
		}
		
		return resizedBitmap;
	}


	/**
	 * Cuts bitmap to the shape of the drawable textureId and shows the cut on img, outlined in
	 * borderColor. The unoutlined cut is kept in AppConfig.thumbBitmap. The output takes the
	 * texture's pixel size, whatever the size of bitmap.
	 */
	public final void applyTexture(ImageView img, int textureId, Bitmap bitmap) {
		
		// load the texture used as mask
		Bitmap textureBitmap = BitmapFactory.decodeResource(getResources(), textureId);

		Bitmap result = Bitmap.createBitmap(textureBitmap.getWidth(), textureBitmap.getHeight(), Bitmap.Config.ARGB_8888);

		
		// The photo is stretched to the texture's dimensions, with filtering on, so that both
		// layers line up pixel for pixel on the canvas.
		Bitmap sizeBitmap = Bitmap.createScaledBitmap(bitmap, textureBitmap.getWidth(), textureBitmap.getHeight(), true); // scale the source to the texture size
				
		result.setHasAlpha(true);
		Canvas mCanvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setStrokeWidth(10);
		// With DST_ATOP, the alpha comes from the texture being drawn, while the colour comes from
		// the photo already on the canvas wherever the photo is opaque. The canvas therefore ends
		// up as the photo in the texture's shape, transparent wherever the texture is transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
		// draw source bitmap
		mCanvas.drawBitmap(sizeBitmap, 0, 0, null);
		// draw texture bitmap with DST_ATOP xfer mode
		mCanvas.drawBitmap(textureBitmap, 0, 0, paint);
		// Paint for eraser
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		// Paint for border
		Paint paintBorder = new Paint();
		paintBorder.setColor(Color.WHITE);
		paintBorder.setStrokeWidth(10);
		paintBorder.setDither(true);
		paintBorder.setStyle(Paint.Style.STROKE);
		paintBorder.setStrokeJoin(Paint.Join.ROUND);
		paintBorder.setStrokeCap(Paint.Cap.ROUND);
		paintBorder.setPathEffect(new PathEffect());
		paintBorder.setAntiAlias(true);
		// Draw border around a bitmap
		Canvas c = new Canvas(result);
		c.drawBitmap(result, 0, 0, paintBorder);
		img.setImageBitmap(createOutlinedBitmap(result, borderColor));
		// Kept without the outline so onPositionSet can re-outline from it. That way
		// outlines are never stacked on each other.
		AppConfig.thumbBitmap = result;
	}

	/**
	 * The default of 400 is replaced by the display width in onCreate, before any layout reads it.
	 */
	public int imageSize = 400;
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A resultCode of 0 is RESULT_CANCELED. If adsEnabled is still true, the editor closes.
		// The onClick branches that launch the effect, gallery and text-art screens clear the flag
		// first, so cancelling one of those just returns to the editor.
		if (resultCode == 0) {
			if (AppConfig.adsEnabled) {
				AppConfig.adsEnabled = false;
				finish();
			}
		}
		if (resultCode == RESULT_OK) {

			// Each request code matches a launch in onClick: 101 for the effect screen, 300 for
			// the gallery pick and 500 for the text-art screen.
			switch (requestCode) {
			case 101:
				try {
					// The effect screen reports its output file through the "savepath" extra. Only
					// the centre photo is replaced here; the blurred frames and the mask keep
					// showing the previous photo.
					String fpath = data.getExtras().getString("savepath");
					if (fpath != null) {
						imagePath = fpath;

						Bitmap bitmap = BitmapLoader.loadScaledBitmap(
								this, screenSize.x,
								screenSize.y, fpath);

						File saveDirectory = AppConfig.saveDirectory;

						touchImage.setImageBitmap(bitmap);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			// Text sticker result. TextArtActivity leaves its bitmap in TextState.cachedBitmap
			// instead of the Intent.
			case 500:
				try {
					// The cached bitmap is wrapped as a drawable and added as a new sticker on the
					// canvas. Any failure is only logged.
					Drawable d = new BitmapDrawable(getResources(), TextState.cachedBitmap);

					stickerView.addSticker(new DrawableItem(d));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 300:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						Uri selectedImage = data.getData();

						// The gallery's content Uri is resolved to a file path. If that yields
						// null, nothing on screen changes.
						imagePath = AppConfig
								.getRealPathFromUri(
										getApplicationContext(),
										selectedImage);
						if (imagePath != null) {

							// The picked photo replaces the shared overlayBitmap, and every
							// derived image is rebuilt from it. The previews use a blur radius of
							// 25, and the mask uses the current blurRadius and textureResource.
							AppConfig.overlayBitmap = BitmapLoader.loadScaledBitmap(
									this, screenSize.x,
									screenSize.y, imagePath);
							touchImage.setImageBitmap(AppConfig.overlayBitmap);

							blurredBitmap = BitmapBlur.blur(
									this, AppConfig.overlayBitmap,
									25f);
							previewImageOne
									.setImageBitmap(blurredBitmap);
							previewImageTwo
									.setImageBitmap(blurredBitmap);
							previewImageThree
									.setImageBitmap(blurredBitmap);
							previewImageFour
									.setImageBitmap(blurredBitmap);
							previewImageFive
									.setImageBitmap(blurredBitmap);
							applyTexture(maskImage, textureResource, BitmapBlur.blur(this, AppConfig.overlayBitmap, blurRadius));
						}

					}
				}
			}

		} else {
			setResult(RESULT_CANCELED);
		}

	}

	// Sticker picked from the grid
	@Override
	public final void onIndexChanged(int index) {

		Object lock = ContextCompat.lock;
		// The index is used as a drawable resource id and added as a new sticker. stickerDialog is
		// assigned only in the sticker branch of onClick, so this method expects that dialog to
		// exist already.
		Drawable d = ContextCompat
				.getDrawable(getApplicationContext(), index);

		this.stickerView.addSticker(new DrawableItem(d));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public final void onDataChanged(Object data) {
		// The string form of data is read as an asset path, in the same form as the entries of
		// fontPaths. textEditText is set only when the text dialog is opened, so that must happen
		// first.
		Typeface face = Typeface.createFromAsset(getAssets(), data.toString());
		textEditText.setTypeface(face);
	}

	@Override
	public final void onPositionSet(int color) {
		this.borderColor = color;
		// Re-outlines from the stored unoutlined thumbnail that applyTexture sets. Before any
		// texture there is nothing to outline, so only the colour is kept for the next one.
		if (AppConfig.thumbBitmap != null) {
			maskImage.setImageBitmap(createOutlinedBitmap(AppConfig.thumbBitmap, color));
		}
	}

	@Override
	public final void onItemRemoved(int color) {
		// One swatch value acts as a sentinel. Instead of being applied as a colour, it opens a
		// ColorPickerDialog whose callback carries code 27. Any other colour goes straight onto
		// the text.
		if (Color.parseColor("#123123") == color) {
			new ColorPickerDialog(this, new DialogCallback(27,
					this)).show();
		} else {
			textEditText.setTextColor(color);
		}
	}

	@Override
	public final void onIndexSelected(int color) {
		// Here a different sentinel opens the picker, with code 29. The value that acts as the
		// sentinel in onItemRemoved instead means a transparent background in this method.
		if (Color.parseColor("#f2f1f0") == color)
			new ColorPickerDialog(this,
					new DialogCallback(29, this))
					.show();
		else {
			if (Color.parseColor("#123123") == color)
				color = Color.TRANSPARENT;
			backgroundColor = color;
			textEditText.setBackgroundColor(color);
		}
		// The opacity bar is reset to full (255) on every path, including when the picker opens.
		textOpacitySeekBar.setProgress(255);
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {

		// The texture, shape and text panels act as toggles. Tapping the icon of the visible panel
		// hides it; otherwise the other panels are hidden and this one is shown.
		if (v.getId() == R.id.imgtextureclick) {

			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {
				textureLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.end_top));
				stickerLayout.setVisibility(View.GONE);
				shapeLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
			}

		} else if (v.getId() == R.id.imgstickerclick) {

			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.GONE);
				shapeLayout.setVisibility(View.GONE);

				// A new fullscreen dialog is built on every tap. The stickerLayout panel itself
				// stays hidden, and stickers are chosen from the grid inside this dialog.
				stickerDialog = new Dialog(this,
						android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				stickerDialog.setContentView(R.layout.k7531_17);
				stickerDialog.setCancelable(true);
				stickerDialog.setCanceledOnTouchOutside(true);
				
				stickerGrid = (GridView) stickerDialog
						.findViewById(R.id.gridviewstickers);
				stickerAdapter = new StickerGridAdapter(this,	StickerResources.stickers,this,2);
				stickerGrid.setAdapter(stickerAdapter);
				stickerEmojiImage = (ImageView) stickerDialog
						.findViewById(R.id.imgstickeremoji);
				stickerSnapImage = (ImageView) stickerDialog
						.findViewById(R.id.imgstickersnap);
				stickerLoveImage = (ImageView) stickerDialog
						.findViewById(R.id.imgstickerlove);
				stickerEmoticonImage = (ImageView) stickerDialog
						.findViewById(R.id.imgstickeremoticon);
				stickerFoodImage = (ImageView) stickerDialog
						.findViewById(R.id.imgstickerfood);
				stickerFlowerImage = (ImageView) stickerDialog
						.findViewById(R.id.imgstickerflower);
				stickerHandImage = (ImageView) stickerDialog
						.findViewById(R.id.imgstickerhand);
				stickerComicImage = (ImageView) stickerDialog
						.findViewById(R.id.imgstickercomic);
				stickerVectorImage = (ImageView) stickerDialog
						.findViewById(R.id.imgstickervector);
				stickerFlagImage = (ImageView) stickerDialog
						.findViewById(R.id.imgstickerflag);
				stickerFestivalImage = (ImageView) stickerDialog
						.findViewById(R.id.imgstickerfestival);
				// Only the emoji and love category buttons get active listeners. The other
				// categories get NoOpClickListener.
				stickerEmojiImage.setOnClickListener(new EmojiStickerListener(this));
				stickerSnapImage.setOnClickListener(new NoOpClickListener());
				stickerLoveImage.setOnClickListener(new LoveStickerListener(this));
				stickerEmoticonImage.setOnClickListener(new NoOpClickListener());
				stickerFoodImage.setOnClickListener(new NoOpClickListener());
				stickerFlowerImage.setOnClickListener(new NoOpClickListener());
				stickerHandImage
						.setOnClickListener(new NoOpClickListener());
				stickerComicImage.setOnClickListener(new NoOpClickListener());
				stickerVectorImage.setOnClickListener(new NoOpClickListener());
				stickerFlagImage.setOnClickListener(new NoOpClickListener());
				stickerFestivalImage.setOnClickListener(new NoOpClickListener());
				
				stickerDialog.show();
			}

		} else if (v.getId() == R.id.imgtextclick) {

			textureLayout.setVisibility(View.GONE);
			textLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);

			// The text dialog is rebuilt on every tap. Afterwards the text-editing fields point at
			// the views of the newest dialog.
			textDialog = new Dialog(this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			textDialog.setContentView(R.layout.k7531_27);
			textDialog.setCancelable(true);
			textDialog.setCanceledOnTouchOutside(true);
			textDialog.show();

			RelativeLayout gridRel = (RelativeLayout) textDialog
					.findViewById(R.id.reltextgrid);
			// The font and colour grid area takes half of AppConfig.screenHeight.
			gridRel.getLayoutParams().height = AppConfig.screenHeight / 2;

			keyboardButton = (ImageView) textDialog
					.findViewById(R.id.imgkeyboard);
			fontImage = (ImageView) textDialog.findViewById(R.id.imgfont);
			colorImage = (ImageView) textDialog.findViewById(R.id.imgcolor);
			textureImage = (ImageView) textDialog.findViewById(R.id.imgtexture);
			alignmentImage = (ImageView) textDialog
					.findViewById(R.id.imgalighment);
			textDoneImage = (ImageView) textDialog
					.findViewById(R.id.imgtextdones);
			textEditText = (CustomEditText) textDialog
					.findViewById(R.id.customedittext);
			textEditText.requestFocus();
			fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
			colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
			freeColorGrid = (GridView) textDialog
					.findViewById(R.id.girdviewfreecolor);
			textColorLayout = (LinearLayout) textDialog
					.findViewById(R.id.lintextcolor);
			textOpacitySeekBar = (SeekBar) textDialog
					.findViewById(R.id.seektextopocity);

			textEditText.setGravity(Gravity.CENTER);
			 
			textOpacitySeekBar
					.setOnSeekBarChangeListener(new EditorSeekBarListener(
							this, 2));

			// on done click listener
			textDoneImage.setOnClickListener(new TextDoneListener(this));

			// on texture click listener
			textureImage.setOnClickListener(new TextureClickListener3(this));

			// on alignment icon click listener
			alignmentImage.setOnClickListener(new AlignmentClickListener2(
					this));

			colorImage.setOnClickListener(new ColorClickListener3(this));
			fontImage.setOnClickListener(new FontButtonListener2(this));
			keyboardButton
					.setOnClickListener(new KeyboardButtonListener2(
							this));

			// show the keyboard
			InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Forces the soft keyboard open so typing can start immediately in the focused text
			// field.
			inputMgr.toggleSoftInput(
					InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

		} else if (v.getId() == R.id.imgsaveclick) {

			try {

				// The sticker view is locked before it is drawn. onRestart unlocks it when the
				// activity comes back to the front.
				stickerView.setLocked(true);

				Bitmap bmp = null;
				int width = stickerView.getWidth();
				int height = stickerView.getHeight();
				Bitmap.Config conf = Bitmap.Config.ARGB_8888;
				// Creates an ARGB_8888 bitmap the size of the view. Drawing the view into it
				// renders the collage at its on-screen pixel size.
				bmp = Bitmap.createBitmap(width, height, conf); // this creates a MUTABLE bitmap
				Canvas canvas = new Canvas(bmp);

				stickerView.draw(canvas);

				if (bmp != null) {
					savingDialog = new ProgressDialog(
							this,
							ProgressDialog.THEME_HOLO_DARK);
					savingDialog.setTitle("Please Wait");
					savingDialog.setMessage("Saving Photo Collage...");
					savingDialog.setIndeterminate(false);
					savingDialog.setCancelable(false);
					savingDialog.show();
					// A second render of the view is handed to SaveBitmapTask while the progress
					// dialog is showing. The user cannot cancel that dialog.
					Bitmap b = Bitmap.createBitmap(
							stickerView.getWidth(),
							stickerView.getHeight(), conf); // this creates a MUTABLE bitmap
					Canvas c = new Canvas(b);
					stickerView.draw(c);
					new SaveBitmapTask(this, this, b)
							.execute();

				} else {
					Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
			}

		} else if (v.getId() == R.id.imgeffectclick) {
			// Clearing the flag means that cancelling the effect screen returns here without
			// onActivityResult closing the editor.
			AppConfig.adsEnabled = false;

			textureLayout.setVisibility(View.GONE);

			textLayout.setVisibility(View.GONE);

			stickerLayout.setVisibility(View.GONE);

			shapeLayout.setVisibility(View.GONE);

			Intent intent = new Intent(this,
					EffectPickerActivity.class);
			// imagePath can be null if no photo has been picked or produced by the effect screen
			// in this process.
			intent.putExtra("inputpath", imagePath);
			startActivityForResult(intent, 101);

		} else if (v.getId() == R.id.imgclickShape) {

			if (shapeLayout.getVisibility() == View.VISIBLE) {
				shapeLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				shapeLayout.setVisibility(View.VISIBLE);
				shapeLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.end_top));
			}
		} else if (v.getId() == R.id.imgphototext) {

			if (textLayout.getVisibility() == View.VISIBLE) {
				textLayout.setVisibility(View.GONE);
			} else {
				textLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.end_top));
				AppConfig.adsEnabled = false;
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				shapeLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.VISIBLE);
			}

		} else if (v.getId() == R.id.imgclgclick) {
			AppConfig.adsEnabled = false;

			textureLayout.setVisibility(View.GONE);
			textLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			shapeLayout.setVisibility(View.GONE);

			// Launches a pick from the external images collection, limited to image types. The
			// chosen Uri comes back under request 300.
			final Intent intent = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

			intent.setType("image/*");
			startActivityForResult(intent, 300);

		} else if (v.getId() == R.id.img_text_0) {

			AppConfig.adsEnabled = false;

			textureLayout.setVisibility(View.GONE);
			textLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			shapeLayout.setVisibility(View.GONE);
			// The text-art screen returns under request 500 and leaves its bitmap in
			// TextState.cachedBitmap.
			startActivityForResult(new Intent(this, TextArtActivity.class), 500);
		} else if (v.getId() == R.id.img_text_1) {
			AppConfig.adsEnabled = false;
			// Records style 1 before opening the input dialog; the following branches do the same
			// for styles 2 to 5.
			selectedTextIndex = 1;

			textureLayout.setVisibility(View.GONE);
			textLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			shapeLayout.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (v.getId() == R.id.img_text_2) {

			AppConfig.adsEnabled = false;
			selectedTextIndex = 2;

			textureLayout.setVisibility(View.GONE);
			textLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			shapeLayout.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (v.getId() == R.id.img_text_3) {

			AppConfig.adsEnabled = false;
			selectedTextIndex = 3;

			textureLayout.setVisibility(View.GONE);
			textLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			shapeLayout.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (v.getId() == R.id.img_text_4) {

			AppConfig.adsEnabled = false;
			selectedTextIndex = 4;

			textureLayout.setVisibility(View.GONE);
			textLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			shapeLayout.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (v.getId() == R.id.img_text_5) {

			AppConfig.adsEnabled = false;
			selectedTextIndex = 5;

			textureLayout.setVisibility(View.GONE);
			textLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			shapeLayout.setVisibility(View.GONE);
			showTextInputDialog();
		}

	}

	/**
	 * Blur radius used for the photo behind the textured mask, both in onStateChanged and after a
	 * gallery pick. Its default of 25 matches the starting value of the blur bar.
	 */
	public int blurRadius = 25;

	/**
	 * Hides the soft keyboard using the window token of the given field. The activity argument
	 * only supplies the input method service.
	 */
	public static void hideKeyboard(CollageEditorActivity activity, CustomEditText textView) {
		((InputMethodManager) activity
				.getSystemService(Activity.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(textView.getWindowToken(), 0);
	}

	/**
	 * 38 font asset paths, relative to the assets folder. The case of the file extension differs
	 * between files and is kept as written.
	 */
	public final String[] fontPaths = { "fonts/hellofont1.ttf",
			"fonts/hellofont2.otf", "fonts/hellofont3.TTF",
			"fonts/hellofont4.otf", "fonts/hellofont5.ttf",
			"fonts/hellofont6.otf", "fonts/hellofont7.TTF",
			"fonts/hellofont8.ttf", "fonts/hellofont9.ttf",
			"fonts/hellofont10.ttf", "fonts/hellofont11.otf",
			"fonts/hellofont12.ttf", "fonts/hellofont13.ttf",
			"fonts/hellofont14.otf", "fonts/hellofont15.ttf",
			"fonts/hellofont16.ttf", "fonts/hellofont17.ttf",
			"fonts/hellofont18.otf", "fonts/hellofont19.ttf",
			"fonts/hellofont20.ttf", "fonts/hellofont21.ttf",
			"fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
			"fonts/hellofont24.ttf", "fonts/hellofont25.otf",
			"fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
			"fonts/hellofont28.ttf", "fonts/hellofont29.otf",
			"fonts/hellofont30.otf", "fonts/hellofont31.ttf",
			"fonts/hellofont32.ttf", "fonts/hellofont33.otf",
			"fonts/hellofont34.otf", "fonts/hellofont35.ttf",
			"fonts/hellofont36.ttf", "fonts/hellofont37.ttf",
			"fonts/hellofont38.ttf" };

	@Override
	public final void onBackPressed() {
		closePanelsOrExit();
	}

	public final void closePanelsOrExit() {
		// Back closes only the first visible panel, checked in the order texture, text, sticker,
		// shape. isShown also requires every ancestor to be visible. When no panel is open, the
		// main menu is started and this screen finishes.
		if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (textLayout.isShown()) {
			textLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (shapeLayout.isShown()) {
			shapeLayout.setVisibility(View.GONE);
		} else {
			startActivity(new Intent(this, MainMenuActivity.class));
			finish();
		}
	}

	public int stickerPadding = 5;

	@Override
	public final void onStateChanged(int state) {
		// state is used as the drawable resource id of the texture. It is stored so that a later
		// gallery pick reuses the same shape.
		this.textureResource = state;
		applyTexture(this.maskImage, this.textureResource, BitmapBlur.blur(this, AppConfig.overlayBitmap, blurRadius));
	}

	/**
	 * Default texture, used until onStateChanged selects another one.
	 */
	public int textureResource = R.drawable.whitenone;

	@Override
	public final void onRestart() {
		// Releases the lock that the save branch of onClick set on the sticker view.
		if (this.stickerView != null)
			this.stickerView.setLocked(false);
		super.onRestart();
	}

	public final void showTextInputDialog() {

		// A new small dialog is created on every call, with its window background replaced through
		// ViewUtils. The field always refers to the newest dialog.
		textInputDialog = new Dialog(this);
		ViewUtils.setWindowBackground(0, textInputDialog.getWindow());
		textInputDialog.setContentView(R.layout.k7531_42);

		final EditText edittextTemp = (EditText) textInputDialog.findViewById(R.id.edittext);
		Button cancel = (Button) textInputDialog.findViewById(R.id.Cancel);

		// The watcher is bound to this dialog's own field with mode 0. The OK button hands the
		// same field to FancyTextSubmitClickListener.
		edittextTemp.addTextChangedListener(new DoubleSpaceTextWatcher(this, edittextTemp,  0));
		cancel.setOnClickListener(new ProgressDismissClickListener(this));

		Button btok = (Button) textInputDialog.findViewById(R.id.ok);
		btok.setOnClickListener(new FancyTextSubmitClickListener(this, edittextTemp));

		textInputDialog.show();
	}

	public void onClickBack(View v) {
		// The layout's back button takes the same path as the hardware Back key.
		closePanelsOrExit();
	}
}
