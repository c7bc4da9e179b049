/*
 * Holds measured placeables and computes their offsets in positions, two ints per child.
 * placeChildren fills the pairs and offsetPositions shifts them later. reversed chooses the axis
 * for both, so they agree on which slot of a pair is the running coordinate.
 */
package unnamed;

import java.util.List;

public final class RowMeasureState {
    public List<Placeable> placeables;
    public int spacingPx;
    public int mainAxisPosition;
    public int startIndex;
    public int crossAxisPosition;
    /**
     * Even slots hold x and odd slots hold y. The array must have room for two entries per
     * placeable.
     */
    public int[] positions;
    public boolean reversed;
    public Object key;
    public long packedSize;
    public LayoutDirection layoutDirection;
    public VerticalBias verticalAlignment;

    // Shifts the main-axis coordinate of every stored (x, y) pair by the given offset.
    public final void offsetPositions(int offset) {
        mainAxisPosition += offset;
        int[] array = positions;
        int length = array.length;
        for (int i = 0; i < length; i++) {
            // When reversed is true the odd slots (y) shift, otherwise the even slots (x).
            if (!(reversed && i % 2 == 1 || !reversed && i % 2 == 0)) {
                continue;
            }
            array[i] += offset;
        }
    }

    /**
     * Lays children end to end starting at measuredW. When reversed, each child is centred
     * horizontally: realW 100 and width 40 give x 30. Otherwise its y comes from
     * verticalAlignment.
     */
    public final void placeChildren(int measuredW, int realW, int realH) {
        int[] array = positions;
        boolean vertical = reversed;
        mainAxisPosition = measuredW;
        crossAxisPosition = vertical ? realH : realW;
        LayoutDirection dir = layoutDirection;
        List<Placeable> placeables2 = placeables;
        int size = placeables2.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable = placeables2.get(i);
            int mainAxisIndex = i * 2;
            int crossAxisIndex = mainAxisIndex + 1;
            if (vertical) {
                int crossW = placeable.width;
                float center = (realW - crossW) / 2.0f;
                float bias = 0.0f;
                if (dir != LayoutDirection.Ltr) {
                    bias = 0.0f * -1.0f;
                }
                array[mainAxisIndex] = Math.round((1.0f + bias) * center);
                array[crossAxisIndex] = measuredW;
                measuredW += placeable.height;
            } else {
                array[mainAxisIndex] = measuredW;
                VerticalBias vertAlign = verticalAlignment;
                if (vertAlign == null) {
                    // When not reversed, a null verticalAlignment ends placement with an
                    // exception.
                    EasingCurve.throwIllegalArgument("null verticalAlignment");
                    Failures.throwNothingValue();
                    return;
                }
                array[crossAxisIndex] = vertAlign.calculateOffset(placeable.height, realH);
                measuredW += placeable.width;
            }
        }
    }
}
