package unnamed;

/** Stand-in for Compose foundation's MutableInteractionSource, reduced to whether a press is going on, as a state its readers follow. */
public final class PressSource {
    public final MutableState pressed = StateFactory.mutableStateOf(Boolean.FALSE);

    /** collectIsPressedAsState(): whether the source is pressed now, a state its reader follows. */
    public static State collectIsPressed(PressSource source, Composer composer) {
        return source.pressed;
    }
}
