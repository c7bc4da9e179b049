package unnamed;

/** Stand-in for Compose UI's ToggleableState: a switch's On, Off or Indeterminate, and ToggleableState(value). */
public enum ToggleStates {
    On,
    Off,
    Indeterminate;

    public static ToggleStates of(boolean value) {
        return value ? On : Off;
    }
}
