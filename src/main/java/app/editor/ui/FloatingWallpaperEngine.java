/*
 * Runs a live wallpaper that stretches a background image over the whole surface and draws a list
 * of bitmap layers on top that pulse in size and opacity. The constructor loads settings and the
 * layers onto the host, fills the static AppConfig.selectedItems list and posts the frame task on
 * the handler. drawAndAnimate draws one frame through drawFrame, then, while host.animating is
 * true, steps every layer and reposts the frame task 40 ms later. Touch, page-offset, visibility
 * and surface callbacks set or clear host.animating and post or remove the frame task, so the loop
 * halts when the wallpaper is hidden or its surface goes away and restarts on interaction.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.io.File;

import tasks.FrameTask;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BitmapHolder;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FloatingWallpaperEngine extends WallpaperService.Engine{
	/**
	 * Holds the state shared with the engine: preferences, the sprites, speed, the animating flag,
	 * surface size and the random source, all read and written on every tick.
	 */
	public final BitmapHolder host;

	/**
	 * Created with no Looper argument, so it binds to the looper of the thread that builds the
	 * engine; every post and removal of the frame task goes through it.
	 */
	public final Handler handler = new Handler();
	/**
	 * Refreshed from getSurfaceHolder() at the start of each drawAndAnimate, before the canvas is
	 * locked.
	 */
	public SurfaceHolder holder;
	/**
	 * Shared by all layers; drawFrame sets its alpha before each layer is drawn.
	 */
	public final Paint paint;
	/**
	 * Used only for the background and its alpha is never changed, so the background draws at the
	 * paint's default opacity.
	 */
	public final Paint backgroundPaint;

	/**
	 * Runnable that drives the frame loop; drawAndAnimate removes it and reposts it with a delay.
	 */
	public final FrameTask frameLoop;

	public FloatingWallpaperEngine(BitmapHolder bitmapHolder) {
		// Engine is an inner class of WallpaperService, so the host service instance has to be
		// supplied as the outer instance in this qualified superclass call.
		bitmapHolder.super();

		this.host = bitmapHolder;

		FrameTask frameTask = new FrameTask(27, this);
		this.frameLoop = frameTask;
		this.paint = new Paint();
		this.backgroundPaint = new Paint();
		new Matrix();

		this.paint.setTextSize(72f);
		this.paint.setAntiAlias(true);
		this.paint.setFilterBitmap(true);
		this.paint.setDither(true);

		this.backgroundPaint.setAntiAlias(true);
		this.backgroundPaint.setFilterBitmap(true);
		this.backgroundPaint.setDither(true);

		BitmapHolder bitmapHolder2 = this.host;
		Bitmap bitmap = BitmapHolder.currentBitmap;

		// Must run before any frame is drawn, since drawFrame reads host.preferences on every
		// frame.
		bitmapHolder2.preferences = bitmapHolder2.getSharedPreferences("wallpaper_settings", Context.MODE_PRIVATE);
		bitmapHolder2.preferences.registerOnSharedPreferenceChangeListener(bitmapHolder2);
		// Calling the listener with a null key lets the host apply the current settings once right
		// away, before any change arrives.
		bitmapHolder2.onSharedPreferenceChanged(bitmapHolder2.preferences, (String) null);


		// The speed is stored as a string preference and parsed here; with no saved value it is
		// 0.04, the amount each layer's rotation moves per tick. A non-numeric string makes
		// Float.valueOf throw NumberFormatException.
		this.host.speed = Float.valueOf(bitmapHolder2.preferences.getString("object_speed",
				"0.04"));

		// Positions are given in dp and turned into pixels by multiplying by density and adding
		// 0.5 before the int cast, which rounds to nearest: at density 2.0, 20.3333 gives 40.67 +
		// 0.5 = 41.17, cast to 41.
		bitmapHolder2.sprite1= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(),
				R.drawable.e1, bitmapHolder2.decodeOptions), (int) ((20.3333 * bitmapHolder2.density) + 0.5),
				(int) ((533.3333 * bitmapHolder2.density) + 0.5), 0.8f, 1, 50 );

		bitmapHolder2.sprite2= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e2, bitmapHolder2.decodeOptions),
				(int) ((100.0f * bitmapHolder2.density) + 0.5f), (int) ((450.3333 * bitmapHolder2.density) + 0.5), 0.9f, 57, 120 );

		bitmapHolder2.sprite3= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e3, bitmapHolder2.decodeOptions),
				(int) ((120.0f * bitmapHolder2.density) + 0.5f), (int) ((500.3333 * bitmapHolder2.density) + 0.5), 0.5f, 27, 180 );

		bitmapHolder2.sprite4= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e4, bitmapHolder2.decodeOptions),
				(int) ((200.0f * bitmapHolder2.density) + 0.5f), (int) ((255.3333 * bitmapHolder2.density) + 0.5), 0.7f, 95, 220 );

		bitmapHolder2.sprite5= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e5, bitmapHolder2.decodeOptions),
				(int) ((240.0f * bitmapHolder2.density) + 0.5f), (int) ((150.3333 * bitmapHolder2.density) + 0.5), 0.4f, 25, 20 );

		bitmapHolder2.sprite6= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e6, bitmapHolder2.decodeOptions),
				(int) ((280.0f * bitmapHolder2.density) + 0.5f), (int) ((350.3333 * bitmapHolder2.density) + 0.5), 0.2f, 95, 255 );

		bitmapHolder2.sprite7= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e7, bitmapHolder2.decodeOptions),
				(int) ((35.0f * bitmapHolder2.density) + 0.5f), (int) ((400.3333 * bitmapHolder2.density) + 0.5), 0.5f, 120, 25 );

		bitmapHolder2.sprite8= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e8, bitmapHolder2.decodeOptions),
				(int) ((175.0f * bitmapHolder2.density) + 0.5f), (int) ((100.3333 * bitmapHolder2.density) + 0.5), 0.9f, 2, 200 );

		bitmapHolder2.sprite9= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e9, bitmapHolder2.decodeOptions),
				(int) ((280.0f * bitmapHolder2.density) + 0.5f), (int) ((300.3333 * bitmapHolder2.density) + 0.5), 0.7f, 25, 200 );

		bitmapHolder2.sprite10= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e1, bitmapHolder2.decodeOptions),
				(int) ((50.3333 * bitmapHolder2.density) + 0.5), (int) ((533.3333 * bitmapHolder2.density) + 0.5), 0.5f, 250,155 );

		bitmapHolder2.sprite11= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e2, bitmapHolder2.decodeOptions),
				(int) ((150.3333 * bitmapHolder2.density) + 0.5), (int) ((500.3333 * bitmapHolder2.density) + 0.5), 0.72f, 200, 24 );

		bitmapHolder2.sprite12= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e8, bitmapHolder2.decodeOptions),
				(int) ((300.0f * bitmapHolder2.density) + 0.5f), (int) ((533.3333 * bitmapHolder2.density) + 0.5), 0.3f, 2, 255 );

		bitmapHolder2.sprite13= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e9, bitmapHolder2.decodeOptions),
				(int) ((20.0f * bitmapHolder2.density) + 0.5f), (int) ((250.3333 * bitmapHolder2.density) + 0.5), 0.1f, 25, 200 );

		bitmapHolder2.sprite14= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e3, bitmapHolder2.decodeOptions),
				(int) ((180.0f * bitmapHolder2.density) + 0.5f), (int) ((124.3333 * bitmapHolder2.density) + 0.5), 0.4f, 85, 200 );

		bitmapHolder2.sprite15= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(),
				R.drawable.e4, bitmapHolder2.decodeOptions),
				(int) ((180.0f * bitmapHolder2.density) + 0.5f),
				(int) ((124.3333 * bitmapHolder2.density) + 0.5), 0.4f, 85,200 );



		// This series reassigns sprite1 to sprite14 with the same numbers but bitmaps decoded
		// without decodeOptions, so these are the objects added to the list below; sprite15 keeps
		// its instance from the first series.
		bitmapHolder2.sprite1= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e1), (int) ((20.3333 * bitmapHolder2.density) + 0.5), (int) ((533.3333 * bitmapHolder2.density) + 0.5), 0.8f, 1, 50 );

		bitmapHolder2.sprite2= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e2),
				(int) ((100.0f * bitmapHolder2.density) + 0.5f), (int) ((450.3333 * bitmapHolder2.density) + 0.5), 0.9f, 57, 120 );

		bitmapHolder2.sprite3= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e3),
				(int) ((120.0f * bitmapHolder2.density) + 0.5f), (int) ((500.3333 * bitmapHolder2.density) + 0.5), 0.5f, 27, 180 );

		bitmapHolder2.sprite4= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e4),
				(int) ((200.0f * bitmapHolder2.density) + 0.5f), (int) ((255.3333 * bitmapHolder2.density) + 0.5), 0.7f, 95, 220 );

		bitmapHolder2.sprite5= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e5),
				(int) ((240.0f * bitmapHolder2.density) + 0.5f), (int) ((150.3333 * bitmapHolder2.density) + 0.5), 0.4f, 25, 20 );

		bitmapHolder2.sprite6= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e6),
				(int) ((280.0f * bitmapHolder2.density) + 0.5f), (int) ((350.3333 * bitmapHolder2.density) + 0.5), 0.2f, 95, 255 );

		bitmapHolder2.sprite7= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e7), (int) ((35.0f * bitmapHolder2.density) + 0.5f), (int) ((400.3333 * bitmapHolder2.density) + 0.5), 0.5f, 120, 25 );

		bitmapHolder2.sprite8= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e8), (int) ((175.0f * bitmapHolder2.density) + 0.5f), (int) ((100.3333 * bitmapHolder2.density) + 0.5), 0.9f, 2, 200 );

		bitmapHolder2.sprite9= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e9), (int) ((280.0f * bitmapHolder2.density) + 0.5f), (int) ((300.3333 * bitmapHolder2.density) + 0.5), 0.7f, 25, 200 );

		bitmapHolder2.sprite10= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e1), (int) ((50.3333 * bitmapHolder2.density) + 0.5), (int) ((533.3333 * bitmapHolder2.density) + 0.5), 0.5f, 250,155 );

		bitmapHolder2.sprite11= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e2), (int) ((150.3333 * bitmapHolder2.density) + 0.5), (int) ((500.3333 * bitmapHolder2.density) + 0.5), 0.72f, 200, 24 );

		bitmapHolder2.sprite12= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e8), (int) ((300.0f * bitmapHolder2.density) + 0.5f), (int) ((533.3333 * bitmapHolder2.density) + 0.5), 0.3f, 2, 255 );

		bitmapHolder2.sprite13= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e9), (int) ((20.0f * bitmapHolder2.density) + 0.5f), (int) ((250.3333 * bitmapHolder2.density) + 0.5), 0.1f, 25, 200 );

		bitmapHolder2.sprite14= new BitmapLayer(BitmapFactory.decodeResource(bitmapHolder2.getResources(), R.drawable.e3), (int) ((180.0f * bitmapHolder2.density) + 0.5f), (int) ((124.3333 * bitmapHolder2.density) + 0.5), 0.4f, 85, 200 );


		// The list is static and is emptied and refilled here. Layers draw in insertion order, so
		// later entries end up on top.
		AppConfig.selectedItems.clear();
		AppConfig.selectedItems.add(this.host.sprite1);
		AppConfig.selectedItems.add(this.host.sprite2);
		AppConfig.selectedItems.add(this.host.sprite3);
		AppConfig.selectedItems.add(this.host.sprite4);
		AppConfig.selectedItems.add(this.host.sprite5);
		AppConfig.selectedItems.add(this.host.sprite6);
		AppConfig.selectedItems.add(this.host.sprite7);
		AppConfig.selectedItems.add(this.host.sprite8);
		AppConfig.selectedItems.add(this.host.sprite9);
		AppConfig.selectedItems.add(this.host.sprite10);
		AppConfig.selectedItems.add(this.host.sprite11);
		AppConfig.selectedItems.add(this.host.sprite12);
		AppConfig.selectedItems.add(this.host.sprite13);
		AppConfig.selectedItems.add(this.host.sprite14);
		AppConfig.selectedItems.add(this.host.sprite15);

		// Starts the frame loop as soon as the engine is built; onSurfaceCreated and
		// onVisibilityChanged post the task again later.
		this.handler.post(this.frameLoop);

	}


	/**
	 * Draws one full frame: the background first, then every entry of AppConfig.selectedItems in
	 * list order, each cast to BitmapLayer, so an entry of any other type throws
	 * ClassCastException.
	 */
	public final void drawFrame(Canvas paramCanvas) {
		paramCanvas.save();
		paramCanvas.translate(0.0F, 0.0F);

		// With from_gallery set, the background is read from temp.png in the _Wallpaper folder
		// next to AppConfig.saveDirectory, reloaded from disk on every frame; if storage isn't
		// mounted or the file is absent, the previous currentBitmap stays.
		if (this.host.preferences.getBoolean("from_gallery", false)) {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				this.host.tempFile = new File(AppConfig.saveDirectory + "_Wallpaper/temp.png");
				// mkdirs ensures the parent folder exists; its result is ignored, and a missing
				// file only skips the decode.
				this.host.tempFile.getParentFile().mkdirs();
				if (this.host.tempFile.exists()) {
					Bitmap localBitmap = BitmapFactory.decodeFile(this.host.tempFile.toString());
					BitmapHolder.currentBitmap = localBitmap;
				}
			}
		} else {
			// Without from_gallery the bundled default drawable is decoded again on each frame and
			// replaces currentBitmap.
			Bitmap localBitmap = BitmapFactory.decodeResource(this.host.getResources(), R.drawable.deafault1);
			BitmapHolder.currentBitmap = localBitmap;
		}

		// The source rect covers the whole bitmap and the target rect the whole canvas, so the
		// image fills the screen without keeping its aspect ratio: a 1000x500 bitmap on a
		// 1080x1920 canvas is scaled 1.08 across and 3.84 down.
		if (BitmapHolder.currentBitmap != null) {
			int i = BitmapHolder.currentBitmap.getWidth();
			int j = BitmapHolder.currentBitmap.getHeight();
			android.graphics.Rect localRect1 = new android.graphics.Rect(0, 0, i, j);
			android.graphics.Rect localRect2 = new android.graphics.Rect(0, 0, paramCanvas.getWidth(), paramCanvas.getHeight());
			paramCanvas.drawBitmap(BitmapHolder.currentBitmap, localRect1, localRect2, this.backgroundPaint);
		} else {
			// Fallback when nothing has been loaded yet or a decode returned null, so the default
			// drawable is drawn as the background instead.
			BitmapHolder.currentBitmap = BitmapFactory.decodeResource(this.host.getResources(), R.drawable.deafault1);

			int i = BitmapHolder.currentBitmap.getWidth();
			int j = BitmapHolder.currentBitmap.getHeight();
			android.graphics.Rect localRect1 = new android.graphics.Rect(0, 0, i, j);
			android.graphics.Rect localRect2 = new android.graphics.Rect(0, 0, paramCanvas.getWidth(), paramCanvas.getHeight());
			paramCanvas.drawBitmap(BitmapHolder.currentBitmap, localRect1, localRect2, this.backgroundPaint);
		}
		int resp = 0;
		// The loop leaves only through the size check below, which also restores the canvas state
		// saved at the start.
		while(true)
		{
			if(resp>= AppConfig.selectedItems.size()){
				paramCanvas.restore();
				return;
			}else {
				Matrix matrix = new Matrix();
				// Order matters: scaling and rotation act about the bitmap's top-left corner at
				// the origin, and only then is the result moved to offsetX, offsetY, so the layer
				// shrinks and turns around its own corner rather than the screen's. The rotation
				// field serves as both scale factors and the alpha field as the angle in degrees.
				matrix.postScale(((BitmapLayer) AppConfig.selectedItems.get(resp)).rotation, ((BitmapLayer) AppConfig.selectedItems.get(resp)).rotation);
				matrix.postRotate(((BitmapLayer) AppConfig.selectedItems.get(resp)).alpha);
				matrix.postTranslate(((BitmapLayer) AppConfig.selectedItems.get(resp)).offsetX, ((BitmapLayer) AppConfig.selectedItems.get(resp)).offsetY);
				// The layerType field becomes this layer's opacity through Paint.setAlpha; it
				// holds only for this draw, since the next layer sets it again.
				this.paint.setAlpha(((BitmapLayer) AppConfig.selectedItems.get(resp)).layerType);
				paramCanvas.drawBitmap(((BitmapLayer) AppConfig.selectedItems.get(resp)).bitmap, matrix, this.paint);
				resp += 1;
			}
		}
	}

	/**
	 * Runs one tick: draws a frame, then steps the layers and schedules the next tick only while
	 * host.animating is true; when it is false the frame is drawn once and the loop stops.
	 */
	public final void drawAndAnimate(){
		Canvas canvas = null;
		this.holder = getSurfaceHolder();
		try {
			// lockCanvas can return null when the surface isn't ready; then nothing is drawn, but
			// the animation step below still runs.
			canvas = this.holder.lockCanvas();
			if (canvas != null) {
				drawFrame(canvas);
			}
		}
		finally{
			// Unlocking in finally posts the canvas even if drawFrame throws, so the surface isn't
			// left locked; errors from the unlock are ignored.
			if(canvas != null)
				try {
					this.holder.unlockCanvasAndPost(canvas);
				} catch (Exception e) {}
		}
		// Drops any pending posts of the frame task before deciding whether to schedule another,
		// so only the delayed post below remains.
		this.handler.removeCallbacks(this.frameLoop);

		if (this.host.animating) {
			// Each layer grows and shrinks between limits and fades in and out; when it shrinks away it reappears at a random place.
			for (int i = 0; i < AppConfig.selectedItems.size(); i++) {
				// Each layer's rotation moves by host.speed per tick, down while locked and up
				// otherwise.
				if(((BitmapLayer) (AppConfig.selectedItems.get(i))).locked){
					((BitmapLayer) (AppConfig.selectedItems.get(i))).rotation -= this.host.speed;
				}else{
					((BitmapLayer) (AppConfig.selectedItems.get(i))).rotation += this.host.speed;
				}

				// At 0.96 or more the layer starts shrinking; at 0.01 or less it gets a new angle
				// in 0..349 and a random position inside the surface, then grows again. With speed
				// 0.04 a rise from 0.01 to 0.96 takes about 24 ticks, near a second at 40 ms each.
				// Random.nextInt throws for a bound that isn't positive, so onSurfaceChanged must
				// set surfaceWidth and surfaceHeight before any layer reaches the low limit.
				if ((double) (((BitmapLayer) (AppConfig.selectedItems.get(i))).rotation) >= 0.96) {
					((BitmapLayer) (AppConfig.selectedItems.get(i))).locked = true;
				} else if ((((BitmapLayer) (AppConfig.selectedItems.get(i))).rotation <= 0.01)) {
					((BitmapLayer) (AppConfig.selectedItems.get(i))).alpha = this.host.random.nextInt(350);
					((BitmapLayer) (AppConfig.selectedItems.get(i))).locked = false;
					((BitmapLayer) (AppConfig.selectedItems.get(i))).offsetX = this.host.random.nextInt(this.host.surfaceWidth);
					((BitmapLayer) (AppConfig.selectedItems.get(i))).offsetY = this.host.random.nextInt(this.host.surfaceHeight);
				}
				// Opacity moves by one per tick, down while flipped and up otherwise.
				if ((((BitmapLayer) (AppConfig.selectedItems.get(i))).flipped)) {
					((BitmapLayer) (AppConfig.selectedItems.get(i))).layerType -= 1;
				} else {
					((BitmapLayer) (AppConfig.selectedItems.get(i))).layerType += 1;
				}

				// Direction turns at 250 and 50, so a full swing from 50 up to 250 and back takes
				// 400 ticks, about 16 seconds at 40 ms per tick.
				if ((((BitmapLayer) (AppConfig.selectedItems.get(i))).layerType >= 250)) {
					((BitmapLayer) (AppConfig.selectedItems.get(i))).flipped = true;
				} else if ((((BitmapLayer) (AppConfig.selectedItems.get(i))).layerType <= 50)) {
					((BitmapLayer) (AppConfig.selectedItems.get(i))).flipped = false;
				}


			}
			// Reposts the frame task 40 ms later, about 25 ticks per second, with drawing time
			// added to each delay.
			this.handler.postDelayed(this.frameLoop, 40L);
		}

	}

	@Override
	public final void onCreate(SurfaceHolder paramSurfaceHolder)
	{
		super.onCreate(paramSurfaceHolder);
		// Touch events must be enabled here, or onTouchEvent below is not called.
		setTouchEventsEnabled(true);
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
	}

	/**
	 * A change in the launcher's page offsets restarts animation if it had stopped; while
	 * animating the call does nothing, so no second loop is started.
	 */
	@Override
	public final void onOffsetsChanged(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4, int paramInt1, int paramInt2)
	{
		if (!this.host.animating)
		{
			this.host.animating = true;
			drawAndAnimate();
		}
	}

	@Override
	public final void onSurfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3)
	{
		super.onSurfaceChanged(paramSurfaceHolder, paramInt1, paramInt2, paramInt3);
		// The second argument is the width and the third the height; both bound the random layer
		// positions in drawAndAnimate.
		this.host.surfaceHeight = paramInt3;
		this.host.surfaceWidth = paramInt2;
		getSurfaceHolder();
	}

	@Override
	public final void onSurfaceCreated(SurfaceHolder paramSurfaceHolder)
	{
		super.onSurfaceCreated(paramSurfaceHolder);
		// Starts drawing once a surface exists to lock a canvas on.
		this.handler.post(this.frameLoop);
	}

	@Override
	public final void onSurfaceDestroyed(SurfaceHolder paramSurfaceHolder)
	{
		super.onSurfaceDestroyed(paramSurfaceHolder);
		// Clearing the flag and removing the posted task stops the loop together with the surface.
		this.host.animating = false;
		this.handler.removeCallbacks(this.frameLoop);
	}

	@Override
	public final void onTouchEvent(MotionEvent motionEvent)
	{
		// Action 0 is MotionEvent.ACTION_DOWN; a press restarts animation when it has stopped.
		if (motionEvent.getAction() == 0)
		{
			float f1 = motionEvent.getX();
			float f2 = motionEvent.getY();
			if (!this.host.animating)
			{
				this.host.animating = true;
				drawAndAnimate();
			}
		}
		super.onTouchEvent(motionEvent);
	}

	@Override
	public final void onVisibilityChanged(boolean paramBoolean)
	{
		// Animation follows visibility: showing the wallpaper posts the frame task, hiding it
		// clears the flag and drops any pending post, so the loop halts while hidden.
		this.host.animating = paramBoolean;
		if (paramBoolean){
			this.handler.post(this.frameLoop);
		}
		else
			this.handler.removeCallbacks(this.frameLoop);
	}

}
