package unnamed;

/** The object whose code-to-SpatialMode parser ResponseDispatcher's mode 19 references; the parser's body is written there. */
public final class NoiseModeParser {
    public static final NoiseModeParser INSTANCE = new NoiseModeParser();

    private NoiseModeParser() {
    }
}
