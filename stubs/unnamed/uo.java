package unnamed;

/** Stand-in for Compose's ColorSpace: a named, numbered RGB space with its transfer function. */
public class uo extends ColorSpace {
    public final String a;
    public final int c;
    // True when the channels are stored without the sRGB curve (linear light).
    private final boolean linear;

    public uo(String name, int id, boolean linear) {
        super(id);
        this.a = name;
        this.c = id;
        this.linear = linear;
    }

    /** Channel value in this space to linear light. */
    public float toLinear(float v) {
        if (linear) {
            return v;
        }
        float m = Math.abs(v);
        float out = m <= 0.04045f ? m / 12.92f : (float) Math.pow((m + 0.055) / 1.055, 2.4);
        return Math.copySign(out, v);
    }

    /** Linear light to a channel value in this space. */
    public float fromLinear(float v) {
        if (linear) {
            return v;
        }
        float m = Math.abs(v);
        float out = m <= 0.0031308f ? m * 12.92f : (float) (1.055 * Math.pow(m, 1 / 2.4) - 0.055);
        return Math.copySign(out, v);
    }

    @Override
    public String toString() {
        return this.a + " (id=" + this.c + ")";
    }
}
