package unnamed;

/** Stand-in for Compose foundation's MutableInteractionSource, reduced to whether a press is going on, as a state its readers follow. */
public final class PressSource {
    public final MutableState pressed = StateFactory.mutableStateOf(Boolean.FALSE);
}
