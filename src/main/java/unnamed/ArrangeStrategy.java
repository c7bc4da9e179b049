/*
 * Places sized children within totalSize and fills outPositions, with a spacing that defaults to
 * zero.
 */
package unnamed;

public interface ArrangeStrategy {

    default float getSpacing() {
        return 0.0F;
    }

    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
