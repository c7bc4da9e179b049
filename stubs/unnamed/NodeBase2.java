package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's Placeable under the names LayoutSpan (an empty placeable) uses: applyPrimary sets the measured size, applyLayout is placeAt. */
public abstract class NodeBase2 extends Placeable {
    /** Sets the measured size (IntSize: width in the high 32 bits, height in the low). */
    public final void applyPrimary(long size) {
        width = (int) (size >> 32);
        height = (int) size;
    }

    public abstract void applyLayout(long position, float zIndex, Function1 layerBlock);

    @Override
    protected final void placeAt(long position, float zIndex, Function1 layerBlock) {
        applyLayout(position, zIndex, layerBlock);
    }
}
