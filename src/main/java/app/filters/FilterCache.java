/*
 * Produces filtered versions of one stored source bitmap, chosen by a FilterType value. The
 * constructor stores the bitmap and builds a TaggedHolder and a FilterWorker that both get a
 * reference to this object. It then picks a cache directory on external or internal storage and
 * creates it. applyFilter maps each filter type to a fixed chain of calls on d_2 and c41 fed with
 * the stored bitmap, or returns the bitmap itself. A null source, an unmatched type or any
 * Exception during filtering yields null, so callers must check the result.
 */
package app.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.c41;

import java.io.File;
import java.util.HashMap;

import app.ads.internal.TaggedHolder;
import app.editor.ui.AppConfig;
import app.filter.FilterType;
import drawing.CanvasHelper;
import app.worker.FilterWorker;
import nodes.NodeSource;

public final class FilterCache implements NodeSource {
    /**
     * Raw HashMap created empty in the constructor; the declaration fixes no key or value types,
     * so any entries are typed only by how callers use them.
     */
    public final HashMap cache;
    /**
     * Constructed with this, so it holds a reference back to this cache from the first line of the
     * constructor onward.
     */
    public final TaggedHolder handler;
    public final FilterWorker worker;
    /**
     * The bitmap every filter chain starts from; when it is null, applyFilter returns null at
     * once, and several types return this same object rather than a new one.
     */
    public final Bitmap source;
    public final int size;
    /**
     * Chosen once in the constructor and created with mkdirs there if it does not exist yet.
     */
    public final File cacheDir;

    /**
     * The context is only used for the fallback cache directory; source may be null, which makes
     * every later applyFilter call return null.
     */
    public FilterCache(Context context, Bitmap source) {
        this.cache = new HashMap<>();
        // handler and worker receive this before source, cacheDir and size are assigned, so code
        // in their constructors must not rely on those fields.
        this.handler = new TaggedHolder(this);
        this.worker = new FilterWorker(this);
        // Only the reference is stored, so later changes to the caller's bitmap are seen by every
        // filter.
        this.source = source;
        this.worker.setPriority(4);

        File dir;
        // getExternalStorageState returns "mounted" only when external storage is readable and
        // writable; any other state, such as read-only or removed, takes the internal cache
        // branch.
        if (Environment.getExternalStorageState().equals("mounted")) {
            StringBuilder builder = new StringBuilder();
            // With external storage, the directory is the app's save directory with
            // "/filters/cache" appended.
            dir = new File(CanvasHelper.concat(AppConfig.saveDirectory, builder, "/filters/cache"));
        } else {
            // Context.getCacheDir is the app's private internal cache directory, which the system
            // may clear when storage runs low.
            dir = context.getCacheDir();
        }

        this.cacheDir = dir;
        // mkdirs also creates missing parent folders, e.g. both filters and filters/cache under
        // the save directory on first run.
        if (!cacheDir.exists())
            cacheDir.mkdirs();

        // size is final, so it stays 0 for the life of the object.
        this.size = 0;
    }

    /**
     * Compares filterType by identity down the if-else chain, so a null filterType matches
     * nothing, falls through to the DXeffect39 test and returns null without throwing.
     */
    public final Bitmap applyFilter(FilterType filterType) {
        // Checked before the try block, so a missing source returns null without reaching any
        // filter call.
        if (this.source == null)
            return null;

        // Only Exception is caught; an Error such as OutOfMemoryError still propagates to the
        // caller.
        try {
            if (filterType == FilterType.Original) {
                // Returns the stored source object itself, not a copy, so changing the returned
                // bitmap changes the input of every later filter.
                return this.source;
            } else if (filterType == FilterType.Sepia) {
                return d_2.M(this.source);
            } else if (filterType == FilterType.Saturate) {
                return d_2.L(this.source, -70);
            } else if (filterType == FilterType.Contrast) {
                return d_2.G(this.source, 70);
            } else if (filterType == FilterType.Sharpen) {
                return c41.g(this.source);
            } else if (filterType == FilterType.Blur) {
                return d_2.I(this.source, 5);
            } else if (filterType == FilterType.Gama) {
                return d_2.J(this.source, 15);
            } else if (filterType == FilterType.Posterize) {
                return c41.j(this.source);
            } else if (filterType == FilterType.Invert) {
                return c41.k(this.source);
            } else if (filterType == FilterType.Alpha) {
                return c41.l(this.source);
            } else if (filterType == FilterType.Brighten) {
                return d_2.E(this.source, 30);
            } else if (filterType == FilterType.BoostRed) {
                return c41.m(this.source);
            } else if (filterType == FilterType.Adjust) {
                return d_2.B(this.source, 0.0F, 0.0F, 0.7F);
            } else if (filterType == FilterType.Slumber) {
                // Slumber, Perpeta and Greenish all call D with three int arguments and differ
                // only in those values, e.g. 0, 0, -30 for Slumber.
                return d_2.D(this.source, 0, 0, -30);
            } else if (filterType == FilterType.Perpeta) {
                return d_2.D(this.source, 28, 22, -16);
            } else if (filterType == FilterType.Greenish) {
                return d_2.D(this.source, -14, 24, -15);
            } else if (filterType == FilterType.Expose) {
                return d_2.H(this.source, 10);
            } else if (filterType == FilterType.Lomo) {
                // Like Original, Lomo, EarlyBird and Toster hand back the unmodified source
                // object.
                return this.source;
            } else if (filterType == FilterType.EarlyBird) {
                return this.source;
            } else if (filterType == FilterType.EarlyBird2) {
                return c41.i(this.source);
            } else if (filterType == FilterType.Anna1) {
                // Nested calls run innermost first: G gets the source with -10, and its result is
                // then passed to B with 0.0, 0.5 and 0.0.
                return d_2.B(d_2.G(this.source, -10), 0.0F, 0.5F, 0.0F);
            } else if (filterType == FilterType.Anna2) {
                return d_2.B(d_2.H(this.source, -10), 0.0F, 0.5F, 0.0F);
            } else if (filterType == FilterType.Sepia2) {
                // Four calls chained: G(source, 40) first, then L with -40, then M with no extra
                // argument, then B with 0.4, 0.0, 0.0 on that result.
                return d_2.B(d_2.M(d_2.L(d_2.G(this.source, 40), -40)), 0.4F, 0.0F, 0.0F);
            } else if (filterType == FilterType.Bluegreen) {
                // Each six-digit hex string is parsed in base 16 into an int whose top byte is
                // zero, e.g. "FFFFFF" becomes 16777215; the three ints go to N together with the
                // source.
                return d_2.N(this.source, Integer.parseInt("002066", 16), Integer.parseInt("3A6A82", 16), Integer.parseInt("FFFFFF", 16));
            } else if (filterType == FilterType.Pop1) {
                return d_2.N(this.source, Integer.parseInt("ff00cc", 16), Integer.parseInt("ffff33", 16), Integer.parseInt("ffff00", 16));
            } else if (filterType == FilterType.Pop2) {
                return d_2.N(this.source, Integer.parseInt("0000ff", 16), Integer.parseInt("ff0033", 16), Integer.parseInt("ff6600", 16));
            } else if (filterType == FilterType.RedScale) {
                return d_2.N(this.source, Integer.parseInt("000000", 16), Integer.parseInt("ea190a", 16), Integer.parseInt("ffff00", 16));
            } else if (filterType == FilterType.Gray) {
                return d_2.K(this.source);
            } else if (filterType == FilterType.Toster) {
                return this.source;
            } else if (filterType == FilterType.DXeffect1) {
                return d_2.I(d_2.L(d_2.G(this.source, 40), -70), 2);
            } else if (filterType == FilterType.DXeffect2) {
                return d_2.G(d_2.I(d_2.M(this.source), 2), 40);
            } else if (filterType == FilterType.DXeffect3) {
                return d_2.L(d_2.H(this.source, 40), -40);
            } else if (filterType == FilterType.DXeffect4) {
                // Four steps, innermost first: D(source, -50, -50, -80), then G with 10, then H
                // with -30, and O with 125 last.
                return d_2.O(d_2.H(d_2.G(d_2.D(this.source, -50, -50, -80), 10), -30), 125);
            } else if (filterType == FilterType.DXeffect5) {
                return d_2.A(d_2.D(d_2.G(d_2.E(this.source, 20), 50), -100, -40, 0), 0, -8912641, 76);
            } else if (filterType == FilterType.DXeffect6) {
                return d_2.G(d_2.D(d_2.A(d_2.D(this.source, -50, -50, 30), 0, -16777216, 76), 0, 0, 30), 30);
            } else if (filterType == FilterType.DXeffect7) {
                return d_2.O(d_2.I(c41.g(d_2.D(d_2.H(this.source, 2), -20, -20, 5)), 1), 191);
            } else if (filterType == FilterType.DXeffect8) {
                // O with 191 closes many DXeffect chains; as the outermost call it always works on
                // the fully processed bitmap built by the calls inside it.
                return d_2.O(d_2.D(d_2.C(this.source, 30.0F, 0.016667F), 15, -11, -10), 191);
            } else if (filterType == FilterType.DXeffect9) {
                return d_2.O(d_2.D(this.source, 20, 17, -15), 191);
            } else if (filterType == FilterType.DXeffect10) {
                return d_2.O(d_2.M(d_2.J(d_2.G(d_2.D(d_2.A(this.source, -35136, 0, 26), -9, -11, 15), 75), 10)), 191);
            } else if (filterType == FilterType.DXeffect11) {
                return d_2.J(d_2.C(d_2.G(this.source, 40), -29.0F, 0.0F), 5);
            } else if (filterType == FilterType.DXeffect12) {
                return d_2.J(d_2.C(d_2.G(d_2.D(d_2.K(this.source), -6, 15, 21), 50), 25.0F, 0.0F), 6);
            } else if (filterType == FilterType.DXeffect13) {
                return d_2.O(d_2.I(d_2.G(d_2.D(d_2.J(d_2.H(this.source, 7), 2), -4, 30, 10), 10), 1), 191);
            } else if (filterType == FilterType.DXeffect14) {
                return c41.h(this.source);
            } else if (filterType == FilterType.DXeffect15) {
                // The longest chain: starting from K(source), the result passes through G, D, E,
                // G, D, C and G again before O with 191; a failure at any step is caught below and
                // the whole result becomes null.
                return d_2.O(d_2.G(d_2.C(d_2.D(d_2.G(d_2.E(d_2.D(d_2.G(d_2.K(this.source), 13), 4, -21, 8), 10), 8), -4, -21, -30), 44.0F, 0.056111F), 26), 191);
            } else if (filterType == FilterType.DXeffect16) {
                return d_2.O(d_2.D(this.source, 0, 0, -52), 191);
            } else if (filterType == FilterType.DXeffect17) {
                return d_2.O(d_2.D(d_2.C(this.source, 8.0F, 0.023F), 27, -26, 5), 191);
            } else if (filterType == FilterType.DXeffect18) {
                return d_2.O(d_2.G(d_2.E(d_2.C(this.source, 9.0F, 0.019F), -8), 10), 191);
            } else if (filterType == FilterType.DXeffect19) {
                return d_2.O(d_2.L(d_2.B(d_2.D(this.source, -68, 25, -25), 0.0F, 0.0F, 0.7F), -50), 191);
            } else if (filterType == FilterType.DXeffect20) {
                return d_2.C(d_2.D(this.source, 56, 0, -27), 7.0F, 0.011F);
            } else if (filterType == FilterType.DXeffect21) {
                return d_2.O(d_2.I(d_2.C(this.source, 14.0F, 0.024F), 1), 191);
            } else if (filterType == FilterType.DXeffect22) {
                d_2.F(this.source, 1.13F);
                return d_2.C(d_2.D(this.source, -6, 14, 7), 7.0F, 0.0F);
            } else if (filterType == FilterType.DXeffect23) {
                d_2.F(this.source, 1.13F);
                return d_2.C(d_2.D(this.source, -6, 14, 7), 7.0F, 0.0F);
            } else if (filterType == FilterType.DXeffect24) {
                return d_2.D(d_2.F(d_2.A(this.source, -15728, 0, 25), 0.09F), 0, 15, 0);
            } else if (filterType == FilterType.DXeffect25) {
                return d_2.C(d_2.F(d_2.G(d_2.E(this.source, 15), 50), 0.065F), 30.0F, 0.0F);
            } else if (filterType == FilterType.DXeffect26) {
                return d_2.J(d_2.I(d_2.G(d_2.C(d_2.D(d_2.F(this.source, 0.065F), 0, 0, 14), 8.0F, 0.0F), 11), 1), 2);
            } else if (filterType == FilterType.DXeffect27) {
                return d_2.F(d_2.D(d_2.F(d_2.G(this.source, 80), 0.0045F), -60, -32, 44), 0.01124F);
            } else if (filterType == FilterType.DXeffect28) {
                return d_2.O(d_2.D(d_2.C(d_2.D(d_2.G(d_2.D(d_2.A(d_2.G(d_2.E(this.source, 10), 12), -2045081, -2045081, 30), 0, 0, 30), -11), 13, 18, -7), -10.0F, 0.01F), 0, 20, 0), 191);
            } else if (filterType == FilterType.DXeffect29) {
                d_2.A(this.source, -8126209, -8126209, 51);
                return d_2.C(d_2.D(d_2.G(d_2.E(d_2.A(this.source, -598611, -598611, 26), 10), -11), -7, 9, 21), 8.0F, 0.0F);
            } else if (filterType == FilterType.DXeffect30) {
                return d_2.O(d_2.D(d_2.G(d_2.D(d_2.F(d_2.H(this.source, -30), 0.0012F), 30, 15, 21), 25), 0, 0, 8), 191);
            } else if (filterType == FilterType.DXeffect31) {
                return d_2.C(d_2.G(d_2.E(d_2.F(d_2.D(this.source, 20, 5, 8), 0.0016F), 5), 10), 2.0F, 0.09F);
            } else if (filterType == FilterType.DXeffect32) {
                return d_2.O(d_2.D(d_2.H(d_2.A(d_2.F(d_2.G(d_2.E(this.source, 10), 10), 0.0084F), -1188450, -1188450, 26), -26), 0, -22, 0), 102);
            } else if (filterType == FilterType.DXeffect33) {
                d_2.D(this.source, 0, 0, 25);
                return d_2.O(d_2.D(d_2.G(d_2.E(this.source, 11), 10), 0, 15, 6), 102);
            } else if (filterType == FilterType.DXeffect34) {
                // Two A calls are stacked here: the inner one gets D's result, the outer one gets
                // that result with different int arguments; O is given 0 instead of 191 or 153.
                return d_2.O(d_2.G(d_2.E(d_2.A(d_2.A(d_2.D(d_2.F(d_2.H(this.source, -50), 0.006F), 20, 20, 30), -15389859, -15389859, 26), -14087591, -33792, 26), 24), 36), 0);
            } else if (filterType == FilterType.DXeffect35) {
                // DXeffect35 to DXeffect38 each end with O given 153.
                return d_2.O(d_2.G(d_2.A(this.source, -36352, -36352, 77), 30), 153);
            } else if (filterType == FilterType.DXeffect36) {
                return d_2.O(d_2.G(d_2.A(this.source, -16121678, -65536, 77), 25), 153);
            } else if (filterType == FilterType.DXeffect37) {
                return d_2.O(d_2.G(d_2.E(d_2.A(this.source, -2031591, -16752613, 77), 10), 10), 153);
            } else if (filterType == FilterType.DXeffect38) {
                return d_2.O(d_2.A(d_2.A(this.source, -11031134, -11031134, 38), -16769745, -11029119, 26), 153);
            } else {
                // DXeffect39 is the last type tested, and here O is not outermost, since G with 29
                // runs after it; any FilterType not named in this chain yields null.
                return filterType == FilterType.DXeffect39 ? d_2.G(d_2.O(d_2.E(d_2.A(this.source, -7074810, -7074810, 63), 21), 153), 29) : (Bitmap) null;
            }
        } catch (Exception e) {
            // Printing the stack trace is the only record of the failure; the caller sees the same
            // null as for a missing source or an unmatched type.
            e.printStackTrace();
            return null;
        }
    }
}
