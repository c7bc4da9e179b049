package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class xr2 extends wy1 {
    public long[] a;
    public int b;

    @Override
    public final Object a() {
        wr2 result = new wr2();
        // Only the first b values are copied, so spare capacity is never exposed.
        long[] elements = Arrays.copyOf(this.a, this.b);
        result.d = elements;
        // Makes the copied array visible before the wrapper is published.
        VarHandle.storeStoreFence();
        return result;
    }

    @Override
    public final void b(int requiredCapacity) {
        long[] jArr = this.a;
        if (jArr.length < requiredCapacity) {
            // Capacity at least doubles: length 8 needing 9 becomes 16, but needing 20 becomes 20.
            // A zero-length array takes the required capacity directly.
            int length = jArr.length * 2;
            if (requiredCapacity < length) {
                requiredCapacity = length;
            }
            long[] copyOf = Arrays.copyOf(jArr, requiredCapacity);
            this.a = copyOf;
        }
    }

    @Override
    public final int d() {
        return this.b;
    }
}
