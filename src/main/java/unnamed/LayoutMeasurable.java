/*
 * A child that reports its intrinsic sizes and parent data, and measures into a Placeable under
 * packed constraints.
 */
package unnamed;

public interface LayoutMeasurable {
    int getMaxIntrinsicHeight(int width);

    int getMaxIntrinsicWidth(int height);

    Object getParentData();

    int getMinIntrinsicHeight(int width);

    int getMinIntrinsicWidth(int height);

    Placeable measure(long constraints);
}
