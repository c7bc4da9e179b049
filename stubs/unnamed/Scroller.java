package unnamed;

/** Stand-in for the scroll animation a pager may have running; a drag stops it. */
public final class Scroller {
    public boolean running;

    public void stop() {
        running = false;
    }
}
