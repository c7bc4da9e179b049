package unnamed;

/** Stand-in for the UI kit's platform helpers as HuaweiPodsUiKt.kt names them. */
public final class PlatformSupport {
    private PlatformSupport() {
    }

    /** The modifier a dialog's window content takes: the whole width (the kit also adds the IME padding). */
    public static Modifier dialogModifier(Composer composer) {
        return WeightModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
    }
}
