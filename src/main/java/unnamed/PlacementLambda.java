/*
 * Places a stored placeable at a position that scope.positions derives from its offsets minus its
 * size and from the layout direction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlacementLambda implements Function1 {
    public OffsetProvider scope;
    public int offsetX;
    public Placeable placeable;
    public int offsetY;
    public MeasureScope layoutDirection;

    @Override
    public final Object invoke(Object obj){
        OffsetProvider scope = this.scope;
        int offsetX = this.offsetX;
        Placeable placeable = this.placeable;
        int offsetY = this.offsetY;
        LayoutContext scope2 = this.layoutDirection;
        // x goes in the high 32 bits and y in the low 32 bits, and the mask stops a negative y
        // from sign-extending over x. Example: offsetX 100, width 40, offsetY 50 and height 20
        // pack 60 and 30.
        PlacementScope.place((PlacementScope) obj, placeable,
                ((Offset) scope.positions.invoke(OffsetMath.pack((long)(offsetX - placeable.width) << 32 | (long)(offsetY - placeable.height) & 0xffffffffL), scope2.getLayoutDirection())).value);
        return Unit.INSTANCE;
    }
}
