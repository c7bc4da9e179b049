/*
 * Loads device icon bitmaps through a chain of fallbacks, fits them into a 96 px square, and hosts
 * composable functions that animate list items and lines in and out, plus one that supplies a
 * localized configuration and context to its content. Bitmaps come from a custom image, then a
 * cached image, then a drawable in a separately installed resource pack chosen by resourceIdFor.
 * AnimatedList and AnimatedColumn remember one state object per call site, take a z index from the
 * shared AnimationSpecs.nextZIndex counter, and tie effects to the item or line list. ItemsList
 * walks those lists and draws each entry with AnimatedItem or AnimatedLine. The same instances
 * also act as equality policies, where kind chooses between identity and never-equal.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.LocaleList;

import java.io.InputStream;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Instances differ only in their kind. test and toString switch on it, and the bitmap helpers and
 * composables ignore it. The class is used both through the shared KIND_ singletons and through
 * AnimationSpecs.defaultSpring, which ItemsList calls the item and line composables on.
 */
public final class MutationPolicy implements SnapshotPolicy,
        ComposableContent, ObjectPairPredicate, RecycleBin {
    /**
     * Each pair is horizontal then vertical bias: -1 is the start or top edge, 0 is centred and 1
     * is the end or bottom edge. TopStart is the box alignment that AnimatedItem and AnimatedLine
     * pass to BoxMeasurePolicies.create.
     */
    public static final BiasAlignment TopStart = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TopCenter =
            new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TopEnd =
            new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CenterStart =
            new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment Center = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CenterEnd =
            new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BottomStart =
            new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BottomCenter =
            new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BottomEnd =
            new BiasAlignment(1.0f, 1.0f);
    /**
     * The single-axis constants use the same -1 / 0 / 1 scale as the pairs above, but for one
     * direction only.
     */
    public static final HorizontalAlignment Start = new HorizontalAlignment(-1.0f);
    public static final HorizontalAlignment CenterHorizontally =
            new HorizontalAlignment(0.0f);
    public static final HorizontalAlignment End = new HorizontalAlignment(1.0f);
    public static final VerticalBias Top = new VerticalBias(-1.0f);
    public static final VerticalBias CenterVertically =
            new VerticalBias(0.0f);
    public static final VerticalBias Bottom =
            new VerticalBias(1.0f);
    /**
     * These singletons are assigned once in the static block at the end of the class, each with
     * the kind that matches its suffix. Kinds 2, 8, 14, 15 and 27 get no instance here.
     */
    public static final MutationPolicy KIND_1;
    public static final EasingCurve KIND_3_CURVE;
    public static final MutationPolicy KIND_3;
    public static final MutationPolicy KIND_4;
    public static final MutationPolicy KIND_5;
    public static final MutationPolicy KIND_6;
    public static final MutationPolicy KIND_7;
    /**
     * Every component is NaN, and any numeric comparison involving NaN is false. Code that
     * compares these components with == therefore never matches them, not even against this same
     * set.
     */
    public static final ColorFilterSet UNSET_COLOR_FILTER_SET;
    public static final MutationPolicy KIND_9;
    public static final MutationPolicy KIND_10;
    public static final MutationPolicy KIND_11;
    public static final MutationPolicy KIND_12;
    public static final MutationPolicy KIND_13;
    public static final NullPolicyHolder NULL_HOLDER;
    public static final MutationPolicy KIND_16;
    public static final MutationPolicy KIND_17;
    public static final MutationPolicy KIND_18;
    public static final MutationPolicy KIND_19;
    public static final MutationPolicy KIND_20;
    public static final MutationPolicy KIND_21;
    public static final MutationPolicy KIND_22;
    /**
     * This is the only instance whose test returns false for every pair, even an object compared
     * with itself. Under this policy every write counts as a change. toString reports it as
     * NeverEqualPolicy.
     */
    public static final MutationPolicy KIND_23;
    public static final MutationPolicy KIND_24;
    public static final MutationPolicy KIND_25;
    public static final MutationPolicy KIND_26;
    public static final MutationPolicy KIND_28;
    /**
     * toString reports this one as ReferentialEqualityPolicy. Its test takes the default branch,
     * which compares references with ==.
     */
    public static final MutationPolicy KIND_29;
    // The coroutine-context key FloatSource elements share, one instance compared by identity.
    public static final CoroutineContextKey FLOAT_SOURCE_KEY = new CoroutineContextKey("FloatSource");
    /**
     * Read only by test and toString. It is final and set only by the constructor.
     */
    public final int kind;

    public MutationPolicy(int kind) {
        this.kind = kind;
    }

    /**
     * Decodes in two passes. The first reads only the header to learn the size. The second decodes
     * with a power-of-two inSampleSize large enough that both sides come out at 768 px or less.
     * Example: for a 3000x2000 image, sample 1 gives 3000, sample 2 gives 1500, and sample 4 gives
     * 750x500, so decoding uses 4. The method returns null when a stream cannot be opened, when
     * the header has no positive size, or when anything throws.
     */
    public static Bitmap decodeSampledBitmap(Context ctx, Uri uri) {
        Object obj;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            int sample = 1;
            // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without
            // allocating pixels, so even a very large image costs nothing to measure.
            bounds.inJustDecodeBounds = true;
            // The first pass reads this stream, so the second pass opens a fresh one for the same
            // URI instead of rewinding.
            InputStream s = ctx.getContentResolver().openInputStream(uri);
            if (s != null) {
                try {
                    BitmapFactory.decodeStream(s, null, bounds);
                } catch (Throwable th) {
                    // The stream is closed with the failure attached and the throwable is
                    // rethrown. The outer catch then turns it into a Result.Failure, and that
                    // becomes a null return.
                    StreamCloser.closeSafely(s, th);
                    throw th;
                }
            }
            // Runs after the bounds pass whether or not the resolver returned a stream.
            StreamCloser.closeSafely(s, null);
            // A missing stream or an unreadable header leaves the sizes at zero or below. In that
            // case the method stops here without opening the URI a second time.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                obj = null;
            } else {
                // Double the sample size until both sides fit into 768 px
                while (bounds.outWidth / sample > 768 || bounds.outHeight / sample > 768) {
                    sample *= 2;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The loop only ever doubles from 1, so the decoder gets an exact power of two
                // such as 1, 2, 4 or 8.
                options.inSampleSize = sample;
                // ARGB_8888 keeps a full alpha channel, which fitToIconBox reads to find the
                // visible area of an icon.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                InputStream s2 = ctx.getContentResolver().openInputStream(uri);
                if (s2 == null) {
                    obj = null;
                } else {
                    try {
                        obj = BitmapFactory.decodeStream(s2, null, options);
                    } catch (Throwable th) {
                        StreamCloser.closeSafely(s2, th);
                        throw th;
                    }
                }
                StreamCloser.closeSafely(s2, null);
            }
        } catch (Throwable th2) {
            // Every Throwable is caught here, including the ones rethrown by the inner handlers,
            // so no failure reaches the caller.
            obj = ResultKt.createFailure(th2);
        }
        // obj can only be a Bitmap, null or a Result.Failure at this point, and a failure is
        // mapped to null.
        return (Bitmap) (obj instanceof Result.Failure ? null : obj);
    }

    /**
     * Tries each source in turn and stops at the first bitmap that decodes. The order is: the
     * custom image for side s, then the custom image for Side.BOX, then the cached image for side
     * s. Last comes a drawable from the resource pack, chosen by the resolved model, side s and
     * the caller's fallback id. Each step catches its own failures, so an error only moves the
     * search to the next step. The method returns null when no step yields a bitmap and the pack
     * is missing or its Resources are null.
     */
    public static Bitmap loadIconBitmap(Context c, SharedPreferences p, String id, Side s, int device) {
        Object obj;
        try {
            // If the lookup fails or finds nothing, ep is null. Both the custom-image and
            // cached-image steps then yield null, and only the resource-pack step can succeed.
            obj = EarphonePrefs.findByAddress(p, id);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        EarphonePref ep = (EarphonePref) (obj instanceof Result.Failure ? null : obj);
        try {
            Uri ext;
            Bitmap it;
            // The condition short-circuits: no pref, no custom URI for the side, or a failed
            // decode all lead into the box-image attempt. The assignments inside the condition
            // keep the decoded bitmap in it when all three succeed.
            if (ep == null || (ext = StateFactory.customImageUri(ep, s)) == null || (it = decodeSampledBitmap(c, ext)) == null) {
                if (ep != null) {
                    Uri boxUri = StateFactory.customImageUri(ep, Side.BOX);
                    if (boxUri != null) {
                        it = decodeSampledBitmap(c, boxUri);
                    } else {
                        it = null;
                    }
                } else {
                    it = null;
                }
            }
            obj = it;
        } catch (Throwable th2) {
            obj = ResultKt.createFailure(th2);
        }
        // A failure in the custom-image stage becomes null here, so the cached-image stage still
        // runs.
        Bitmap bmp2 = (Bitmap) (obj instanceof Result.Failure ? null : obj);
        if (bmp2 == null) {
            if (ep != null) {
                try {
                    // The cached image is looked up for the requested side only. Unlike the custom
                    // stage, this stage has no Side.BOX retry.
                    Uri ext = StateFactory.cachedImageUri(ep, s);
                    if (ext != null) {
                        obj = decodeSampledBitmap(c, ext);
                    } else {
                        obj = null;
                    }
                } catch (Throwable th3) {
                    obj = ResultKt.createFailure(th3);
                }
            } else {
                obj = null;
            }
            bmp2 = (Bitmap) (obj instanceof Result.Failure ? null : obj);
            if (bmp2 == null) {
                // Without the resource pack there is no bundled image to fall back to, so the
                // method returns null.
                if (!UiSupport.isResourcePackInstalled(c)) {
                    return null;
                }
                Resources res = UiSupport.resourcePackResources(c);
                if (res == null) {
                    return null;
                }
                try {
                    // The model is resolved from the stored preferences, the id and the pref's
                    // name, or from a null name when no pref was found.
                    obj = DeviceConfigStore.resolveModel(p, id, ep != null ? ep.name : null);
                } catch (Throwable th4) {
                    obj = ResultKt.createFailure(th4);
                }
                // If resolving the model fails, DeviceModel.UNSUPPORTED still goes to
                // resourceIdFor. resourceIdFor returns the caller's device id for every model
                // ordinal other than 3, 6, 15 and 18. decodeResource returns null if the chosen
                // resource cannot be decoded.
                return BitmapFactory.decodeResource(res, resourceIdFor((DeviceModel) (obj instanceof Result.Failure ? DeviceModel.UNSUPPORTED : obj), s, device));
            }
        }
        return bmp2;
    }

    /**
     * Follows the same chain as loadIconBitmap, fixed to Side.BOX and with no separate box retry.
     * At the resource-pack step, a non-null detected model can replace the model resolved from the
     * preferences. The fallback resource id is fixed rather than passed in by the caller.
     */
    public static Bitmap loadIconBitmapForState(Context c, SharedPreferences p,
                                                String id, DeviceModel detected) {
        Side side = Side.BOX;
        Object obj;
        try {
            obj = EarphonePrefs.findByAddress(p, id);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        EarphonePref ep = (EarphonePref) (obj instanceof Result.Failure ? null : obj);
        // When no pref is found, ep stays null and both image stages yield null. Control then goes
        // straight to the resource pack.
        if (ep != null) {
            try {
                Uri ext = StateFactory.customImageUri(ep, side);
                if (ext != null) {
                    obj = decodeSampledBitmap(c, ext);
                } else {
                    obj = null;
                }
            } catch (Throwable th2) {
                obj = ResultKt.createFailure(th2);
            }
        } else {
            obj = null;
        }
        Bitmap bmp2 = (Bitmap) (obj instanceof Result.Failure ? null : obj);
        if (bmp2 == null) {
            if (ep != null) {
                try {
                    Uri ext = StateFactory.cachedImageUri(ep, side);
                    if (ext != null) {
                        obj = decodeSampledBitmap(c, ext);
                    } else {
                        obj = null;
                    }
                } catch (Throwable th3) {
                    obj = ResultKt.createFailure(th3);
                }
            } else {
                obj = null;
            }
            bmp2 = (Bitmap) (obj instanceof Result.Failure ? null : obj);
            if (bmp2 == null) {
                if (!UiSupport.isResourcePackInstalled(c)) {
                    return null;
                }
                Resources res = UiSupport.resourcePackResources(c);
                if (res == null) {
                    return null;
                }
                try {
                    obj = DeviceConfigStore.resolveModel(p, id, ep != null ? ep.name : null);
                } catch (Throwable th4) {
                    obj = ResultKt.createFailure(th4);
                }
                // UNSUPPORTED stands in when resolving fails, so the detected model below can
                // still override it.
                DeviceModel resolved = (DeviceModel) (obj instanceof Result.Failure ? DeviceModel.UNSUPPORTED : obj);
                // The detected model wins only if it is non-null and the support check accepts it.
                // Otherwise the model resolved from the preferences is kept.
                if (detected != null) {
                    DeviceModel deviceModel = detected;
                    if (!HuaweiAncUtil.isSupported(deviceModel)) {
                        deviceModel = null;
                    }
                    if (deviceModel != null) {
                        resolved = deviceModel;
                    }
                }
                // The side is always the box, so the only ids that can come back are the per-model
                // entries for Side.BOX's ordinal or the fixed fallback.
                return BitmapFactory.decodeResource(res,
                        resourceIdFor(resolved, side, 2130968609));
            }
        }
        return bmp2;
    }

    /**
     * Maps a model and side to a drawable id by their enum ordinals, so reordering the constants
     * of DeviceModel or Side changes which image is chosen. Only model ordinals 3, 6, 15 and 18
     * have entries, and every other model returns fallback. Model 18 has its own image only for
     * side ordinal 0. Example: model ordinal 6 with side ordinal 1 returns 2130968615, and model
     * ordinal 18 with side ordinal 2 returns fallback.
     */
    public static int resourceIdFor(DeviceModel device, Side s, int fallback) {
        switch (device.ordinal()) {
            case 3:
                switch (s.ordinal()) {
                    case 0:
                        return 2130968611;
                    case 1:
                        return 2130968612;
                    case 2:
                        return 2130968613;
                    default:
                        // Side ordinals beyond 2 land here. The return 0 is reached only if
                        // Failures.unreachable returns normally.
                        Failures.unreachable();
                        return 0;
                }
            case 6:
                switch (s.ordinal()) {
                    case 0:
                        return 2130968614;
                    case 1:
                        return 2130968615;
                    case 2:
                        return 2130968616;
                    default:
                        Failures.unreachable();
                        return 0;
                }
            case 15:
                switch (s.ordinal()) {
                    case 0:
                        return 2130968618;
                    case 1:
                        return 2130968619;
                    case 2:
                        return 2130968620;
                    default:
                        Failures.unreachable();
                        return 0;
                }
            case 18:
                switch (s.ordinal()) {
                    case 0:
                        return 2130968610;
                    case 1:
                    case 2:
                        // For this model, sides 1 and 2 share whatever id the caller passed as the
                        // default.
                        return fallback;
                    default:
                        Failures.unreachable();
                        return 0;
                }
            default:
                return fallback;
        }
    }

    /**
     * Finds the bounding box of the pixels whose alpha is above 8, taking the alpha as the top
     * byte with an unsigned shift. It then scales that area uniformly so its longer side is 86.4
     * px, and draws it centred on a new 96x96 ARGB bitmap. If no pixel is visible, or if scanning
     * throws, the whole bitmap is used as the source. Small icons are scaled up as well as down.
     */
    public static Bitmap fitToIconBox(Bitmap raw) {
        Object rect;
        try {
            int width = raw.getWidth();
            // One row buffer is reused for every scanline, so only width ints are held at a time
            // instead of a copy of the whole image.
            int[] row = new int[width];
            // left and top start past the largest index, and right and bottom start at -1. The
            // first visible pixel therefore sets all four, and a bitmap with no visible pixel
            // leaves right < left.
            int left = raw.getWidth();
            int top = raw.getHeight();
            int height = raw.getHeight();
            int bottom = -1;
            int right = -1;
            // Each getPixels call copies exactly one row, y, into the buffer, using the bitmap
            // width as the stride.
            for (int y = 0; y < height; y++) {
                raw.getPixels(row, 0, raw.getWidth(), 0, y, raw.getWidth(), 1);
                for (int x = 0; x < width; x++) {
                    // Pixels with an alpha above 8 count as visible
                    if (row[x] >>> 24 > 8) {
                        if (x < left) {
                            left = x;
                        }
                        if (x > right) {
                            right = x;
                        }
                        if (y < top) {
                            top = y;
                        }
                        if (y > bottom) {
                            bottom = y;
                        }
                    }
                }
            }
            // This fails only when no pixel passed the alpha test, because then the sentinels were
            // never replaced.
            if (right >= left && bottom >= top) {
                // Rect's right and bottom are exclusive, so one is added to the last visible
                // column and row. Example: visible columns 10..19 give left 10 and right 20, a
                // width of 10.
                rect = new Rect(left, top, right + 1, bottom + 1);
            } else {
                rect = null;
            }
        } catch (Throwable th) {
            rect = ResultKt.createFailure(th);
        }
        Rect src = (Rect) (rect instanceof Result.Failure ? null : rect);
        // This covers both an image with no visible pixel and a scan that threw, for example on a
        // bitmap whose pixels cannot be read.
        if (src == null) {
            src = new Rect(0, 0, raw.getWidth(), raw.getHeight());
        }
        // The divisors are clamped to at least 1, so a zero-sized source never divides by zero.
        // The drawn size below still uses the real dimensions.
        int sw = src.width() > 1 ? src.width() : 1;
        int sh = src.height() > 1 ? src.height() : 1;
        // Scale the visible area to 90% of the 96 px icon box
        float scale = Math.min(86.399994f / ((float) sw), 86.399994f / ((float) sh));
        float dw = ((float) src.width()) * scale;
        float dh = ((float) src.height()) * scale;
        // The offsets centre the scaled area. Example: a 200x100 visible area gets scale
        // min(0.432, 0.864) = 0.432 and draws at 86.4x43.2. That puts it at left 4.8 and top 26.4,
        // leaving equal margins on each side.
        float left3 = (96.0f - dw) / 2.0f;
        float top2 = (96.0f - dh) / 2.0f;
        Bitmap out = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(raw, src, new RectF(left3, top2, left3 + dw, top2 + dh),
                new Paint(3));
        return out;
    }

    /**
     * Draws one animated list item: a background layer just below the item and the content layer
     * at the item's z index, both driven by one remembered visibility controller. The remembered
     * slots are read in a fixed order: the controller, the shown flag, the pending flag, then the
     * effect objects. Adding or reordering a rememberedValue call shifts every later slot. The
     * body reruns only when the composer asks for it or a parameter changed.
     */
    public void AnimatedItem(AnimatedItemState state, boolean inList, Composer composer, int currentCompositionLocalMap) {
        composer.startRestartGroup(-390794067);
        // Each parameter contributes a bit pair: 4 for state means changed and 2 means unchanged,
        // and likewise 32 or 16 for inList. The incoming flags are ORed in first.
        int dirty = currentCompositionLocalMap | (composer.changed(state) ? 4 : 2) | (composer.changedBoolean(inList) ? 32 : 16);
        // Masking with 0x13 keeps bit 0 and the two unchanged bits. The result equals 18 only when
        // both parameters report unchanged and bit 0 is clear. Example: state unchanged (2) and
        // inList unchanged (16) give 18, so the body may be skipped. A changed state (4) gives 16,
        // so it runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object value = composer.rememberedValue();
            Object empty = Defaults.pool;
            // The controller is created with FALSE on first composition and reused afterwards, so
            // it starts hidden and can animate in.
            if (value == empty) {
                value = new ToggleController2(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            ToggleController2 visibleState = (ToggleController2) value;
            Object shown = composer.rememberedValue();
            if (shown == empty) {
                shown = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shown);
            }
            MutableState shownState = (MutableState) shown;
            Object pending = composer.rememberedValue();
            if (pending == empty) {
                pending = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pending);
            }
            MutableState pendingState = (MutableState) pending;
            OnChangedListener focusOwner = (OnChangedListener) composer.consume(AndroidLocals.localFocusOwner);
            Density density = (Density) composer.consume(AndroidLocals.localDensity);
            SensorRepository imeInsets = WindowInsetsCache.current(composer).ime;
            float zIndex = state.zIndex;
            Object key = state.key.getValue();
            // (dirty & 0xe) == 4 means the state parameter changed. The effect object is rebuilt
            // only when state, the controller, the IME insets, the density or the focus owner
            // changes, and is otherwise reused from its slot.
            boolean changed = (dirty & 0xe) == 4 | composer.changedInstance(visibleState) | composer.changed(imeInsets)
                    | composer.changed(density) | composer.changed(focusOwner);
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
                effect = new ToggleSyncCoroutine(state, visibleState, imeInsets, density, focusOwner, pendingState, shownState, null);
                composer.updateRememberedValue(effect);
            }
            // The key is state.key's current value. Passing it ties the effect to that value and
            // not only to the state object.
            Effects.launchedEffect((Function2) effect, composer, key);
            Boolean current = visibleState.currentValue();
            Boolean shownValue = (Boolean) shownState.getValue();
            boolean syncChanged = composer.changedInstance(visibleState);
            Object sync = composer.rememberedValue();
            if (syncChanged || sync == empty) {
                sync = new ToggleSyncEffect(visibleState, shownState, null, 0);
                composer.updateRememberedValue(sync);
            }
            // The sync effect receives the controller's current value and the shown flag, so it is
            // tied to both values.
            Effects.launchedEffect2(current, shownValue, (Function2) sync, composer);
            Stack items = (Stack) composer.consume(StoreHolder.items);
            // Scale-and-fade specs are used only when the item is drawn in the wide layout and its
            // enabled flag is set. Every other case gets the slide specs below.
            boolean scaled = inList && (Boolean) state.enabled.getValue();
            IntrinsicMeasurePolicy measurePolicy = BoxMeasurePolicies.create(MutationPolicy.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer,
                    WeightModifiers.fillMaxSize);
            Function0 composeNodeFactory = ComposeNodeKeys.factory;
            // A layout node is created while inserting and reused otherwise. It then gets the
            // measure policy, composition locals, compound key hash and modifier. The closing
            // end(true) near the bottom of the method pairs with this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.update(ComposeNodeKeys.measurePolicy, composer, measurePolicy);
            ComposerUpdaters.update(ComposeNodeKeys.locals, composer, localMap);
            ComposerUpdaters.update(ComposeNodeKeys.keyHash, composer, Integer.valueOf(keyHash));
            ComposerUpdaters.updateOnce(ComposeNodeKeys.keyHashUpdate, composer);
            ComposerUpdaters.update(ComposeNodeKeys.modifier, composer, modifier);
            boolean backgroundVisible = (Boolean) state.backgroundVisible.getValue();
            Modifier base = ModifierCompanion.INSTANCE;
            // The background layer sits 0.001 below the content and the empty placeholder 0.002
            // below it. Since each item's z index is one above the previous one, both stay above
            // earlier items. Example: content at 3.0 puts the background at 2.999, above the
            // previous item's 2.0.
            if (backgroundVisible) {
                // Each branch has its own replace-group key, so switching between them discards
                // the other branch's slots instead of reading them by position.
                composer.startReplaceGroup(-439297492);
                Modifier caseModifier = AlignmentHelper.zIndex(base, zIndex - 0.001f);
                EnterAnimation caseColor = (EnterAnimation) state.backgroundEnter.getValue();
                // A null in the state means no custom animation was set, so the AnimationSpecs
                // defaults are used.
                if (caseColor == null) {
                    caseColor = AnimationSpecs.backgroundEnter;
                }
                ExitAnimation caseTransition = (ExitAnimation) state.backgroundExit.getValue();
                if (caseTransition == null) {
                    caseTransition = AnimationSpecs.backgroundExit;
                }
                ComposableLambda3 background = new ComposableLambda3(0);
                background.target = state;
                ContentLayout.animatedVisibility(visibleState, caseModifier, caseColor, caseTransition, null,
                        ComposableLambdaKt.rememberComposableLambda(-1518717996, background, composer), composer, 196608, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-437643673);
                ContentLayout.animatedVisibility(visibleState, AlignmentHelper.zIndex(base,
                                zIndex - 0.002f),
                        null, null, null,
                        BatteryPanel.emptyItemBackground, composer, 196608, 28);
                composer.end(false);
            }
            Modifier contentModifier = AlignmentHelper.zIndex(base, zIndex);
            EnterAnimation enter = (EnterAnimation) state.enter.getValue();
            // A replace group is opened on both paths and closed together afterwards, so the slot
            // layout stays the same whether or not a custom enter animation is present.
            if (enter == null) {
                composer.startReplaceGroup(955755041);
                Float threshold = 0.0001f;
                boolean scaleChanged = composer.changedBoolean(scaled);
                Object spec = composer.rememberedValue();
                // The default spec is remembered and rebuilt only when scaled flips, so the
                // transition objects are not recreated on every pass.
                if (scaleChanged || spec == empty) {
                    if (scaled) {
                        spec = Transitions.fadeIn(new RangeSpecFactory(0.9f, 438.6f, threshold), 2)
                                .plus(Transitions.scaleIn(new RangeSpecFactory(0.9f, 438.6f, threshold), 0.8f));
                    } else {
                        // Unscaled items slide in. The slide offset comes from CacheLimit(0)
                        // through SlideOffset, and the spring comes from
                        // AnimationSpecBuilders.spring(0.88f, 450.0f, ...).
                        RangeSpecFactory slideSpec = AnimationSpecBuilders.spring(0.88f, 450.0f, null, 4);
                        CacheLimit offset = new CacheLimit(0);
                        SlideOffset slide = new SlideOffset(offset, 3);
                        spec = new EnterAnimation(new TransitionData(null,
                                new SlideParams(slide, slideSpec), null, null, null, 125));
                    }
                    composer.updateRememberedValue(spec);
                }
                enter = (EnterAnimation) spec;
            } else {
                composer.startReplaceGroup(955754080);
            }
            composer.end(false);
            ExitAnimation contentTransition = (ExitAnimation) state.exit.getValue();
            if (contentTransition == null) {
                composer.startReplaceGroup(955758784);
                // Mirrors the enter default: a scaled item fades and scales out to 0.8, and an
                // unscaled one slides out. Both use a 200-length tween.
                boolean scaleChanged = composer.changedBoolean(scaled);
                Object spec = composer.rememberedValue();
                if (scaleChanged || spec == empty) {
                    if (scaled) {
                        spec = Transitions.fadeOut(AnimationSpecBuilders.tween(200, 0, new KeyEventMapper(3), 2), 2)
                                .plus(Transitions.scaleOut(AnimationSpecBuilders.tween(200, 0, new KeyEventMapper(3), 2), 0.8f));
                    } else {
                        TweenSpec slideSpec = AnimationSpecBuilders.tween(200, 0, new KeyEventMapper(3), 2);
                        CacheLimit offset = new CacheLimit(0);
                        SwitchFunction slide = new SwitchFunction(26, offset);
                        spec = new ExitAnimation(new TransitionData(null,
                                new SlideParams(slide, slideSpec), null, null, null, 125));
                    }
                    composer.updateRememberedValue(spec);
                }
                contentTransition = (ExitAnimation) spec;
            } else {
                composer.startReplaceGroup(955757854);
            }
            composer.end(false);
            // The content lambda receives the state and the live items list, so the content it
            // draws can refer to both.
            AnimatedContentLambda itemContent = new AnimatedContentLambda(1);
            itemContent.state = state;
            itemContent.list = items;
            ContentLayout.animatedVisibility(visibleState, contentModifier, enter, contentTransition, null,
                    ComposableLambdaKt.rememberComposableLambda(1223001487, itemContent, composer), composer, 196608, 16);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call may need to rerun. The scope then
        // gets a lambda holding this, state and inList.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            FeatureCallLambda featureCallLambda = new FeatureCallLambda(0);
            featureCallLambda.target = this;
            featureCallLambda.payload = state;
            featureCallLambda.enabled = inList;
            scope.updateBlock = featureCallLambda;
        }
    }

    @Override
    public boolean test(Object anObject, Object aThat) {
        switch (this.kind) {
            case 22:
                return false;
            default:
                return anObject == aThat;
        }
    }

    @Override
    public void clearRecord(ClearableBin bin) {
        bin.clear();
    }

    /**
     * Creates the per-call-site AnimatedItemState and keeps it in line with the latest arguments.
     * It also ties a loading effect and a disposable effect to the chosen items list. It draws
     * nothing itself, because ItemsList draws the items. The state is created once per call site
     * and keeps its z index across recompositions.
     */
    public void AnimatedList(MutableState tree, EnterAnimation topContentTransition, ExitAnimation containerContentTransition,
                             boolean enterVertical, boolean enterHorizontal, boolean scrollToBottomOnChange,
                             Function2 onLayout, Composer composer, int currentCompositionLocalMap) {
        composer.startRestartGroup(200290691);
        // Only the two transitions and scrollToBottomOnChange are compared. The constant 0x6db0000
        // supplies fixed bits for the other parameters, so their values never make this call skip.
        int dirty = currentCompositionLocalMap | (composer.changed(topContentTransition) ? 32 : 16)
                | (composer.changed(containerContentTransition) ? 256 : 128) | 0x6db0000
                | (composer.changedBoolean(scrollToBottomOnChange) ? 536870912 : 268435456);
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            List items;
            // With this flag set, the scoped items list from the composition locals is used when
            // one is provided, otherwise the global one. Nested replace groups with separate keys
            // keep the two lookups in different slots.
            if (scrollToBottomOnChange) {
                composer.startReplaceGroup(1151198821);
                items = (List) composer.consume(StoreHolder.scopedItems);
                if (items == null) {
                    composer.startReplaceGroup(-794146966);
                    items = (Stack) composer.consume(StoreHolder.items);
                } else {
                    composer.startReplaceGroup(-794148547);
                }
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1151276166);
                items = (Stack) composer.consume(StoreHolder.items);
                composer.end(false);
            }
            Object value = composer.rememberedValue();
            Object empty = Defaults.pool;
            // On first composition the item takes the current shared z index and advances the
            // counter by one. Example: with nextZIndex at 5, this item gets 5 and the next item or
            // line created gets 6. Later items therefore draw above earlier ones.
            if (value == empty) {
                float zIndex = AnimationSpecs.nextZIndex;
                AnimationSpecs.nextZIndex = 1.0f + zIndex;
                AnimatedItemState created = new AnimatedItemState();
                created.key = tree;
                created.zIndex = zIndex;
                created.enter = StateFactory.mutableStateOf(null);
                created.exit = StateFactory.mutableStateOf(null);
                Boolean visible = Boolean.TRUE;
                // Background visibility and enabled both start TRUE. The transitions start null,
                // so AnimatedItem uses its defaults until the caller supplies its own.
                created.backgroundVisible = StateFactory.mutableStateOf(visible);
                created.enabled = StateFactory.mutableStateOf(visible);
                created.backgroundEnter = StateFactory.mutableStateOf(null);
                created.backgroundExit = StateFactory.mutableStateOf(null);
                created.leading = StateFactory.mutableStateOf(null);
                created.trailing = StateFactory.mutableStateOf(null);
                created.content = StateFactory.mutableStateOf(BatteryPanel.emptyItemContent);
                value = created;
                composer.updateRememberedValue(value);
            }
            AnimatedItemState itemState = (AnimatedItemState) value;
            // Each argument is wrapped in an updated state. The remembered updater is handed these
            // holders once and reads the latest values through them.
            MutableState enterState = StateFactory.rememberUpdatedState(topContentTransition, composer);
            MutableState exitState = StateFactory.rememberUpdatedState(containerContentTransition, composer);
            MutableState verticalState = StateFactory.rememberUpdatedState(enterVertical, composer);
            MutableState horizontalState = StateFactory.rememberUpdatedState(enterHorizontal, composer);
            // Four holders are created with null and fill the fifth to eighth sources of the
            // updater.
            MutableState state6 = StateFactory.rememberUpdatedState(null, composer);
            MutableState state5 = StateFactory.rememberUpdatedState(null, composer);
            MutableState state4 = StateFactory.rememberUpdatedState(null, composer);
            MutableState state3 = StateFactory.rememberUpdatedState(null, composer);
            MutableState layoutState = StateFactory.rememberUpdatedState(onLayout, composer);
            // The updater is rebuilt only when the item state or any holder reports a change.
            // Otherwise the same instance is reused from its slot.
            boolean changed = composer.changed(itemState) | composer.changed(enterState) | composer.changed(exitState)
                    | composer.changed(verticalState) | composer.changed(horizontalState)
                    | composer.changed(state6) | composer.changed(state5) | composer.changed(state4)
                    | composer.changed(state3) | composer.changed(layoutState);
            Object updater = composer.rememberedValue();
            if (changed || updater == empty) {
                StateSyncAction animatedItemState2 = new StateSyncAction();
                animatedItemState2.target = itemState;
                animatedItemState2.sourceOne = enterState;
                animatedItemState2.sourceTwo = exitState;
                animatedItemState2.sourceThree = verticalState;
                animatedItemState2.sourceFour = horizontalState;
                animatedItemState2.sourceFive = state6;
                animatedItemState2.sourceSix = state5;
                animatedItemState2.sourceSeven = state4;
                animatedItemState2.sourceEight = state3;
                animatedItemState2.sourceNine = layoutState;
                updater = animatedItemState2;
                composer.updateRememberedValue(updater);
            }
            // The updater runs as a side effect after composition, not during it, with the item
            // state and all nine holders.
            Effects.sideEffect((Function0) updater, composer);
            Object key = tree.getValue();
            boolean loadChanged = composer.changedInstance(items) | composer.changed(itemState);
            Object loader = composer.rememberedValue();
            if (loadChanged || loader == empty) {
                // The loader gets the tree, the list and the item state. Its effect is tied to the
                // tree's current value. The item and line paths pass different final numbers to
                // BitmapLoadingCoroutine.
                loader = new BitmapLoadingCoroutine(tree, items, itemState, null, 1);
                composer.updateRememberedValue(loader);
            }
            Effects.launchedEffect((Function2) loader, composer, key);
            MutableState itemKey = itemState.key;
            boolean disposeChanged = composer.changedInstance(items) | composer.changed(itemState);
            Object disposer = composer.rememberedValue();
            if (disposeChanged || disposer == empty) {
                SwitchedCallback switchedCallback = new SwitchedCallback(7);
                switchedCallback.source = items;
                switchedCallback.sink = itemState;
                disposer = switchedCallback;
                composer.updateRememberedValue(disposer);
            }
            // The disposable effect is tied to the item's key state. Its callback holds the list
            // as source and the item state as sink.
            Effects.disposableEffect(itemKey, (Function1) disposer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ContainerRestartLambda restart = new ContainerRestartLambda(1);
            restart.owner = this;
            restart.tree = tree;
            restart.enter = topContentTransition;
            restart.exit = containerContentTransition;
            restart.backgroundVisible = enterVertical;
            restart.enabled = enterHorizontal;
            restart.scoped = scrollToBottomOnChange;
            restart.content = onLayout;
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws every AnimatedItemState in the items list and every AnimatedLineState in the lines
     * list, each in a movable group keyed by its key. It also ties effects to both lists. Items
     * get the wide layout only when the container height is at least 480 and the width at least
     * 840. Example: a 900x400 container fails the height test, so wideLayout is false.
     */
    public void ItemsList(int currentCompositionLocalMap, Composer composer) {
        composer.startRestartGroup(-74985928);
        boolean wideLayout = true;
        // There are no parameters to compare, so the only reason to run is bit 0 of the incoming
        // flags or a request from the composer.
        int skip = currentCompositionLocalMap & 1;
        if (composer.shouldExecute(skip, skip != 0)) {
            Stack bitmapList = (Stack) composer.consume(StoreHolder.items);
            Stack carsList = (Stack) composer.consume(StoreHolder.lines);
            WindowInfo windowInfo = (WindowInfo) composer.consume(AndroidLocals.localWindowInfo);
            float width = DpSizes.width(windowInfo.containerSize());
            // Dps.compare returns a negative number when the first size is the smaller one, so
            // either dimension below its limit turns the wide layout off.
            if (Dps.compare(DpSizes.height(windowInfo.containerSize()), 480.0f) < 0 || Dps.compare(width, 840.0f) < 0) {
                wideLayout = false;
            }
            composer.startReplaceGroup(952973683);
            ListIterator iterator = bitmapList.listIterator();
            while (((SnapshotListCursor) iterator).hasNext()) {
                AnimatedItemState item = (AnimatedItemState) ((SnapshotListCursor) iterator).next();
                // A movable group keyed by item.key lets an item's slots follow it when the list
                // is reordered, instead of being matched by position.
                composer.startMovableGroup(952975095, item.key);
                // Items are drawn through the shared AnimationSpecs.defaultSpring instance, not
                // through this one.
                AnimationSpecs.defaultSpring.AnimatedItem(item, wideLayout, composer, 384);
                composer.end(false);
            }
            composer.end(false);
            composer.startReplaceGroup(952982109);
            ListIterator iterator2 = carsList.listIterator();
            while (((SnapshotListCursor) iterator2).hasNext()) {
                AnimatedLineState item2 = (AnimatedLineState) ((SnapshotListCursor) iterator2).next();
                composer.startMovableGroup(952983490, item2.key);
                AnimationSpecs.defaultSpring.AnimatedLine(item2, composer, 48);
                composer.end(false);
            }
            composer.end(false);
            // Both list sizes are boxed and passed as the values the size effect is tied to, so it
            // is tied to the item count and the line count.
            Integer itemCount = bitmapList.size();
            Integer secondaryItemCount = carsList.size();
            boolean sizeChanged = composer.changed(bitmapList) | composer.changed(carsList);
            Object obj = composer.rememberedValue();
            Object value = Defaults.pool;
            if (sizeChanged || obj == value) {
                obj = new ListSizeEffect(bitmapList, carsList, null, 4);
                composer.updateRememberedValue(obj);
            }
            Effects.launchedEffect2(itemCount, secondaryItemCount, (Function2) obj, composer);
            boolean invalid = composer.changed(bitmapList) | composer.changed(carsList);
            Object value2 = composer.rememberedValue();
            if (invalid || value2 == value) {
                SwitchedCallback switchedCallback = new SwitchedCallback(6);
                switchedCallback.source = bitmapList;
                switchedCallback.sink = carsList;
                value2 = switchedCallback;
                composer.updateRememberedValue(value2);
            }
            Function1 dispose = (Function1) value2;
            // The disposable effect is tied to the constant Unit.INSTANCE. Its callback holds the
            // items list as source and the lines list as sink.
            Effects.disposableEffect(Unit.INSTANCE, dispose, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ListRestartLambda restart = new ListRestartLambda(10);
            restart.owner = this;
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws one animated line in the same layers as AnimatedItem. Its default transitions are a
     * fade-in with a 200-length tween and a fade-out with a 150-length tween. The line effect does
     * not track insets, density or the focus owner. An overlay from UiSupport.VisibleOverlay is
     * shown while the line is enabled and visible or animating. The remembered slot order is again
     * fixed: the controller, the shown flag, the pending flag, then the effects.
     */
    public void AnimatedLine(AnimatedLineState item, Composer composer, int currentCompositionLocalMap) {
        composer.startRestartGroup(-1330679091);
        int dirty = currentCompositionLocalMap | (composer.changed(item) ? 4 : 2);
        // Only one parameter is compared. The mask 3 equals 2 when item reports unchanged and bit
        // 0 is clear, and only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object value = composer.rememberedValue();
            Object empty = Defaults.pool;
            if (value == empty) {
                value = new ToggleController2(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            ToggleController2 toggleController = (ToggleController2) value;
            Object shown = composer.rememberedValue();
            if (shown == empty) {
                shown = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shown);
            }
            MutableState shownState = (MutableState) shown;
            Object pending = composer.rememberedValue();
            if (pending == empty) {
                pending = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pending);
            }
            MutableState pendingState = (MutableState) pending;
            float zIndex = item.zIndex;
            Object key = item.key.getValue();
            // itemChanged equals 4 when the item parameter changed. It decides when to rebuild
            // both the effect and the overlay callback.
            int itemChanged = dirty & 0xe;
            boolean changed = itemChanged == 4 | composer.changedInstance(toggleController);
            Object value3 = composer.rememberedValue();
            if (changed || value3 == empty) {
                PodConnectionCoroutine podConnectionCoroutine = new PodConnectionCoroutine(item, toggleController, pendingState, shownState, null, 4);
                composer.updateRememberedValue(podConnectionCoroutine);
                value3 = podConnectionCoroutine;
            }
            Effects.launchedEffect((Function2) value3, composer, key);
            Boolean current = toggleController.currentValue();
            Boolean shownValue = (Boolean) shownState.getValue();
            boolean syncChanged = composer.changedInstance(toggleController);
            Object value2 = composer.rememberedValue();
            if (syncChanged || value2 == empty) {
                value2 = new ToggleSyncEffect(toggleController, shownState, null, 1);
                composer.updateRememberedValue(value2);
            }
            Effects.launchedEffect2(current, shownValue, (Function2) value2, composer);
            Stack itemsList = (Stack) composer.consume(StoreHolder.lines);
            IntrinsicMeasurePolicy measurePolicy = BoxMeasurePolicies.create(MutationPolicy.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer,
                    WeightModifiers.fillMaxSize);
            Function0 composeNodeFactory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.update(ComposeNodeKeys.measurePolicy, composer, measurePolicy);
            ComposerUpdaters.update(ComposeNodeKeys.locals, composer, localMap);
            ComposerUpdaters.update(ComposeNodeKeys.keyHash, composer, Integer.valueOf(keyHash));
            ComposerUpdaters.updateOnce(ComposeNodeKeys.keyHashUpdate, composer);
            ComposerUpdaters.update(ComposeNodeKeys.modifier, composer, modifier);
            boolean backgroundVisible = (Boolean) item.backgroundVisible.getValue();
            Modifier base = ModifierCompanion.INSTANCE;
            if (backgroundVisible) {
                composer.startReplaceGroup(1539337049);
                Modifier caseModifier = AlignmentHelper.zIndex(base, zIndex - 0.001f);
                EnterAnimation caseColor = (EnterAnimation) item.backgroundEnter.getValue();
                // A null background spec in the state falls back to the shared line defaults.
                EnterAnimation caseEnter = caseColor == null ? AnimationSpecs.lineBackgroundEnter : caseColor;
                ExitAnimation caseTransition = (ExitAnimation) item.backgroundExit.getValue();
                ContentLayout.animatedVisibility(toggleController, caseModifier, caseEnter,
                        caseTransition == null ? AnimationSpecs.lineBackgroundExit : caseTransition, null,
                        BatteryPanel.lineBackground, composer, 196608, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1540670824);
                ContentLayout.animatedVisibility(toggleController, AlignmentHelper.zIndex(base, zIndex - 0.002f),
                        null, null, null, BatteryPanel.emptyLineBackground, composer, 196608, 28);
                composer.end(false);
            }
            Modifier contentModifier = AlignmentHelper.zIndex(base, zIndex);
            EnterAnimation imageColor = (EnterAnimation) item.enter.getValue();
            if (imageColor == null) {
                composer.startReplaceGroup(-781543796);
                Object spec = composer.rememberedValue();
                // The default fade has no key and is remembered once for the life of this group.
                if (spec == empty) {
                    spec = Transitions.fadeIn(AnimationSpecBuilders.tween(200, 0, null, 6), 2);
                    composer.updateRememberedValue(spec);
                }
                imageColor = (EnterAnimation) spec;
            } else {
                composer.startReplaceGroup(-781544726);
            }
            composer.end(false);
            ExitAnimation imageTransition = (ExitAnimation) item.exit.getValue();
            if (imageTransition == null) {
                composer.startReplaceGroup(-781540757);
                Object spec = composer.rememberedValue();
                if (spec == empty) {
                    spec = Transitions.fadeOut(AnimationSpecBuilders.tween(150, 0, null, 6), 2);
                    composer.updateRememberedValue(spec);
                }
                imageTransition = (ExitAnimation) spec;
            } else {
                composer.startReplaceGroup(-781541656);
            }
            composer.end(false);
            AnimatedContentLambda lineContent = new AnimatedContentLambda(2);
            lineContent.state = item;
            lineContent.list = itemsList;
            ContentLayout.animatedVisibility(toggleController, contentModifier, imageColor, imageTransition, null,
                    ComposableLambdaKt.rememberComposableLambda(110319151, lineContent, composer), composer, 196608, 16);
            PlaceholderBox overlayAlignment = IndicatorStates.rememberIndicator(IndicatorDefaults.DEFAULT, null, composer, 6, 6);
            // The overlay is visible only while the line is enabled and the controller's current
            // or target state is true. It therefore stays up during both the enter and the exit
            // animation.
            boolean isVisible = (Boolean) item.enabled.getValue()
                    && ((Boolean) toggleController.currentState.getValue()
                    || (Boolean) toggleController.targetState.getValue());
            boolean lambdaChanged = itemChanged == 4;
            Object value4 = composer.rememberedValue();
            // The overlay callback holds the item and is rebuilt only when the item parameter
            // changed.
            if (lambdaChanged || value4 == empty) {
                MultiTask multiTask = new MultiTask(15);
                multiTask.payload = item;
                value4 = multiTask;
                composer.updateRememberedValue(value4);
            }
            UiSupport.VisibleOverlay(overlayAlignment, isVisible, null, (Function0) value4, composer, 0, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            LineRestartLambda restart = new LineRestartLambda(20);
            restart.owner = this;
            restart.state = item;
            scope.updateBlock = restart;
        }
    }

    /**
     * The line counterpart of AnimatedList. It creates an AnimatedLineState once, keeps it in line
     * with the arguments through LineStateUpdater, and ties a loading effect and a disposable
     * effect to the lines list. It has two null holders instead of four, and its flag constants
     * differ from AnimatedList's.
     */
    public void AnimatedColumn(MutableState tree, EnterAnimation topContentTransition, ExitAnimation containerContentTransition,
                               boolean enterVertical, boolean enterHorizontal, boolean scrollToBottomOnChange,
                               Function2 onLayout, Composer composer, int currentCompositionLocalMap) {
        composer.startRestartGroup(385483896);
        int dirty = currentCompositionLocalMap | (composer.changed(topContentTransition) ? 32 : 16)
                | (composer.changed(containerContentTransition) ? 256 : 128) | 0x1b0000
                | (composer.changedBoolean(scrollToBottomOnChange) ? 8388608 : 4194304);
        // The skip test compares the masked flags with a fixed value in the same way as
        // AnimatedList, using the bit positions of this method's parameters.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            List itemsList;
            // The flag picks the scoped lines list when one is provided, otherwise the global
            // lines list.
            if (scrollToBottomOnChange) {
                composer.startReplaceGroup(-791115566);
                itemsList = (List) composer.consume(StoreHolder.scopedLines);
                if (itemsList == null) {
                    composer.startReplaceGroup(1082860319);
                    itemsList = (Stack) composer.consume(StoreHolder.lines);
                } else {
                    composer.startReplaceGroup(1082858800);
                }
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-791040174);
                itemsList = (Stack) composer.consume(StoreHolder.lines);
                composer.end(false);
            }
            Object value = composer.rememberedValue();
            Object empty = Defaults.pool;
            if (value == empty) {
                // Lines draw from the same counter as items, so items and lines share one z order
                // in the order they were created.
                float zIndex = AnimationSpecs.nextZIndex;
                AnimationSpecs.nextZIndex = 1.0f + zIndex;
                AnimatedLineState created = new AnimatedLineState();
                created.key = tree;
                created.zIndex = zIndex;
                created.enter = StateFactory.mutableStateOf(null);
                created.exit = StateFactory.mutableStateOf(null);
                Boolean visible = Boolean.TRUE;
                created.backgroundVisible = StateFactory.mutableStateOf(visible);
                created.enabled = StateFactory.mutableStateOf(visible);
                created.backgroundEnter = StateFactory.mutableStateOf(null);
                created.backgroundExit = StateFactory.mutableStateOf(null);
                // A line state has no leading or trailing holders, unlike an item state. Its
                // content starts as the empty line content.
                created.content = StateFactory.mutableStateOf(BatteryPanel.emptyLineContent);
                value = created;
                composer.updateRememberedValue(value);
            }
            AnimatedLineState lineState = (AnimatedLineState) value;
            MutableState enterState = StateFactory.rememberUpdatedState(topContentTransition, composer);
            MutableState exitState = StateFactory.rememberUpdatedState(containerContentTransition, composer);
            MutableState verticalState = StateFactory.rememberUpdatedState(enterVertical, composer);
            MutableState horizontalState = StateFactory.rememberUpdatedState(enterHorizontal, composer);
            MutableState state2 = StateFactory.rememberUpdatedState(null, composer);
            MutableState translation = StateFactory.rememberUpdatedState(null, composer);
            MutableState layoutState = StateFactory.rememberUpdatedState(onLayout, composer);
            boolean changed = composer.changed(lineState) | composer.changed(enterState) | composer.changed(exitState)
                    | composer.changed(verticalState) | composer.changed(horizontalState)
                    | composer.changed(state2) | composer.changed(translation) | composer.changed(layoutState);
            Object updater = composer.rememberedValue();
            if (changed || updater == empty) {
                LineStateUpdater lineStateUpdater = new LineStateUpdater(3);
                lineStateUpdater.state = lineState;
                lineStateUpdater.enter = enterState;
                lineStateUpdater.exit = exitState;
                lineStateUpdater.backgroundVisible = verticalState;
                lineStateUpdater.enabled = horizontalState;
                lineStateUpdater.backgroundEnter = state2;
                lineStateUpdater.backgroundExit = translation;
                lineStateUpdater.content = layoutState;
                updater = lineStateUpdater;
                composer.updateRememberedValue(updater);
            }
            Effects.sideEffect((Function0) updater, composer);
            Object key = tree.getValue();
            boolean loadChanged = composer.changedInstance(itemsList) | composer.changed(lineState);
            Object loader = composer.rememberedValue();
            if (loadChanged || loader == empty) {
                // The final argument, 2, is where this path differs from AnimatedList's call,
                // which passes 1.
                loader = new BitmapLoadingCoroutine(tree, itemsList, lineState, null, 2);
                composer.updateRememberedValue(loader);
            }
            Effects.launchedEffect((Function2) loader, composer, key);
            MutableState lineKey = lineState.key;
            boolean disposeChanged = composer.changedInstance(itemsList) | composer.changed(lineState);
            Object disposer = composer.rememberedValue();
            if (disposeChanged || disposer == empty) {
                SwitchedCallback switchedCallback = new SwitchedCallback(5);
                switchedCallback.source = itemsList;
                switchedCallback.sink = lineState;
                disposer = switchedCallback;
                composer.updateRememberedValue(disposer);
            }
            Effects.disposableEffect(lineKey, (Function1) disposer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ContainerRestartLambda restart = new ContainerRestartLambda(0);
            restart.owner = this;
            restart.tree = tree;
            restart.enter = topContentTransition;
            restart.exit = containerContentTransition;
            restart.backgroundVisible = enterVertical;
            restart.enabled = enterHorizontal;
            restart.scoped = scrollToBottomOnChange;
            restart.content = onLayout;
            scope.updateBlock = restart;
        }
    }

    /**
     * Wraps content so it sees a copy of the current Configuration with one locale, and a Context
     * created from that copy. Language 1 selects simplified Chinese and 2 selects English. Any
     * other value uses AppLocale.appLocale, then the system's first locale, then
     * Locale.getDefault. The theme is provided too when LocalTheme.current is non-null.
     */
    public void ProvideLocale(int language, ComposableLambda content, Composer composer, int currentCompositionLocalMap) {
        composer.startRestartGroup(-2069678936);
        int dirty = currentCompositionLocalMap | (composer.changedInt(language) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            StaticLocal contextLocal = AndroidLocals.localContext;
            Context context = (Context) composer.consume(contextLocal);
            // The app locale is ensured before the appLocale field is read further down.
            AppLocale.ensureAppLocale(context);
            ThemeValue theme = LocalTheme.current(composer);
            DynamicLocal configurationLocal = AndroidLocals.localConfiguration;
            Configuration configuration = (Configuration) composer.consume(configurationLocal);
            // (dirty & 0xe) == 4 means the language changed. The localized configuration is
            // rebuilt only then or when the ambient configuration changes.
            boolean changed = (dirty & 0xe) == 4 | composer.changed(configuration);
            Object value = composer.rememberedValue();
            Object empty = Defaults.pool;
            if (changed || value == empty) {
                // The Configuration copy constructor is used, so setting locales never touches the
                // configuration the composer provided.
                Configuration localized = new Configuration(configuration);
                value = localized;
                if (language != 1) {
                    if (language != 2) {
                        Locale locale = AppLocale.appLocale;
                        if (locale == null) {
                            // LocaleList.get returns null for an index past the end, so an empty
                            // system list falls through to Locale.getDefault.
                            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                            if (locale == null) {
                                locale = Locale.getDefault();
                            }
                        }
                        localized.setLocales(new LocaleList(new Locale[]{locale}));
                    } else {
                        localized.setLocales(new LocaleList(new Locale[]{Locale.ENGLISH}));
                    }
                } else {
                    localized.setLocales(new LocaleList(new Locale[]{Locale.SIMPLIFIED_CHINESE}));
                }
                composer.updateRememberedValue(value);
            }
            Configuration localizedConfiguration = (Configuration) value;
            boolean contextChanged = composer.changed(context) | composer.changed(localizedConfiguration);
            Object value2 = composer.rememberedValue();
            // createConfigurationContext builds a new Context each time it is called, so the
            // result is remembered. It is rebuilt only when the base context or the localized
            // configuration changes.
            if (contextChanged || value2 == empty) {
                value2 = context.createConfigurationContext(localizedConfiguration);
                composer.updateRememberedValue(value2);
            }
            Context localizedContext = (Context) value2;
            // Two groups with separate keys and lambda variants keep the slots for the with-theme
            // and without-theme binding sets apart.
            if (theme != null) {
                composer.startReplaceGroup(746209415);
                LocalBinding[] bindings = new LocalBinding[]{configurationLocal.provides(localizedConfiguration),
                        contextLocal.provides(localizedContext), LocalTheme.key.provides(theme)};
                LocaleContentLambda body = new LocaleContentLambda(0);
                body.content = content;
                CompositionLocalProvider.provide(bindings, ComposableLambdaKt.rememberComposableLambda(275185581, body, composer), composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(746517214);
                LocalBinding[] bindings2 = new LocalBinding[]{configurationLocal.provides(localizedConfiguration),
                        contextLocal.provides(localizedContext)};
                LocaleContentLambda body2 = new LocaleContentLambda(1);
                body2.content = content;
                CompositionLocalProvider.provide(bindings2, ComposableLambdaKt.rememberComposableLambda(721893572, body2, composer), composer, 48);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores this, the language and the content, so the scope can call
            // this again with the same arguments.
            DispatchLambda dispatchLambda = new DispatchLambda(1);
            dispatchLambda.this$0 = this;
            dispatchLambda.arg2 = language;
            dispatchLambda.arg1 = content;
            scope.updateBlock = dispatchLambda;
        }
    }

    @Override
    public boolean neverEquivalent(Object a, Object b) {
        return false;
    }

    @Override
    public String toString() {
        // Only kinds 22 and 29 have their own names. Every other kind uses Object's
        // class-name-and-hash text.
        switch (this.kind) {
            case 22:
                return "NeverEqualPolicy";
            case 29:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    static {
        // Java runs static initializers in textual order, so the alignment constants and
        // FLOAT_SOURCE_KEY above are already set when this block creates each KIND_ singleton
        // exactly once.
        MutationPolicy mutationPolicy = new MutationPolicy(1);
        KIND_1 = mutationPolicy;
        KIND_3_CURVE = new EasingCurve(3);
        KIND_3 = new MutationPolicy(3);
        KIND_4 = new MutationPolicy(4);
        KIND_5 = new MutationPolicy(5);
        KIND_6 = new MutationPolicy(6);
        KIND_7 = new MutationPolicy(7);
        UNSET_COLOR_FILTER_SET = new ColorFilterSet(Float.NaN, Float.NaN, Float.NaN,
                Float.NaN);
        KIND_9 = new MutationPolicy(9);
        KIND_10 = new MutationPolicy(10);
        KIND_11 = new MutationPolicy(11);
        KIND_12 = new MutationPolicy(12);
        KIND_13 = new MutationPolicy(13);
        NULL_HOLDER = new NullPolicyHolder();
        KIND_16 = new MutationPolicy(16);
        KIND_17 = new MutationPolicy(17);
        KIND_18 = new MutationPolicy(18);
        KIND_19 = new MutationPolicy(19);
        KIND_20 = new MutationPolicy(20);
        KIND_21 = new MutationPolicy(21);
        KIND_22 = new MutationPolicy(22);
        KIND_23 = new MutationPolicy(23);
        KIND_24 = new MutationPolicy(24);
        KIND_25 = new MutationPolicy(25);
        KIND_26 = new MutationPolicy(26);
        KIND_28 = new MutationPolicy(28);
        KIND_29 = new MutationPolicy(29);
    }
}
