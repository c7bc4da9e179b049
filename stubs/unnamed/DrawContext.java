package unnamed;

/** Stand-in for Compose's DrawContext: the canvas a draw scope draws into. */
public interface DrawContext {
    DrawCanvas canvas();
}
