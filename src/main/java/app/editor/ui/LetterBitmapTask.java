/*
 * Runs one of two jobs on a worker thread against the state of the CollageEditorActivity3 it is
 * given, reading and writing that activity's fields directly; only the picture path arrives
 * through params. The photo job works out a slot rectangle and a clip outline from the current
 * layout and selected cell, decodes the picture, and posts the new layer to the canvas view on the
 * main thread, between a progress dialog opened in onPreExecute and closed in onPostExecute. The
 * text job walks TextState.text with host.ptn as its cursor and grows host.fullspaceBitmap one
 * letter image at a time. onPostExecute turns that strip into a scaled sticker only when ptn has
 * reached the text length. Both jobs return null, so onPostExecute acts on mode and on the
 * activity's fields, never on the result.
 */
package app.editor.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

import drawing.CanvasHelper;
import imaging.BitmapLoader;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import app.callback.TextState;

/**
 * Background task with two modes chosen at construction. Mode 0 loads one picture into the
 * selected collage cell and clips it to that cell's outline. Any other mode builds one wide bitmap
 * from per-letter images of TextState.text and adds it as a locked sticker. onPreExecute and
 * onPostExecute run on the main thread; doInBackground runs on a worker thread.
 */
public final class LetterBitmapTask extends AsyncTask {
   /**
    * Selects the job for all three callbacks: 0 runs the photo job, and every other value,
    * negative ones included, runs the text job.
    */
   public final int mode;
   /**
    * The activity whose fields hold all the shared state: layout index and selected cell, scale
    * factors, the canvas view, the progress dialog, the text cursor ptn and both letter bitmaps.
    * The task keeps this reference for its whole run.
    */
   public final CollageEditorActivity3 activity;

   /**
    * Only stores the arguments; nothing is loaded or shown until the task is executed. Both fields
    * are final, so one task keeps a single mode across onPreExecute, doInBackground and
    * onPostExecute.
    */
   public LetterBitmapTask(CollageEditorActivity3 activity, int mode) {
      super();
      this.mode = mode;
      this.activity = activity;
   }

   /**
    * Returns null in both modes; the work lands in the activity's fields or, for mode 0, on the
    * canvas view. For mode 0, params is cast to String[] and its first element is used as the
    * picture path. The text mode ignores params and reads TextState.text and host.ptn instead.
    * This method runs off the main thread, so mode 0 posts its view changes with runOnUiThread,
    * while the text mode writes only bitmaps and counters on the activity.
    */
   @Override
   public final Object doInBackground(Object[] params) {
      CollageEditorActivity3 host = this.activity;
      switch (this.mode) {
         case 0: {
            String imagePath = ((String[]) params)[0];
            // The centre table and the outline table are both looked up with the same
            // host.layoutIndex, so the centre and outline picked below belong to the same layout.
            float[][] centers = host.pointCalculator.getCenters(host.layoutIndex);
            float[][][] outlines = FrameLayouts.getPaths(host.layoutIndex);
            Path clipPath = new Path();
            // selectedIndex is 1-based. Cell n uses index n - 1 in both the centre and outline
            // arrays, so a value of 0, or one larger than the cell count for host.layoutIndex, throws
            // ArrayIndexOutOfBoundsException.
            float[] center = centers[host.selectedIndex - 1];
            float centerX = center[0];
            float centerY = center[1];
            boolean first = true;
            // Starts as a zero-size rectangle at the cell centre, because each edge is the centre
            // plus or minus 0. For example, centre (120, 80) gives left = right = 120 and top =
            // bottom = 80.
            RectF rect = new RectF(centerX - 0.0F, centerY - 0.0F, centerX + 0.0F, centerY + 0.0F);
            Point canvasSize = host.screenSize;
            // The screen width and height from host.screenSize are passed as the target size. The
            // decode happens here on the worker thread, so it does not hold up the main thread.
            Bitmap bitmap = BitmapLoader.loadScaledBitmap(host, canvasSize.x, canvasSize.y, imagePath);
            // The mapped rectangle replaces the zero-size one. It is the slot that placeLayer
            // receives later.
            rect = host.mapToImage(host.screenSize, rect);
            // Uses the same 1-based cell number as the centre above, so the outline and the slot
            // describe one cell.
            float[][] outline = outlines[host.selectedIndex - 1];

            // The first outline point starts the clip path, the rest extend it.
            for (int index = 0; index < outline.length; ++index) {
               if (first) {
                  first = false;
                  float[] point = outline[index];
                  float x = point[0] * host.imageScaleX;
                  RectF bounds = host.editorView.bounds;
                  clipPath.moveTo(x + bounds.left, point[1] * host.imageScaleY + bounds.top);
               } else {
                  float[] point = outline[index];
                  float x = point[0] * host.imageScaleX;
                  RectF bounds = host.editorView.bounds;
                  clipPath.lineTo(x + bounds.left, point[1] * host.imageScaleY + bounds.top);
               }
            }

            // Wraps the decoded photo as a layer that is not locked and has no border, and records
            // the path it came from. The text sticker built in onPostExecute is locked instead.
            ImageLayer sticker = new ImageLayer(bitmap, host.getResources());
            sticker.locked = false;
            sticker.sourcePath = imagePath;
            sticker.hasBorder = false;
            // A second variable that is assigned only once, so the lambda below can capture it.
            // rect itself is assigned twice, and Java lambdas can capture only effectively final
            // locals.
            RectF slotRect = rect;
            // The canvas is drawn on the main thread, so the photo is placed there.
            host.runOnUiThread(() -> {
               // Adds the layer first, then calls placeLayer with the slot rectangle and the clip
               // path, and finally shows the handle for the same 1-based cell. All of this runs on
               // the main thread, inside the lambda.
               host.editorView.addLayer(sticker);
               host.editorView.placeLayer(host.getBaseContext(), slotRect, clipPath);
               ((BitmapHandle) host.editorView.handles.get(host.selectedIndex - 1)).visible = true;
               CollageCanvasView editorView = host.editorView;
               // Post-increment: currentIndex gets the old counter value and host.requiredCount
               // moves on by one. For example, counter 3 gives currentIndex 3 and leaves counter at
               // 4.
               int counter = host.requiredCount;
               host.requiredCount = counter + 1;
               editorView.photoCount = counter;
            });
            // The posted lambda does its own work, and onPostExecute for mode 0 does not read this
            // result.
            return null;
         }
         default: {
            File tempFile = CollageEditorActivity3.baseDir;
            // step counts passes through the loop and is independent of host.ptn.
            int step = 0;

            // Precondition: host.ptn must be 0 on entry. Each pass moves ptn on by exactly one,
            // for whitespace or letter alike, so after text.length() passes ptn equals the length.
            // A higher starting ptn makes charAt read past the end and throw
            // StringIndexOutOfBoundsException. An empty text skips the loop and leaves ptn and the
            // strip unchanged.
            while (true) {
               if (step >= TextState.text.length()) {
                  break;
               }

               // The character read is the one at host.ptn, not at step. step only limits
               // the loop to text.length() passes, while ptn moves forward after each letter
               // or space.
               // A space appends no letter image and is passed over, so the letters after it are read too.
               if (Character.isWhitespace(TextState.text.charAt(host.ptn))) host.ptn++; else
               if (!Character.isWhitespace(TextState.text.charAt(host.ptn))) {
                  // Whitespace is tested with Character.isWhitespace, so tabs and line breaks are
                  // passed over like spaces. Every other character, including digits and
                  // punctuation, reaches this branch and adds exactly one image to the strip.
                  char letter = TextState.text.charAt(host.ptn);
                  // Letters are matched by character code, lower and upper case together (97/65
                  // are 'a'/'A', up to 122/90 for 'z'/'Z'), so case never changes the image. The
                  // letter's place in the alphabet picks the drawable suffix, 1 to 26. textStyle
                  // 1 to 5 picks the prefix a_ to e_, so 'C' with style 2 loads b_3. If textStyle
                  // is outside 1 to 5, or the character is not an ASCII letter, host.letterBitmap
                  // keeps the blank fullspace image set here.
                  host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.fullspace);
                  // Every letter branch tests styleIndex in the same order and sets letterBitmap
                  // at most once. No branch returns or continues, so the append after this chain
                  // runs for every character that gets here.
                  if (letter == 97 || letter == 65) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_1);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_1);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_1);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_1);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_1);
                     }
                  } else if (letter == 98 || letter == 66) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_2);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_2);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_2);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_2);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_2);
                     }
                  } else if (letter == 99 || letter == 67) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_3);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_3);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_3);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_3);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_3);
                     }
                  } else if (letter == 100 || letter == 68) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_4);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_4);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_4);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_4);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_4);
                     }
                  } else if (letter == 101 || letter == 69) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_5);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_5);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_5);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_5);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_5);
                     }
                  } else if (letter == 102 || letter == 70) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_6);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_6);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_6);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_6);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_6);
                     }
                  } else if (letter == 103 || letter == 71) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_7);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_7);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_7);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_7);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_7);
                     }
                  } else if (letter == 104 || letter == 72) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_8);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_8);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_8);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_8);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_8);
                     }
                  } else if (letter == 105 || letter == 73) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_9);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_9);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_9);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_9);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_9);
                     }
                  } else if (letter == 106 || letter == 74) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_10);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_10);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_10);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_10);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_10);
                     }
                  } else if (letter == 107 || letter == 75) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_11);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_11);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_11);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_11);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_11);
                     }
                  } else if (letter == 108 || letter == 76) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_12);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_12);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_12);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_12);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_12);
                     }
                  } else if (letter == 109 || letter == 77) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_13);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_13);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_13);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_13);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_13);
                     }
                  } else if (letter == 110 || letter == 78) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_14);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_14);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_14);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_14);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_14);
                     }
                  } else if (letter == 111 || letter == 79) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_15);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_15);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_15);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_15);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_15);
                     }
                  } else if (letter == 112 || letter == 80) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_16);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_16);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_16);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_16);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_16);
                     }
                  } else if (letter == 113 || letter == 81) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_17);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_17);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_17);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_17);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_17);
                     }
                  } else if (letter == 114 || letter == 82) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_18);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_18);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_18);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_18);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_18);
                     }
                  } else if (letter == 115 || letter == 83) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_19);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_19);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_19);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_19);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_19);
                     }
                  } else if (letter == 116 || letter == 84) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_20);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_20);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_20);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_20);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_20);
                     }
                  } else if (letter == 117 || letter == 85) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_21);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_21);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_21);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_21);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_21);
                     }
                  } else if (letter == 118 || letter == 86) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_22);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_22);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_22);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_22);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_22);
                     }
                  } else if (letter == 119 || letter == 87) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_23);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_23);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_23);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_23);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_23);
                     }
                  } else if (letter == 120 || letter == 88) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_24);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_24);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_24);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_24);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_24);
                     }
                  } else if (letter == 121 || letter == 89) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_25);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_25);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_25);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_25);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_25);
                     }
                  } else if (letter == 122 || letter == 90) {
                     if (host.styleIndex == 1) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.a_26);
                     } else if (host.styleIndex == 2) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.b_26);
                     } else if (host.styleIndex == 3) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.c_26);
                     } else if (host.styleIndex == 4) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.d_26);
                     } else if (host.styleIndex == 5) {
                        host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.e_26);
                     }
                  }

                  // Append the current letter image to the right of the bitmap built so far.
                  Bitmap previous = host.fullspaceBitmap;
                  Bitmap letterBitmap = host.letterBitmap;
                  // The width of the strip so far. The new letter is drawn at this x offset, so
                  // the strip grows from left to right in text order.
                  int previousWidth = previous.getWidth();

                  // The new bitmap is as wide as the strip plus the letter but only as tall as the
                  // current letter. Each append therefore sets the strip height to that letter's
                  // height. Example: a 300x120 strip and an 80x100 letter give a 380x100 bitmap.
                  Bitmap combined = Bitmap.createBitmap(letterBitmap.getWidth() + previousWidth, letterBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                  // CanvasHelper.drawOnNewCanvas gets the new bitmap, the previous strip and the
                  // origin (0, 0). It returns the canvas that the letter is then drawn on, to the
                  // right of the old content.
                  Canvas canvas = CanvasHelper.drawOnNewCanvas(combined, previous, 0.0F, 0.0F, (Paint) null);
                  canvas.drawBitmap(letterBitmap, (float) previous.getWidth(), 0.0F, (Paint) null);
                  // The previous strip is replaced by reference. Each letter allocates a new
                  // ARGB_8888 bitmap at 4 bytes per pixel, so each step allocates more as the
                  // strip widens.
                  host.fullspaceBitmap = combined;
                  // ptn moves on only after the image has been appended. If decoding or drawing
                  // throws, ptn still points at the character that failed.
                  ++host.ptn;
                  // Logs the next read position with an empty tag. Whitespace skips are not
                  // logged.
                  Log.i("", "position=" + host.ptn);
               }

               // step rises on every pass, whitespace or letter, and that is what caps the loop at
               // text.length() passes.
               ++step;
            }

            return null;
         }
      }
   }

   /**
    * Runs on the main thread after doInBackground. Mode 0 only closes the dialog opened in
    * onPreExecute and redraws the view. The text mode first checks whether the strip is complete,
    * and then closes whatever dialog the activity holds.
    */
   @Override
   public final void onPostExecute(Object result) {
      CollageEditorActivity3 host = this.activity;
      switch (this.mode) {
         case 0:
            // onPreExecute set progressDialog for mode 0, so this branch calls dismiss without a
            // null check. The canvas is then invalidated so the newly placed photo is drawn.
            host.progressDialog.dismiss();
            host.editorView.invalidate();
            return;
         default:
            // The sticker is built only when ptn has reached the text length, meaning
            // every character was appended. Otherwise this skips the sticker and the reset below,
            // and only dismisses any dialog.
            if (TextState.text.length() == host.ptn) {
               Bitmap source;
               int width;
               int height;
               // Longer texts are scaled down more.
               if (TextState.text.length() <= 10) {
                  // The divisors step up with text length, and the length counts spaces as well: 1
                  // to 10 characters halve the strip, 11 to 15 divide it by 3, 16 to 20 by 4, and
                  // longer texts by 5. For "HELLO WORLD" (length 11), an 880x100 strip becomes
                  // 293x33 through integer division. An empty text also lands here when ptn is 0,
                  // so the unchanged fullspace image becomes the sticker.
                  source = host.fullspaceBitmap;
                  width = source.getWidth() / 2;
                  height = host.fullspaceBitmap.getHeight() / 2;
               } else if (TextState.text.length() == 11 || TextState.text.length() == 12 || TextState.text.length() == 13 || TextState.text.length() == 14 || TextState.text.length() == 15) {
                  source = host.fullspaceBitmap;
                  width = source.getWidth() / 3;
                  height = host.fullspaceBitmap.getHeight() / 3;
               } else if (TextState.text.length() == 16 || TextState.text.length() == 17 || TextState.text.length() == 18 || TextState.text.length() == 19 || TextState.text.length() == 20) {
                  source = host.fullspaceBitmap;
                  width = source.getWidth() / 4;
                  height = host.fullspaceBitmap.getHeight() / 4;
               } else {
                  source = host.fullspaceBitmap;
                  width = source.getWidth() / 5;
                  height = host.fullspaceBitmap.getHeight() / 5;
               }

               // Width and height use the same divisor, so the aspect ratio is kept apart from
               // rounding. The scaled bitmap replaces the strip on the activity, and the sticker
               // wraps it. A strip narrower than its divisor gives a target width of 0.
               host.fullspaceBitmap = host.scaleBitmap(source, width, height);
               // The sticker is added to the view before clipEnabled and locked are set. These
               // flags still apply, because they are set on the same object the view now holds.
               ImageLayer sticker = new ImageLayer(host.fullspaceBitmap, host.getResources());
               host.editorView.addLayer(sticker);
               sticker.clipEnabled = false;
               sticker.locked = true;
               host.editorView.getImage().getWidth();
               host.editorView.getImage().getHeight();
               // fitLayer is given the activity, and invalidate then asks for a redraw so the new
               // sticker appears.
               host.editorView.fitLayer(host);
               host.editorView.invalidate();
               // Both bitmaps are reset to the fullspace image so the next text run starts from it
               // rather than from this run's strip. fullspaceBitmap must not be null here, because
               // the next append reads its width.
               host.fullspaceBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.fullspace);
               host.letterBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.fullspace);
            }

            // In this mode onPreExecute creates no dialog, so this dismisses whatever dialog the
            // activity already holds. The null check covers the case where none was ever made.
            Dialog dialog = host.progressDialog;
            if (dialog != null) {
               dialog.dismiss();
            }

            // AsyncTask's own onPostExecute does nothing, so this call has no effect.
            super.onPostExecute(result);
      }
   }

   /**
    * Runs on the main thread before doInBackground. Mode 0 shows a progress dialog and stores it
    * on the activity so that onPostExecute can dismiss it. The text mode shows nothing.
    */
   @Override
   public final void onPreExecute() {
      switch (this.mode) {
         case 0:
            CollageEditorActivity3 host = this.activity;
            // A new dialog replaces any previous reference on the activity every time mode 0
            // starts. The second constructor argument is the theme value and is passed as is.
            host.progressDialog = new ProgressDialog(host, 2);
            host.progressDialog.setTitle("Please Wait");
            host.progressDialog.setMessage("Loading Picture...");
            host.progressDialog.setIndeterminate(false);
            // With cancelable set to false, the back key does not close the dialog. Only the
            // dismiss in onPostExecute closes it.
            host.progressDialog.setCancelable(false);
            host.progressDialog.show();
            return;
         default:
            // The base AsyncTask.onPreExecute is empty, so the text job starts with no visible
            // feedback from this task.
            super.onPreExecute();
      }
   }
}
