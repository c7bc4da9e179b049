package unnamed;

/**
 * Stand-in for androidx.activity.compose's NavigationEventHandler for a BackHandler; info names its
 * composition place. No back event reaches it (NavigationEventDispatcher); cg runs the action.
 */
public final class bg extends NavigationEventHandler {
    final eg info;

    public bg(or handler, eg info) {
        this.info = info;
        this.enabled = false;
    }
}
