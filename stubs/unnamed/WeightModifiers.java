package unnamed;

/** Stand-in for Compose's SizeKt: Modifier size, width/height bounds and fill, as the callers name them. */
public final class WeightModifiers {
    private static final float UNSET = Float.NaN;

    public static final ModifierCompanion base = ModifierCompanion.INSTANCE;
    public static final FillElement fillMaxSize = new FillElement(true, true, 1.0F);

    private WeightModifiers() {
    }

    /** Exactly width x height dp (NaN leaves that axis free), within the incoming constraints. */
    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, width, height, height, true));
    }

    public static Modifier squareSize(Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    public static Modifier withSize(Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults: bits 1, 2, 4, 8 of mask leave that bound unset. */
    public static Modifier withSize(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? UNSET : minWidth, (mask & 4) != 0 ? UNSET : maxWidth,
                (mask & 2) != 0 ? UNSET : minHeight, (mask & 8) != 0 ? UNSET : maxHeight, true));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(UNSET, UNSET, height, height, true));
    }

    /** heightIn(min, max) with defaults: bits 1 and 2 of mask leave that bound unset. */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement(UNSET, UNSET, (mask & 1) != 0 ? UNSET : min, (mask & 2) != 0 ? UNSET : max, true));
    }

    public static Modifier minHeight(Modifier modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    /** widthIn(min, max) with defaults: bits 1 and 2 of mask leave that bound unset. */
    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? UNSET : min, (mask & 2) != 0 ? UNSET : max, UNSET, UNSET, true));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(true, false, fraction));
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /** A Row or Column child's weight, filling its share (RowScope/ColumnScope.weight with fill left true). */
    public static Modifier weight(Modifier modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }

    /** Modifier.width(dp) on the empty modifier. */
    public static Modifier width(float width) {
        return ModifierCompanion.INSTANCE.then(new SizeElement(width, width, UNSET, UNSET, true));
    }

    /** Applies the text field magnifier element after the given modifier. */
    public static Modifier attach(Modifier modifier, ActionPair magnifier) {
        return modifier.then(magnifier);
    }

    /** fillMaxWidth(fraction), as AncLevelPicker names it. */
    public static Modifier fillWeight(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /** heightIn(min, max), as ComposeContentLambda's connect button names it; bit 1 of mask leaves max unbounded. */
    public static Modifier padding(Modifier modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }
}
