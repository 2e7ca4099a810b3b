package app.async;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import com.bramerel.collage.maker.phototool.StickerEditorActivity;
import drawing.CanvasHelper;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import store.TextStore;

/**
 * Background task that turns the characters of TextStore.text into one horizontal strip of letter
 * images. It builds on the activity's backgroundBitmap by appending one letter image per step.
 */
public final class LetterBitmapTask extends AsyncTask {
	/**
	 * Holds the StickerEditorActivity that renderLetters2 casts it to. Any other type stored here
	 * makes that cast throw ClassCastException.
	 */
	public final Object state;

	/**
	 * Reads characters from TextStore.text, starting at activity.selectedIndex. Each
	 * non-whitespace character has its image appended to the right of activity.backgroundBitmap,
	 * and selectedIndex then moves on by one. Before the first step, backgroundBitmap must already
	 * hold a bitmap, because its width and pixels are read on every step.
	 */
	private void renderLetters2() {
	    // Every result of this method is written back onto the activity. That covers the current
	    // letter image, the grown background and the read position, so they outlive this call and
	    // carry over to the next one.
	    StickerEditorActivity activity = (StickerEditorActivity) this.state;
	    // The loop always runs exactly text.length() steps. The character read on each step comes
	    // from activity.selectedIndex, not from step. If selectedIndex reaches text.length()
	    // inside the loop, charAt throws StringIndexOutOfBoundsException. So the call must start
	    // at an index that leaves room for the steps taken.
	    for (int step = 0; step < TextStore.text.length(); step++) {
	        // a whitespace character leaves the position where it is
	        if(Character.isWhitespace(TextStore.text.charAt(activity.selectedIndex))) continue;
	        // we have another character to render
	        char c = TextStore.text.charAt(activity.selectedIndex);
	        // Letter 'a' is handled here rather than in the switch below. The switch has no 'a'
	        // case, so an 'a' picks its image once and falls through the switch unchanged. Adding
	        // an 'a' case there as well would decode the image twice.
	        if(c == 'a' || c == 'A') {
			   // Resources are named by two parts. selectedTextIndex 1 to 5 selects the prefix a
			   // to e. The letter's alphabet position 1 to 26 selects the number. For example,
			   // selectedTextIndex 3 with 'k' loads c_11, and 5 with 'z' loads e_26. Any
			   // selectedTextIndex outside 1 to 5 matches no case and loads nothing.
			   switch (activity.selectedTextIndex) {
				case 1:
					activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
					break;
				case 2:
					activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
					break;
				case 3:
					activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
					break;
				case 4:
					activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
					break;
				case 5:
					activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
					break;
			   }
	        }
	        // Matching ignores case, since every letter lists both forms. A character that is
	        // neither whitespace nor a Latin letter matches nothing, such as a digit or
	        // punctuation. So does an unlisted selectedTextIndex. In both cases originalBitmap
	        // keeps its previous image, and that earlier image is appended again below. If no
	        // image has been loaded yet, originalBitmap is whatever the activity held before.
	        switch (c){
	            case 'b': case 'B':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
						   break;
				   }
	                break;
	            case 'c': case 'C':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
						   break;
				   }
	                break;
	            case 'd': case 'D':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
						   break;
				   }
	                break;
	            case 'e': case 'E':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
						   break;
				   }
	                break;
	            case 'f': case 'F':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
						   break;
				   }
	                break;
	            case 'g': case 'G':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
						   break;
				   }
	                break;
	            case 'h': case 'H':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
						   break;
				   }
	                break;
	            case 'i': case 'I':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
						   break;
				   }
	                break;
	            case 'j': case 'J':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
						   break;
				   }
	                break;
	            case 'k': case 'K':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
						   break;
				   }
	                break;
	            case 'l': case 'L':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
						   break;
				   }
	                break;
	            case 'm': case 'M':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
						   break;
				   }
	                break;
	            case 'n': case 'N':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
						   break;
				   }
	                break;
	            case 'o': case 'O':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
						   break;
				   }
	                break;
	            case 'p': case 'P':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
						   break;
				   }
	                break;
	            case 'q': case 'Q':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
						   break;
				   }
	                break;
	            case 'r': case 'R':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
						   break;
				   }
	                break;
	            case 's': case 'S':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
						   break;
				   }
	                break;
	            case 't': case 'T':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
						   break;
				   }
	                break;
	            case 'u': case 'U':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
						   break;
				   }
	                break;
	            case 'v': case 'V':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
						   break;
				   }
	                break;
	            case 'w': case 'W':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
						   break;
				   }
	                break;
	            case 'x': case 'X':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
						   break;
				   }
	                break;
	            case 'y': case 'Y':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
						   break;
				   }
	                break;
	            case 'z': case 'Z':
				   switch (activity.selectedTextIndex) {
					   case 1:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
						   break;
					   case 2:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
						   break;
					   case 3:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
						   break;
					   case 4:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
						   break;
					   case 5:
						   activity.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
						   break;
				   }
	                break;
	        }
			// append to background
			Bitmap bkg = activity.backgroundBitmap;
			// This may be a bitmap decoded on an earlier step or call, as explained above. It must
			// not be null here, or the width and height calls below throw NullPointerException.
			Bitmap orig = activity.originalBitmap;

			// The background width is taken before the new bitmap is created. It fixes where the
			// new letter starts: one pixel past the right edge of everything appended so far.
			int width = bkg.getWidth();
			// The new strip is the old width plus the letter width wide, and exactly as tall as
			// the letter. For example, a 300x120 background plus an 80x120 letter gives a 380x120
			// bitmap. At 4 bytes per ARGB_8888 pixel that is 182,400 bytes. Because the height
			// comes from the letter alone, any rows of the background below that height fall
			// outside the new bitmap. A shorter letter also leaves the bottom of a taller strip
			// out. Memory grows with every step, since each append allocates a fresh bitmap
			// covering the whole strip.
			Bitmap image = Bitmap.createBitmap(orig.getWidth() + width, orig.getHeight(), Bitmap.Config.ARGB_8888);
			// The canvas is made for the new bitmap, with the background and origin 0,0 passed in.
			// The letter is then drawn at x equal to the old width and y 0, so it is top-aligned
			// and sits directly after the previous content. Drawing the letter at 0 would overlap
			// the start of the strip.
			CanvasHelper.createCanvas(image, bkg, 0.0F, 0.0F, null).drawBitmap(orig, bkg.getWidth(), 0.0F, null);
			// The activity's background now points to the wider strip. The next step measures and
			// extends this bitmap, which is why the strip keeps growing from left to right across
			// steps and calls.
			activity.backgroundBitmap = image;
			// increment position
			activity.selectedIndex++;
			// Logs the read position that the next step will use, under an empty tag. The value is
			// already advanced past the character just appended.
			Log.i("", "position=" + activity.selectedIndex);
		}
	}
}
