/*
 * Runs one of two background jobs for the editor activity, chosen by the mode given at
 * construction. Mode 0 decodes a photo from a path and builds a mask path from the selected frame
 * region's outline, scaled into the canvas view. It then hands a new image layer to the canvas on
 * the main thread, with a progress dialog shown before and dismissed after. Any other mode turns
 * TextState.text into one image strip by appending a letter drawable for each non-space character
 * onto editor.placeholderBitmap, using editor.mode as a shared cursor. When that cursor reaches
 * the text length, onPostExecute shrinks the strip by a factor chosen from the text length, adds
 * it to the canvas as a locked layer and resets the strip and letter bitmaps to the blank image.
 * Apart from its two final fields, the task keeps its state on the activity, so a run depends on
 * the cursor and bitmaps left there by earlier runs.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

import drawing.CanvasHelper;
import imaging.BitmapLoader;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import app.callback.TextState;

/**
 * Raw AsyncTask, so arguments and results travel as Object. Each callback switches on mode to pick
 * its branch.
 */
public final class TextRenderTask2 extends AsyncTask 
{
	/**
	 * 0 selects the photo-loading branch in every callback, and any other value selects the
	 * text-strip branch. This is not editor.mode, which is the activity's character cursor.
	 */
	public final int mode;
	/**
	 * Activity whose fields both branches read and write: frame geometry, selection, canvas view,
	 * progress dialog and the text strip bitmaps.
	 */
	public final BackgroundEditorActivity editor;

	/**
	 * No work happens here; i fixes the branch for the whole life of the task.
	 */
	public TextRenderTask2(BackgroundEditorActivity backgroundEditor, int i) 
	{
		super();
		this.mode = i;
		this.editor = backgroundEditor;
	}

	/**
	 * Runs off the main thread. Both branches return null, so their results reach the main thread
	 * only through activity fields and the queued runnable.
	 */
	@Override
	public final Object doInBackground(Object[] objArr)
	{
		switch (this.mode) 
		{
			case 0:
				// At run time the arguments array must be a String[] with the photo path first;
				// any other array type makes this cast throw ClassCastException.
				final String strPhotoLoad = ((String[]) objArr)[0];
				// Centres and region outlines both come per region of the current frame and are
				// indexed the same way, by selectedIndex - 1.
				final float[][] regionPointer = editor.frameLayouts.getCenters(editor.frameId);
				final float[][][] regionPoints = FrameLayouts.getPaths(editor.frameId);
	
				final Path maskPath = new Path();

				final int indexOffset = 1;
				// selectedIndex is 1-based, so selecting region 3 reads regionPointer[2]. A value
				// of 0 would index -1 and throw.
				final float[] center = regionPointer[editor.selectedIndex - 1];
				// zero-size rect at the centre of the selected region
				RectF rect = new RectF(center[0] - 0.0F, center[1] - 0.0F, center[0] + 0.0F, center[1] + 0.0F);
				
				// The photo is decoded at the screen size held in editor.displaySize.
				Bitmap photoBitmap = BitmapLoader.loadScaledBitmap(editor, editor.displaySize.x, editor.displaySize.y, strPhotoLoad);
				
				// The zero-size rect is mapped through the activity's helper against the display
				// size, and the result is the slot rectangle later passed to placeLayer.
				rect = editor.mapRectToImage(editor.displaySize, rect);
				
				// Flag so that only the first outline point starts the path with moveTo. Each
				// later point adds a straight segment from the previous one, and the path is not
				// closed here.
				int isFirst = 1;
				// Each entry is one outline point, and only its indices 0 and 1 are read, as x and
				// y.
				for (final float[] array : regionPoints[editor.selectedIndex - indexOffset])
				{
					if (isFirst != 0)
					{
						isFirst = 0;
						// Each point is scaled by the activity's scale factors and offset by the
						// view's bounds origin. For example, x = 100 with scaleX 0.5 and
						// bounds.left 20 gives 100 * 0.5 + 20 = 70.
						maskPath.moveTo(array[0] * editor.scaleX+editor.clgmagicview.bounds.left, array[1] * editor.scaleY+editor.clgmagicview.bounds.top);
					}
					else
					{
						maskPath.lineTo(array[0] * editor.scaleX+editor.clgmagicview.bounds.left, array[1] * editor.scaleY+editor.clgmagicview.bounds.top);
						
					}
				}
	
				// The layer is fully set up here on the worker thread before it is handed to the
				// main thread.
				ImageLayer imageLayer = new ImageLayer(photoBitmap,editor.getResources());
				imageLayer.locked = false;
				imageLayer.sourcePath= strPhotoLoad;
				imageLayer.hasBorder = false;
	
				// rect is reassigned above, so it is not effectively final and the lambda cannot
				// capture it. This copy can be captured.
				RectF slotRect = rect;
				// The canvas is drawn on the main thread, so the photo is placed there.
				editor.runOnUiThread(() -> {
					// On the main thread the steps run in this order: add the layer, place it with
					// the slot rectangle and mask path, then show the selected region's handle.
					editor.clgmagicview.addLayer(imageLayer);
					editor.clgmagicview.placeLayer(editor.getBaseContext(), slotRect,
									maskPath);

					((BitmapHandle) editor.clgmagicview.handles.get(editor.selectedIndex - 1)).visible = true;

					// photoCount takes requiredPhotos before the increment. With requiredPhotos at
					// 2, photoCount becomes 2 and requiredPhotos becomes 3.
					editor.clgmagicview.photoCount = editor.requiredPhotos;
					editor.requiredPhotos++;
				});
				// The runnable above was queued on the main thread before this return, and
				// onPostExecute is queued after it. So the invalidate there follows the layer
				// being placed.
				return null;
			// Every mode other than 0 builds the text strip.
			default:
				Void[] params2 = (Void[]) objArr;	
				File file = BackgroundEditorActivity.effectsFolder;
				
				// editor.mode must be 0 when this loop starts, because each pass advances it by
				// exactly one. For text of length 5 it goes from 0 to 5; starting at 1 would make
				// charAt read index 5 and throw. Nothing in this class resets it to 0.
				for (int i = 0; i < TextState.text.length(); i++)
				{	
					// The character read is the one at editor.mode, not at i. editor.mode is the
					// activity's read cursor and advances after each character, so i only caps how
					// many times the cursor is checked.
					// A space appends no letter image and is passed over, so the letters after it are read too.
					if (Character.isWhitespace(TextState.text.charAt(editor.mode))) editor.mode++; else
					if (!Character.isWhitespace(TextState.text.charAt(editor.mode)))
					{
						char currentCharacter = TextState.text.charAt(editor.mode);
						// Letters map case-insensitively to drawables numbered by alphabet
						// position, a to 1 through z to 26. textStyle 1 to 5 picks the set
						// prefixed a_ to e_. Any other character or style leaves the blank
						// fullspace image set here in editor.backgroundBitmap to be appended.
						editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
						// The letter blocks are separate ifs rather than else-ifs, but a character
						// can equal only one letter pair, so at most one block replaces the blank
						// image.
						if(currentCharacter == 'a' || currentCharacter == 'A')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_1);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_1);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_1);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_1);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_1);
							
						}
						
						if(currentCharacter == 'b' || currentCharacter == 'B')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_2);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_2);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_2);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_2);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_2);
							
						}
						
						if(currentCharacter == 'c' || currentCharacter == 'C')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_3);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_3);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_3);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_3);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_3);
						
						}
						
						if(currentCharacter == 'd' || currentCharacter == 'D')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_4);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_4);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_4);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_4);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_4);
							
						}
						
						if(currentCharacter == 'e' || currentCharacter == 'E')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_5);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_5);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_5);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_5);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_5);
							
						}
			
						if(currentCharacter == 'f' || currentCharacter == 'F')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_6);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_6);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_6);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_6);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_6);
							
						}
								
						if(currentCharacter == 'g' || currentCharacter == 'G')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_7);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_7);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_7);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_7);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_7);
							
						}
						
						if(currentCharacter == 'h' || currentCharacter == 'H')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_8);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_8);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_8);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_8);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_8);
							
						}
						
						if(currentCharacter == 'i' || currentCharacter == 'I')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_9);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_9);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_9);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_9);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_9);
							
						}
						
						if(currentCharacter == 'j' || currentCharacter == 'J')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_10);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_10);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_10);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_10);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_10);
							
						}
						
						if(currentCharacter == 'k' || currentCharacter == 'K')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_11);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_11);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_11);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_11);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_11);
							
						}
						
						if(currentCharacter == 'l' || currentCharacter == 'L')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_12);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_12);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_12);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_12);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_12);
							
						}
						
						if(currentCharacter == 'm' || currentCharacter == 'M')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_13);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_13);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_13);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_13);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_13);
							
						}
						
						if(currentCharacter == 'n' || currentCharacter == 'N')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_14);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_14);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_14);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_14);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_14);
							
						}
						
						if(currentCharacter == 'o' || currentCharacter == 'O')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_15);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_15);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_15);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_15);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_15);
							
						}
						
						if(currentCharacter == 'p' || currentCharacter == 'P')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_16);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_16);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_16);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_16);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_16);
							
						}
						
						if(currentCharacter == 'q' || currentCharacter == 'Q')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_17);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_17);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_17);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_17);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_17);
							
						}
						
						if(currentCharacter == 'r' || currentCharacter == 'R')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_18);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_18);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_18);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_18);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_18);
							
						}
						
						if(currentCharacter == 's' || currentCharacter == 'S')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_19);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_19);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_19);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_19);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_19);
							
						}
						
						if(currentCharacter == 't' || currentCharacter == 'T')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_20);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_20);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_20);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_20);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_20);
							
						}
						
						if(currentCharacter == 'u' || currentCharacter == 'U')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_21);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_21);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_21);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_21);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_21);
							
						}
						
						if(currentCharacter == 'v' || currentCharacter == 'V')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_22);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_22);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_22);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_22);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_22);
							
						}
						
						if(currentCharacter == 'w' || currentCharacter == 'W')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_23);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_23);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_23);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_23);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_23);
							
						}
						
						if(currentCharacter == 'x' || currentCharacter == 'X')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_24);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_24);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_24);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_24);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_24);
							
						}
						
						if(currentCharacter == 'y' || currentCharacter == 'Y')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_25);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_25);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_25);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_25);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_25);
							
						}
						
						if(currentCharacter == 'z' || currentCharacter == 'Z')
						{
							if(editor.textStyle==1)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_26);
							else if(editor.textStyle==2)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_26);
							else if(editor.textStyle==3)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_26);
							else if(editor.textStyle==4)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_26);
							else if(editor.textStyle==5)	
							editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_26);
							
						}
		
						// This is the strip built so far. After a finished render onPostExecute
						// resets it to the blank image, so each new strip begins with that image
						// at its left edge.
						final Bitmap placeholderBitmap = editor.placeholderBitmap;
						final Bitmap backgroundBitmap = editor.backgroundBitmap;
	
						// append the letter bitmap to the right of the text built so far
						Bitmap createBitmap = Bitmap.createBitmap(placeholderBitmap.getWidth() + backgroundBitmap.getWidth(),
										backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
	
						// The new width is the sum of both widths, and the height is taken from
						// the letter alone. The helper draws the strip at the origin, then the
						// letter is drawn at x = strip width: a 300-wide strip plus a 60-wide
						// letter gives a 360-wide bitmap with the letter at x = 300.
						CanvasHelper.drawOnNewCanvas(createBitmap, placeholderBitmap, 0.0f, 0.0f, null).
									drawBitmap(backgroundBitmap, placeholderBitmap.getWidth(), 0.0f, null);
									
						// The grown strip replaces the old one, so the next character is appended
						// after it.
						editor.placeholderBitmap = createBitmap;	
					
						// The cursor advances once per appended letter, just as the whitespace
						// branch advances it once per space. onPostExecute compares it with the
						// text length.
						editor.mode++;
					
						Log.i("","position="+editor.mode);
					}
				
				}
				return null;
		}
	}

	/**
	 * Runs on the main thread after doInBackground returns.
	 */
	@Override
	public final void onPostExecute(Object obj)
	{
		switch (this.mode) 
		{
			case 0:
				Bitmap result = (Bitmap) obj;
				// There is no null check here. This relies on onPreExecute having created and
				// shown the dialog for mode 0.
				this.editor.progressDialog.dismiss();
				// Redraws the canvas after the layer added by the runnable queued from
				// doInBackground.
				this.editor.clgmagicview.invalidate();
				return;
			default:
				Void params = (Void) obj;
				
				
				// The strip is finished and added only when the cursor has consumed the whole
				// text. Otherwise only the dialog is dismissed, and the partial strip stays on the
				// activity.
				if (TextState.text.length()==this.editor.mode ) 
				{
					Bitmap bitmap;
					int w;
					int h;
					
					// Longer text is shrunk more, and the length counts spaces. Up to 10
					// characters divides each side by 2, 11 to 15 by 3, 16 to 20 by 4, and
					// anything longer by 5, all with integer division. A 12-character strip of 720
					// x 60 becomes 240 x 20.
					if(TextState.text.length() <= 10)
					{
						bitmap = this.editor.placeholderBitmap;
						w = bitmap.getWidth() / 2;
						h = this.editor.placeholderBitmap.getHeight() / 2;
					}
					else if(TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15)
					{
						bitmap = this.editor.placeholderBitmap;
						w = bitmap.getWidth() / 3;
						h = this.editor.placeholderBitmap.getHeight() / 3;
					}
					else if(TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20)
					{
						bitmap = this.editor.placeholderBitmap;
						w = bitmap.getWidth() / 4;
						h = this.editor.placeholderBitmap.getHeight() / 4;
					}
					else 
					{
						bitmap = this.editor.placeholderBitmap;
						w = bitmap.getWidth() / 5;
						h = this.editor.placeholderBitmap.getHeight() / 5;
					}
					
					// The scaled bitmap replaces the strip on the activity before the layer is
					// made from it, so the layer holds the reduced size.
					this.editor.placeholderBitmap = this.editor.scaleBitmap(bitmap, w, h);
					
					ImageLayer layer = new ImageLayer(this.editor.placeholderBitmap,editor.getResources());
					this.editor.clgmagicview.addLayer(layer);
					// The text layer is locked, while the mode-0 photo layer is set unlocked.
					layer.clipEnabled = false;
					layer.locked = true;
					this.editor.clgmagicview.getImage().getWidth();
					this.editor.clgmagicview.getImage().getHeight();
	
					// fitLayer receives the activity, and invalidate then redraws the canvas with
					// the new layer.
					this.editor.clgmagicview.fitLayer(this.editor);
					this.editor.clgmagicview.invalidate();				

					
					// Resetting both bitmaps to the blank image makes the next text render start
					// from a fresh strip. editor.mode is not reset here.
					editor.placeholderBitmap=BitmapFactory.decodeResource(editor.getResources(),R.drawable.fullspace);	
					editor.backgroundBitmap=BitmapFactory.decodeResource(editor.getResources(),R.drawable.fullspace);

				}
				
				// The text branch creates no dialog in onPreExecute, so progressDialog may be null
				// here or may be a dialog left from a mode-0 run.
				if (this.editor.progressDialog != null)
					this.editor.progressDialog.dismiss();

				super.onPostExecute(params);
				return;
		}
	}

	/**
	 * Runs on the main thread before doInBackground.
	 */
	@Override
	public final void onPreExecute()
	{
		switch (this.mode) {
			case 0:
				BackgroundEditorActivity backgroundEditorActivity = this.editor;
				// Only mode 0 shows a dialog. It is not cancelable and stays up until
				// onPostExecute dismisses it.
				backgroundEditorActivity.progressDialog = new ProgressDialog(backgroundEditorActivity,2);
				this.editor.progressDialog.setTitle("Please Wait");
				this.editor.progressDialog.setMessage("Loading Picture...");
				this.editor.progressDialog.setIndeterminate(false);
				this.editor.progressDialog.setCancelable(false);
				this.editor.progressDialog.show();
				return;
			default:
				super.onPreExecute();
				return;
		}
	}
}
