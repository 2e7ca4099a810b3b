/*
 * Edits a single-photo collage: a photo picked from the gallery is shown sharp in a touch-driven
 * frame view, while a blurred copy is centre-cropped and cut to a mask shape over a frame
 * background. Stickers and text are layered on a StickerView, and saving renders that view into a
 * bitmap for SaveBitmapTask. Toolbar clicks arrive in onClick, which toggles four bottom panels or
 * launches pickers. Their results return through onActivityResult under request codes 300, 101,
 * 500 and 320. The static AppConfig.overlayBitmap, BlurNO, frameId and ImageConstants.currentMask
 * are shared by every path that rebuilds the masked image, so onCreate must bind the views before
 * any callback calls applyFrameMask.
 */
package com.bramerel.collage.maker.phototool;

import util.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.core.content.ContextCompat;

import imaging.BitmapLoader;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.CollageApp;
import app.editor.ui.SelectionListener;
import app.editor.ui.StickerResources;
import app.editor.ui.AppConfig;

import app.core.StickerEventDispatcher;

import touch.ImageTouchListener;

import com.google.android.gms.internal.ads.k9;
import imaging.BitmapBlur;

import colorpicker.ColorPickerDialog;

import app.callback.NoOpClickListenerG;
import app.callback.NoOpClickListenerH;
import app.callback.NoOpClickListenerI;
import app.callback.NoOpClickListenerK;
import app.callback.NoOpClickListenerL;
import app.callback.NoopClickListenerW2;
import app.callback.MultiTouchDragListener;
import app.callback.NoOpClickListenerC;
import app.callback.DismissDialogListener;
import app.callback.DrawableItem;
import app.callback.TextSubmitListener;
import app.callback.SeekBarListener;
import app.callback.TextSaveClickListener;
import app.callback.ShowStyleTabClickListener;
import app.callback.StickerEventHandler;
import app.callback.CycleTextAlignClickListener;
import app.callback.ShowTextureTabClickListener;
import app.callback.DoubleSpaceTextWatcher;
import app.callback.FontTabClickListener2;
import app.callback.ImageSelectClickListener;
import app.callback.ImageTabClickListener;
import app.callback.ImageConstants;
import app.callback.KeyboardClickListener2;
import app.callback.SaveBitmapTask;
import app.callback.StickerSelectListener;
import app.callback.TextState;
import app.callback.NoOpClickListenerD2;
import app.callback.StickerSelectAltListener;
import app.callback.NoOpClickListenerF2;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CustomEditText;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public class PhotoCollageActivity extends Activity implements
		View.OnClickListener, SelectionListener {

	/**
	 * Static path of the current photo. It is set by a gallery pick (request 300) and by an effect
	 * result (request 101), and sent to EffectPickerActivity as "inputpath", so each effect pass
	 * starts from the last result.
	 */
	public static String selectedImagePath;
	/**
	 * Bottom panels. Each branch of onClick that shows one of them first hides the others, and
	 * closeOpenPanel hides them one per back press.
	 */
	public View includeTexture, includeStyle, includeFecyText;
	public View includeSticker;
	/**
	 * Asset paths of the bundled fonts, in the form Typeface.createFromAsset accepts, as
	 * onDataChanged uses for the path it receives.
	 */
	public final String[] font_text = { "fonts/hellofont1.ttf",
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
			"fonts/hellofont38.ttf", };
	public TouchImageView imageFrame;
	public ImageView imageView;
	public RelativeLayout relView6, relView7;
	public SeekBar seekBarBlur;
	public ImageView img_mask, imageViewframe;
	public Dialog textdialog;
	public GridView grid;
	public StickerGridAdapter adapter;
	public ProgressDialog progress;
	public StickerView stickerView;

	public Dialog dailog, textinputdialog;
	public ImageView imgtewc, imgepyk, imgweq, imgasdd, imgasda;
	public ImageView imgkeyboard, imgfont, imgcolor, imgtexture, imgalighment,
			imgtextdone;
	public GridView gridviewfonts, gridviewcolors, gridviewfreecolors;
	public CustomEditText cusedtext;
	public int pageIndex = 0;
	public SeekBar seekBarTextOpacity;
	public LinearLayout lintextcolor;
	/**
	 * Starts at 400 and is replaced in onCreate by the display width, so every stacked layer
	 * becomes a square as wide as the screen.
	 */
	public int frameSize = 400;
	/**
	 * Resource given to applyFrameMask as the frame drawn behind the mask. onCreate sets it to
	 * pipframe1, and onStateChanged replaces it.
	 */
	public int frameId = R.drawable.pipmask1;
	/**
	 * Set to 1 to 5 by the img_text_N buttons just before showTextInputDialog opens.
	 */
	public int textStyleIndex = 1;
	public int textAlign = 1;
	/**
	 * Background colour of the text being edited. It is Color.TRANSPARENT when the "#123123"
	 * swatch is chosen in onIndexSelected.
	 */
	public int TextColor = 0;
	/**
	 * Blur radius passed to BitmapBlur.blur and mirrored by seekBarBlur. Both request 300 and
	 * request 320 reset it to 25.
	 */
	public int BlurNO = 25;
	public ImageView imgtxtdialog1, imgtxtdialog2, imgtxtdialog3, imgtxtdialog4,
			imgtxtdialog5, imgtxtdialog6;

	/**
	 * Uses the window token of editText, so the field must be attached to a window when this is
	 * called.
	 */
	public static void HideKeyBoard(PhotoCollageActivity act, CustomEditText editText) {
		InputMethodManager imm = (InputMethodManager) act
				.getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * Handles a pick from the text-background colour grid. The "#f2f1f0" value opens a colour
	 * picker, "#123123" clears the background, and any other value is used as the colour. Opacity
	 * is reset to full (255) in all three cases, even before the picker returns a colour.
	 */
	@Override
	public final void onIndexSelected(int x1) {
		if (Color.parseColor("#f2f1f0") == x1) {
			ColorPickerDialog colorPickerDialog = new ColorPickerDialog(
					PhotoCollageActivity.this, new k9(0, this));
			colorPickerDialog.show();
		} else if (Color.parseColor("#123123") == x1) {
			TextColor = Color.TRANSPARENT;
			cusedtext.setBackgroundColor(Color.TRANSPARENT);
		} else {
			TextColor = x1;
			cusedtext.setBackgroundColor(x1);
		}
		seekBarTextOpacity.setProgress(255);
	}

	/**
	 * Treats index as a drawable resource id, wraps it as a new sticker, and closes the sticker
	 * dialog. dailog must already exist; the sticker branch of onClick creates it before the grid
	 * can call this.
	 */
	@Override
	public final void onIndexChanged(int index) {
		Object lock = ContextCompat.lock;
		Drawable l = ContextCompat.getDrawable(getApplicationContext(), index);
		stickerView.addSticker(new DrawableItem(l));
		if (dailog.isShowing()) {
			dailog.dismiss();
		}
	}

	/**
	 * obj.toString() is taken as an asset path such as an entry of font_text.
	 * Typeface.createFromAsset throws if that asset is missing.
	 */
	@Override
	public final void onDataChanged(Object obj) {
		Typeface tf = Typeface.createFromAsset(getAssets(), obj.toString());
		cusedtext.setTypeface(tf);
	}

	/**
	 * The changebackground tile opens the gallery under request 320. Clearing AppConfig.adsEnabled
	 * first stops onActivityResult from finishing the activity if that pick is cancelled. Any
	 * other tile is decoded as the new overlay and re-masked after blurring at the current BlurNO.
	 * Only the masked view changes here; imageFrame keeps its bitmap.
	 */
	@Override
	public final void onPositionSet(int resId) {
		if (resId == R.drawable.changebackground) {
			AppConfig.adsEnabled = false;
			Intent in1 = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			in1.setType("image/*");
			startActivityForResult(in1, 320);
		} else {
			AppConfig.overlayBitmap = BitmapFactory.decodeResource(
					getResources(), resId);
			applyFrameMask(img_mask, frameId, ImageConstants.currentMask,
					BitmapBlur.blur(this, AppConfig.overlayBitmap, BlurNO));
		}
	}

	/**
	 * The "#123123" swatch opens a colour picker whose result goes to a StickerEventDispatcher.
	 * Any other value becomes the text colour directly.
	 */
	@Override
	public final void onItemRemoved(int x1) {
		if (Color.parseColor("#123123") == x1) {
			ColorPickerDialog colorPickerDialog = new ColorPickerDialog(
					PhotoCollageActivity.this, new StickerEventDispatcher(3,
							this));
			colorPickerDialog.show();
		} else {
			cusedtext.setTextColor(x1);
		}
	}

	public Bitmap previewBitmap;

	/**
	 * Stores the chosen frame and rebuilds the masked image. The overlay is blurred again at the
	 * current BlurNO on every call, so slider changes carry over to the new frame.
	 */
	@Override
	public final void onStateChanged(int frameId) {
		this.frameId = frameId;
		applyFrameMask(img_mask, frameId, ImageConstants.currentMask,
				BitmapBlur.blur(this, AppConfig.overlayBitmap, BlurNO));
	}

	/**
	 * Builds a fresh dialog on each call. Cancel closes it through DismissDialogListener, and OK
	 * hands the typed EditText to TextSubmitListener.
	 */
	public final void showTextInputDialog() {
		textinputdialog = new Dialog(this);
		ViewUtils.setWindowBackground(0, textinputdialog.getWindow());
		textinputdialog.setContentView(R.layout.k7531_42);
		Button btn = (Button) textinputdialog.findViewById(R.id.Cancel);
		final EditText edittext = (EditText) textinputdialog
				.findViewById(R.id.edittext);
		edittext.addTextChangedListener(new DoubleSpaceTextWatcher(
				PhotoCollageActivity.this, edittext, 2));
		btn.setOnClickListener(new DismissDialogListener(this));
		Button btn2 = (Button) textinputdialog.findViewById(R.id.ok);
		btn2.setOnClickListener(new TextSubmitListener(this, edittext));
		textinputdialog.show();
	}

	public Point screenSize;
	public Bitmap originalBitmap;
	public Bitmap fallbackBitmap;

	/**
	 * Routes each picker result by request code. Every launch in this class clears
	 * AppConfig.adsEnabled first.
	 */
	@Override
	public void onActivityResult(final int requestCode, int resultCode,
			final Intent data) {
		// 0 is RESULT_CANCELED. A cancel finishes this activity only while adsEnabled is still
		// true, which it is right after onCreate.
		if (resultCode == 0) {
			if (AppConfig.adsEnabled) {
				AppConfig.adsEnabled = false;
				finish();
			}
		}
		// Non-OK results skip the switch and fall through to setResult(RESULT_CANCELED) at the
		// end.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Gallery pick from the imgclgclick button.
			case 300:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						Uri selectedImageUri = data.getData();
						// A null path leaves every bitmap and the blur setting unchanged.
						selectedImagePath = AppConfig.getRealPathFromUri(
								getApplicationContext(), selectedImageUri);

						// BlurNO and the seek bar are reset to 25 before the preview is built with
						// 25, so the bar matches the image shown. The raw photo goes to imageFrame
						// and the BitmapBlur.blur result to imageView.
						if (selectedImagePath != null) {
							BlurNO = 25;
							seekBarBlur.setProgress(BlurNO);
							// The photo is scaled against the screen size recorded in onCreate.
							AppConfig.overlayBitmap = BitmapLoader
									.loadScaledBitmap(this,
											screenSize.x, screenSize.y,
											selectedImagePath);
							imageFrame.setImageBitmap(AppConfig.overlayBitmap);
							previewBitmap = BitmapBlur.blur(this,
									AppConfig.overlayBitmap, 25.0f);
							imageView.setImageBitmap(previewBitmap);
							applyFrameMask(img_mask, frameId,
									ImageConstants.currentMask, previewBitmap);
						}

					}

				}
				break;

			// Result of EffectPickerActivity, carried in the "savepath" extra. If data or its
			// extras are null, the exception is caught and printed, and nothing changes.
			case 101:
				try {
					String savePath = data.getExtras().getString("savepath");
					if (savePath != null) {
						// Only the sharp frame takes the effect output. AppConfig.overlayBitmap
						// and the blurred mask keep the previous photo.
						selectedImagePath = savePath;
						Bitmap effectBitmap = BitmapLoader.loadScaledBitmap(this,
								screenSize.x, screenSize.y, savePath);
						File outputFile = AppConfig.saveDirectory;
						imageFrame.setImageBitmap(effectBitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Reads whatever bitmap TextState.cachedBitmap holds at this point and adds it as a new
			// sticker.
			case 500:
				try {
					BitmapDrawable bitmapDrawable = new BitmapDrawable(
							getResources(), TextState.cachedBitmap);
					DrawableItem sticker = new DrawableItem(bitmapDrawable);
					stickerView.addSticker(sticker);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Gallery pick started from onPositionSet. It replaces the overlay and the masked
			// blur, but unlike request 300 it does not update imageFrame or imageView.
			case 320:
				if (resultCode == RESULT_OK && data != null) {
					Uri selectedImageUri = data.getData();
					String imagePath = AppConfig.getRealPathFromUri(
							getApplicationContext(), selectedImageUri);

					if (imagePath != null) {
						AppConfig.overlayBitmap = BitmapLoader
								.loadScaledBitmap(this,
										screenSize.x, screenSize.y,
										imagePath);
						previewBitmap = BitmapBlur.blur(this,
								AppConfig.overlayBitmap, 25.0f);
						BlurNO = 25;
						seekBarBlur.setProgress(BlurNO);
						applyFrameMask(img_mask, frameId,
								ImageConstants.currentMask, previewBitmap);
					}
				}
				break;
			}
			// A successful result returns here, so setResult(RESULT_CANCELED) is reached only for
			// non-OK codes.
			return;
		}
		setResult(RESULT_CANCELED);
	}

	/**
	 * Cuts the largest centred square out of bitmap, scales it to the mask's size, and keeps it
	 * only where the mask drawable f is opaque. The result goes into view, and p becomes the
	 * background of imageViewframe. Example: a 1080x720 photo gives x offset 1080/2 - 720/2 = 180,
	 * so a 720x720 square from (180,0) is scaled to the mask's dimensions. bitmap must be
	 * non-null, and imageViewframe must already be bound by onCreate.
	 */
	public final void applyFrameMask(ImageView view, int p, int f, Bitmap bitmap) {
		Bitmap bgBitmap = bitmap;
		Bitmap mask = BitmapFactory.decodeResource(getResources(), f);
		Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(),
				Bitmap.Config.ARGB_8888);
		Bitmap cropBitmap;
		// A landscape or square image is cropped horizontally and a portrait one vertically.
		// Integer division keeps the offset whole, for example 721 wide by 500 high gives 360 -
		// 250 = 110.
		if (bgBitmap.getWidth() >= bgBitmap.getHeight()) {
			cropBitmap = Bitmap.createBitmap(bgBitmap,
					bgBitmap.getWidth() / 2 - bgBitmap.getHeight() / 2, 0,
					bgBitmap.getHeight(), bgBitmap.getHeight());
		} else {
			cropBitmap = Bitmap.createBitmap(bgBitmap, 0,
					bgBitmap.getHeight() / 2 - bgBitmap.getWidth() / 2,
					bgBitmap.getWidth(), bgBitmap.getWidth());
		}
		Bitmap scaleBitmap = Bitmap.createScaledBitmap(cropBitmap,
				mask.getWidth(), mask.getHeight(), true);
		result.setHasAlpha(true);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setStrokeWidth(10);
		// With DST_ATOP the scaled photo drawn first is the destination. Drawing the mask over it
		// keeps the photo's colours with the mask's alpha, which cuts the photo to the mask's
		// shape.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
		canvas.drawBitmap(scaleBitmap, 0, 0, null);
		canvas.drawBitmap(mask, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		Paint paint2 = new Paint();
		paint2.setColor(Color.WHITE);
		paint2.setStrokeWidth(10);
		paint2.setDither(true);
		paint2.setStyle(Paint.Style.STROKE);
		paint2.setStrokeJoin(Paint.Join.ROUND);
		paint2.setStrokeCap(Paint.Cap.ROUND);
		paint2.setPathEffect(new PathEffect());
		paint2.setAntiAlias(true);
		Canvas canvas2 = new Canvas(result);
		canvas2.drawBitmap(result, 0, 0, paint2);
		view.setImageBitmap(result);
		imageViewframe.setBackgroundResource(p);
	}

	/**
	 * Scales to the exact requested size without keeping the aspect ratio. Example: 200x100 to
	 * 400x400 gives postScale(2.0, 4.0). No filtering is applied.
	 */
	public final Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		matrix.postScale(((float) wantedWidth) / width,
				((float) wantedHeight) / height);
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, false);
		// The input is recycled unless it is itself returned, so callers must not draw or reuse it
		// after this returns.
		if (resizedBitmap != bitmap) {
			bitmap.recycle();
		}
		return resizedBitmap;
	}

	/**
	 * Dispatches the toolbar buttons by view id. Panel buttons toggle their panel; the other
	 * buttons hide the panels and open a dialog, a picker or another activity.
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {
		// Pressing the texture button again hides its panel. Otherwise the other panels are hidden
		// and this one slides in with end_top.
		if (v.getId() == R.id.imgtextureclick) {
			if (includeTexture.getVisibility() == View.VISIBLE) {
				includeTexture.setVisibility(View.GONE);
			} else {
				Animation animUp = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.end_top);
				includeTexture.startAnimation(animUp);
				includeSticker.setVisibility(View.GONE);
				includeStyle.setVisibility(View.GONE);
				includeFecyText.setVisibility(View.GONE);
				includeTexture.setVisibility(View.VISIBLE);

			}
		} else if (v.getId() == R.id.imgstickerclick) {
			if (includeSticker.getVisibility() == View.VISIBLE) {
				includeSticker.setVisibility(View.GONE);
			} else {
				includeTexture.setVisibility(View.GONE);
				includeFecyText.setVisibility(View.GONE);
				includeStyle.setVisibility(View.GONE);
				dailog = new Dialog(PhotoCollageActivity.this,
						android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				dailog.setContentView(R.layout.k7531_17);
				dailog.setCancelable(true);
				dailog.setCanceledOnTouchOutside(true);
				grid = (GridView) dailog.findViewById(R.id.gridviewstickers);
				adapter = new StickerGridAdapter(PhotoCollageActivity.this,
						StickerResources.stickers, this, 2);
				grid.setAdapter(adapter);
				imgtxtdialog1 = (ImageView) dailog
						.findViewById(R.id.imgstickeremoji);
				imgtxtdialog2 = (ImageView) dailog
						.findViewById(R.id.imgstickersnap);
				imgtxtdialog3 = (ImageView) dailog
						.findViewById(R.id.imgstickerlove);
				imgtxtdialog4 = (ImageView) dailog
						.findViewById(R.id.imgstickeremoticon);
				imgtxtdialog5 = (ImageView) dailog
						.findViewById(R.id.imgstickerfood);
				imgtxtdialog6 = (ImageView) dailog
						.findViewById(R.id.imgstickerflower);
				imgtewc = (ImageView) dailog.findViewById(R.id.imgstickerhand);
				imgepyk = (ImageView) dailog.findViewById(R.id.imgstickercomic);
				imgweq = (ImageView) dailog.findViewById(R.id.imgstickervector);
				imgasdd = (ImageView) dailog.findViewById(R.id.imgstickerflag);
				imgasda = (ImageView) dailog
						.findViewById(R.id.imgstickerfestival);

				// Only the emoji and love category buttons get listeners built with this activity.
				// The other categories get listeners constructed without it.
				imgtxtdialog1.setOnClickListener(new StickerSelectListener(
						this));
				imgtxtdialog2.setOnClickListener(new NoOpClickListenerD2());
				imgtxtdialog3.setOnClickListener(new StickerSelectAltListener(
						this));
				imgtxtdialog4.setOnClickListener(new NoOpClickListenerF2());
				imgtxtdialog5.setOnClickListener(new NoOpClickListenerG());
				imgtxtdialog6.setOnClickListener(new NoOpClickListenerH());
				imgtewc.setOnClickListener(new NoOpClickListenerI());
				imgepyk.setOnClickListener(new NoOpClickListenerK());
				imgweq.setOnClickListener(new NoOpClickListenerL());
				imgasdd.setOnClickListener(new NoopClickListenerW2());
				imgasda.setOnClickListener(new NoOpClickListenerC());
				dailog.show();
			}
		} else if (v.getId() == R.id.imgtextclick) {
			includeTexture.setVisibility(View.GONE);
			includeFecyText.setVisibility(View.GONE);
			includeSticker.setVisibility(View.GONE);
			textdialog = new Dialog(PhotoCollageActivity.this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);

			textdialog.setContentView(R.layout.k7531_27);
			textdialog.setCancelable(true);
			textdialog.setCanceledOnTouchOutside(true);
			textdialog.show();

			RelativeLayout relgrid = (RelativeLayout) textdialog
					.findViewById(R.id.reltextgrid);
			relgrid.getLayoutParams().height = AppConfig.screenHeight / 2;

			imgkeyboard = (ImageView) textdialog
					.findViewById(R.id.imgkeyboard);

			imgfont = (ImageView) textdialog.findViewById(R.id.imgfont);

			imgcolor = (ImageView) textdialog.findViewById(R.id.imgcolor);

			imgtexture = (ImageView) textdialog.findViewById(R.id.imgtexture);

			imgalighment = (ImageView) textdialog
					.findViewById(R.id.imgalighment);
			imgtextdone = (ImageView) textdialog
					.findViewById(R.id.imgtextdones);
			cusedtext = (CustomEditText) textdialog
					.findViewById(R.id.customedittext);
			cusedtext.requestFocus();

			gridviewfonts = (GridView) textdialog
					.findViewById(R.id.gridviewfont);
			gridviewcolors = (GridView) textdialog
					.findViewById(R.id.gridviewcolor);
			gridviewfreecolors = (GridView) textdialog
					.findViewById(R.id.girdviewfreecolor);
			lintextcolor = (LinearLayout) textdialog
					.findViewById(R.id.lintextcolor);
			seekBarTextOpacity = (SeekBar) textdialog
					.findViewById(R.id.seektextopocity);
			cusedtext.setGravity(Gravity.CENTER);
			// Mode 1 marks this bar as text opacity; the blur bar in onCreate uses mode 0 with the
			// same listener class.
			seekBarTextOpacity.setOnSeekBarChangeListener(new SeekBarListener(
					this, 1));
			imgtextdone.setOnClickListener(new TextSaveClickListener(this));

			imgtexture.setOnClickListener(new ShowStyleTabClickListener(this));

			imgalighment.setOnClickListener(new CycleTextAlignClickListener(
					this));

			imgcolor.setOnClickListener(new ShowTextureTabClickListener(this));

			imgfont.setOnClickListener(new FontTabClickListener2(this));

			imgkeyboard.setOnClickListener(new KeyboardClickListener2(this));
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Forces the soft keyboard open so typing can start in cusedtext, which has just
			// requested focus.
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
		} else if (v.getId() == R.id.imgsaveclick) {

			try {
				// The sticker view stays locked until onRestart unlocks it when the user comes
				// back.
				stickerView.setLocked(true);
				Bitmap bmp = Bitmap.createBitmap(stickerView.getWidth(),
						stickerView.getHeight(), Bitmap.Config.ARGB_8888);
				stickerView.draw(new Canvas(bmp));
				if (bmp != null) {
					progress = new ProgressDialog(PhotoCollageActivity.this,
							AlertDialog.THEME_HOLO_DARK);
					progress.setTitle("Please Wait");
					progress.setMessage("Saving Photo Collage...");
					progress.setIndeterminate(false);
					progress.setCancelable(false);
					progress.show();
					// The view is drawn again into a second ARGB_8888 bitmap the size of
					// stickerView, and that copy is the one passed to SaveBitmapTask. Any
					// exception in this block is caught with no message shown.
					Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
							stickerView.getHeight(), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(bitmap);
					stickerView.draw(canvas);
					SaveBitmapTask saveBitmapTask = new SaveBitmapTask(
							PhotoCollageActivity.this, this, bitmap);
					saveBitmapTask.execute();
				} else {
					Toast.makeText(this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception localException) {
			}

		} else if (v.getId() == R.id.imgeffectclick) {
			// Clears adsEnabled so a cancelled effect screen does not finish this activity; the
			// result comes back as request 101.
			AppConfig.adsEnabled = false;
			includeTexture.setVisibility(View.GONE);
			includeFecyText.setVisibility(View.GONE);
			includeSticker.setVisibility(View.GONE);
			includeStyle.setVisibility(View.GONE);
			Intent i = new Intent(PhotoCollageActivity.this,
					EffectPickerActivity.class);
			i.putExtra("inputpath", selectedImagePath);
			startActivityForResult(i, 101);
		} else if (v.getId() == R.id.imgphototext) {
			// Toggles the text-styles panel the same way as the texture panel.
			if (includeFecyText.getVisibility() == View.VISIBLE) {
				includeFecyText.setVisibility(View.GONE);
			} else {
				Animation animUp2 = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.end_top);
				includeFecyText.startAnimation(animUp2);
				AppConfig.adsEnabled = false;
				includeTexture.setVisibility(View.GONE);
				includeSticker.setVisibility(View.GONE);
				includeStyle.setVisibility(View.GONE);
				includeFecyText.setVisibility(View.VISIBLE);

			}
		} else if (v.getId() == R.id.imgclickShape) {
			// Toggles the shape panel. Here the panel is made visible before its animation starts.
			if (includeStyle.getVisibility() == View.VISIBLE) {
				includeStyle.setVisibility(View.GONE);
			} else {
				includeTexture.setVisibility(View.GONE);
				includeFecyText.setVisibility(View.GONE);
				includeSticker.setVisibility(View.GONE);
				includeStyle.setVisibility(View.VISIBLE);
				Animation animUp3 = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.end_top);
				includeStyle.startAnimation(animUp3);

			}
		} else if (v.getId() == R.id.imgclgclick) {
			// Opens the gallery under request 300, which loads a new photo and resets the blur.
			AppConfig.adsEnabled = false;
			includeTexture.setVisibility(View.GONE);
			includeFecyText.setVisibility(View.GONE);
			includeSticker.setVisibility(View.GONE);
			includeStyle.setVisibility(View.GONE);

			Intent in1 = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			in1.setType("image/*");
			startActivityForResult(in1, 300);
		} else if (v.getId() == R.id.img_text_0) {
			// Text art is produced by TextArtActivity, and request 500 adds TextState.cachedBitmap
			// as a sticker.
			AppConfig.adsEnabled = false;
			includeTexture.setVisibility(View.GONE);
			includeFecyText.setVisibility(View.GONE);
			includeSticker.setVisibility(View.GONE);
			includeStyle.setVisibility(View.GONE);
			Intent i = new Intent(PhotoCollageActivity.this,
					TextArtActivity.class);
			startActivityForResult(i, 500);
		} else if (v.getId() == R.id.img_text_1) {
			// The five img_text buttons differ only in the textStyleIndex they store before
			// opening the same input dialog.
			textStyleIndex = 1;
			AppConfig.adsEnabled = false;
			includeTexture.setVisibility(View.GONE);
			includeSticker.setVisibility(View.GONE);
			includeStyle.setVisibility(View.GONE);
			includeFecyText.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (v.getId() == R.id.img_text_2) {

			textStyleIndex = 2;
			AppConfig.adsEnabled = false;
			includeTexture.setVisibility(View.GONE);
			includeSticker.setVisibility(View.GONE);
			includeStyle.setVisibility(View.GONE);
			includeFecyText.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (v.getId() == R.id.img_text_3) {
			textStyleIndex = 3;
			AppConfig.adsEnabled = false;
			includeTexture.setVisibility(View.GONE);
			includeSticker.setVisibility(View.GONE);
			includeStyle.setVisibility(View.GONE);
			includeFecyText.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (v.getId() == R.id.img_text_4) {
			textStyleIndex = 4;
			AppConfig.adsEnabled = false;
			includeTexture.setVisibility(View.GONE);
			includeSticker.setVisibility(View.GONE);
			includeStyle.setVisibility(View.GONE);
			includeFecyText.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (v.getId() == R.id.img_text_5) {
			textStyleIndex = 5;
			AppConfig.adsEnabled = false;
			includeTexture.setVisibility(View.GONE);
			includeSticker.setVisibility(View.GONE);
			includeStyle.setVisibility(View.GONE);
			includeFecyText.setVisibility(View.GONE);
			showTextInputDialog();
		}
	}

	/**
	 * Binds and sizes every layer, draws the initial blurred preview from the static
	 * AppConfig.overlayBitmap, fills the frame and texture strips, and applies the default frame
	 * and mask. AppConfig.overlayBitmap must already hold a bitmap, because it is blurred before
	 * any photo is picked.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.k753_12);

		originalBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.fullspace);
		fallbackBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.fullspace);

		// Set true so that a cancelled picker result finishes the activity unless a launcher
		// cleared it first.
		AppConfig.adsEnabled = true;
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
		Point screenSize = new Point();

		try {
			// Display.getSize throws NoSuchMethodError on platforms that lack it, and the catch
			// falls back to the older width and height getters.
			display.getSize(screenSize);
		} catch (NoSuchMethodError e) { // Older device
			screenSize.x = display.getWidth();
			screenSize.y = display.getHeight();
		}

		this.screenSize = screenSize;

		stickerView = (StickerView) this.findViewById(R.id.sticker_view);

		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		includeTexture = (View) findViewById(R.id.includetexture);
		includeFecyText = (View) findViewById(R.id.includefecytext);
		includeSticker = (View) findViewById(R.id.includesticker);
		includeStyle = (View) findViewById(R.id.includestyle);

		includeTexture.setVisibility(View.GONE);
		includeFecyText.setVisibility(View.GONE);
		includeSticker.setVisibility(View.GONE);
		includeStyle.setVisibility(View.GONE);

		imageView = (ImageView) findViewById(R.id.imageView1);
		relView6 = (RelativeLayout) findViewById(R.id.relView6);
		relView7 = (RelativeLayout) findViewById(R.id.relView7);
		imageFrame = (TouchImageView) findViewById(R.id.imageView6);
		img_mask = (ImageView) findViewById(R.id.img_mask);
		imageViewframe = (ImageView) findViewById(R.id.imageViewframe);

		previewBitmap = BitmapBlur.blur(this,
				AppConfig.overlayBitmap, BlurNO);
		imageFrame.setOnTouchListener(new ImageTouchListener(4, PhotoCollageActivity.this));
		imageFrame.setOnTouchListener(new MultiTouchDragListener());
		imageView.setImageBitmap(previewBitmap);
		imageFrame.setImageBitmap(AppConfig.overlayBitmap);
		// Every stacked view below gets the same frameSize side, so the sharp photo, blurred
		// background, mask, frame and stickers all line up in one square.
		frameSize = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
		imageView.getLayoutParams().width = frameSize;
		imageView.getLayoutParams().height = frameSize;

		stickerView.getLayoutParams().width = frameSize;
		stickerView.getLayoutParams().height = frameSize;

		imageFrame.getLayoutParams().width = frameSize;
		imageFrame.getLayoutParams().height = frameSize;

		relView6.getLayoutParams().width = frameSize;
		relView6.getLayoutParams().height = frameSize;

		relView7.getLayoutParams().width = frameSize;
		relView7.getLayoutParams().height = frameSize;

		imageViewframe.getLayoutParams().width = frameSize;
		imageViewframe.getLayoutParams().height = frameSize;

		seekBarBlur = (SeekBar) findViewById(R.id.seekBar_blur);

		seekBarBlur.setProgress(BlurNO);
		// Mode 0 makes this bar drive the blur radius; the text editor's opacity bar uses mode 1.
		seekBarBlur.setOnSeekBarChangeListener(new SeekBarListener(this, 0));

		stickerView
				.setOnStickerOperationListener(new StickerEventHandler(2, this));

		LinearLayout rowone = (LinearLayout) findViewById(R.id.linear_frame);
		float[][][][] templates = CollageApp.templates;
		int[] previousFrameItems = ImageConstants.frameItems;
		int imagesize = (int) getResources().getDimension(R.dimen.textureSize);
		if (rowone != null) {
			rowone.removeAllViewsInLayout();
		}
		// The pip id tables become the active frame, thumbnail and mask lists. frameIcons must be
		// at least as long as frameItems, because the loop runs over frameItems.length.
		ImageConstants.frameItems = TextState.pipFrameIds;
		ImageConstants.frameIcons = TextState.pipThumbIds;
		ImageConstants.frameMasks = TextState.pipMaskIds;
		for (int i = 0; i < ImageConstants.frameItems.length; i++) {

			final ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
					imagesize, imagesize);
			layoutParams.setMargins(5, 5, 5, 5);
			final ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(ImageConstants.frameIcons[i]);
			// Each thumbnail's view id is its position i in the frame tables.
			imageView.setId(i);
			imageView.setOnClickListener(new ImageSelectClickListener(imageView,
					this));
			rowone.addView(imageView);
		}

		LinearLayout rowo = (LinearLayout) findViewById(R.id.linear_frame123);
		float[][][][] styleTemplates = CollageApp.templates;
		int styleImageSize = (int) getResources().getDimension(R.dimen.textureSize);
		if (rowo != null) {
			rowo.removeAllViewsInLayout();
		}
		// Texture thumbnails get the same treatment, with their position stored as the view id.
		ImageConstants.styleIcons = TextState.textureIds;
		for (int i = 0; i < ImageConstants.styleIcons.length; i++) {

			final ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
					styleImageSize, styleImageSize);
			layoutParams.setMargins(5, 5, 5, 5);
			final ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(ImageConstants.styleIcons[i]);
			imageView.setId(i);
			imageView.setOnClickListener(new ImageTabClickListener(imageView,
					this));
			rowo.addView(imageView);
		}

		// Starts on pipframe1 with pipmask1. This replaces the field's initial pipmask1 value for
		// frameId, so later calls to onStateChanged and onPositionSet mask against this frame.
		ImageConstants.currentFrame = R.drawable.pipframe1;
		frameId = R.drawable.pipframe1;
		ImageConstants.currentMask = R.drawable.pipmask1;
		applyFrameMask(img_mask, ImageConstants.currentFrame, ImageConstants.currentMask,
				previewBitmap);

	}

	// Hides the first visible panel, or returns to the main menu when none is open.
	public final void closeOpenPanel() {
		if (includeTexture.isShown()) {
			includeTexture.setVisibility(View.GONE);
		} else if (includeFecyText.isShown()) {
			includeFecyText.setVisibility(View.GONE);
		} else if (includeSticker.isShown()) {
			includeSticker.setVisibility(View.GONE);
		} else if (includeStyle.isShown()) {
			includeStyle.setVisibility(View.GONE);
		} else {

			// MainMenuActivity is started before finish(), so back from the editor returns to the
			// menu.
			startActivity(new Intent(PhotoCollageActivity.this,
					MainMenuActivity.class));
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		closeOpenPanel();
	}

	/**
	 * Has the public void (View) signature that a layout's android:onClick attribute requires, and
	 * behaves the same as the back key.
	 */
	public void onClickBack(View v) {
		closeOpenPanel();
	}

	/**
	 * Unlocks the sticker view locked by the save branch of onClick, so stickers can be edited
	 * again after returning from another screen.
	 */
	@Override
	public void onRestart() {
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}

}
