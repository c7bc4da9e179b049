package unnamed;

/**
 * Stand-in for what a back callback was added to: a dispatcher it switches on and off with
 * (switchAction), or else a host whose registry is cleared when it goes (clearAction).
 */
public final class ToggleAction {
    public NavigationEventDispatcher switchAction;
    public Host clearAction;
}
