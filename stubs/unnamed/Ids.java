package unnamed;

/** Stand-in for TextRange's start index base as the cursor draw reads it: offsets count from 0. */
public final class Ids {
    public static final int base = 0;

    private Ids() {
    }
}
