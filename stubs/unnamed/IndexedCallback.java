package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a group of one-argument lambdas that capture one value, chosen by kind. */
// Kind 8 is the convertFromVector half of Color.VectorConverter(colorSpace): the vector of
// Sources.DEFAULT back to a colour in the captured colour space. Kind 22 is the shadow element's
// layer block (the captured ShadowGraphicsLayerElement's values set on a layer). Other kinds have no body here.
public final class IndexedCallback implements Function1 {
    public final int kind;
    public final Object captured;

    public IndexedCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 22) {
            ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) captured;
            GraphicsLayerScope layer = (GraphicsLayerScope) value;
            layer.setShadowElevation(element.elevation);
            layer.setOutline(element.shape);
            layer.setClipEnabled(element.clip);
            layer.setAmbientShadowColor(element.ambientColor);
            layer.setSpotShadowColor(element.spotColor);
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 8) {
            throw new UnsupportedOperationException("IndexedCallback kind " + kind + " is not written");
        }
        AnimationVector vector = (AnimationVector) value;
        float alpha = Math.max(0f, Math.min(1f, vector.get(0)));
        long linear = ColorKt.Color(clamp(vector.get(1)), clamp(vector.get(2)), clamp(vector.get(3)), alpha, wo.linearSrgb);
        return Color3.fromLong(Color3.convertColorSpace(linear, (uo) captured));
    }

    private static float clamp(float component) {
        return Math.max(0f, Math.min(1f, component));
    }
}
