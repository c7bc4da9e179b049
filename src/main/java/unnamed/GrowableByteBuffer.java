/*
 * Byte array builder: ensureCapacity grows buffer, size marks how many bytes are filled, and build
 * copies those bytes into a ByteArrayHolder.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class GrowableByteBuffer extends ArrayBuilder {
    public byte[] buffer;
    public int size;

    @Override // unnamed.ArrayBuilder
    public final Object build() {
        // Only the first size bytes are copied, so later writes to buffer do not change a holder
        // that was already built.
        byte[] copyOf = Arrays.copyOf(this.buffer, this.size);
        ByteArrayHolder byteArrayHolder = new ByteArrayHolder();
        byteArrayHolder.bytes = copyOf;
        VarHandle.storeStoreFence();
        return byteArrayHolder;
    }

    @Override // unnamed.ArrayBuilder
    public final void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        if (bArr.length < i) {
            // Grows to the larger of twice the current length and the requested size. For example,
            // with length 8, a request for 10 gives 16 and a request for 20 gives 20.
            int length = bArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.buffer = Arrays.copyOf(bArr, length);
        }
    }

    @Override // unnamed.ArrayBuilder
    public final int getPosition() {
        return this.size;
    }
}
