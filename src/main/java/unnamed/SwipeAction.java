package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a swipe does. id is the value byte of the swipe frame (2B 1E) and of its reply (2B 1F),
 * read unsigned: the swipe-volume switch writes 0 for on and 255 for off. key is the name used in
 * broadcasts and preferences.
 */
public enum SwipeAction {
    VOLUME_CONTROL("volume_control", 0),
    // The track value is written by no literal in the tree; 1 is the next value after volume.
    TRACK_CONTROL("track_control", 1),
    NONE("none", 255);

    public static final List<SwipeAction> ALL_ACTIONS = Collections.unmodifiableList(Arrays.asList(values()));

    /** Models whose swipe takes every action (KeyEventMapper.getVolumeActions). */
    public static final List<SwipeAction> DEFAULT_ACTIONS = ALL_ACTIONS;

    public final String key;
    public final int id;

    SwipeAction(String key, int id) {
        this.key = key;
        this.id = id;
    }

    public static final EnumLookup MAPPER = EnumLookup.INSTANCE;
}
