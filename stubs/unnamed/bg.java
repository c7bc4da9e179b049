package unnamed;

/** Stand-in for androidx.activity.compose's NavigationEventHandler that runs a BackHandler's action; info names its composition place. */
public final class bg {
    private final or handler;
    final eg info;
    boolean enabled;

    public bg(or handler, eg info) {
        this.handler = handler;
        this.info = info;
    }

    void onBack() {
        handler.c.invoke();
    }
}
