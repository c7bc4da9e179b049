package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a Kotlin lambda adapter class (kind-switched): passes its two arguments on to the block it wraps. */
public final class FunctionAdapter implements Function2 {
    public final int kind;
    public Function2 block;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return block.invoke(first, second);
    }
}
