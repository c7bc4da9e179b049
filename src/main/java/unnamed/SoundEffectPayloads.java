package unnamed;

/** Holds the one PayloadTable the Pro 5 sound-effect send reads before building its write. */
public final class SoundEffectPayloads {
    public static final PayloadTable table = new PayloadTable();

    private SoundEffectPayloads() {
    }
}
