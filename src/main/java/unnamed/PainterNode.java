/*
 * A draw node that fills a background shape with a solid color, a brush or both, then draws the
 * content on top. When the scale field is RECTANGLE, the fills cover the area directly. For any
 * other shape, the outline is kept in painter and rebuilt only when the draw size, the layout
 * direction or the scale field changes. The rebuild runs a thunk under observeReads and collects
 * the result from cachedPainter. The outline may be a rect, a rounded rect with or without a path,
 * or a path, and each fill follows the outline's form. onReset clears the cache, so the next draw
 * rebuilds it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PainterNode extends NodeBase implements Drawable2, LayoutAware, SemanticsModifier {
    /**
     * Transparent means no solid fill; the brush, if any, is still drawn.
     */
    public long color;
    public Brush brush;
    public float alpha;
    /**
     * Compared with RECTANGLE to choose the drawing path, and reported as the semantics shape.
     */
    public LayoutCache scale;
    /**
     * The packed draw size the current painter was built for; part of the cache key.
     */
    public long size;
    public LayoutDirection layoutDirection;
    public Placeable painter;
    public LayoutCache previousScale;
    /**
     * Filled by the rebuild thunk, then taken and cleared immediately after observeReads returns.
     */
    public Placeable cachedPainter;

    @Override
    public final void onReset() {
        // NaN in both halves marks the size as unspecified
        this.size = 9205357640488583168L;
        this.layoutDirection = null;
        this.painter = null;
        this.previousScale = null;
        // Forces a redraw so the cleared cache gets rebuilt.
        BluetoothUtils2.invalidateDraw(this);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        DrawContext drawContext = drawScope.drawContext;
        if (this.scale == BatteryPanel.RECTANGLE) {
            if (!Color3.packedEquals(this.color, Color3.Transparent)) {
                GestureRenderer.drawColorRect(drawScope, this.color, 0L, 0.0f, 126);
            }
            Brush brush = this.brush;
            if (brush != null) {
                GestureRenderer.drawBrushRect(drawScope, brush, 0L, 0L, this.alpha, null, 0, 118);
            }
        } else {
            Placeable placeable;
            // Any one mismatch forces a rebuild. For example, a new draw size rebuilds the outline
            // even when the shape and direction are unchanged.
            if (!PackedSize.sizeEquals(drawContext.getSize(), this.size) || drawScope.getLayoutDirection() != this.layoutDirection || !PodsUtils.equalsNullSafe(this.previousScale, this.scale)) {
                SwitchThunk thunk = new SwitchThunk(4);
                thunk.receiver = this;
                thunk.argument = drawScope;
                // Publish the thunk's fields before it is handed over
                VarHandle.storeStoreFence();
                // The thunk runs while reads are observed. The new outline is then picked up from
                // cachedPainter, and the field is nulled so no outline lingers there.
                ThunkRunner.observeReads(this, thunk);
                placeable = this.cachedPainter;
                this.cachedPainter = null;
            } else {
                placeable = this.painter;
            }
            // The cache key is recorded after the decision, so the next draw compares against this
            // frame.
            this.painter = placeable;
            this.size = drawContext.getSize();
            this.layoutDirection = drawScope.getLayoutDirection();
            this.previousScale = this.scale;
            boolean colorUnset = Color3.packedEquals(this.color, Color3.Transparent);
            PaintDefaults paintDefaults = PaintDefaults.INSTANCE;
            if (!colorUnset) {
                long color = this.color;
                if (placeable instanceof KeyedCy) {
                    Rect rect = ((KeyedCy) placeable).key;
                    float left = rect.left;
                    float top = rect.top;
                    // left goes into the high 32 bits and top into the low 32. For example, left
                    // 1.0f (bits 0x3F800000) with top 0 packs to 0x3F80000000000000.
                    long leftBits = Float.floatToRawIntBits(left);
                    drawScope.drawRect(color, Float.floatToRawIntBits(top) & 0xFFFFFFFFL | leftBits << 32, ThunkRunner.rectSize(rect), 1.0f, paintDefaults, 3);
                } else if (placeable instanceof DescriptorWrapper) {
                    DescriptorWrapper wrapper = (DescriptorWrapper) placeable;
                    PathBuilder pathBuilder = wrapper.cachedHandle;
                    if (pathBuilder != null) {
                        drawScope.drawPath(pathBuilder, color, 1.0f, paintDefaults);
                    } else {
                        RoundRect roundRect = wrapper.descriptor;
                        float top = roundRect.top;
                        float left = roundRect.left;
                        // Only the x radius of the top-left corner is read, and it is used as both
                        // radii for the whole rounded rect.
                        float radius = Float.intBitsToFloat((int) (roundRect.topLeftCornerRadius >> 32));
                        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
                        float width = roundRect.right - left;
                        float height = roundRect.bottom - top;
                        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
                        // Drawn straight on the canvas with a paint configured for the color,
                        // rather than through drawScope.
                        Canvas canvas = drawContext.canvasOwner.canvas;
                        float x = Float.intBitsToFloat((int) (topLeft >> 32));
                        float y = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
                        // right is x + width and bottom is y + height, recovered from the packed
                        // values.
                        canvas.drawRoundRect(x, y, Float.intBitsToFloat((int) (packedSize >> 32)) + x, Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL)) + y, Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xFFFFFFFFL)), DrawContext.configurePaint(drawContext, color, paintDefaults, 1.0f, 3));
                    }
                } else {
                    if (!(placeable instanceof PathPlaceable)) {
                        // Any other outline type is unsupported, and drawing stops there.
                        EasingCurve.throwIllegalStateUnsupported();
                        return;
                    }
                    drawScope.drawPath(((PathPlaceable) placeable).path, color, 1.0f, paintDefaults);
                }
            }
            Brush brush = this.brush;
            if (brush != null) {
                // The brush is drawn after the solid color, with alpha, following the same outline
                // branches.
                float alpha = this.alpha;
                if (placeable instanceof KeyedCy) {
                    Rect rect = ((KeyedCy) placeable).key;
                    float left = rect.left;
                    float top = rect.top;
                    drawScope.drawBrushRect(brush, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL, ThunkRunner.rectSize(rect), alpha, paintDefaults, 3);
                } else {
                    PathBuilder pathBuilder;
                    if (placeable instanceof DescriptorWrapper) {
                        DescriptorWrapper wrapper = (DescriptorWrapper) placeable;
                        pathBuilder = wrapper.cachedHandle;
                        if (pathBuilder == null) {
                            RoundRect roundRect = wrapper.descriptor;
                            float top = roundRect.top;
                            float left = roundRect.left;
                            float radius = Float.intBitsToFloat((int) (roundRect.topLeftCornerRadius >> 32));
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
                            float width = roundRect.right - left;
                            float height = roundRect.bottom - top;
                            long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                            long radiusBits = Float.floatToRawIntBits(radius);
                            drawScope.drawBrushRoundRect(brush, topLeft, packedSize, Float.floatToRawIntBits(radius) & 0xFFFFFFFFL | radiusBits << 32, alpha, paintDefaults);
                        } else {
                            drawScope.drawBrushPath(pathBuilder, brush, alpha, paintDefaults, 3);
                        }
                    } else {
                        if (!(placeable instanceof PathPlaceable)) {
                            EasingCurve.throwIllegalStateUnsupported();
                            return;
                        }
                        pathBuilder = ((PathPlaceable) placeable).path;
                        drawScope.drawBrushPath(pathBuilder, brush, alpha, paintDefaults, 3);
                    }
                }
            }
        }
        // The content is drawn last, so it sits over the background on both paths.
        drawScope.drawContent();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Automatic invalidation is off; onReset requests redraws explicitly.
        return false;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // Exposes the scale field as the node's semantics shape.
        SemanticsHost.setShape(semanticsPropertyReceiver, this.scale);
    }
}
