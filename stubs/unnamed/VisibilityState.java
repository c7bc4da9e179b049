package unnamed;

/** Stands in for a library's four-state visibility enum (HiddenStateSwitchMap maps its ordinals); only Hidden is named by callers. */
public enum VisibilityState {
    Hidden,
    Showing,
    Visible,
    Hiding
}
