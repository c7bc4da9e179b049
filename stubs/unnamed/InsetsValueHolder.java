package unnamed;

/** Stand-in for the holder of consumed window insets: a state whose value is the insets (an EdgeInsets) still to apply. */
public final class InsetsValueHolder {
    public final MutableState state = StateFactory.mutableStateOf(null);
}
