package unnamed;

/** Stand-in for Compose's Rect: left a, top b, right c, bottom d. */
public final class e12 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public e12(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** translate: the rect moved by a packed offset (x high 32 bits, y low). */
    public e12 i(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new e12(a + x, b + y, c + x, d + y);
    }
}
