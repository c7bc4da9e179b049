package unnamed;

/** Stand-in for Compose's SolidColor: a brush of one colour (the packed colour long). */
public final class SolidColor implements StrokeBrush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** applyTo: the paint takes this colour with its alpha scaled by alpha, and no shader. */
    @Override
    public void apply(float alpha, long size, PaintWrapper paint) {
        paint.setColor2(alpha == 1.0f ? value : Color3.copyWithAlpha(value, Color3.getAlpha(value) * alpha));
        if (paint.shader != null) {
            paint.setShader2(null);
        }
    }
}
