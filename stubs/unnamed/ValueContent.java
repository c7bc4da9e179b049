package unnamed;

/** Stand-in for a composable content that shows one value (a content lambda's receiver in a restart lambda). */
public interface ValueContent {
    void render(Object value, Composer composer, int changed);
}
