/*
 * Adapts many unrelated callback and cache interfaces onto one object holding two untyped
 * references, holder and payload, plus a type code fixed at construction. Each constructor
 * prepares one role: an ad manager description, a printable parameter list, a version-to-result
 * availability cache, a fuzzy-key bitmap cache, URL and tagging error reporters, a consent
 * requester, color picker targets for several editor activities, and a bottom-sheet insets
 * listener. Only toString and onColorChanged branch on type; every other method assumes the caller
 * built the matching role. The three instance fields are final, so a role never changes after
 * construction.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.c41;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.q6_2;
import com.google.android.gms.internal.ads.s6_2;
import com.google.android.gms.internal.ads.us;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import apis.ApiClient;
import availability.AvailabilityChecker;
import availability.PlayAvailability;
import callbacks.Callback;
import callbacks.Listener;
import checks.Checks;
import colorpicker.ColorPickerListener;
import consent.ConsentClient;
import consent.ConsentComponent;
import consent.DeviceInfo;
import dialogs.DialogState;
import graphics.DebugSettings;
import graphics.InsetValues;
import handlers.ResultHandler;
import helpers.AdPrefsHelper;
import layout.InitialPadding;
import loader.ConsentLoader;
import nodes.NodeSource;
import parts.Part;
import drawing.CanvasHelper;
import requestparams.RequestParameters;
import requests.PendingResult;
import sheet.SheetInsetsHandler;
import tagging.TaggingBridge;
import tasks.Task;
import tasks.TaskCallback;
import tasks.TaskListener;
import ui.DialogHost;
import viewcompat.DeferredTask;
import viewcompat.InsetsCompat;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;

/**
 * One class serving many roles. The constructor sets type, and each method casts holder and
 * payload to what that type stored. Calling a method meant for another type throws
 * ClassCastException; onColorChanged also switches on type.
 */
public final class TaggedHolder implements q6_2, Callback, Listener, TaskCallback, InsetsListener, MemoryCache, ColorPickerListener {
    /**
     * Main collaborator for the role, for example the ConsentClient, AvailabilityChecker, key
     * Comparator, TaggingBridge or editor activity.
     */
    public final Object holder;
    /**
     * Role code, read only by toString (0 and 12) and onColorChanged (23 to 28, with other values
     * falling to the default branch).
     */
    public final int type;
    /**
     * Role data or second collaborator, for example the cached description, parameter list,
     * SparseIntArray, WeakMemoryCache, Activity or SharedPreferences.
     */
    public final Object payload;

    public static TaggedHolder instance;

    /**
     * Type 3: payload is a new ConcurrentHashMap and holder is an AtomicInteger starting at 0.
     */
    public TaggedHolder() {
        this.type = 3;
        this.payload = new ConcurrentHashMap<>();
        this.holder = new AtomicInteger(0);
    }

    /**
     * Type 4 bitmap cache: the WeakMemoryCache in payload stores the entries, and the fuzzy key
     * comparator in holder decides in put which stored key a new key replaces.
     */
    public static TaggedHolder create() {
        return new TaggedHolder(4, MemoryCacheUtils.createFuzzyKeyComparator(), new WeakMemoryCache());
    }

    /**
     * Needs a type 21 instance, because payload must be the Activity and holder the ConsentClient.
     * testDevice is true when DeviceInfo reports a test environment or when the app's hashed
     * device id appears in the one-entry list. The request is marked before a DeferredTask is
     * queued on the loader's executor, and the load itself runs there, so this method returns
     * before any result. AdPrefsHelper and the ResultHandler built with 3 both wrap callback.
     */
    public void requestConsent(ResultHandler callback) {
        Activity activity = (Activity) payload;
        ArrayList devices = new ArrayList();
        Context appContext = activity.getApplicationContext();
        devices.add("TEST-DEVICE-HASHED-ID");
        boolean isTestDevice = DeviceInfo.isTestEnvironment() || devices.contains(DeviceInfo.hashedDeviceId(appContext));

        DebugSettings debugSettings = new DebugSettings(0);
        debugSettings.testDevice = isTestDevice;
        debugSettings.geography = 0;

        RequestParameters params = new RequestParameters();
        params.flag = false;
        params.tag = null;
        params.debugSettings = debugSettings;

        ConsentClient ucmp = (ConsentClient) holder;
        Activity act = (Activity) payload;
        AdPrefsHelper helper = new AdPrefsHelper(this, callback);
        ResultHandler err = new ResultHandler(3, callback);
        // requested is set under the client's lock and before execute, so it is already true when
        // the deferred task runs.
        synchronized (ucmp.lock) {
            ucmp.requested = true;
        }
        ConsentLoader consentManager = ucmp.loader;
        ((Executor) consentManager.executor).execute(new DeferredTask(consentManager, act, params, helper, err, 3));
    }

    public final void requireState() {
        DialogHost inner = (DialogHost) holder;
        DialogState state = (DialogState) inner.state;
        state.getClass();
        throw null;
    }

    /**
     * Type 21: payload keeps the activity, and holder is the ConsentClient from the activity's
     * ConsentComponent provider, as requestConsent expects.
     */
    public TaggedHolder(Activity activity) {
        this.type = 21;
        this.payload = activity;
        this.holder = (ConsentClient) ConsentComponent.forContext(activity).clientProvider.get();
    }

    /**
     * Type 13 availability cache for resolveSlot: payload maps a minimum version to its last
     * result, and holder is the PlayAvailability instance that answers misses.
     */
    public TaggedHolder(int marker) {
        PlayAvailability availability = PlayAvailability.INSTANCE;
        this.type = 13;
        this.payload = new SparseIntArray();
        this.holder = availability;
    }

    /**
     * Generic constructor taking holder before payload. The payload-first overload below assigns
     * the same fields, so passing arguments in the other overload's order swaps them and the later
     * casts fail.
     */
    public TaggedHolder(int type, Object holder, Object payload) {
        this.type = type;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * Type 14 stores first as payload and second as holder, the reverse of the argument order.
     */
    public TaggedHolder(Part first, Part second) {
        this.type = 14;
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
        this.payload = first;
        this.holder = second;
    }

    /**
     * Type 20: holder is the source and payload is a new empty Stack.
     */
    public TaggedHolder(NodeSource source) {
        this.type = 20;
        this.holder = source;
        this.payload = new Stack<>();
    }

    public TaggedHolder(DialogHost host, AlertDialog dialog) {
        this.type = 11;
        this.holder = host;
        this.payload = dialog;
    }

    /**
     * Type 12 parameter list: payload starts empty, addParam appends to it, and toString prints it
     * after holder's simple class name.
     */
    public TaggedHolder(Object target) {
        this.type = 12;
        Checks.notNull(target);
        this.holder = target;
        this.payload = new ArrayList<>();
    }

    /**
     * Generic constructor taking payload first and type last. A color picker role needs payload to
     * be the SharedPreferences and holder the activity that matches type.
     */
    public TaggedHolder(Object payload, Object holder, int type) {
        this.type = type;
        this.payload = payload;
        this.holder = holder;
    }

    /**
     * Type 2: o() reports a failed load of url and completes result with null.
     */
    public TaggedHolder(String url, PendingResult result) {
        this.type = 2;
        this.payload = url;
        this.holder = result;
    }

    /**
     * Type 0: the description is fetched once here and returned by toString. A RemoteException is
     * logged and leaves payload null, so toString then returns null.
     */
    public TaggedHolder(AdManagerService source) {
        this.type = 0;
        this.holder = source;
        String description;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            description = source.getDescription();
        } catch (RemoteException e) {
            us.e("", e);
            description = null;
        }
        this.payload = description;
    }

    /**
     * Type 8: reportQueryError posts errors for pawId through the bridge's WebView.
     */
    public TaggedHolder(TaggingBridge bridge, String pawId) {
        this.type = 8;
        this.holder = bridge;
        this.payload = pawId;
    }

    /**
     * Needs a type 13 instance. Returns the cached result for key's minimum version; failing that,
     * 0 if some larger cached version recorded 0; failing that, the AvailabilityChecker's answer.
     * Whatever is found is stored under this version. Example: with cache {20: 0} and minVersion
     * 15, the lookup misses, the scan finds 20 > 15 with 0, so 0 is returned and cached as 15: 0.
     * With cache {20: 2}, the scan ends with -1 and check runs.
     */
    public final int resolveSlot(Context ctx, ApiClient key) {
        Checks.notNull(ctx);
        Checks.notNull(key);
        int minVersion = key.getMinVersion();
        // -1 marks a miss, so a stored result of -1 goes through the scan and the checker again on
        // every call.
        int cached = ((SparseIntArray) payload).get(minVersion, -1);
        int slotId;
        if (cached != -1) {
            slotId = cached;
        } else {
            // A higher version already cached with result 0 answers this one too
            slotId = 0;
            int index = 0;
            while (true) {
                int size = ((SparseIntArray) payload).size();
                if (index >= size) {
                    slotId = -1;
                    break;
                }
                int idx = ((SparseIntArray) payload).keyAt(index);
                // Only a strictly larger version with result 0 counts; any other cached result
                // does not end the scan.
                if (idx > minVersion && ((SparseIntArray) payload).get(idx) == 0) {
                    break;
                }
                index++;
            }
            // Reached only when no such entry exists. The checker's answer, even -1, is then
            // cached just like a borrowed 0.
            if (slotId == -1) {
                slotId = ((AvailabilityChecker) holder).check(ctx, minVersion);
            }
            ((SparseIntArray) payload).put(minVersion, slotId);
        }
        return slotId;
    }

    /**
     * Type 12: appends encodedQuery=value using value's string form, so addParam(5, "w") adds w=5
     * and a null value gives w=null. Order is kept and duplicate names are allowed.
     */
    public final void addParam(Object value, String encodedQuery) {
        ((List) payload).add(encodedQuery + "=" + value);
    }

    /**
     * Only types 0 and 12 produce their own text; other types fall back to Object.toString.
     */
    public String toString() {
        switch (type) {
            case 0:
                return (String) payload;
            case 12:
                // Example: a holder of class Req with entries a=1 and b=2 prints Req{a=1, b=2},
                // and an empty list prints Req{}. 100 is only the builder's starting capacity.
                StringBuilder sb = new StringBuilder(100);
                sb.append(holder.getClass().getSimpleName());
                sb.append('{');
                int n = ((List) payload).size();
                for (int i = 0; i < n; i++) {
                    sb.append((String) ((List) payload).get(i));
                    if (i < n - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Type 2: logs the payload URL with the error text, then sets the PendingResult in holder to
     * null.
     */
    @Override
    public final void o(s6_2 webResourceError) {
        String error = webResourceError.toString();
        us.g("Failed to load URL: " + ((String) payload) + "\n" + error);
        ((PendingResult) holder).set(null);
    }

    /**
     * MemoryCache calls go straight to the payload cache. holder is the Comparator that put uses to
     * find equal keys.
     */
    @Override
    public final Bitmap get(String key) {
        return ((MemoryCache) payload).get(key);
    }

    @Override
    public final void clear() {
        ((MemoryCache) payload).clear();
    }

    @Override
    public final Bitmap remove(String key) {
        return ((MemoryCache) payload).remove(key);
    }

    /**
     * Removes at most one stored key, the first in keys() order that the holder comparator rates
     * equal to key, then stores the new bitmap and returns the cache's result. The search and
     * removal are synchronized on the cache object, but the final put runs after that block.
     * Example: with A stored and compare(B, A) == 0, put(B, bmp) removes A and then stores B.
     */
    @Override
    public final boolean put(String key, Bitmap bitmap) {
        MemoryCache diskCache = (MemoryCache) payload;
        synchronized (diskCache) {
            Iterator it = ((MemoryCache) payload).keys().iterator();
            String matchedKey = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String cachedKey = (String) it.next();
                if (((Comparator) holder).compare(key, cachedKey) == 0) {
                    matchedKey = cachedKey;
                    break;
                }
            }
            if (matchedKey != null) {
                ((MemoryCache) payload).remove(matchedKey);
            }
        }
        return ((MemoryCache) payload).put(key, bitmap);
    }

    @Override
    public final Collection keys() {
        return ((MemoryCache) payload).keys();
    }

    /**
     * Type 8: logs the message, then posts paw_id and error to the page with target origin '*' by
     * evaluating script in the bridge's WebView, with no result callback. Example: payload p1 and
     * message timeout give window.postMessage({'paw_id': 'p1', 'error': 'timeout'}, '*');.
     */
    public final void reportQueryError(String errorMessage) {
        us.g("Failed to generate query info for the tagging library, error: ".concat(String.valueOf(errorMessage)));
        Object[] args = {(String) payload, errorMessage};
        String js = String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');", args);
        TaggingBridge bridge = (TaggingBridge) holder;
        bridge.webView.evaluateJavascript(js, null);
    }

    @Override
    public final void onEvent() {
    }

    /**
     * In every branch payload is the SharedPreferences and holder is the activity that type names,
     * with any type other than 23 to 28 treated as EditorActivity. When the activity's flag is
     * set, the color is only saved as color_2. Otherwise it is saved as color_1 and also pushed to
     * the activity's CollageCanvasView, whose color field and paint are updated before invalidate
     * redraws it. Example: type 24 with textColorMode false and c red saves red as color_1 and
     * repaints collageView.
     */
    @Override
    public final void onColorChanged(int c) {
        switch (type) {
            case 23:
                if (((CollageTextEditorActivity) holder).isTextColorMode) {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_2", c);
                } else {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_1", c);
                    CollageTextEditorActivity collageTextEditorActivity = (CollageTextEditorActivity) holder;
                    CollageCanvasView editorCanvasView = collageTextEditorActivity.magicView;
                    editorCanvasView.color = c;
                    editorCanvasView.paint.setColor(c);
                    editorCanvasView.invalidate();
                }
                return;
            case 24:
                if (((CollageEditorActivity) holder).textColorMode) {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_2", c);
                } else {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_1", c);
                    CollageEditorActivity collageEditorActivity = (CollageEditorActivity) holder;
                    CollageCanvasView brushView = collageEditorActivity.collageView;
                    brushView.color = c;
                    brushView.paint.setColor(c);
                    brushView.invalidate();
                }
                return;
            case 25:
                if (((KeyboardTextActivity) holder).textColorMode) {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_2", c);
                } else {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_1", c);
                    KeyboardTextActivity keyboardTextActivity = (KeyboardTextActivity) holder;
                    CollageCanvasView canvasView = keyboardTextActivity.canvasView;
                    canvasView.color = c;
                    canvasView.paint.setColor(c);
                    canvasView.invalidate();
                }
                return;
            case 26:
                if (((CollageEditorActivity2) holder).isSecondColor) {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_2", c);
                } else {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_1", c);
                    CollageEditorActivity2 collageEditorActivity2 = (CollageEditorActivity2) holder;
                    CollageCanvasView collageCanvasView = collageEditorActivity2.collageView;
                    collageCanvasView.color = c;
                    collageCanvasView.paint.setColor(c);
                    collageCanvasView.invalidate();
                }
                return;
            case 27:
                if (((CollageEditorActivity3) holder).useTextPref) {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_2", c);
                } else {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_1", c);
                    CollageEditorActivity3 collageEditorActivity3 = (CollageEditorActivity3) holder;
                    CollageCanvasView editorView = collageEditorActivity3.editorView;
                    editorView.color = c;
                    editorView.paint.setColor(c);
                    editorView.invalidate();
                }
                return;
            case 28:
                if (((CollageEditorActivity4) holder).colorTextMode) {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_2", c);
                } else {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_1", c);
                    CollageEditorActivity4 collageEditorActivity4 = (CollageEditorActivity4) holder;
                    CollageCanvasView textEditorView = collageEditorActivity4.magicView;
                    textEditorView.color = c;
                    textEditorView.paint.setColor(c);
                    textEditorView.invalidate();
                }
                return;
            // Catches every unlisted type, so holder must then be an EditorActivity or the cast
            // throws.
            default:
                if (((EditorActivity) holder).isTextColorMode) {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_2", c);
                } else {
                    CanvasHelper.putInt((SharedPreferences) payload, "color_1", c);
                    EditorActivity magazineEditorActivity = (EditorActivity) holder;
                    CollageCanvasView collageCanvasView2 = magazineEditorActivity.canvasView;
                    collageCanvasView2.color = c;
                    collageCanvasView2.paint.setColor(c);
                    collageCanvasView2.invalidate();
                }
                return;

        }
    }

    /**
     * Removes the TaskListener held in payload from holder's b.
     */
    @Override
    public final void removeListener(Task listener) {
        dy notWm = (dy) holder;
        notWm.b.remove((TaskListener) payload);
    }

    /**
     * Bottom-sheet insets listener: payload is the SheetInsetsHandler whose behavior is updated,
     * and holder is the view's InitialPadding. Padding is rebuilt from the initial values plus the
     * current insets, so repeated dispatches do not stack insets on insets. Each side changes only
     * when its behavior flag is set, and top padding is kept.
     */
    @Override
    public final InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        SheetInsetsHandler handler = (SheetInsetsHandler) payload;
        InitialPadding padding = (InitialPadding) this.holder;
        int start = padding.start;
        int end = padding.end;
        int bottom = padding.bottom;
        InsetsImpl impl = insets.impl;
        InsetValues systemInsets = impl.getInsets(7);
        InsetValues gestureInsets = impl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) handler.behavior;
        // behavior.w takes the top of the getInsets(7) value on every dispatch, whatever the
        // flags.
        behavior.w = systemInsets.top;
        boolean rtl = c41.d(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // With o set, bottom padding becomes the initial bottom plus the window's bottom inset,
        // which is also stored in behavior.v.
        if (behavior.o) {
            paddingBottom = bottom + (behavior.v = impl.getWindowInsets().bottom);
        }
        int left = systemInsets.left;
        // Example: initial start 16, end 8 and left inset 24 give left padding 40 in LTR and 32
        // when rtl is true. Right padding uses the other initial side.
        if (behavior.p) {
            paddingLeft = (rtl ? end : start) + left;
        }
        int right = systemInsets.right;
        if (behavior.q) {
            paddingRight = (!rtl ? end : start) + right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean leftChanged;
        // Margins follow the raw left, right and top insets only when s, t and u are set and the
        // value differs.
        if (behavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            leftChanged = true;
        } else {
            leftChanged = false;
        }
        // marginsChanged ends true when the right margin changed; otherwise it equals leftChanged.
        boolean marginsChanged = true;
        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
        } else {
            marginsChanged = leftChanged;
        }
        // setLayoutParams runs at most once per dispatch, and only if some margin changed.
        if (behavior.u && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top;
            view.setLayoutParams(layoutParams);
        } else if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean useGestureInsets = handler.useGestureInsets;
        // With gesture insets enabled, behavior.m takes the bottom of getInsets(32).
        if (useGestureInsets) {
            behavior.m = gestureInsets.bottom;
        }
        // I() runs only when bottom padding or gesture insets were handled in this pass.
        if (behavior.o || useGestureInsets) {
            behavior.I();
        }
        return insets;
    }

}
