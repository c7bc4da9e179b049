package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The configurable gestures. HuaweiCommands.buildTapPacket switches on the ordinal: double tap
 * (01/1F), triple tap (01/25), and swipe, which is never sent as a tap packet. key is the
 * "gesture_kind" extra of huawei_gesture_set.
 */
public enum GestureType {
    DOUBLE_TAP("double_tap"),
    TRIPLE_TAP("triple_tap"),
    SWIPE("swipe");

    public static final List<GestureType> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    GestureType(String key) {
        this.key = key;
    }

    public static final EnumLookup MAPPER = EnumLookup.INSTANCE;
}
