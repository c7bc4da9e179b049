/*
 * Appends a graphics-layer element to a modifier, carrying either a block or a clipping shape.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer and draw.ClipKt.clip. */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.then(new GraphicsLayerElement(block, null, false));
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new GraphicsLayerElement(null, shape, true));
    }
}
