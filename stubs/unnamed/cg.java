package unnamed;

/** Stand-in for androidx.activity.compose's OnBackPressedCallback that runs a BackHandler's action. */
public final class cg {
    private final or handler;
    boolean enabled;

    public cg(or handler) {
        this.handler = handler;
    }

    void handleOnBackPressed() {
        handler.c.invoke();
    }
}
