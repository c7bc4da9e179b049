package unnamed;

import java.util.List;

/**
 * Writes a FreeClip 2 custom equalizer through the Smart Audio app's own connection. The tree
 * names no Smart Audio call for that write, so every write is declined (false): the result tells
 * the sender the bridge did not take it.
 */
public final class FreeClipEqWriter {
    public static final FreeClipEqWriter INSTANCE = new FreeClipEqWriter();

    private FreeClipEqWriter() {
    }

    public Boolean writeEqualizer(String address, int presetId, String name, List gains) {
        return Boolean.FALSE;
    }
}
