package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The noise cancellation level writes (levels 0..8) of routes with the direction dial. The tree
 * holds no bytes for them, so each level's frame is empty and the earbuds do not get the command.
 */
public final class AncLevelPackets {
    public static final List<byte[]> levelPackets;

    static {
        List<byte[]> packets = new ArrayList<>();
        for (int level = 0; level <= 8; level++) {
            packets.add(new byte[0]);
        }
        levelPackets = Collections.unmodifiableList(packets);
    }

    private AncLevelPackets() {
    }
}
