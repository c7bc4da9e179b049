package unnamed;

/** Stand-in for a closeable state that its owner closes when done with it (a channel closer, a press state). */
public interface ComposeState {
    void close();
}
