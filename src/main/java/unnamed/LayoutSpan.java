/*
 * Layout node that keeps a type code and, during construction, packs two ints into one long that
 * it passes to applyPrimary.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutSpan extends NodeBase2 {
    public final int type;

    public LayoutSpan(int high, int low, int type) {
        this.type = type;
        // low is masked to its unsigned 32 bits so that a negative value cannot fill the high
        // half; for example, high 1 and low -1 pack to 0x1FFFFFFFF.
        long word = ((long) low) & 0xffffffffL;
        long word2 = ((long) high) << 32;
        applyPrimary(word | word2);
    }

    private final void placeFirst(long layoutWidth, float scale, Function1 properties) {}

    private final void placeSecond(long layoutWidth, float scale, Function1 properties) {}

    private final void placeThird(long layoutWidth, float scale, Function1 properties) {}

    @Override
    public final void applyLayout(long layoutWidth, float scale, Function1 properties) {
        int type = this.type;
    }
}
