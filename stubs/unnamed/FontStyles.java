package unnamed;

/** Stand-in for Compose's FontStyle value class: FontStyle(value) is the value (0 Normal, 1 Italic). */
public final class FontStyles {
    private FontStyles() {
    }

    public static Integer of(int value) {
        return value;
    }
}
