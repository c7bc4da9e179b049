/*
 * Reads density and font scale through the current density state. createLayer wraps a draw
 * callback in a new Layer and keeps it as the latest layer, replacing any earlier one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayerScope implements Density {

    public DensityState density = DefaultDensity.INSTANCE;

    public Layer layer;

    @Override
    public final float getDensity() {
        return this.density.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getDensity().getFontScale();
    }

    public final Layer createLayer(Function1 drawCallback) {
        Layer newLayer = new Layer(14, false);
        newLayer.callback = drawCallback;
        this.layer = newLayer;
        return newLayer;
    }
}
