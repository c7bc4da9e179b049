package unnamed;

/** Stand-in for androidx.activity.compose's NavigationEventHandler that runs a BackHandler's action; info names its composition place. */
public final class bg extends NavigationEventHandler {
    private final or handler;
    final eg info;

    public bg(or handler, eg info) {
        this.handler = handler;
        this.info = info;
        this.enabled = false;
    }

    @Override
    public void onBack() {
        handler.c.invoke();
    }
}
