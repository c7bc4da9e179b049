package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.draw.DrawResult: the draw block a drawWithCache cache hands back (callback gets the DrawScope). */
public final class Layer {
    public final int kind;
    public Function1 callback;

    public Layer(int kind, boolean unused) {
        this.kind = kind;
    }
}
