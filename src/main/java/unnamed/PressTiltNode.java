/*
 * Tilts its content toward a press. On the main pass of a pointer event of type 1, the first
 * pointer's quadrant sets the transform origin at the opposite corner and signed rotations of
 * maxTilt about both axes. onReset returns the origin to the centre with no rotation, and onAttach
 * launches PressTiltCoroutine in the node's coroutine scope. measure keeps the child's size and
 * places it through a SwitchedCallback that holds the child and this node.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PressTiltNode extends NodeBase implements MeasuringNode, PointerInputNode {

    public boolean resetting;
    public ConnectionDelegate delegate;
    public float maxTilt;
    public EasingSpec animationSpec;

    /**
     * Two packed floats; reset to TransformOrigin.Center.
     */
    public long origin;

    public float rotationX;
    public float rotationY;
    public FrameAnimation rotationXAnimation;
    public FrameAnimation rotationYAnimation;
    public boolean pressed;

    @Override
    public final MeasureResult measure(MeasureScope scope, LayoutMeasurable layoutMeasurable, long j) {
        final Placeable placeable = layoutMeasurable.measure(j);
        final int width = placeable.width;
        final int height = placeable.height;
        final SwitchedCallback callback = new SwitchedCallback(29);

        callback.source = placeable;
        callback.sink = this;

        // Publish scope only after initialization is complete.
        VarHandle.storeStoreFence();
        return scope.layout(width, height, EmptyMap.INSTANCE, callback);
    }

    @Override
    public final void onAttach() {
        final PressTiltCoroutine action = new PressTiltCoroutine(this, null, 0);
        CoroutineBuilders.launch(getCoroutineScope(), null, action, 3);
    }

    @Override
    public final void onReset() {
        int none = TransformOrigin.UNSET;
        origin = TransformOrigin.Center;
        rotationX = 0.0f;
        rotationY = 0.0f;
    }

    @Override
    public final void onPointerEvent(PointerEventData event, PointerPass pass, long size) {
        float tilt = this.maxTilt;
        // Other event types and passes leave the tilt as it is.
        if (pass == PointerPass.Main && event.type == 1) {
            // Pivot and tilt follow the quadrant of the first pointer
            final long position = ((PointerChange) CollectionUtils.first(event.changes)).position;
            // Both position and size pack x in the high 32 bits and y in the low 32; position
            // holds float bits, size holds ints.
            final int xBits = (int) (position >> 32);
            final float x = Float.intBitsToFloat(xBits);
            final float halfWidth = (int) (size >> 32) / 2.0F;
            final float originX = x < halfWidth ? 1.0F : 0.0F;
            final int yBits = (int) (position & 0xffffffffL);
            final float y = Float.intBitsToFloat(yBits);
            final float halfHeight = (int) (size & 0xffffffffL) / 2.0F;
            origin = Primitives.packFloats(originX, y < halfHeight ? 1.0F : 0.0F);
            // Example: with size 200×100 and a press at (50, 80), halfWidth is 100 and halfHeight
            // is 50, so the origin is (1, 0), rotationX is -maxTilt and rotationY is -maxTilt.
            rotationX = Float.intBitsToFloat(yBits) < halfHeight ? tilt : -tilt;
            rotationY = Float.intBitsToFloat(xBits) < halfWidth ? -tilt : tilt;

        }

    }
}
