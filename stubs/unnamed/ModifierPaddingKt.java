package unnamed;

/** Stand-in for Compose's PaddingKt: Modifier.padding in its forms (all sides, symmetric, each side). */
public final class ModifierPaddingKt {
    private ModifierPaddingKt() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all, true));
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return padding(modifier, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, true));
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSize(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults: bits 1 and 2 of mask make that side 0. */
    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) with defaults: bits 1, 2, 4, 8 of mask make that side 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom, true));
    }
}
