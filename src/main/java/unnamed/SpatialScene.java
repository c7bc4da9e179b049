package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The listening scene of spatial audio, by the code a 2B/B4 sub 0x18 report carries (10 bytes
 * past its prefix). The tree names no scene codes, so no constant is declared yet.
 */
public enum SpatialScene {
    ;

    public static final List allScenes = Arrays.asList(values());

    public final int value;

    SpatialScene(int value) {
        this.value = value;
    }
}
