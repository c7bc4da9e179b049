package unnamed;

/** Stand-in for Compose's PaddingValues: the four inner paddings of a field, in dp. */
public final class PaddingProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingProvider(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
