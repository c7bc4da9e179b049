package unnamed;

/**
 * Stand-in for Compose's WindowInsets: the space each side of a window takes, in pixels at a density. It is an
 * EdgeInsets (the same thing under the names other callers use), its left and right the start and end by direction.
 */
public interface InsetsSides extends EdgeInsets {
    int getStart(Density density, LayoutDirection layoutDirection);

    int getTop(Density density);

    int getEnd(Density density, LayoutDirection layoutDirection);

    int getBottom(Density density);

    /** Insets of fixed sides given in dp; start and end follow the layout direction. */
    static InsetsSides ofDp(float start, float top, float end, float bottom) {
        return new InsetsSides() {
            @Override
            public int getStart(Density density, LayoutDirection layoutDirection) {
                return density.roundToPx(start);
            }

            @Override
            public int getTop(Density density) {
                return density.roundToPx(top);
            }

            @Override
            public int getEnd(Density density, LayoutDirection layoutDirection) {
                return density.roundToPx(end);
            }

            @Override
            public int getBottom(Density density) {
                return density.roundToPx(bottom);
            }
        };
    }

    @Override
    default int top(Density density) {
        return getTop(density);
    }

    @Override
    default int bottom(Density density) {
        return getBottom(density);
    }

    @Override
    default int left(Density density, LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? getEnd(density, direction) : getStart(density, direction);
    }

    @Override
    default int right(Density density, LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? getStart(density, direction) : getEnd(density, direction);
    }
}
