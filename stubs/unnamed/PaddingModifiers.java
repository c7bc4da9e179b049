package unnamed;

/** Stand-in for Compose's windowInsetsPadding and WindowInsets.safeDrawing, as SetupScreenKt names them (its plain paddings are ModifierPaddingKt's). */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** WindowInsets.safeDrawing: the host here has no system bars or cutouts, so every side is 0. */
    public static InsetsSides safeDrawing(Composer composer) {
        return InsetsPaddingElement.NONE;
    }

    /** windowInsetsPadding(insets): pads by the insets' sides, through a PaddingModifierNode. */
    public static Modifier windowInsets(Modifier modifier, InsetsSides insets) {
        return modifier.then(new InsetsPaddingElement(insets));
    }
}
