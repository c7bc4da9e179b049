package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * graphicsLayer blocks of the setup screen that follow one animated value: kind 2 scales the
 * next button by the press scale; the others (1 ring, 3 preview card, 4 metric rail, 5 hero
 * glow) fade in with the entry progress, the card also growing from 96 %.
 */
public final class AlphaLayer implements Function1 {
    public final int kind;
    public State progress;

    public AlphaLayer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        float value = ((Number) progress.getValue()).floatValue();
        if (kind == 2) {
            scope.setScaleX(value);
            scope.setScaleY(value);
            return Unit.INSTANCE;
        }
        scope.setAlpha(value);
        if (kind == 3) {
            float scale = 0.96F + 0.04F * value;
            scope.setScaleX(scale);
            scope.setScaleY(scale);
        }
        return Unit.INSTANCE;
    }
}
