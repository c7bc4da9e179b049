/*
 * Output that writes bytes, shorts, ints and longs as unsigned decimal text. When hexMode is set
 * the text goes to h, otherwise to f; the digits are decimal in both cases.
 */
package unnamed;

public final class UnsignedTextWriter extends Output {
    public boolean hexMode;

    public UnsignedTextWriter(JsonWriter writer) {
        super(writer);
    }

    @Override // unnamed.Output
    public final void b(byte b) {
        if (this.hexMode) {
            // Masking with 255 drops the sign, so byte -1 is written as "255".
            h(String.valueOf(b & 255));
        } else {
            f(String.valueOf(b & 255));
        }
    }

    @Override // unnamed.Output
    public final void d(int i) {
        // Int -1 is written as "4294967295" instead of "-1".
        String unsignedString = Integer.toUnsignedString(i);
        if (this.hexMode) {
            h(unsignedString);
        } else {
            f(unsignedString);
        }
    }

    @Override // unnamed.Output
    public final void e(long j) {
        String unsignedString = Long.toUnsignedString(j);
        if (this.hexMode) {
            h(unsignedString);
        } else {
            f(unsignedString);
        }
    }

    @Override // unnamed.Output
    public final void g(short s) {
        if (this.hexMode) {
            // Masking with 65535 makes short -1 become "65535".
            h(String.valueOf(s & 65535));
        } else {
            f(String.valueOf(s & 65535));
        }
    }
}
