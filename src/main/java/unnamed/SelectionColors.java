/*
 * Pair of packed colors for text selection, with value equality, hashing and a readable toString.
 */
package unnamed;

public final class SelectionColors {
    public long selectionBackgroundColor;
    public long selectionHandleColor;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Equality uses Color3.packedEquals rather than ==, first on the handle color and then on
        // the background color.
        if (!Color3.packedEquals(this.selectionHandleColor, selectionColors.selectionHandleColor)) {
            return false;
        }
        return Color3.packedEquals(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    public final int hashCode() {
        long j = this.selectionHandleColor;
        int i = Color3.NO_FLAGS;
        // Hash is the handle color's hash times 31, plus the background color's hash.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(j) * 31);
    }

    public final String toString() {
        // Each color is written in Color3's own text form, not as the raw long.
        String colorToString = Color3.colorToString(this.selectionHandleColor);
        String colorToString2 = Color3.colorToString(this.selectionBackgroundColor);
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        sb.append(colorToString);
        sb.append(", selectionBackgroundColor=");
        sb.append(colorToString2);
        sb.append(")");
        return sb.toString();
    }
}
