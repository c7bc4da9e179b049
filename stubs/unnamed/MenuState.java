package unnamed;

/** Stand-in for Compose's context-menu state: open or closed. */
public final class MenuState {
    public boolean open;

    public void close() {
        open = false;
    }
}
