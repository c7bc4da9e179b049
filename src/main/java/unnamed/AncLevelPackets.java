package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The noise cancellation level writes (levels 0..8) of routes with the direction dial: the 2B/08
 * frames ClassFileBytes holds, tag 1 carrying the level, one for each level by its index.
 */
public final class AncLevelPackets {
    public static final List<byte[]> levelPackets = Collections.unmodifiableList(ClassFileBytes.byteArrayList);

    private AncLevelPackets() {
    }
}
