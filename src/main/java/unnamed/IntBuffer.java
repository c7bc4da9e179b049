/*
 * Growable int array builder. ensureCapacity enlarges the backing array, getPosition reports how
 * many slots are in use, and build copies that prefix into a new IntArrayResult.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class IntBuffer extends ArrayBuilder
{
    public int[] data;
    public int size;
    
    @Override
    public final Object build() {
        // Copies only the first size entries: data of length 8 with size 5 gives 5 values. Later
        // writes to data do not reach the result.
        final int[] values = Arrays.copyOf(this.data, this.size);
        final IntArrayResult result = new IntArrayResult();
        result.values = values;
        // Publish the field before the instance escapes
        VarHandle.storeStoreFence();
        return result;
    }
    
    @Override
    public final void ensureCapacity(final int n) {
        final int[] data = this.data;
        if (data.length < n) {
            // Doubles the length unless n is larger. Length 4 with n 5 grows to 8, and with n 20
            // to 20. Length 0 doubles to 0, so n is used.
            int data2 = data.length * 2;
            if (n >= data2) {
                data2 = n;
            }
            this.data = Arrays.copyOf(data, data2);
        }
    }
    
    @Override
    public final int getPosition() {
        return this.size;
    }
}
