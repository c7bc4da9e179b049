/*
 * Growable builder of long values. The array a backs storage and b counts the used slots, which
 * getPosition reports.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class xr2 extends ArrayBuilder {
    public long[] a;
    public int b;

    @Override
    public final Object build() {
        LongArrayResult result = new LongArrayResult();
        // The copy is trimmed to b elements, so later writes into a leave a built result
        // unchanged.
        long[] elements = Arrays.copyOf(this.a, this.b);
        result.values = elements;
        // Makes the copied array visible before the wrapper is published.
        VarHandle.storeStoreFence();
        return result;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        long[] jArr = this.a;
        if (jArr.length < requiredCapacity) {
            // Growth at least doubles: with length 8, a required capacity of 10 gives 16, and 20
            // gives 20.
            int length = jArr.length * 2;
            if (requiredCapacity < length) {
                requiredCapacity = length;
            }
            long[] copyOf = Arrays.copyOf(jArr, requiredCapacity);
            this.a = copyOf;
        }
    }

    @Override
    public final int getPosition() {
        return this.b;
    }
}
