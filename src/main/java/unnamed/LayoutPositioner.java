/*
 * Places a row of placeables. start goes at the left edge and end at the right, both vertically
 * centred on centerY, while center is centred horizontally but pushed clear of them. label, when
 * present, is centred below center; topLeft goes at the origin and bottomLeft at bottomY. All
 * widths are measured against Constraints.maxWidth(width).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutPositioner implements Function1 {
    public long width;

    public Placeable center;
    public Placeable topLeft;
    public Placeable end;
    public int bottomY;
    public Placeable bottomLeft;
    public Placeable start;
    public Placeable label;

    public int centerY;

    @Override
    public final Object invoke(Object value) {
        PlacementScope placementScope = (PlacementScope)value;

        int i;
        int right;
        PlacementScope.place(placementScope, this.start, 0, this.centerY - this.start.height / 2);
        // j is the x at which center would sit centred; i is the correction added to it.
        final int j = (Constraints.maxWidth(this.width) - this.center.width) / 2;

        // Keep the centered item clear of the start and end items
        if (j < this.start.width) {
            // Example: with max width 300 and center 100 wide, j is 100; a start 120 wide gives i
            // = 20, so center is placed at 120.
            i = this.start.width - j;
        } else {
            right = this.center.width + j;
            int maxX;
            i = Constraints.maxWidth(this.width);
            // Example: with j = 100 and an end 120 wide, center's right edge at 200 passes 300 -
            // 120 = 180, so i = -20 and center moves to 80. Only one side is corrected, and the
            // start check wins when both overlap.
            if (right > i - this.end.width) {
                maxX = Constraints.maxWidth(this.width) - this.end.width;
                i = this.center.width + j;
                i = maxX - i;
            } else {
                i = 0;
            }
        }

        PlacementScope.place(placementScope, this.center, j + i, this.centerY - this.center.height / 2);
        if (this.label != null) {
            int labelX = (Constraints.maxWidth(this.width) - this.label.width) / 2;
            // label's top edge sits at center's bottom edge.
            int labelY = this.centerY + this.center.height / 2;
            PlacementScope.place(placementScope, this.label, labelX, labelY);
        }

        PlacementScope.place(placementScope, this.end, Constraints.maxWidth(this.width) - this.end.width, this.centerY - this.end.height / 2);
        PlacementScope.place(placementScope, this.topLeft, 0, 0);
        PlacementScope.place(placementScope, this.bottomLeft, 0, this.bottomY);
        return Unit.INSTANCE;
    }
}
