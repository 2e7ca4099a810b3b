package app.async;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import app.callback.TextState;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Composes a strip of letter images, one drawable per letter. The task keeps no bitmaps of its
 * own; the growing strip, the current glyph, the read position and the style all live in fields of
 * the activity held in state.
 */
public final class LetterBitmapTask extends AsyncTask {
    /**
     * Untyped holder for the activity; buildTextBitmap casts it every time it runs.
     */
    public final Object state;

    // Appends the glyph bitmap of each letter, in the chosen style, to the right of the bitmap built so far.
    private void buildTextBitmap() {
        // state must be the PhotoCollageActivity; any other object fails this cast with
        // ClassCastException. The text comes from TextState, but every other input and the result
        // are read from and written to this activity.
        PhotoCollageActivity activity = (PhotoCollageActivity) this.state;
        String path = PhotoCollageActivity.selectedImagePath;
        // Loops once per character of the current text. TextState.text is read again on every
        // pass. With pageIndex starting at 0 and the text "ab", the passes read index 0 and then
        // index 1.
        for (int i = 0; i < TextState.text.length(); i++) {
            // The character is read at activity.pageIndex, not at i; i only limits the number of
            // passes to the text length. pageIndex must be below TextState.text.length() here, or
            // charAt throws StringIndexOutOfBoundsException.
            if (!Character.isWhitespace(TextState.text.charAt(activity.pageIndex))) {
                char charAt = TextState.text.charAt(activity.pageIndex);
                // The letter's place in the alphabet picks the drawable's number, and the style
                // picks its prefix. So 'c' in style 3 loads c_3, and 'Z' in style 1 loads a_26.
                // Upper and lower case give the same image. Only ASCII a to z are matched; any
                // other character loads nothing new.
                if (charAt == 'a' || charAt == 'A') {
                    // Styles are numbered 1 to 5 and map to the prefixes a to e. Any other value
                    // loads nothing, and originalBitmap keeps whatever it held before.
                    if (activity.textStyleIndex == 1) {
                        Resources resources = activity.getResources();
                        int i2 = R.drawable.a_1;
                        // decodeResource returns a new bitmap on every call, or null if the
                        // resource cannot be decoded. A null glyph fails at the getWidth call
                        // further down.
                        activity.originalBitmap = BitmapFactory.decodeResource(resources, i2);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources2 = activity.getResources();
                        int i3 = R.drawable.b_1;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources2, i3);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources3 = activity.getResources();
                        int i4 = R.drawable.c_1;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources3, i4);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources4 = activity.getResources();
                        int i5 = R.drawable.d_1;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources4, i5);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources5 = activity.getResources();
                        int i6 = R.drawable.e_1;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources5, i6);
                    }
                }
                // The letter blocks are separate ifs rather than else-ifs. Their letters never
                // overlap, so at most one block assigns originalBitmap for any character.
                if (charAt == 'b' || charAt == 'B') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources6 = activity.getResources();
                        int i7 = R.drawable.a_2;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources6, i7);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources7 = activity.getResources();
                        int i8 = R.drawable.b_2;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources7, i8);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources8 = activity.getResources();
                        int i9 = R.drawable.c_2;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources8, i9);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources9 = activity.getResources();
                        int i10 = R.drawable.d_2;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources9, i10);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources10 = activity.getResources();
                        int i11 = R.drawable.e_2;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources10, i11);
                    }
                }
                if (charAt == 'c' || charAt == 'C') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources11 = activity.getResources();
                        int i12 = R.drawable.a_3;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources11, i12);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources12 = activity.getResources();
                        int i13 = R.drawable.b_3;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources12, i13);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources13 = activity.getResources();
                        int i14 = R.drawable.c_3;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources13, i14);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources14 = activity.getResources();
                        int i15 = R.drawable.d_3;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources14, i15);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources15 = activity.getResources();
                        int i16 = R.drawable.e_3;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources15, i16);
                    }
                }
                if (charAt == 'd' || charAt == 'D') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources16 = activity.getResources();
                        int i17 = R.drawable.a_4;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources16, i17);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources17 = activity.getResources();
                        int i18 = R.drawable.b_4;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources17, i18);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources18 = activity.getResources();
                        int i19 = R.drawable.c_4;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources18, i19);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources19 = activity.getResources();
                        int i20 = R.drawable.d_4;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources19, i20);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources20 = activity.getResources();
                        int i21 = R.drawable.e_4;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources20, i21);
                    }
                }
                if (charAt == 'e' || charAt == 'E') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources21 = activity.getResources();
                        int i22 = R.drawable.a_5;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources21, i22);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources22 = activity.getResources();
                        int i23 = R.drawable.b_5;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources22, i23);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources23 = activity.getResources();
                        int i24 = R.drawable.c_5;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources23, i24);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources24 = activity.getResources();
                        int i25 = R.drawable.d_5;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources24, i25);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources25 = activity.getResources();
                        int i26 = R.drawable.e_5;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources25, i26);
                    }
                }
                if (charAt == 'f' || charAt == 'F') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources26 = activity.getResources();
                        int i27 = R.drawable.a_6;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources26, i27);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources27 = activity.getResources();
                        int i28 = R.drawable.b_6;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources27, i28);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources28 = activity.getResources();
                        int i29 = R.drawable.c_6;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources28, i29);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources29 = activity.getResources();
                        int i30 = R.drawable.d_6;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources29, i30);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources30 = activity.getResources();
                        int i31 = R.drawable.e_6;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources30, i31);
                    }
                }
                if (charAt == 'g' || charAt == 'G') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources31 = activity.getResources();
                        int i32 = R.drawable.a_7;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources31, i32);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources32 = activity.getResources();
                        int i33 = R.drawable.b_7;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources32, i33);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources33 = activity.getResources();
                        int i34 = R.drawable.c_7;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources33, i34);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources34 = activity.getResources();
                        int i35 = R.drawable.d_7;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources34, i35);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources35 = activity.getResources();
                        int i36 = R.drawable.e_7;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources35, i36);
                    }
                }
                if (charAt == 'h' || charAt == 'H') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources36 = activity.getResources();
                        int i37 = R.drawable.a_8;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources36, i37);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources37 = activity.getResources();
                        int i38 = R.drawable.b_8;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources37, i38);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources38 = activity.getResources();
                        int i39 = R.drawable.c_8;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources38, i39);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources39 = activity.getResources();
                        int i40 = R.drawable.d_8;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources39, i40);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources40 = activity.getResources();
                        int i41 = R.drawable.e_8;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources40, i41);
                    }
                }
                if (charAt == 'i' || charAt == 'I') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources41 = activity.getResources();
                        int i42 = R.drawable.a_9;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources41, i42);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources42 = activity.getResources();
                        int i43 = R.drawable.b_9;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources42, i43);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources43 = activity.getResources();
                        int i44 = R.drawable.c_9;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources43, i44);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources44 = activity.getResources();
                        int i45 = R.drawable.d_9;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources44, i45);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources45 = activity.getResources();
                        int i46 = R.drawable.e_9;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources45, i46);
                    }
                }
                if (charAt == 'j' || charAt == 'J') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources46 = activity.getResources();
                        int i47 = R.drawable.a_10;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources46, i47);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources47 = activity.getResources();
                        int i48 = R.drawable.b_10;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources47, i48);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources48 = activity.getResources();
                        int i49 = R.drawable.c_10;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources48, i49);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources49 = activity.getResources();
                        int i50 = R.drawable.d_10;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources49, i50);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources50 = activity.getResources();
                        int i51 = R.drawable.e_10;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources50, i51);
                    }
                }
                if (charAt == 'k' || charAt == 'K') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources51 = activity.getResources();
                        int i52 = R.drawable.a_11;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources51, i52);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources52 = activity.getResources();
                        int i53 = R.drawable.b_11;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources52, i53);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources53 = activity.getResources();
                        int i54 = R.drawable.c_11;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources53, i54);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources54 = activity.getResources();
                        int i55 = R.drawable.d_11;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources54, i55);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources55 = activity.getResources();
                        int i56 = R.drawable.e_11;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources55, i56);
                    }
                }
                if (charAt == 'l' || charAt == 'L') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources56 = activity.getResources();
                        int i57 = R.drawable.a_12;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources56, i57);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources57 = activity.getResources();
                        int i58 = R.drawable.b_12;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources57, i58);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources58 = activity.getResources();
                        int i59 = R.drawable.c_12;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources58, i59);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources59 = activity.getResources();
                        int i60 = R.drawable.d_12;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources59, i60);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources60 = activity.getResources();
                        int i61 = R.drawable.e_12;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources60, i61);
                    }
                }
                if (charAt == 'm' || charAt == 'M') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources61 = activity.getResources();
                        int i62 = R.drawable.a_13;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources61, i62);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources62 = activity.getResources();
                        int i63 = R.drawable.b_13;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources62, i63);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources63 = activity.getResources();
                        int i64 = R.drawable.c_13;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources63, i64);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources64 = activity.getResources();
                        int i65 = R.drawable.d_13;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources64, i65);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources65 = activity.getResources();
                        int i66 = R.drawable.e_13;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources65, i66);
                    }
                }
                if (charAt == 'n' || charAt == 'N') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources66 = activity.getResources();
                        int i67 = R.drawable.a_14;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources66, i67);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources67 = activity.getResources();
                        int i68 = R.drawable.b_14;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources67, i68);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources68 = activity.getResources();
                        int i69 = R.drawable.c_14;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources68, i69);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources69 = activity.getResources();
                        int i70 = R.drawable.d_14;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources69, i70);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources70 = activity.getResources();
                        int i71 = R.drawable.e_14;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources70, i71);
                    }
                }
                if (charAt == 'o' || charAt == 'O') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources71 = activity.getResources();
                        int i72 = R.drawable.a_15;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources71, i72);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources72 = activity.getResources();
                        int i73 = R.drawable.b_15;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources72, i73);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources73 = activity.getResources();
                        int i74 = R.drawable.c_15;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources73, i74);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources74 = activity.getResources();
                        int i75 = R.drawable.d_15;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources74, i75);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources75 = activity.getResources();
                        int i76 = R.drawable.e_15;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources75, i76);
                    }
                }
                if (charAt == 'p' || charAt == 'P') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources76 = activity.getResources();
                        int i77 = R.drawable.a_16;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources76, i77);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources77 = activity.getResources();
                        int i78 = R.drawable.b_16;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources77, i78);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources78 = activity.getResources();
                        int i79 = R.drawable.c_16;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources78, i79);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources79 = activity.getResources();
                        int i80 = R.drawable.d_16;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources79, i80);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources80 = activity.getResources();
                        int i81 = R.drawable.e_16;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources80, i81);
                    }
                }
                if (charAt == 'q' || charAt == 'Q') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources81 = activity.getResources();
                        int i82 = R.drawable.a_17;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources81, i82);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources82 = activity.getResources();
                        int i83 = R.drawable.b_17;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources82, i83);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources83 = activity.getResources();
                        int i84 = R.drawable.c_17;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources83, i84);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources84 = activity.getResources();
                        int i85 = R.drawable.d_17;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources84, i85);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources85 = activity.getResources();
                        int i86 = R.drawable.e_17;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources85, i86);
                    }
                }
                if (charAt == 'r' || charAt == 'R') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources86 = activity.getResources();
                        int i87 = R.drawable.a_18;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources86, i87);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources87 = activity.getResources();
                        int i88 = R.drawable.b_18;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources87, i88);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources88 = activity.getResources();
                        int i89 = R.drawable.c_18;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources88, i89);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources89 = activity.getResources();
                        int i90 = R.drawable.d_18;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources89, i90);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources90 = activity.getResources();
                        int i91 = R.drawable.e_18;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources90, i91);
                    }
                }
                if (charAt == 's' || charAt == 'S') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources91 = activity.getResources();
                        int i92 = R.drawable.a_19;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources91, i92);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources92 = activity.getResources();
                        int i93 = R.drawable.b_19;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources92, i93);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources93 = activity.getResources();
                        int i94 = R.drawable.c_19;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources93, i94);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources94 = activity.getResources();
                        int i95 = R.drawable.d_19;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources94, i95);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources95 = activity.getResources();
                        int i96 = R.drawable.e_19;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources95, i96);
                    }
                }
                if (charAt == 't' || charAt == 'T') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources96 = activity.getResources();
                        int i97 = R.drawable.a_20;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources96, i97);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources97 = activity.getResources();
                        int i98 = R.drawable.b_20;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources97, i98);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources98 = activity.getResources();
                        int i99 = R.drawable.c_20;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources98, i99);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources99 = activity.getResources();
                        int i100 = R.drawable.d_20;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources99, i100);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources100 = activity.getResources();
                        int i101 = R.drawable.e_20;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources100, i101);
                    }
                }
                if (charAt == 'u' || charAt == 'U') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources101 = activity.getResources();
                        int i102 = R.drawable.a_21;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources101, i102);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources102 = activity.getResources();
                        int i103 = R.drawable.b_21;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources102, i103);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources103 = activity.getResources();
                        int i104 = R.drawable.c_21;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources103, i104);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources104 = activity.getResources();
                        int i105 = R.drawable.d_21;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources104, i105);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources105 = activity.getResources();
                        int i106 = R.drawable.e_21;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources105, i106);
                    }
                }
                if (charAt == 'v' || charAt == 'V') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources106 = activity.getResources();
                        int i107 = R.drawable.a_22;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources106, i107);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources107 = activity.getResources();
                        int i108 = R.drawable.b_22;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources107, i108);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources108 = activity.getResources();
                        int i109 = R.drawable.c_22;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources108, i109);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources109 = activity.getResources();
                        int i110 = R.drawable.d_22;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources109, i110);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources110 = activity.getResources();
                        int i111 = R.drawable.e_22;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources110, i111);
                    }
                }
                if (charAt == 'w' || charAt == 'W') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources111 = activity.getResources();
                        int i112 = R.drawable.a_23;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources111, i112);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources112 = activity.getResources();
                        int i113 = R.drawable.b_23;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources112, i113);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources113 = activity.getResources();
                        int i114 = R.drawable.c_23;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources113, i114);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources114 = activity.getResources();
                        int i115 = R.drawable.d_23;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources114, i115);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources115 = activity.getResources();
                        int i116 = R.drawable.e_23;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources115, i116);
                    }
                }
                if (charAt == 'x' || charAt == 'X') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources116 = activity.getResources();
                        int i117 = R.drawable.a_24;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources116, i117);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources117 = activity.getResources();
                        int i118 = R.drawable.b_24;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources117, i118);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources118 = activity.getResources();
                        int i119 = R.drawable.c_24;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources118, i119);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources119 = activity.getResources();
                        int i120 = R.drawable.d_24;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources119, i120);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources120 = activity.getResources();
                        int i121 = R.drawable.e_24;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources120, i121);
                    }
                }
                if (charAt == 'y' || charAt == 'Y') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources121 = activity.getResources();
                        int i122 = R.drawable.a_25;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources121, i122);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources122 = activity.getResources();
                        int i123 = R.drawable.b_25;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources122, i123);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources123 = activity.getResources();
                        int i124 = R.drawable.c_25;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources123, i124);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources124 = activity.getResources();
                        int i125 = R.drawable.d_25;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources124, i125);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources125 = activity.getResources();
                        int i126 = R.drawable.e_25;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources125, i126);
                    }
                }
                // Last letter block. After it, the chosen glyph, whether newly loaded or carried
                // over, is added to the strip.
                if (charAt == 'z' || charAt == 'Z') {
                    if (activity.textStyleIndex == 1) {
                        Resources resources126 = activity.getResources();
                        int i127 = R.drawable.a_26;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources126, i127);
                    } else if (activity.textStyleIndex == 2) {
                        Resources resources127 = activity.getResources();
                        int i128 = R.drawable.b_26;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources127, i128);
                    } else if (activity.textStyleIndex == 3) {
                        Resources resources128 = activity.getResources();
                        int i129 = R.drawable.c_26;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources128, i129);
                    } else if (activity.textStyleIndex == 4) {
                        Resources resources129 = activity.getResources();
                        int i130 = R.drawable.d_26;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources129, i130);
                    } else if (activity.textStyleIndex == 5) {
                        Resources resources130 = activity.getResources();
                        int i131 = R.drawable.e_26;
                        activity.originalBitmap = BitmapFactory.decodeResource(resources130, i131);
                    }
                }
                // fallbackBitmap is the strip built so far, and it must already hold a bitmap
                // before the first letter arrives. originalBitmap is the glyph just chosen, or, if
                // no letter block matched, the glyph left over from an earlier pass.
                Bitmap bitmap = activity.fallbackBitmap;
                Bitmap bitmap2 = activity.originalBitmap;
                // The old width is also the x offset at which the glyph is drawn.
                int width = bitmap.getWidth();
                // The new strip is as wide as the old strip and the glyph together, but only as
                // tall as the glyph. A 120x80 strip plus a 40x90 glyph gives 160x90. A strip
                // taller than its next glyph is cut off at the glyph's height. ARGB_8888 takes 4
                // bytes per pixel, so 160x90 already needs 57,600 bytes, and every letter makes
                // the next allocation larger.
                Bitmap createBitmap = Bitmap.createBitmap(
                        bitmap2.getWidth() + width
                        , bitmap2.getHeight(), Bitmap.Config.ARGB_8888
                );
                // The old strip is drawn at the left edge. The glyph starts at x equal to the old
                // width, 120 in the example above, so glyphs never overlap and appear in the order
                // they were read. A null Paint draws with default settings. The second draw goes
                // through the object returned by the helper, which is already bound to the new
                // strip.
                graphics.CanvasHelper.drawOnNewCanvas(createBitmap, bitmap, 0.0f, 0.0f, null).drawBitmap(
                        bitmap2
                        , bitmap.getWidth()
                        , 0.0f
                        , null
                );
                // The wider strip replaces fallbackBitmap, so the next glyph is added to
                // everything drawn so far, not to the seed.
                activity.fallbackBitmap = createBitmap;
                // pageIndex moves forward only here, inside the non-whitespace branch and after
                // the glyph has been appended to the strip.
                activity.pageIndex = activity.pageIndex + 1;
                // Logs the position after the increment, which is the index of the next character
                // to be read: 1 after the first glyph has been appended.
                Log.i("", "position=" + activity.pageIndex);
            }
        }

    }

}
