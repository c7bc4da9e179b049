package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the blur library's backdrop layer: it records what its draw block fills it with (no drawing here). */
public final class LayerPainter {
    public final Function1 onDraw;
    public long color;

    public LayerPainter(Function1 onDraw) {
        this.onDraw = onDraw;
        onDraw.invoke(this);
    }

    public void fill(long color) {
        this.color = color;
    }
}
