package unnamed;

/**
 * Stand-in for Compose's RowColumnMeasurePolicy: what measureLinearChildren asks a Row or Column
 * policy for, in main/cross axis terms so one routine measures both.
 */
public interface LinearMeasurePolicy {
    /** Packed constraints for a child given main-axis bounds and the cross-axis maximum. */
    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

    int mainAxisSize(Placeable placeable);

    int crossAxisSize(Placeable placeable);

    /** Fills positions with each child's main-axis offset, as the arrangement spaces them within mainAxisLayoutSize. */
    void populatePositions(int mainAxisLayoutSize, MeasureScope scope, int[] sizes, int[] positions);

    MeasureResult placeChildren(Placeable[] placeables, MeasureScope scope, int[] positions, int mainAxisLayoutSize, int crossAxisLayoutSize);
}
