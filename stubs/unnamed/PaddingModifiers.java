package unnamed;

/** Stand-in for Compose's PaddingKt and windowInsetsPadding/WindowInsets.safeDrawing, as SetupScreenKt names them. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** WindowInsets.safeDrawing: the host here has no system bars or cutouts, so every side is 0. */
    public static PaddingElement safeDrawing(Composer composer) {
        return new PaddingElement(0f, 0f, 0f, 0f, true);
    }

    /** windowInsetsPadding(insets): pads by the insets' sides. */
    public static Modifier windowInsets(Modifier modifier, PaddingElement insets) {
        return modifier.then(insets);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ModifierPaddingKt.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return ModifierPaddingKt.padding(modifier, all);
    }

    /** padding(horizontal, vertical) with defaults: bits 1 and 2 of mask make that side 0. */
    public static Modifier paddingDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierPaddingKt.paddingWithDefaults(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with defaults: bits 1, 2, 4, 8 of mask make that side 0. */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierPaddingKt.padding(modifier, start, top, end, bottom, mask);
    }
}
