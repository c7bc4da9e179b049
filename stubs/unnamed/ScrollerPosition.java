package unnamed;

/** Stand-in for Compose foundation's TextFieldScrollerPosition: how far a text field wider than its box is scrolled to keep the cursor in view. */
public final class ScrollerPosition {
    public final FloatState offsetState = new FloatState(0.0F);

    /**
     * Scrolls just far enough that the cursor lies within the container, and never past either end
     * of the text field: a field 300 wide in a box of 100 scrolls between 0 and 200.
     */
    public void update(Orientation orientation, Bounds cursor, int containerSize, int textFieldSize) {
        boolean vertical = orientation == Orientation.Vertical;
        float start = vertical ? cursor.top : cursor.left;
        float end = vertical ? cursor.bottom : cursor.right;
        float offset = offsetState.getFloatValue();
        if (end > offset + containerSize) {
            offset = end - containerSize;
        } else if (start < offset) {
            offset = start;
        }
        float max = Math.max(0, textFieldSize - containerSize);
        offsetState.setFloatValue(Math.max(0.0F, Math.min(offset, max)));
    }

    /**
     * The cursor's rect in the field, as wide as the drawn cursor (2 dp). In a right-to-left field x
     * is mirrored, since the field is placed by placeRelative.
     */
    public static Bounds cursorRect(PlacementScope density, int cursorOffset, TransformedText transformed, TextLayout layout, boolean rtl, int textFieldWidth) {
        Bounds cursor = layout != null
                ? layout.cursorRect(transformed.offsetMapping.originalToTransformed(cursorOffset))
                : new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
        int thickness = density.toPx(2.0F);
        float left = rtl ? textFieldWidth - cursor.left - thickness : cursor.left;
        return new Bounds(left, cursor.top, left + thickness, cursor.bottom);
    }
}
