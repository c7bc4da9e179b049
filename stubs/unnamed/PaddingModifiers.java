package unnamed;

/** Stand-in for Compose's windowInsetsPadding and WindowInsets.safeDrawing, as SetupScreenKt names them (its plain paddings are ModifierPaddingKt's). */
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
}
