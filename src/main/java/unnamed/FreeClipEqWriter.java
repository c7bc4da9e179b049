package unnamed;

import java.util.List;

/**
 * Writes a FreeClip 2 custom equalizer, in its slot and under its name, through the Smart Audio
 * app's own connection (SmartAudioLink): the result tells the sender whether the bridge took it,
 * which it does only for earbuds that are connected.
 */
public final class FreeClipEqWriter {
    public static final FreeClipEqWriter INSTANCE = new FreeClipEqWriter();

    private FreeClipEqWriter() {
    }

    public Boolean writeEqualizer(String address, int presetId, String name, List gains) {
        return SmartAudioLink.writeEqualizer(address, presetId, name, gains);
    }
}
