package unnamed;

/** Stand-in for Compose's PaddingValues (start, top, end, bottom in dp); start and end follow the layout direction. PaddingProvider is the name a text field's callers give it. */
public class Padding implements TextMetricsProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float getTopInset() {
        return top;
    }

    @Override
    public float getStartInset(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? start : end;
    }

    @Override
    public float getEndInset(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? end : start;
    }

    @Override
    public float getBottomInset() {
        return bottom;
    }
}
