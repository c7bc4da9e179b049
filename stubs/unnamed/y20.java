package unnamed;

/** Stand-in for Compose's DpTouchBoundsExpansion: how far (dp) a stylus hover area reaches past each edge; equal by value. */
public final class y20 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public y20(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof y20)) {
            return false;
        }
        y20 o = (y20) other;
        return Float.compare(start, o.start) == 0 && Float.compare(top, o.top) == 0
                && Float.compare(end, o.end) == 0 && Float.compare(bottom, o.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "DpTouchBoundsExpansion(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom + ")";
    }
}
