package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the page colour behind the blurred header: the layer's content is the plain surface colour. */
public final class ColorBackgroundLambda implements Function1 {
    public final long color;

    public ColorBackgroundLambda(long color) {
        this.color = color;
    }

    @Override
    public Object invoke(Object layer) {
        ((LayerPainter) layer).fill(color);
        return Unit.INSTANCE;
    }
}
