package app.async;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import app.callback.TextState;
import app.editor.ui.AppConfig;
import app.util.CanvasHelper;
import com.bramerel.collage.maker.phototool.TextArtActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.AppState;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ManageActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SavedCollageActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Runs one of several jobs chosen by index. state is the activity the chosen job works on. It must
 * be of the type that branch casts to, or a ClassCastException is thrown.
 */
public final class LetterBitmapTask extends AsyncTask {
    public final int index;
    public final Object state;

    /**
     * Dispatches on index. Indices 1 to 4, 6 and 7 delegate to helper methods. Index 5 advances
     * the letter-by-letter text image. Index 8, index 9 and every other value save the selected
     * bitmap for ImagePreviewActivity, ManageActivity and SavedCollageActivity respectively.
     */
    public final void runTask(Void... params) {
        int taskIndex = index;
        Object target = this.state;
        switch (taskIndex) {
            case 1:
                appendLetterBitmap();
                return;
            case 2:
                renderLetters();
                return;
            case 3:
                renderLetters2();
                return;
            case 4:
                renderLetters3();
                return;
            case 5:
                {
                    // Adds the next letter of the text, or composes and scales the final image once every letter is placed.
                    TextArtActivity k = (TextArtActivity) target;
                    // Position never passes the text length, because the whitespace skip checks
                    // bounds, so equality marks the end of the text. An empty text with position 0
                    // goes straight to composition.
                    if (TextState.text.length() == k.position) {
                        k.captureView.setDrawingCacheEnabled(false);
                        k.backgroundBitmap = TextArtActivity.appendBitmap(k.backgroundBitmap, AppConfig.letterBackground);
                        Bitmap bitmap = TextArtActivity.appendBitmap(k.textBitmap, k.letterVariantBitmap);
                        k.textBitmap = bitmap;
                        Bitmap bitmap1 = k.backgroundBitmap;
                        // The composed image takes the text bitmap's size. The text bitmap is
                        // drawn last at the same origin, so it lies over whatever drawOnCanvas
                        // drew from the background.
                        Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        CanvasHelper.drawOnCanvas(bitmap2, bitmap1, 0.0F, 0.0F, null).drawBitmap(bitmap, 0.0F, 0.0F, null);
                        TextState.resultBitmap = bitmap2;
                        Bitmap result;
                        int i1;
                        int i2;
                        // The divisor grows with the text length. Texts of 1 to 10 characters
                        // halve each side, 11 to 15 divide by 3, 16 to 20 divide by 4, and
                        // anything longer divides by 5. For example, a 1200×300 result with 12
                        // characters scales to 400×100. Integer division drops remainders, so
                        // 1000×200 with 12 characters becomes 333×66.
                        if (TextState.text.length() <= 10) {
                            result = TextState.resultBitmap;
                            i1 = result.getWidth() / 2;
                            i2 = TextState.resultBitmap.getHeight() / 2;
                        } else if (TextState.text.length() != 11 && TextState.text.length() != 12 && TextState.text.length() != 13
                                && TextState.text.length() != 14 && TextState.text.length() != 15) {
                            if (TextState.text.length() != 16 && TextState.text.length() != 17 && TextState.text.length() != 18
                                    && TextState.text.length() != 19 && TextState.text.length() != 20) {
                                result = TextState.resultBitmap;
                                i1 = result.getWidth() / 5;
                                i2 = TextState.resultBitmap.getHeight() / 5;
                            } else {
                                result = TextState.resultBitmap;
                                i1 = result.getWidth() / 4;
                                i2 = TextState.resultBitmap.getHeight() / 4;
                            }
                        } else {
                            result = TextState.resultBitmap;
                            i1 = result.getWidth() / 3;
                            i2 = TextState.resultBitmap.getHeight() / 3;
                        }
                        TextState.resultBitmap = TextArtActivity.scaleBitmap(result, i1, i2);
                        // -1 is Activity.RESULT_OK. The finished image is handed over through
                        // TextState.resultBitmap; the intent carries no extras.
                        k.setResult(-1, new Intent());
                        k.finish();
                    } else {
                        // Appends the letter loaded by the previous call before position is
                        // examined, so the letters in the image follow the order of the text.
                        k.textBitmap = TextArtActivity.appendBitmap(k.textBitmap, k.letterVariantBitmap);
                        k.captureView.setDrawingCacheEnabled(false);
                        k.backgroundBitmap = TextArtActivity.appendBitmap(k.backgroundBitmap, AppConfig.letterBackground);
                        if (Character.isWhitespace(TextState.text.charAt(k.position))) {
                            // Skip following whitespace and insert a blank gap instead.
                            int i1 = ++k.position;
                            // Each check compares position with the text length before calling
                            // charAt. Position therefore stops at the length and never passes it,
                            // even when the text ends in whitespace.
                            if (i1 < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(i1))) {
                                k.position++;
                            }
                            if (k.position < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.position))) {
                                k.position++;
                            }
                            if (k.position < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.position))) {
                                k.position++;
                            }
                            if (k.position < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.position))) {
                                k.position++;
                            }
                            if (k.position < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.position))) {
                                k.position++;
                            }
                            if (k.position < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.position))) {
                                k.position++;
                            }
                            if (k.position < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.position))) {
                                k.position++;
                            }
                            if (k.position < TextState.text.length() && Character.isWhitespace(TextState.text.charAt(k.position))) {
                                k.position++;
                            }
                            k.captureView.setDrawingCacheEnabled(false);
                            // The same blank drawable is appended to both the text image and the
                            // background, so the two receive the same pieces in the same order.
                            Bitmap bitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.blank_image);
                            k.textBitmap = TextArtActivity.appendBitmap(k.textBitmap, bitmap);
                            k.backgroundBitmap = TextArtActivity.appendBitmap(k.backgroundBitmap, bitmap);
                        }
                        // After a whitespace run, this same call goes on to load the character
                        // that follows it, so a gap and the next letter are handled in one call.
                        int length = TextState.text.length();
                        int i1 = k.position;
                        // This is true only when trailing whitespace has just consumed the rest of
                        // the text. The image is then composed and scaled exactly as in the top
                        // branch.
                        if (length == i1) {
                            k.captureView.setDrawingCacheEnabled(false);
                            k.backgroundBitmap = TextArtActivity.appendBitmap(k.backgroundBitmap, AppConfig.letterBackground);
                            Bitmap bitmap = TextArtActivity.appendBitmap(k.textBitmap, k.letterVariantBitmap);
                            k.textBitmap = bitmap;
                            Bitmap bitmap1 = k.backgroundBitmap;
                            Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            CanvasHelper.drawOnCanvas(bitmap2, bitmap1, 0.0F, 0.0F, null).drawBitmap(bitmap, 0.0F, 0.0F, null);
                            TextState.resultBitmap = bitmap2;
                            Bitmap result;
                            int i2;
                            int i3;
                            if (TextState.text.length() <= 10) {
                                result = TextState.resultBitmap;
                                i2 = result.getWidth() / 2;
                                i3 = TextState.resultBitmap.getHeight() / 2;
                            } else if (TextState.text.length() != 11 && TextState.text.length() != 12 && TextState.text.length() != 13
                                    && TextState.text.length() != 14 && TextState.text.length() != 15) {
                                if (TextState.text.length() != 16 && TextState.text.length() != 17 && TextState.text.length() != 18
                                        && TextState.text.length() != 19 && TextState.text.length() != 20) {
                                    result = TextState.resultBitmap;
                                    i2 = result.getWidth() / 5;
                                    i3 = TextState.resultBitmap.getHeight() / 5;
                                } else {
                                    result = TextState.resultBitmap;
                                    i2 = result.getWidth() / 4;
                                    i3 = TextState.resultBitmap.getHeight() / 4;
                                }
                            } else {
                                result = TextState.resultBitmap;
                                i2 = result.getWidth() / 3;
                                i3 = TextState.resultBitmap.getHeight() / 3;
                            }
                            TextState.resultBitmap = TextArtActivity.scaleBitmap(result, i2, i3);
                            k.setResult(-1, new Intent());
                            k.finish();
                        } else {
                            char charAt = TextState.text.charAt(i1);
                            // Upper and lower case map to the same drawables. The 'a' case sits
                            // outside the chain below. An 'a' fails every test there and breaks
                            // out of l1, so the bitmaps set here are kept.
                            if (charAt == 'a' || charAt == 'A') {
                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.a_pink);
                                k.letterVariantBitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.as_pink);
                            }
                            l1: {
                                Resources resources;
                                int i2;
                                if (charAt != 'b' && charAt != 'B') {
                                    if (charAt != 'c' && charAt != 'C') {
                                        if (charAt != 'd' && charAt != 'D') {
                                            if (charAt != 'e' && charAt != 'E') {
                                                if (charAt != 'f' && charAt != 'F') {
                                                    if (charAt != 'g' && charAt != 'G') {
                                                        if (charAt != 'h' && charAt != 'H') {
                                                            if (charAt != 'i' && charAt != 'I') {
                                                                if (charAt != 'j' && charAt != 'J') {
                                                                    if (charAt != 'k' && charAt != 'K') {
                                                                        if (charAt != 'l' && charAt != 'L') {
                                                                            if (charAt != 'm' && charAt != 'M') {
                                                                                if (charAt != 'n' && charAt != 'N') {
                                                                                    if (charAt != 'o' && charAt != 'O') {
                                                                                        if (charAt != 'p' && charAt != 'P') {
                                                                                            if (charAt != 'q' && charAt != 'Q') {
                                                                                                if (charAt != 'r' && charAt != 'R') {
                                                                                                if (charAt != 's' && charAt != 'S') {
                                                                                                if (charAt != 't' && charAt != 'T') {
                                                                                                if (charAt != 'u' && charAt != 'U') {
                                                                                                if (charAt != 'v' && charAt != 'V') {
                                                                                                if (charAt != 'w' && charAt != 'W') {
                                                                                                if (charAt != 'x' && charAt != 'X') {
                                                                                                if (charAt != 'y' && charAt != 'Y') {
                                                                                                if (charAt != 'z' && charAt != 'Z') {
                                                                                                // Any character outside a to z and A to Z, such as a
                                                                                                // digit or punctuation, ends up here. letterBitmap
                                                                                                // and letterVariantBitmap keep the images of the
                                                                                                // previously loaded letter, and position still
                                                                                                // advances past the character.
                                                                                                break l1;
                                                                                                }
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.z_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.zs_pink;
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.y_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.ys_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.x_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.xs_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.w_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.ws_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.v_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.vs_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.u_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.us_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.t_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.ts_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.s_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.ss_pink;
                                                                                                }
                                                                                                } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.r_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.rs_pink;
                                                                                                }
                                                                                            } else {
                                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                        R.drawable.q_pink);
                                                                                                resources = k.getResources();
                                                                                                i2 = R.drawable.qs_pink;
                                                                                            }
                                                                                        } else {
                                                                                            k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                    R.drawable.p_pink);
                                                                                            resources = k.getResources();
                                                                                            i2 = R.drawable.ps_pink;
                                                                                        }
                                                                                    } else {
                                                                                        k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                                R.drawable.o_pink);
                                                                                        resources = k.getResources();
                                                                                        i2 = R.drawable.os_pink;
                                                                                    }
                                                                                } else {
                                                                                    k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                            R.drawable.n_pink);
                                                                                    resources = k.getResources();
                                                                                    i2 = R.drawable.ns_pink;
                                                                                }
                                                                            } else {
                                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                        R.drawable.m_pink);
                                                                                resources = k.getResources();
                                                                                i2 = R.drawable.ms_pink;
                                                                            }
                                                                        } else {
                                                                            k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                    R.drawable.l_pink);
                                                                            resources = k.getResources();
                                                                            i2 = R.drawable.ls_pink;
                                                                        }
                                                                    } else {
                                                                        k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                                R.drawable.k_pink);
                                                                        resources = k.getResources();
                                                                        i2 = R.drawable.ks_pink;
                                                                    }
                                                                } else {
                                                                    k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                            R.drawable.j_pink);
                                                                    resources = k.getResources();
                                                                    i2 = R.drawable.js_pink;
                                                                }
                                                            } else {
                                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                        R.drawable.i_pink);
                                                                resources = k.getResources();
                                                                i2 = R.drawable.is_pink;
                                                            }
                                                        } else {
                                                            k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                    R.drawable.h_pink);
                                                            resources = k.getResources();
                                                            i2 = R.drawable.hs_pink;
                                                        }
                                                    } else {
                                                        k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                                R.drawable.g_pink);
                                                        resources = k.getResources();
                                                        i2 = R.drawable.gs_pink;
                                                    }
                                                } else {
                                                    k.letterBitmap = BitmapFactory.decodeResource(k.getResources(),
                                                            R.drawable.f_pink);
                                                    resources = k.getResources();
                                                    i2 = R.drawable.fs_pink;
                                                }
                                            } else {
                                                k.letterBitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.e_pink);
                                                resources = k.getResources();
                                                i2 = R.drawable.es_pink;
                                            }
                                        } else {
                                            k.letterBitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.d_pink);
                                            resources = k.getResources();
                                            i2 = R.drawable.ds_pink;
                                        }
                                    } else {
                                        k.letterBitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.c_pink);
                                        resources = k.getResources();
                                        i2 = R.drawable.cs_pink;
                                    }
                                } else {
                                    k.letterBitmap = BitmapFactory.decodeResource(k.getResources(), R.drawable.b_pink);
                                    resources = k.getResources();
                                    i2 = R.drawable.bs_pink;
                                }
                                // Every branch from b to z sets resources and i2, and the variant
                                // bitmap is decoded once here. Only letterVariantBitmap is
                                // appended to the text image in this task; letterBitmap is stored
                                // but not appended.
                                k.letterVariantBitmap = BitmapFactory.decodeResource(resources, i2);
                            }
                            // The bitmaps loaded above are appended at the start of the next call.
                            // Each call therefore places the letter that the previous call loaded.
                            k.position++;
                            Log.i("", "position=" + k.position);
                        }
                    }
                    return;
                }
            case 6:
                renderText();
                return;
            case 7:
                buildTextBitmap();
                return;
            case 8:
                {
                    // The same save sequence is repeated in case 9 and in the default branch; only
                    // the activity type differs. AppState.currentBitmap is set before any file
                    // work, so it holds the selected bitmap even if saving fails.
                    AppState.currentBitmap = AppConfig.selectedBitmap;
                    ImagePreviewActivity k = (ImagePreviewActivity) target;
                    // commit() writes the flag synchronously, so it is stored before the file work
                    // starts and stays stored even if the save below fails.
                    SharedPreferences.Editor editor = k.preferences.edit();
                    editor.putBoolean("from_gallery", true);
                    editor.commit();
                    Bitmap bitmap = AppConfig.selectedBitmap;
                    StringBuilder builder = new StringBuilder();
                    String s1 = CanvasHelper.concat(AppConfig.baseDirPath, builder, "_Wallpaper/");
                    Throwable e;
                    try {
                        File file = new File(s1);
                        // The result of mkdirs is not checked. If the directory cannot be created,
                        // opening the file below throws FileNotFoundException, which is caught.
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File file1 = new File(s1, "temp.png");
                        // Deleting the old file first means the append-mode stream below starts on
                        // a new empty file. The new image therefore replaces the old one rather
                        // than being added after it.
                        if (file1.exists()) {
                            file1.delete();
                        }
                        // The whole image is compressed into memory first and then written to the
                        // file with a single write call.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(file1));
                        k.sendBroadcast(intent);
                        file1.createNewFile();
                        FileOutputStream stream1 = new FileOutputStream(file1, true);
                        // Quality 100 is the highest JPEG setting. A null selectedBitmap throws
                        // NullPointerException here, and the catch blocks below do not handle it.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream1.write(stream.toByteArray());
                        stream1.close();
                        return;
                    } catch (FileNotFoundException e1) {
                        e = e1;
                    } catch (IOException e1) {
                        e = e1;
                    }
                    e.printStackTrace();
                    return;
                }
            case 9:
                {
                    AppState.currentBitmap = AppConfig.selectedBitmap;
                    ManageActivity k = (ManageActivity) target;
                    SharedPreferences.Editor editor = k.preferences.edit();
                    editor.putBoolean("from_gallery", true);
                    editor.commit();
                    Bitmap bitmap = AppConfig.selectedBitmap;
                    StringBuilder builder = new StringBuilder();
                    String s1 = CanvasHelper.concat(AppConfig.baseDirPath, builder, "_Wallpaper/");
                    Throwable e;
                    try {
                        File file = new File(s1);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File file1 = new File(s1, "temp.png");
                        if (file1.exists()) {
                            file1.delete();
                        }
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(file1));
                        k.sendBroadcast(intent);
                        file1.createNewFile();
                        FileOutputStream stream1 = new FileOutputStream(file1, true);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream1.write(stream.toByteArray());
                        stream1.close();
                        return;
                    } catch (FileNotFoundException e1) {
                        e = e1;
                    } catch (IOException e1) {
                        e = e1;
                    }
                    e.printStackTrace();
                    return;
                }
            default:
                {
                    // Also reached for 0, for negative values and for anything above 9, all of
                    // which require state to be a SavedCollageActivity.
                    AppState.currentBitmap = AppConfig.selectedBitmap;
                    SavedCollageActivity k = (SavedCollageActivity) target;
                    SharedPreferences.Editor editor = k.preferences.edit();
                    editor.putBoolean("from_gallery", true);
                    editor.commit();
                    Bitmap bitmap = AppConfig.selectedBitmap;
                    StringBuilder builder = new StringBuilder();
                    String s1 = CanvasHelper.concat(AppConfig.baseDirPath, builder, "_Wallpaper/");
                    Throwable e;
                    try {
                        File file = new File(s1);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File file1 = new File(s1, "temp.png");
                        if (file1.exists()) {
                            file1.delete();
                        }
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(file1));
                        k.sendBroadcast(intent);
                        file1.createNewFile();
                        FileOutputStream stream1 = new FileOutputStream(file1, true);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream1.write(stream.toByteArray());
                        stream1.close();
                        return;
                    } catch (FileNotFoundException e1) {
                        e = e1;
                    } catch (IOException e1) {
                        e = e1;
                    }
                    e.printStackTrace();
                    return;
                }
        }
    }
}
