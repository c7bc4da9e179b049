package unnamed;

public interface RangeInterpolator {

    boolean isSpecified();

    long calculateSelector(ColorValue c1, ColorValue c2, ColorValue c3);

    ColorValue createFromSelector(long selector, ColorValue c1, ColorValue c2, ColorValue c3);

    ColorValue createUnclamped(long selector, ColorValue c1, ColorValue c2, ColorValue c3);

    /**
     * mix always goes through createFromSelector and never through createUnclamped.
     */
    default ColorValue mix(ColorValue c1, ColorValue c2, ColorValue c3) {
        long selector = this.calculateSelector(c1, c2, c3);

        return this.createFromSelector(selector, c1, c2, c3);
    }
}
