package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LoadingArc's draw block: the arc is turned by the animation's angle (0..360), and stroked inside the
 * square of side size, gap away from its edge. No draw scope here paints shapes, so each draw keeps the
 * arc's start angle, which is what a frame would show.
 */
public final class ArcDrawer implements Function1 {
    public float strokeWidth;
    public float gap;
    public float size;
    public long color;
    public RunningAnimation animation;
    public float startAngle;

    @Override
    public Object invoke(Object scope) {
        // Reading the value in the draw block means each animation frame redraws, not recomposes.
        startAngle = ((Number) animation.getValue()).floatValue();
        return Unit.INSTANCE;
    }
}
