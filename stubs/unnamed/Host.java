package unnamed;

/**
 * Stand-in for the back-dispatcher host that a back callback may be added to (ToggleAction.clearAction,
 * FeatureProvider.getResult): it owns the navigation-event dispatcher that its callbacks' handlers go to.
 */
public final class Host {
    private final NavigationEventDispatcher dispatcher = new NavigationEventDispatcher();

    /** The host's navigation-event dispatcher. */
    public NavigationEventDispatcher glyphs() {
        return dispatcher;
    }
}
