/*
 * Serves as many different single-argument Kotlin callbacks from one Function1 class, with the
 * integer kind choosing the switch branch and target holding the captured object, which most
 * branches cast to their own type. The branches cover self-safe toString pieces, layer and
 * semantics setup, and border layers for path, rounded rectangle and rectangle outlines using a
 * cached offscreen bitmap. Others cover edit command log lines, navigation entries and font
 * loading, and reply-byte handlers that build settings, device lists and Intent extras. The
 * default branch checks and updates a shared audio state under a lock before publishing it.
 * Callers assign target before invoke; most branches return Unit.INSTANCE, while the rest return a
 * string, boolean, layer, handle or entry.
 */
package unnamed;

import java.util.Iterator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler2 implements Function1 {
    /**
     * Picks the branch in invoke: values 0 through 28 have their own case, and any other value
     * falls to the default branch, which handles an audio query result.
     */
    public final int kind;
    /**
     * Null until a caller assigns it; a kind paired with a target of the wrong type fails with
     * ClassCastException when invoke casts it.
     */
    public Object target;

    /**
     * Only kind is fixed here, so target must be set afterwards for every branch that reads it.
     */
    public ActionHandler2(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object param1) {
        int i = this.kind;
        Layer createLayer;
        switch (i) {
            case 0:
                // Case 0 renders one collection element; an element that is the collection itself
                // prints as a placeholder instead of recursing back into the collection's own
                // string form.
                Object target = this.target;
                return param1 == target ? "(this Collection)" : String.valueOf(param1);
            case 1:
                // Case 1 renders one map entry as key=value, swapping a key or value that is the
                // map itself for a placeholder so a self-containing map does not recurse; an entry
                // with key a and value 1 gives a=1.
                BackingMap thisMap = (BackingMap) this.target;
                java.util.Map.Entry entry = (java.util.Map.Entry) param1;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append(key == thisMap ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                if (value == thisMap) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            case 2:
                // Case 2 dispatches, with the received context, a task bound to the owner with the
                // default start mode onto the owner's own dispatcher.
                ScopeOwner scopeOwner = (ScopeOwner) this.target;
                CoroutineContext dispatchContext = (CoroutineContext) param1;
                scopeOwner.dispatcher.dispatch(dispatchContext, CoroutineLauncher.bind(scopeOwner, CoroutineStart.DEFAULT));
                return Unit.INSTANCE;
            case 3:
                // Case 3 stores cursor handle info in the receiver under handleInfoTag, reading
                // the offset from the target at the moment the callback runs.
                OffsetSource offsetSource = (OffsetSource) this.target;
                PropertyReceiver receiver = (PropertyReceiver) param1;
                TagHolder handleInfoTag = PackedOffsets.handleInfoTag;
                receiver.set(handleInfoTag, new SelectionHandleInfo(SelectionHandle.Cursor, offsetSource.offset(), HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            case 4:
                // Case 4 mirrors the layer for right-to-left layout: scaleX is -1 for Rtl and 1
                // for any other direction.
                LayoutDirection direction = (LayoutDirection) this.target;
                GraphicsLayerScope layerProperties = (GraphicsLayerScope) param1;
                layerProperties.setScaleX(direction == LayoutDirection.Rtl ? -1.0f : 1.0f);
                return Unit.INSTANCE;
            case 5:
                // Case 5 is a predicate that is true when the argument entry's key equals the
                // target entry's key; Intrinsics.areEqual lets null keys compare without throwing.
                NavEntry navEntry = (NavEntry) this.target;
                return Intrinsics.areEqual(((NavEntry) param1).key, navEntry.key);
            case 6:
                ResourceOwner owner = (ResourceOwner) this.target;
                DisposableEffectScope effectScope = (DisposableEffectScope) param1;
                // Case 6 ignores the effect scope and returns a new Handle(5) that holds the
                // target owner.
                Handle handle = new Handle(5);
                handle.owner = owner;
                // The store-store fence keeps the owner write ahead of any later store that
                // publishes the handle, so a thread that sees the handle also sees its owner; the
                // other branches use the fence the same way after filling new objects.
                VarHandle.storeStoreFence();
                return handle;
            case 7:
                Node node = (Node) this.target;
                NodeState nodeState = (NodeState) param1;
                // Case 7 pushes the new state into the target node's state holder; with a null
                // node nothing is set and Unit is still returned.
                if (node != null) {
                    node.state.setValue(nodeState);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 8:
                BorderModifierNode border = (BorderModifierNode) this.target;
                LayerScope layerScope = (LayerScope) param1;
                // Case 8 builds the draw layer for a border. Here density is the border width in
                // pixels; the border is drawn only when that is not negative and the smaller side
                // of the size is positive, and otherwise a PlainContentDraw layer is created.
                float f = border.width;
                float density = layerScope.getDensity() * f;
                if (density >= 0.0f && SizeMath.minDimension(layerScope.density.getSize()) > 0.0f) {
                    // Pixel stroke width: a width equal to zero becomes one pixel, any other width
                    // is rounded up, and the result is capped at half the smaller side, rounded
                    // up. Example: width 2 at density 1.5 on a 100 by 40 size gives ceil(3.0) = 3
                    // against a cap of ceil(20) = 20, so min2 = 3 and f2 = 1.5.
                    float min = DimensionMath.isEqual(border.width, 0.0f) ? 1.0f : (float) Math.ceil(layerScope.getDensity() * border.width);
                    float min2 = Math.min(min, (float) Math.ceil(SizeMath.minDimension(layerScope.density.getSize()) / 2.0f));
                    float f2 = min2 / 2.0f;
                    // two floats packed into one long: high bits x, low bits y
                    long a = (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f2) & 4294967295L;
                    // a is the top-left inset (f2, f2) and a2 is the inset size, width minus min2
                    // by height minus min2. In the example a = (1.5, 1.5) and a2 = (97, 37), so a
                    // 3 pixel stroke centred on that rectangle spans exactly 0 to 100 and 0 to 40.
                    float intBitsToFloat = Float.intBitsToFloat((int) (layerScope.density.getSize() >> 32)) - min2;
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (layerScope.density.getSize() & 4294967295L)) - min2;
                    long a2 = (long) Float.floatToRawIntBits(intBitsToFloat) << 32
                            | Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L;
                    // strokeWidth doubles min2 for the path case, where the stroke is centred on
                    // the outline. z2 is set when that doubled stroke is wider than the smaller
                    // side, meaning the border covers the whole shape; on a 10 by 5 size the cap
                    // is ceil(2.5) = 3, so 6 > 5 sets it.
                    float strokeWidth = min2 * 2.0f;
                    boolean z2 = strokeWidth > SizeMath.minDimension(layerScope.density.getSize());
                    // Three outline types are handled: a path, a rounded rectangle and a rectangle (KeyedValue).
                    // Any other type throws.
                    cy0 placeableA = border.shape.compute(layerScope.density.getSize(), layerScope.density.getLayoutDirection(), layerScope);
                    if (placeableA instanceof PathPlaceable) {
                        StrokeBrush brush = border.brush;
                        PathPlaceable pathOutline = (PathPlaceable) placeableA;
                        PathBuilder pathBuilder = pathOutline.path;
                        // When the border covers the whole shape, the outline goes straight into a
                        // CallbackRouter(6) layer and no offscreen bitmap is used.
                        if (z2) {
                            CallbackRouter callbackRouter = new CallbackRouter(6);
                            callbackRouter.capture = pathOutline;
                            callbackRouter.tag = brush;
                            VarHandle.storeStoreFence();
                            createLayer = layerScope.createLayer(callbackRouter);
                        } else {
                            // Config code 1 is requested for a solid color brush, 0 for any
                            // other brush.
                            int configCode = brush instanceof SolidColor ? 1 : 0;
                            VectorTint tintFilter = brush instanceof SolidColor ? new VectorTint(5, Color3.copyWithAlpha(((SolidColor) brush).value, 1.0f)) : null;
                            // The path bounds set the offscreen origin and the bitmap size.
                            Bounds pathBounds = pathBuilder.getBounds();
                            float boundsTop = pathBounds.top;
                            float boundsLeft = pathBounds.left;
                            // The cache is created lazily on the border node and kept across
                            // calls, so its path, bitmap, canvas and draw scope are reused between
                            // layer builds; later code reads border.cache again as cache2.
                            if (border.cache == null) {
                                border.cache = new BorderCache();
                            }
                            BorderCache cache = border.cache;
                            PathHandle pathBuilder2 = (PathHandle) cache.path;
                            if (pathBuilder2 == null) {
                                pathBuilder2 = PathFactory.create();
                                cache.path = pathBuilder2;
                            }
                            // The cached path is reset before reuse and then becomes the bounds
                            // rectangle combined with the outline using operation code 0.
                            pathBuilder2.reset();
                            float left = pathBounds.left;
                            float bottom = pathBounds.bottom;
                            float right = pathBounds.right;
                            float top = pathBounds.top;
                            // A NaN bound is reported through PathFactory.fail before the
                            // rectangle is set.
                            if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                                PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                            }
                            if (pathBuilder2.rect == null) {
                                pathBuilder2.rect = new RectF();
                            }
                            pathBuilder2.rect.set(left, top, right, bottom);
                            pathBuilder2.path.addRect(pathBuilder2.rect, Path.Direction.CCW);
                            pathBuilder2.combine(pathBuilder2, pathBuilder, 0);
                            ObjectRef holder = new ObjectRef();
                            // Bitmap sides are the bounds extents rounded up. Bounds left 10, top
                            // 20, right 110.4, bottom 60 give width 101 and height 40, packed as
                            // 101 in the high half and 40 in the low half.
                            int bitmapWidth = (int) (float) Math.ceil(pathBounds.right - boundsLeft);
                            // two ints packed into one long: high bits width, low bits height
                            long bitmapSize = (int) (float) Math.ceil(pathBounds.bottom - boundsTop) & 4294967295L
                                    | (long) bitmapWidth << 32;
                            BorderCache cache2 = border.cache;
                            BitmapImage image = cache2.image;
                            DrawCanvas canvas = cache2.canvas;
                            ImageConfig imageConfig = null;
                            if (image != null) {
                                // The cached bitmap's config code is read into an ImageConfig only
                                // when a bitmap exists; without one, imageConfig stays null and z4
                                // stays false.
                                int code = image.configCode();
                                imageConfig = new ImageConfig();
                                imageConfig.code = code;
                                VarHandle.storeStoreFence();
                            }
                            // the cached bitmap is reusable if its config is the default one or matches the wanted one
                            boolean z4 = imageConfig != null && imageConfig.code == 0;
                            if (!z4) {
                                if (image != null) {
                                    int code2 = image.configCode();
                                    imageConfig = new ImageConfig();
                                    imageConfig.code = code2;
                                    VarHandle.storeStoreFence();
                                }
                                z4 = imageConfig != null && configCode == imageConfig.code;
                            }
                            // A missing bitmap or canvas leads to a new bitmap of the packed size
                            // with the requested config and a fresh canvas on it, and both are
                            // stored back in the cache.
                            if (image == null || canvas == null) {
                                image = BluetoothUtils.createImage((int) (bitmapSize >> 32), (int) (bitmapSize & 4294967295L), configCode);
                                cache2.image = image;
                                canvas = CoroutineLauncher.createCanvas(image);
                                cache2.canvas = canvas;
                            } else {
                                Bitmap bitmap = image.bitmap;
                                // A cached bitmap is replaced when the path bounds are wider or
                                // taller than it, or when its config can't be reused. A smaller
                                // request reuses a larger bitmap.
                                if ((int) (bitmapSize >> 32) > bitmap.getWidth()
                                        || (int) (bitmapSize & 4294967295L) > bitmap.getHeight()
                                        || !z4) {
                                    image = BluetoothUtils.createImage((int) (bitmapSize >> 32), (int) (bitmapSize & 4294967295L), configCode);
                                    cache2.image = image;
                                    canvas = CoroutineLauncher.createCanvas(image);
                                    cache2.canvas = canvas;
                                }
                            }
                            // The offscreen draw scope is cached as well. Its density, layout
                            // direction, canvas and size are swapped for the layer's density, the
                            // layer direction, the bitmap canvas and the bitmap size, and the four
                            // earlier values are saved for putting back after drawing.
                            OffscreenDrawScope offscreen = cache2.drawScope;
                            if (offscreen == null) {
                                offscreen = new OffscreenDrawScope();
                                cache2.drawScope = offscreen;
                            }
                            OffscreenDrawContext guard = offscreen.drawContext;
                            DrawParams drawParams = offscreen.drawParams;
                            long j = CoroutineLauncher.toSize(bitmapSize);
                            GestureRenderer gestureRenderer = offscreen;
                            LayoutDirection layoutDirection = layerScope.density.getLayoutDirection();
                            Density density3 = drawParams.density;
                            LayoutDirection layoutDirection2 = drawParams.layoutDirection;
                            DrawCanvas previousCanvas = drawParams.canvas;
                            long j2 = drawParams.size;
                            drawParams.density = layerScope;
                            drawParams.layoutDirection = layoutDirection;
                            drawParams.canvas = canvas;
                            drawParams.size = j;
                            // The canvas state is saved, then a black rectangle call covers the
                            // whole bitmap size before the outline is drawn.
                            canvas.save();
                            GestureRenderer.drawRect(gestureRenderer, Color3.Black, j, 0.0f, 58);
                            DrawHandle transform = (DrawHandle) guard.transform;
                            // Translating by minus the bounds origin puts the path's top-left
                            // corner at the bitmap origin; bounds left 10 and top 20 move the path
                            // by (-10, -20). The outer finally block undoes the shift even if
                            // drawing throws.
                            transform.translate(-boundsLeft, -boundsTop);
                            try {
                                // The outline is stroked at strokeWidth, twice min2, so the half
                                // of the centred stroke on the inner side of the outline has the
                                // full border width.
                                GestureRenderer.drawPath(gestureRenderer, pathOutline.path, brush, 0.0f, new SessionState(strokeWidth, 0.0f, 0, 0, 30), 52);
                                // The scale factors enlarge the next draw by one pixel per axis
                                // about the centre: a 100 pixel wide bitmap gives scaleX = 101 /
                                // 100 = 1.01. The combined bounds-and-outline path is drawn under
                                // that scale, and the inner finally block restores the canvas
                                // state and the current size.
                                float scaleX = (Float.intBitsToFloat((int) (gestureRenderer.getSize() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (gestureRenderer.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (gestureRenderer.getSize() & 4294967295L)) + 1.0f)
                                        / Float.intBitsToFloat((int) (gestureRenderer.getSize() & 4294967295L));
                                long jD0 = gestureRenderer.getCenter();
                                long jR = guard.currentSize();
                                guard.canvas().save();
                                try {
                                    transform.scale(scaleX, scaleY, jD0);
                                    GestureRenderer.drawPath(gestureRenderer, pathBuilder2, brush, 0.0f, null, 28);
                                } finally {
                                    guard.canvas().restore();
                                    guard.setCurrentSize(jR);
                                }
                            } finally {
                                transform.translate(boundsLeft, boundsTop);
                            }
                            // After the canvas is restored, the draw parameters get back the
                            // values saved before drawing, leaving the shared draw scope as it was
                            // found.
                            canvas.restore();
                            drawParams.density = density3;
                            drawParams.layoutDirection = layoutDirection2;
                            drawParams.canvas = previousCanvas;
                            drawParams.size = j2;
                            // prepareToDraw asks Android to build the bitmap's drawing caches
                            // ahead of use. The image then reaches the CaptureLambda through an
                            // ObjectRef, together with the bounds, the packed size and the tint
                            // filter, and that lambda becomes the layer.
                            Bitmap bitmap2 = image.bitmap;
                            bitmap2.prepareToDraw();
                            holder.value = image;
                            CaptureLambda cl = new CaptureLambda(0);
                            cl.capturedFirst = pathBounds;
                            cl.capturedSecond = holder;
                            cl.capturedLong = bitmapSize;
                            cl.capturedThird = tintFilter;
                            VarHandle.storeStoreFence();
                            createLayer = layerScope.createLayer(cl);
                        }
                    } else if (placeableA instanceof DescriptorWrapper) {
                        StrokeBrush brush2 = border.brush;
                        RoundRect roundedRect = ((DescriptorWrapper) placeableA).descriptor;
                        // A rounded rectangle that isSimple accepts is drawn by a
                        // RoundRectBorderDraw using the top-left corner radius, the insets a and
                        // a2 and a stroke of min2, with fillsArea carrying z2.
                        if (MathUtils.isSimple(roundedRect)) {
                            SessionState sessionState = new SessionState(min2, 0.0f, 0, 0, 30);
                            RoundRectBorderDraw roundRectDraw = new RoundRectBorderDraw();
                            roundRectDraw.fillsArea = z2;
                            roundRectDraw.brush = brush2;
                            roundRectDraw.cornerRadius = roundedRect.topLeftCornerRadius;
                            roundRectDraw.halfWidth = f2;
                            roundRectDraw.strokeWidth = min2;
                            roundRectDraw.topLeft = a;
                            roundRectDraw.size = a2;
                            roundRectDraw.stroke = sessionState;
                            VarHandle.storeStoreFence();
                            createLayer = layerScope.createLayer(roundRectDraw);
                        } else {
                            // Any other rounded rectangle goes through the cached path: the outer
                            // rounded rectangle is added, and unless the border covers the shape,
                            // an inner rounded rectangle is combined in with operation code 0
                            // before the path goes to a CallbackRouter(5) layer.
                            if (border.cache == null) {
                                border.cache = new BorderCache();
                            }
                            BorderCache cache3 = border.cache;
                            PathBuilder pathBuilder3 = cache3.path;
                            if (pathBuilder3 == null) {
                                pathBuilder3 = PathFactory.create();
                                cache3.path = pathBuilder3;
                            }
                            pathBuilder3.reset();
                            PathBuilder.addRoundRect(pathBuilder3, roundedRect);
                            if (!z2) {
                                PathBuilder pathBuilderA = PathFactory.create();
                                // The inner rectangle runs from min2 to width or height minus
                                // min2, measured from the origin, and every corner radius is
                                // passed through insetRadius with min2; a 100 by 40 rectangle with
                                // min2 = 3 gives an inner rectangle from (3, 3) to (97, 37).
                                float f4 = roundedRect.right - roundedRect.left;
                                float f5 = roundedRect.bottom - roundedRect.top;
                                long j3 = MathOpsJvm.insetRadius(roundedRect.topLeftCornerRadius, min2);
                                long j4 = MathOpsJvm.insetRadius(roundedRect.topRightCornerRadius, min2);
                                long j5 = MathOpsJvm.insetRadius(roundedRect.bottomLeftCornerRadius, min2);
                                long j6 = MathOpsJvm.insetRadius(roundedRect.bottomRightCornerRadius, min2);
                                PathBuilder.addRoundRect(pathBuilderA, new RoundRect(min2, min2, f4 - min2, f5 - min2, j3, j4, j6, j5));
                                pathBuilder3.combine(pathBuilder3, pathBuilderA, 0);
                            }
                            CallbackRouter callbackRouter2 = new CallbackRouter(5);
                            callbackRouter2.capture = pathBuilder3;
                            callbackRouter2.tag = brush2;
                            VarHandle.storeStoreFence();
                            createLayer = layerScope.createLayer(callbackRouter2);
                        }
                    } else {
                        // Only a KeyedValue outline reaches the rectangle code; any other type
                        // goes to throwIllegalStateUnsupported.
                        if (!(placeableA instanceof KeyedValue)) {
                            EasingCurve.throwIllegalStateUnsupported();
                            return null;
                        }
                        StrokeBrush brush3 = border.brush;
                        // When the border covers the shape, the whole size is filled from the
                        // origin; otherwise the rectangle at a with size a2 is stroked at min2,
                        // which in the 100 by 40 example is (1.5, 1.5) with size (97, 37).
                        long j7 = z2 ? 0L : a;
                        long density4 = z2 ? layerScope.density.getSize() : a2;
                        DrawStyle deviceUtilsKt = z2 ? FillStyle.INSTANCE : new SessionState(min2, 0.0f, 0, 0, 30);
                        RectBorderDraw rectDraw = new RectBorderDraw();
                        rectDraw.brush = brush3;
                        rectDraw.topLeft = j7;
                        rectDraw.size = density4;
                        rectDraw.style = deviceUtilsKt;
                        VarHandle.storeStoreFence();
                        createLayer = layerScope.createLayer(rectDraw);
                    }
                } else {
                    createLayer = layerScope.createLayer(new PlainContentDraw(1));
                }
                return createLayer;
            case 9:
                IntState intState = (IntState) this.target;
                // The laid-out height (the low half of the packed size) is stored.
                intState.setIntValue(((LayoutCoords) param1).height);
                return Unit.INSTANCE;
            case 10:
                // Case 10 enables clipping, takes the outline from the node's style shape and sets
                // the layer mode to 1.
                ClippedNode clippedNode = (ClippedNode) this.target;
                GraphicsLayerScope layerProperties2 = (GraphicsLayerScope) param1;
                layerProperties2.setClipEnabled(true);
                layerProperties2.setOutline((CachingResolver) clippedNode.style.shape);
                layerProperties2.setMode(1);
                return Unit.INSTANCE;
            case 11:
                EditCommand current = (EditCommand) this.target;
                EditCommand command = (EditCommand) param1;
                // Case 11 builds one line of an edit command log. The current command gets a " > "
                // marker and every other command three spaces, so the command names stay aligned.
                String strB = current == command ? " > " : "   ";
                String str;
                // Commit and set-composing commands print only the text length and cursor
                // position, never the text itself; the six other known types print their own
                // toString or a fixed name.
                if (command instanceof CommitTextCommand) {
                    StringBuilder sb2 = new StringBuilder("CommitTextCommand(text.length=");
                    sb2.append(((CommitTextCommand) command).annotatedText.text.length());
                    sb2.append(", newCursorPosition=");
                    str = Prefs.appendAndClose(sb2, ((CommitTextCommand) command).newCursorPosition, ')');
                } else if (command instanceof SetComposingTextCommand) {
                    StringBuilder sb3 = new StringBuilder("SetComposingTextCommand(text.length=");
                    sb3.append(((SetComposingTextCommand) command).annotatedText.text.length());
                    sb3.append(", newCursorPosition=");
                    str = Prefs.appendAndClose(sb3, ((SetComposingTextCommand) command).newCursorPosition, ')');
                } else if (command instanceof ComposingRegionCommand) {
                    str = ((ComposingRegionCommand) command).toString();
                } else if (command instanceof DeleteSurroundingCommand) {
                    str = ((DeleteSurroundingCommand) command).toString();
                } else if (command instanceof CodePointDeleteCommand) {
                    str = ((CodePointDeleteCommand) command).toString();
                } else if (command instanceof SelectionCommand) {
                    str = ((SelectionCommand) command).toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    str = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    str = "DeleteAllCommand()";
                } else {
                    // An unrecognised command is named by its simple class name, or by a fixed
                    // placeholder when that name is null.
                    String simpleName = ReflectionFactoryHolder.createInfo(command.getClass()).simpleName();
                    str = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return strB.concat(str);
            case 12:
                SavedStateController savedStateController = (SavedStateController) this.target;
                // Case 12 finds the screen entry through the argument's class info in the
                // registry; a missing value, or one that is not a ScreenEntry, throws
                // IllegalStateException naming the argument. The NavEntry keeps the argument as
                // its key and stores the results of the entry's two actions alongside its content.
                Map map = (LinkedHashMap) savedStateController.registry;
                Object entryObject = map.get(ReflectionFactoryHolder.createInfo(param1.getClass()));
                ScreenEntry screenEntry = entryObject instanceof ScreenEntry ? (ScreenEntry) entryObject : null;
                ((LinkedHashMap) savedStateController.restarter).get(param1);
                if (screenEntry == null) {
                    throw new IllegalStateException("Unknown screen ".concat(String.valueOf(param1)));
                }
                return new NavEntry(param1, screenEntry.action.invoke(param1), (Map) screenEntry.action2.invoke(param1), screenEntry.content);
            case 13:
                TypefaceLoader typefaceLoader = (TypefaceLoader) this.target;
                FontRequestKey request = (FontRequestKey) param1;
                // The request is rebuilt with its family set to null. Weight, style, synthesis
                // and cache key are kept.
                return typefaceLoader.loadFont(new FontRequestKey(null, request.weight, request.style, request.synthesis, request.cacheKey)).getValue();
            case 14:
                ReplyIdCheck batteryStatus = (ReplyIdCheck) this.target;
                // Case 14 accepts a parsed reply map only when field 1 gives a single byte equal
                // to expectedId and field 2 gives a single byte equal to 2; a missing field, or
                // one the helper turns into null, returns false.
                Map map2 = (Map) param1;
                byte[] bArr = (byte[]) map2.get(1);
                Byte ByteUtils2 = bArr != null ? ArrayUtilsKt.singleByteOrNull(bArr) : null;
                if (ByteUtils2 == null || ByteUtils2.byteValue() != batteryStatus.expectedId) {
                    return false;
                }
                byte[] bArr2 = (byte[]) map2.get(2);
                Byte ByteUtils3 = bArr2 != null ? ArrayUtilsKt.singleByteOrNull(bArr2) : null;
                return ByteUtils3 != null && ByteUtils3.byteValue() == 2;
            case 15:
                BluetoothTaskRunner bluetoothTaskRunner = (BluetoothTaskRunner) this.target;
                // Case 15 attaches the runner with the hooked call's this object when that object
                // is a Context, and with null otherwise; the getClass call throws if the runner is
                // null, before attach runs.
                Object obj = ((HookCallParams) param1).thisObject;
                Context context = obj instanceof Context ? (Context) obj : null;
                bluetoothTaskRunner.getClass();
                BluetoothTaskRunner.attach(context);
                return Unit.INSTANCE;
            case 16:
                DeferredResult deferredResult = (DeferredResult) this.target;
                // Case 16 reports only whether reply bytes arrived: null passes false, and any
                // array, even an empty one, passes true.
                byte[] bArr3 = (byte[]) param1;
                deferredResult.handle(bArr3 != null);
                return Unit.INSTANCE;
            case 17:
                WriteRequest writeRequest = (WriteRequest) this.target;
                byte[] bArr4 = (byte[]) param1;
                // Case 17 reads every pairing profile out of the reply into a map keyed by profile
                // in enum order, then hands it to the request together with the parsed settings.
                // The capacity comes from mapCapacity with a floor of 16, so five entries would
                // give (int)(5 / 0.75 + 1) = 7, which is raised to 16.
                EnumEntries iterableSpliterator = PairingProfile.ENTRIES;
                int iMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterableSpliterator, 10));
                if (iMapCapacity < 16) {
                    iMapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
                for (Object obj2 : iterableSpliterator) {
                    linkedHashMap.put(obj2, ((PairingProfile) obj2).reader.read(bArr4));
                }
                IndexRange packetFormat = HuaweiPacketCodec.defaultRange;
                writeRequest.handle(new EqualizerState(linkedHashMap, HuaweiPacketCodec.parseSettings(bArr4)));
                return Unit.INSTANCE;
            case 18:
                // Case 18 is a predicate that is true only when the reply parses into settings
                // whose selected id equals the target's code; a reply that parses to null gives
                // false. Cases 22 and 26 apply the same test to their own targets.
                FreeBuds6Mode idMatcher = (FreeBuds6Mode) this.target;
                byte[] bArr5 = (byte[]) param1;
                IndexRange huaweiPacketCodec = HuaweiPacketCodec.defaultRange;
                EqualizerSettings equalizerSettingsG = HuaweiPacketCodec.parseSettings(bArr5);
                return equalizerSettingsG != null && equalizerSettingsG.selectedId == idMatcher.code;
            case 19:
                // Case 19 sends an empty byte array to the callback when the write result is false
                // and does nothing when it is true; cases 20 and 25 behave identically.
                StateResponseCallback byteCallback = (StateResponseCallback) this.target;
                if (!((Boolean) param1).booleanValue()) {
                    byteCallback.handle(new byte[0]);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 20:
                StateResponseCallback byteCallback2 = (StateResponseCallback) this.target;
                if (!((Boolean) param1).booleanValue()) {
                    byteCallback2.handle(new byte[0]);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 21:
                // Case 21 is true when the key exchange decodes the bytes to a non-null result.
                return Boolean.valueOf(((KeyExchange) this.target).decode((byte[]) param1) != null);
            case 22:
                FreeBuds7Mode equalizerMatcher = (FreeBuds7Mode) this.target;
                byte[] bArr6 = (byte[]) param1;
                IndexRange huaweiPacketCodec2 = HuaweiPacketCodec.defaultRange;
                EqualizerSettings equalizerSettingsG2 = HuaweiPacketCodec.parseSettings(bArr6);
                return equalizerSettingsG2 != null && equalizerSettingsG2.selectedId == equalizerMatcher.code;
            case 23:
                WriteRequest writeRequest2 = (WriteRequest) this.target;
                byte[] bArr7 = (byte[]) param1;
                // Case 23 collects device entries from frames that FrameSplitter cuts out of the
                // reply. A frame is used only when its bytes at index 4 and 5 read 43 and 49, and
                // a null from getUnsignedByteAt skips the frame.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                Regex holder = MacAddressUtils.MAC_ADDRESS_PATTERN;
                Iterator frames = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(bArr7, null, 3)).block);
                while (frames.hasNext()) {
                    byte[] frame = (byte[]) frames.next();
                    Integer IntegralRanges = MacAddressUtils.getUnsignedByteAt(frame, 4);
                    if (IntegralRanges != null && IntegralRanges.intValue() == 43) {
                        Integer IntegralRanges2 = MacAddressUtils.getUnsignedByteAt(frame, 5);
                        if (IntegralRanges2 != null && IntegralRanges2.intValue() == 49) {
                            // Fields are parsed with the limit set two bytes short of the frame
                            // end, and field 4 is used as the address only when it holds exactly
                            // six bytes.
                            Map map3 = MacAddressUtils.parseTlvMap(frame, frame.length - 2);
                            byte[] bArr8 = (byte[]) map3.get(4);
                            if (bArr8 != null && bArr8.length == 6) {
                                byte[] address = bArr8;
                                // hex bytes joined with ':' as a MAC address string
                                StringBuilder sb4 = new StringBuilder();
                                sb4.append((CharSequence) "");
                                int length = address.length;
                                byte b = 0;
                                int i2 = 0;
                                // Every byte is masked with 255 before formatting, so a negative
                                // byte prints as two unsigned uppercase hex digits, with -1
                                // becoming FF. A colon goes before every byte except the first,
                                // giving the form 0A:1B:2C:3D:4E:5F.
                                while (b < length) {
                                    byte b2 = address[b];
                                    int i3 = i2 + 1;
                                    if (i2 > 0) {
                                        sb4.append((CharSequence) ":");
                                    }
                                    Locale locale = Locale.ROOT;
                                    Regex holder2 = MacAddressUtils.MAC_ADDRESS_PATTERN;
                                    String str2 = String.format(locale, "%02X", Arrays.copyOf(new Object[]{Integer.valueOf(b2 & 255)}, 1));
                                    sb4.append((CharSequence) str2);
                                    b = (byte) (b + 1);
                                    i2 = i3;
                                }
                                sb4.append((CharSequence) "");
                                String string = sb4.toString();
                                String name = string;
                                // Field 9 is decoded as UTF-8 and trimmed for the display name;
                                // when it is absent or blank, the address is used instead.
                                byte[] bArr9 = (byte[]) map3.get(9);
                                if (bArr9 != null) {
                                    String strU1 = Strings.trim(new String(bArr9, StandardCharsets.UTF_8)).toString();
                                    name = strU1.length() > 0 ? strU1 : string;
                                }
                                byte[] bArr10 = (byte[]) map3.get(5);
                                Byte ByteUtils4 = bArr10 != null ? ArrayUtilsKt.singleByteOrNull(bArr10) : null;
                                // The entry is marked connected only when field 5 gives a single
                                // byte whose unsigned value is 1.
                                boolean z5 = ByteUtils4 != null && (ByteUtils4.byteValue() & 255) == 1;
                                DeviceEntry deviceSelection = new DeviceEntry();
                                deviceSelection.address = string;
                                deviceSelection.name = name;
                                deviceSelection.connected = z5;
                                VarHandle.storeStoreFence();
                                // Entries are keyed by address, so a repeated address replaces the
                                // earlier value but keeps its first position in the LinkedHashMap,
                                // and the list handed to the request follows that order.
                                linkedHashMap2.put(string, deviceSelection);
                            }
                        }
                    }
                }
                writeRequest2.handle(CollectionUtils.toList(linkedHashMap2.values()));
                return Unit.INSTANCE;
            case 24:
                SettingsCallback settingsCallback = (SettingsCallback) this.target;
                byte[] bArr11 = (byte[]) param1;
                // Case 24 builds the same per-profile map as case 17, but over the settings
                // profiles from sg0Entries, and hands it to the callback inside a SettingsSnapshot
                // along with the parsed equalizer settings, which can be null.
                EnumEntries iterableSpliterator2 = sg0Entries();
                int iMapCapacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterableSpliterator2, 10));
                if (iMapCapacity2 < 16) {
                    iMapCapacity2 = 16;
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(iMapCapacity2);
                for (Object obj3 : iterableSpliterator2) {
                    linkedHashMap3.put(obj3, ((SettingsProfile) obj3).reader.read(bArr11));
                }
                IndexRange huaweiPacketCodec3 = HuaweiPacketCodec.defaultRange;
                EqualizerSettings equalizerSettingsG4 = HuaweiPacketCodec.parseSettings(bArr11);
                SettingsSnapshot snapshot = new SettingsSnapshot();
                snapshot.values = linkedHashMap3;
                snapshot.equalizer = equalizerSettingsG4;
                VarHandle.storeStoreFence();
                settingsCallback.handle(snapshot);
                return Unit.INSTANCE;
            case 25:
                StateResponseCallback byteCallback3 = (StateResponseCallback) this.target;
                if (!((Boolean) param1).booleanValue()) {
                    byteCallback3.handle(new byte[0]);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 26:
                GestureMode equalizerCheck = (GestureMode) this.target;
                byte[] bArr12 = (byte[]) param1;
                IndexRange huaweiPacketCodec4 = HuaweiPacketCodec.defaultRange;
                EqualizerSettings equalizerSettingsG3 = HuaweiPacketCodec.parseSettings(bArr12);
                return equalizerSettingsG3 != null && equalizerSettingsG3.selectedId == equalizerCheck.code;
            case 27:
                HuaweiGestureState huaweiGestureState = (HuaweiGestureState) this.target;
                Intent intent = (Intent) param1;
                // Case 27 copies gesture actions into the Intent and skips any gesture group that
                // is null. Double-tap names are written twice, under the plain left and right keys
                // and under the double-tap keys; tap groups use the action name, while swipe and
                // long press use the action key.
                TapGesture tapActions = huaweiGestureState.doubleTap;
                if (tapActions != null) {
                    String str3 = tapActions.right.name;
                    String str4 = tapActions.left.name;
                    intent.putExtra("left_action", str4);
                    intent.putExtra("right_action", str3);
                    intent.putExtra("double_left_action", str4);
                    intent.putExtra("double_right_action", str3);
                }
                TapGesture tripleActions = huaweiGestureState.tripleTap;
                if (tripleActions != null) {
                    intent.putExtra("triple_left_action", tripleActions.left.name);
                    intent.putExtra("triple_right_action", tripleActions.right.name);
                }
                SwipeState swipeActions = huaweiGestureState.swipe;
                if (swipeActions != null) {
                    intent.putExtra("swipe_left_action", swipeActions.left.key);
                    intent.putExtra("swipe_right_action", swipeActions.right.key);
                }
                LongPressGesture longPressActions = huaweiGestureState.longPress;
                if (longPressActions != null) {
                    intent.putExtra("long_press_left_action", longPressActions.left.key);
                    intent.putExtra("long_press_right_action", longPressActions.right.key);
                }
                return Unit.INSTANCE;
            case 28:
                EqualizerSettings equalizerSettings = (EqualizerSettings) this.target;
                Intent intent2 = (Intent) param1;
                // Case 28 marks the equalizer as confirmed in the Intent and adds the selected id.
                intent2.putExtra("huawei_equalizer_confirmed", true);
                intent2.putExtra("huawei_equalizer_selected_id", equalizerSettings.selectedId);
                return Unit.INSTANCE;
            default:
                FreeClip2AudioQueryRequest freeClip2AudioQueryRequest = (FreeClip2AudioQueryRequest) this.target;
                ParsedReport parsedReport = (ParsedReport) param1;
                // The default branch handles the result of an audio state query. Nothing happens
                // unless the request's generation and address still match the current device of
                // the expected model; a null report means no readable confirmation came back.
                long[] jArr = HuaweiState.guard;
                ParsedReport confirmed = null;
                if (HuaweiState.isCurrentDevice(freeClip2AudioQueryRequest.generation, freeClip2AudioQueryRequest.address, DeviceModel.HUAWEI_FREECLIP2)) {
                    if (parsedReport == null) {
                        // Without a report, the pending update is used only when pendingOnly is
                        // set, and it is accepted through acceptUnconfirmed while holding
                        // stateLock; a non-null result is published and logged at level 1 or
                        // above, and otherwise a no-verified-state message is logged at that
                        // level.
                        ParsedReport parsedReport2 = freeClip2AudioQueryRequest.pendingUpdate;
                        if (parsedReport2 != null) {
                            if (!freeClip2AudioQueryRequest.pendingOnly) {
                                parsedReport2 = null;
                            }
                            if (parsedReport2 != null) {
                                synchronized (HuaweiState.stateLock) {
                                    confirmed = HuaweiState.AUDIO_STATE.acceptUnconfirmed(freeClip2AudioQueryRequest.queryToken, parsedReport2);
                                }
                            }
                        }
                        if (confirmed != null) {
                            HuaweiState.publishAudioState(confirmed);
                            String message = "FreeClip 2 audio state accepted after successful write; firmware returned no readable confirmation device="
                                    .concat(freeClip2AudioQueryRequest.address);
                            if (LogLevel.current() >= 1) {
                                // A message is written only when HookLogger has a module set; with
                                // no module, logging is skipped silently.
                                XposedModule module = HookLogger.module;
                                if (module != null) {
                                    module.log(4, "HuaweiPods-HuaweiHfp", message);
                                }
                            }
                        } else {
                            String message = "FreeClip 2 audio state query returned no verified state device="
                                    .concat(freeClip2AudioQueryRequest.address);
                            if (LogLevel.current() >= 1) {
                                XposedModule module = HookLogger.module;
                                if (module != null) {
                                    module.log(4, "HuaweiPods-HuaweiHfp", message);
                                }
                            }
                        }
                    } else {
                        // With a report, the shared tracker is read and changed only while holding
                        // stateLock. A token that does not match both the session and the sequence
                        // leaves confirmed null, and the reply is then logged as stale at level 2
                        // or above.
                        synchronized (HuaweiState.stateLock) {
                            AudioStateTracker tracker = HuaweiState.AUDIO_STATE;
                            QueryToken queryToken = freeClip2AudioQueryRequest.queryToken;
                            // only a response to the current query updates the state
                            if (queryToken.session == tracker.session && queryToken.sequence == tracker.sequence) {
                                // The report is merged into the current state, and a pending write
                                // whose target the report matches is cleared together with the
                                // awaiting flag; a pending write that does not match stays in
                                // place.
                                tracker.current = ByteUtils.mergeOptions(tracker.current, parsedReport);
                                PendingWrite pendingWrite = tracker.pending;
                                if (pendingWrite != null) {
                                    if (!BluetoothUtils.matchesTarget(parsedReport, pendingWrite.target)) {
                                        pendingWrite = null;
                                    }
                                    if (pendingWrite != null) {
                                        tracker.pending = null;
                                        tracker.awaiting = false;
                                    }
                                }
                                confirmed = tracker.current;
                            }
                        }
                        if (confirmed == null) {
                            String message = "FreeClip 2 stale audio query response ignored update=" + parsedReport
                                    + " device=" + freeClip2AudioQueryRequest.address;
                            if (LogLevel.current() >= 2) {
                                XposedModule module = HookLogger.module;
                                if (module != null) {
                                    module.log(4, "HuaweiPods-HuaweiHfp", message);
                                }
                            }
                        } else {
                            // Publishing happens outside the lock, using the state reference read
                            // while the lock was held.
                            HuaweiState.publishAudioState(confirmed);
                            String message = "FreeClip 2 audio state confirmed update=" + parsedReport
                                    + " device=" + freeClip2AudioQueryRequest.address;
                            if (LogLevel.current() >= 1) {
                                XposedModule module = HookLogger.module;
                                if (module != null) {
                                    module.log(4, "HuaweiPods-HuaweiHfp", message);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the settings profile entries that case 24 iterates over.
     */
    private static EnumEntries sg0Entries() {
        return SettingsProfile.ENTRIES;
    }
}
