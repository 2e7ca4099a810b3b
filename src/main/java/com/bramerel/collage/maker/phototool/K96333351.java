/*
 * Runs a collage editing screen in which a white sticker view holds movable stickers over an image
 * view that shows the shared AppConfig.overlayBitmap as the background. The background comes from
 * texture and colour thumbnails, a gallery pick or the effect screen, and stickers come from the
 * sticker grid, the text-art screen or a picked photo. Each of those reports back through the
 * listener callbacks or onActivityResult. Four bottom panels are toggled by onClick so that at
 * most one is open at a time, and handleBack closes them before it leaves the screen. Saving locks
 * the sticker view, renders it into a bitmap and passes that bitmap to SaveBitmapTask. onRestart
 * unlocks the view again.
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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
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

import app.callback.OpacityChangeListener;

import imaging.BitmapLoader;

import app.editor.ui.AppConfig;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.SelectionListener;
import app.editor.ui.StickerResources;

import com.google.android.gms.internal.ads.k9;

import colorpicker.ColorPickerDialog;

import app.callback.ApplyTextureListener;
import app.callback.ConfirmTextListener;
import app.callback.DoneClickListener;
import app.callback.TextureClickListener5;
import app.callback.AlignClickListener;
import app.callback.ColorClickListener4;
import app.callback.FontTabClickListener;
import app.callback.ShowKeyboardListener;
import app.callback.DrawableItem;
import app.callback.StickerEventHandler;
import app.callback.DoubleSpaceTextWatcher;
import app.callback.SilentClickListener;
import app.callback.SecondPanelClickListener;
import app.callback.NoOpClickListener;
import app.callback.SaveBitmapTask;
import app.callback.TextState;
import app.callback.TextDismissAltListener;
import app.callback.ThumbnailBuilder;

import app.core.StickerEventDispatcher;

import java.io.FileNotFoundException;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CustomEditText;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public class K96333351 extends Activity implements View.OnClickListener,
		SelectionListener {

	public Bitmap backgroundBitmap;
	public Bitmap backgroundBitmapCopy;
	public Dialog textDialog;
	public Dialog stickerDialog;
	public CustomEditText textEditText;
	public ImageView keyboardButton;
	public ImageView fontButton;
	public ImageView colorButton;
	public ImageView textureButton;
	public ImageView alignButton;
	public ImageView doneButton;
	/**
	 * Static, so it outlives this instance; request codes 101, 300 and 600 set it, and the effect
	 * button sends it as "inputpath", so it may still be null if no image has been picked yet.
	 */
	public static String savedImagePath;
	public ProgressDialog progressDialog;
	public View textureLayout;
	public View fancyTextLayout;
	public View stickerLayout;
	public View styleLayout;
	public ImageView emojiButton;
	public ImageView snapButton;
	public ImageView loveButton;
	public ImageView emoticonButton;
	public GridView fontGrid;
	public GridView colorGrid;
	public GridView freeColorGrid;
	public LinearLayout textColorLayout;
	public GridView stickerGrid;
	public ImageView foodButton;
	public ImageView flowerButton;
	public ImageView handButton;
	public ImageView comicButton;
	public ImageView vectorButton;
	public ImageView flagButton;
	/**
	 * Index of the text style, set to 1 through 5 by the img_text_N buttons just before the text
	 * input dialog opens.
	 */
	public int textColorIndex = 0;
	public ImageView festivalButton;
	public StickerView stickerView;
	public int textStyleIndex = 1;
	public int defaultStyleIndex = 1;
	public SeekBar opacitySeekBar;
	public StickerGridAdapter stickerAdapter;
	/**
	 * Background colour applied behind the text being edited; Color.TRANSPARENT means no
	 * background.
	 */
	public int textBackgroundColor;
	public K96339 canvasView;
	public Point screenSize;
	public Dialog inputDialog;
	/**
	 * Asset-relative font paths mixing .ttf, .otf and .TTF; asset lookups match names exactly, so
	 * each entry must keep the extension case of its file.
	 */
	public final String[] fontAssetPaths = { "fonts/hellofont1.ttf",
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

	/**
	 * Colour chosen for the text background. opacitySeekBar and textEditText exist only after the
	 * text dialog has been built in onClick, so this must run while that dialog is in use.
	 */
	@Override
	public final void onIndexSelected(int index) {
		// #f2f1f0 opens the custom color picker, #123123 stands for no background
		if (Color.parseColor("#f2f1f0") == index) {
			new ColorPickerDialog(this, new StickerEventHandler(6, this)).show();
		} else {
			if (Color.parseColor("#123123") == index) {
				index = Color.TRANSPARENT;
			}
			textBackgroundColor = index;
			textEditText.setBackgroundColor(textBackgroundColor);
		}
		// Every pick, including the one that only opens the picker, puts the opacity slider back
		// to its maximum of 255.
		opacitySeekBar.setProgress(255);
	}

	@Override
	public final void onIndexChanged(int drawableId) {
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
		stickerView.addSticker(new DrawableItem(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public final void onDataChanged(Object fontPath) {
		Typeface customFont = Typeface.createFromAsset(getAssets(), fontPath.toString());
		textEditText.setTypeface(customFont);
	}

	@Override
	public final void onPositionSet(int stickerColor) {
		AppConfig.overlayBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
		AppConfig.overlayBitmap.eraseColor(stickerColor);
		canvasView.setImageBitmap(AppConfig.overlayBitmap);
	}

	@Override
	public final void onItemRemoved(int textColorValue) {
		// #123123 opens the custom color picker
		if (Color.parseColor("#123123") == textColorValue) {
			new ColorPickerDialog(this, new k9(4, this)).show();
		} else {
			textEditText.setTextColor(textColorValue);
		}
	}

	@Override
	public final void onStateChanged(int thumbnailResId) {
		AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), thumbnailResId);
		canvasView.setImageBitmap(AppConfig.overlayBitmap);
	}

	/**
	 * Builds a fresh input dialog on every call and replaces the field, so only the latest dialog
	 * is reachable through inputDialog. The OK listener gets the EditText itself to read the
	 * entered text.
	 */
	public final void showTextInputDialog() {
		inputDialog = new Dialog(this);
		ViewUtils.setWindowBackground(0, inputDialog.getWindow());
		inputDialog.setContentView(R.layout.k7531_42);
		Button cancelBtn = (Button) inputDialog.findViewById(R.id.Cancel);
		EditText input = (EditText) inputDialog.findViewById(R.id.edittext);
		input.addTextChangedListener(new DoubleSpaceTextWatcher(this, input, 5));
		cancelBtn.setOnClickListener(new TextDismissAltListener(this));

		Button okBtn = (Button) inputDialog.findViewById(R.id.ok);
		okBtn.setOnClickListener(new ConfirmTextListener(this, input));
		inputDialog.show();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {

		// A result code of 0 is RESULT_CANCELED. While adsEnabled is still true, which is its
		// value from onCreate until a button that launches another screen clears it, a cancelled
		// result clears the flag and finishes the screen. The switch below still runs after
		// finish().
		if (resultCode == 0) {
			if (AppConfig.adsEnabled) {
				AppConfig.adsEnabled = false;
				finish();
			}
		}

		switch (requestCode) {
		// Effect screen result: the processed image path arrives in the "savepath" extra.
		case 101:
			if (resultCode == RESULT_OK) {
				try {
					// A null intent or null extras throws here and is caught below, leaving the
					// background unchanged.
					Bundle extras = imageReturnedIntent.getExtras();
					String imagePath = extras.getString("savepath");

					if (imagePath != null) {
						savedImagePath = imagePath;
						// Load the bitmap from the file path
						AppConfig.overlayBitmap = BitmapLoader.loadScaledBitmap(
                                this, screenSize.x, screenSize.y, imagePath);
						canvasView.setImageBitmap(AppConfig.overlayBitmap);

					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				setResult(RESULT_CANCELED);
			}
			break;

        // Gallery pick: the content Uri is turned into a file path, and a null path leaves the
        // background as it was.
        case 300:
            if (resultCode == RESULT_OK) {
                if (imageReturnedIntent != null) {
                    Uri uri = imageReturnedIntent.getData();

                    savedImagePath = AppConfig.getRealPathFromUri(getApplicationContext(), uri);

                    if(savedImagePath != null)
                    {
                        AppConfig.overlayBitmap = BitmapLoader.loadScaledBitmap(
                                this, screenSize.x, screenSize.y, savedImagePath);
                        canvasView.setImageBitmap(AppConfig.overlayBitmap);
                    }
                }
            } else {
                setResult(RESULT_CANCELED);
            }
            break;

		// Text-art screen result: the rendered text is read from the static TextState.cachedBitmap
		// rather than from the intent, so that screen must fill it before returning OK.
		case 500:
			if (resultCode == RESULT_OK) {
				try {
					BitmapDrawable drawable1 = new BitmapDrawable(getResources(),
							TextState.cachedBitmap);
					stickerView.addSticker(new DrawableItem(drawable1));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				setResult(RESULT_CANCELED);
			}
			break;

		// Picked photo as a sticker: it is loaded at screen size, framed in white and added to the
		// sticker view.
		case 600:
			if (resultCode == RESULT_OK) {
				if (imageReturnedIntent != null
						&& imageReturnedIntent.getStringExtra("path") != null) {
					savedImagePath = imageReturnedIntent.getStringExtra("path");
					// Load the bitmap from the file path

					AppConfig.stickerBitmap = BitmapLoader.loadScaledBitmap(this,
							screenSize.x, screenSize.y, imageReturnedIntent.getStringExtra("path"));

					// Put the picture on a white frame of 10 px on each side
					Bitmap newBitmap = Bitmap.createBitmap(
                            AppConfig.stickerBitmap.getWidth() + 20, AppConfig.stickerBitmap.getHeight() + 20,
                            AppConfig.stickerBitmap.getConfig());
					Canvas canvas = new Canvas(newBitmap);
					canvas.drawColor(Color.WHITE);
					canvas.drawBitmap(AppConfig.stickerBitmap, 10, 10, null);
					AppConfig.stickerBitmap = newBitmap;

					BitmapDrawable drawable2 = new BitmapDrawable(getResources(),
							AppConfig.stickerBitmap);
					stickerView.addSticker(new DrawableItem(drawable2));

				}
			} else {
				setResult(RESULT_CANCELED);
			}
			break;

		default:
			if (resultCode != RESULT_OK) {
				setResult(RESULT_CANCELED);
			}
			break;
		}
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View viewOfClick) {

		// The texture, shape (style) and fancy-text panels each toggle: a second click hides a
		// shown panel, otherwise the others are hidden and this one slides in with the end_top
		// animation.
		if (viewOfClick.getId() == R.id.imgtextureclick) {
			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {

				Animation anim = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.end_top);
				textureLayout.startAnimation(anim);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				fancyTextLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
			}
		} else if (viewOfClick.getId() == R.id.imgstickerclick) {
			// stickerLayout is never made visible in this class, so this branch always hides the
			// other panels and builds the full-screen sticker dialog.
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				fancyTextLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);

				// The dialog and its grid are rebuilt on every open, so the category button fields
				// always refer to the latest dialog.
				stickerDialog = new Dialog(this,
						android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				stickerDialog.setContentView(R.layout.k7531_17);
				stickerDialog.setCancelable(true);
				stickerDialog.setCanceledOnTouchOutside(true);

				stickerGrid = (GridView) stickerDialog
						.findViewById(R.id.gridviewstickers);
				stickerAdapter = new StickerGridAdapter(
						this, StickerResources.stickers, this, 2);
				stickerGrid.setAdapter(stickerAdapter);

				emojiButton = (ImageView) stickerDialog
						.findViewById(R.id.imgstickeremoji);
				snapButton = (ImageView) stickerDialog
						.findViewById(R.id.imgstickersnap);
				loveButton = (ImageView) stickerDialog
						.findViewById(R.id.imgstickerlove);
				emoticonButton = (ImageView) stickerDialog
						.findViewById(R.id.imgstickeremoticon);
				foodButton = (ImageView) stickerDialog
						.findViewById(R.id.imgstickerfood);
				flowerButton = (ImageView) stickerDialog
						.findViewById(R.id.imgstickerflower);
				handButton = (ImageView) stickerDialog
						.findViewById(R.id.imgstickerhand);
				comicButton = (ImageView) stickerDialog
						.findViewById(R.id.imgstickercomic);
				vectorButton = (ImageView) stickerDialog
						.findViewById(R.id.imgstickervector);
				flagButton = (ImageView) stickerDialog
						.findViewById(R.id.imgstickerflag);
				festivalButton = (ImageView) stickerDialog
						.findViewById(R.id.imgstickerfestival);
				// Only the emoji, snap and love category buttons get their own listeners; the
				// remaining categories get NoOpClickListener.
				emojiButton.setOnClickListener(new ApplyTextureListener(this));
				snapButton.setOnClickListener(new SilentClickListener());
				loveButton.setOnClickListener(new SecondPanelClickListener(this));
				emoticonButton
						.setOnClickListener(new NoOpClickListener());
				foodButton.setOnClickListener(new NoOpClickListener());
				flowerButton.setOnClickListener(new NoOpClickListener());
				handButton.setOnClickListener(new NoOpClickListener());
				comicButton.setOnClickListener(new NoOpClickListener());
				vectorButton.setOnClickListener(new NoOpClickListener());
				flagButton.setOnClickListener(new NoOpClickListener());
				festivalButton.setOnClickListener(new NoOpClickListener());
				stickerDialog.show();
			}
		} else if (viewOfClick.getId() == R.id.imgtextclick) {

			textureLayout.setVisibility(View.GONE);
			fancyTextLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);

			// Full-screen text editing dialog. Its views are looked up again each time, so every
			// text field above refers to the latest dialog, and callbacks such as onItemRemoved
			// rely on these fields.
			textDialog = new Dialog(this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			textDialog.setContentView(R.layout.k7531_27);
			textDialog.setCancelable(true);
			textDialog.setCanceledOnTouchOutside(true);
			textDialog.show();
			RelativeLayout relGrid = (RelativeLayout) textDialog
					.findViewById(R.id.reltextgrid);
			// Sets the option grid to half of AppConfig.screenHeight by changing the existing
			// LayoutParams object in place.
			ViewGroup.LayoutParams params = relGrid.getLayoutParams();
			params.height = AppConfig.screenHeight / 2;

			keyboardButton = (ImageView) textDialog
					.findViewById(R.id.imgkeyboard);
			fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
			colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
			textureButton = (ImageView) textDialog
					.findViewById(R.id.imgtexture);
			alignButton = (ImageView) textDialog
					.findViewById(R.id.imgalighment);
			doneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
			textEditText = (CustomEditText) textDialog
					.findViewById(R.id.customedittext);
			textEditText.requestFocus();
			fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
			colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
			freeColorGrid = (GridView) textDialog
					.findViewById(R.id.girdviewfreecolor);
			textColorLayout = (LinearLayout) textDialog
					.findViewById(R.id.lintextcolor);
			opacitySeekBar = (SeekBar) textDialog
					.findViewById(R.id.seektextopocity);
			// 17 is Gravity.CENTER (CENTER_VERTICAL 16 | CENTER_HORIZONTAL 1), so the text starts
			// centred.
			textEditText.setGravity(17);
			opacitySeekBar
					.setOnSeekBarChangeListener(new OpacityChangeListener(this));
			doneButton.setOnClickListener(new DoneClickListener(this));

			textureButton.setOnClickListener(new TextureClickListener5(this));
			alignButton.setOnClickListener(new AlignClickListener(this));

			colorButton.setOnClickListener(new ColorClickListener4(this));
			fontButton.setOnClickListener(new FontTabClickListener(this));
			keyboardButton
					.setOnClickListener(new ShowKeyboardListener(this));

			// Forces the soft keyboard open so typing can start at once; hideKeyboard is the
			// matching call that closes it.
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
					InputMethodManager.HIDE_IMPLICIT_ONLY);
		} else if (viewOfClick.getId() == R.id.imgsaveclick) {
            try {

                // Locking the sticker view before drawing it keeps stickers from being moved
                // during the save; onRestart unlocks it.
                stickerView.setLocked(true);
                // This first render only checks that a bitmap can be made. A zero-sized view makes
                // createBitmap throw, and the outer catch then ends the save with no message.
                Bitmap viewBitmap = Bitmap.createBitmap(stickerView.getWidth(),
                        stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                stickerView.draw(new Canvas(viewBitmap));
                if (viewBitmap != null) {
                    try {
                        if (false) {
                            throw (FileNotFoundException) null;
                        }
                        // The progress dialog is not cancelable, so the user waits until
                        // SaveBitmapTask finishes with it.
                        progressDialog = new ProgressDialog(this, 2);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Saving Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // The bitmap that is actually saved is rendered separately at the sticker
                        // view's on-screen size and handed to SaveBitmapTask.
                        Bitmap overlayedBitmap = Bitmap.createBitmap(
                                stickerView.getWidth(), stickerView.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(overlayedBitmap);
                        stickerView.draw(canvas);

                        new SaveBitmapTask(this, this,
                                overlayedBitmap).execute();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this,
                            "Something Wrong Please Try Again !!!",
                            Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {

            }
		} else if (viewOfClick.getId() == R.id.imgeffectclick) {
			// Clearing adsEnabled before launching means a cancelled result from the effect screen
			// does not finish this screen in onActivityResult.
			AppConfig.adsEnabled = false;
			textureLayout.setVisibility(View.GONE);
			fancyTextLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);

			Intent photoEffectIntent = new Intent(
                    K96333351.this, EffectPickerActivity.class);
			photoEffectIntent.putExtra("inputpath", savedImagePath);
			startActivityForResult(photoEffectIntent, 101);

		} else if (viewOfClick.getId() == R.id.imgphototext) {
			AppConfig.adsEnabled = false;
			textureLayout.setVisibility(View.GONE);
			fancyTextLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);

			// Request code 500 returns through TextState.cachedBitmap, which onActivityResult
			// wraps into a sticker.
			Intent intent1 = new Intent(K96333351.this, TextArtActivity.class);
			startActivityForResult(intent1, 500);
		} else if (viewOfClick.getId() == R.id.imgclickShape) {
			if (styleLayout.getVisibility() == View.VISIBLE) {
				styleLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				fancyTextLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.VISIBLE);
				Animation anim = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.end_top);
				styleLayout.startAnimation(anim);
			}
		} else if (viewOfClick.getId() == R.id.imgfencytext) {
			if (fancyTextLayout.getVisibility() == View.VISIBLE) {
				fancyTextLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				fancyTextLayout.setVisibility(View.VISIBLE);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				Animation anim = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.end_top);
				fancyTextLayout.startAnimation(anim);

			}
		} else if (viewOfClick.getId() == R.id.imgclgclick) {
            AppConfig.adsEnabled = false;
			textureLayout.setVisibility(View.GONE);
			fancyTextLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);

			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			startActivityForResult(intent, 300);
		} else if (viewOfClick.getId() == R.id.img_text_1) {
			// Text buttons 1 to 5 differ only in the textStyleIndex they store before opening the
			// same input dialog.
			textStyleIndex = 1;
            AppConfig.adsEnabled = false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			fancyTextLayout.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (viewOfClick.getId() == R.id.img_text_2) {
			textStyleIndex = 2;
            AppConfig.adsEnabled = false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			fancyTextLayout.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (viewOfClick.getId() == R.id.img_text_3) {
			textStyleIndex = 3;
            AppConfig.adsEnabled = false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			fancyTextLayout.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (viewOfClick.getId() == R.id.img_text_4) {
			textStyleIndex = 4;
            AppConfig.adsEnabled = false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			fancyTextLayout.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (viewOfClick.getId() == R.id.img_text_5) {
			textStyleIndex = 5;
            AppConfig.adsEnabled = false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			fancyTextLayout.setVisibility(View.GONE);
			showTextInputDialog();
		}
	}

	/**
	 * Static so that listeners holding this activity can close the keyboard; the window token
	 * comes from the given edit text, so that view must be attached.
	 */
	public static void hideKeyboard(K96333351 context, CustomEditText editText) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.k753_14);

		// The same drawable is decoded twice, giving two separate bitmaps, so changing one does
		// not affect the other.
		backgroundBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.fullspace);
		backgroundBitmapCopy = BitmapFactory.decodeResource(getResources(),
				R.drawable.fullspace);

		// Starts true so that a cancelled result from a screen launched while it is still set
		// finishes this activity.
		AppConfig.adsEnabled = true;

		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();

		screenSize = new Point();
		// Display.getSize is tried first; if the method is missing, the older getWidth and
		// getHeight fill the same point. screenSize sizes every loaded or solid-colour background.
		try {
			display.getSize(screenSize);
		} catch (NoSuchMethodError ignore) {
			screenSize.x = display.getWidth();
			screenSize.y = display.getHeight();
		}
		stickerView = (StickerView) findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		textureLayout = (View) findViewById(R.id.includetexture);
		fancyTextLayout = (View) findViewById(R.id.includefecytext);
		stickerLayout = (View) findViewById(R.id.includesticker);
		styleLayout = (View) findViewById(R.id.includestyle);
		textureLayout.setVisibility(View.GONE);
		fancyTextLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		styleLayout.setVisibility(View.GONE);
        canvasView = (K96339) findViewById(R.id.imageView1);
		// Shows whatever overlay bitmap AppConfig already holds, which can come from an earlier
		// screen or from an earlier run of this one.
		canvasView.setImageBitmap(AppConfig.overlayBitmap);
		canvasView.setVisibility(View.VISIBLE);

		stickerView.setOnStickerOperationListener(new StickerEventDispatcher(
				7, this));
		// The background panel holds the texture swatches and the style panel the colours.
		ThumbnailBuilder.populateTextures(this, (LinearLayout) findViewById(R.id.linear_frame), this);
		ThumbnailBuilder.populateColors(this, (LinearLayout) findViewById(R.id.linear_frame123), this);
	}

	/**
	 * Scales by independent factors per axis, so the aspect ratio is not kept. For a 1000x500
	 * bitmap asked for 500x500 the factors are 0.5 and 1.0. The source is recycled only when
	 * createBitmap returned a new object, so callers must use only the returned bitmap afterwards.
	 */
	public final Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
		Matrix m = new Matrix();
		m.postScale((float) wantedWidth / bitmap.getWidth(), (float) wantedHeight / bitmap.getHeight());

		// Commit the scale operation to a new bitmap and free the source unless it came back as is
		Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), m, false);

		if (scaled != bitmap) {
			bitmap.recycle();
		}
		return scaled;
	}

	public void onClickBack(View view) {
		handleBack();
	}

	/**
	 * Back closes the first visible panel, checked in the order texture, fancy text, sticker,
	 * style. Only when none is shown does it leave for MainMenuActivity and finish this activity.
	 */
	public final void handleBack() {
		// isShown also requires the parent views to be visible, so a panel inside a hidden parent
		// counts as closed.
		if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (fancyTextLayout.isShown()) {
			fancyTextLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (styleLayout.isShown()) {
			styleLayout.setVisibility(View.GONE);
		} else {
			Intent intent = new Intent(K96333351.this, MainMenuActivity.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public final void onBackPressed() {
		handleBack();
	}

	@Override
	public final void onRestart() {
		// Undoes the lock set by the save branch, so stickers can be edited again when the user
		// comes back to this screen; the null check covers a restart before onCreate has set the
		// field.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}
}
