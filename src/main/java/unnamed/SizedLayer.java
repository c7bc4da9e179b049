package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * graphicsLayer blocks of the hero's parts, which grow in with the entry progress: kinds 0 and 4
 * are the corner dots, 1 the icon (from 80 %), 2 and 3 the outer and inner glows (fading too).
 * size is the hero's side in dp; nothing here moves by it, since the layer has no translation.
 */
public final class SizedLayer implements Function1 {
    public final int kind;
    public float size;
    public State progress;

    public SizedLayer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        float value = ((Number) progress.getValue()).floatValue();
        float scale = kind == 1 ? 0.8F + 0.2F * value : value;
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        if (kind == 2 || kind == 3) {
            scope.setAlpha(value);
        }
        return Unit.INSTANCE;
    }
}
