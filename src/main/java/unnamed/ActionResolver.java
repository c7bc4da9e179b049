package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a double or triple tap does (set with 01/1F and 01/25, read with 01/20 and 01/26). name is
 * the "gesture_action" extra and the preference value. The tree names none of these actions and
 * gives no action code for any model or gesture, so the constants are the usual tap actions and
 * valueFor knows no code yet: a tap packet is built only once a code is filled in here.
 */
public enum ActionResolver {
    PLAY_PAUSE("play_pause"),
    NEXT_TRACK("next_track"),
    PREVIOUS_TRACK("previous_track"),
    VOICE_ASSISTANT("voice_assistant"),
    NONE("none");

    public static final List<ActionResolver> ALL_ACTIONS = Collections.unmodifiableList(Arrays.asList(values()));

    // Each model's list is its own object (KeyEventMapper.getGestureActions hands them out by
    // model and gesture); the tree says nothing of how their contents differ, so each offers all.
    public static final List<ActionResolver> COMMON_DOUBLE_TAP_ACTIONS = offered();
    public static final List<ActionResolver> COMMON_TRIPLE_TAP_ACTIONS = offered();
    public static final List<ActionResolver> FREEBUDS3_DOUBLE_TAP_ACTIONS = offered();
    public static final List<ActionResolver> FREEBUDS4_DOUBLE_TAP_ACTIONS = offered();
    public static final List<ActionResolver> FREEBUDS6I_DOUBLE_TAP_ACTIONS = offered();
    public static final List<ActionResolver> FREEBUDS6I_TRIPLE_TAP_ACTIONS = offered();
    public static final List<ActionResolver> FREECLIP2_DOUBLE_TAP_ACTIONS = offered();
    public static final List<ActionResolver> FREECLIP2_TRIPLE_TAP_ACTIONS = offered();
    public static final List<ActionResolver> EYEWEAR2_DOUBLE_TAP_ACTIONS = offered();

    public final String name;

    ActionResolver(String name) {
        this.name = name;
    }

    private static List<ActionResolver> offered() {
        return Collections.unmodifiableList(Arrays.asList(values()));
    }

    /** The code that sets this action for the gesture on the model, or null when none is known. */
    public Integer valueFor(DeviceModel model, GestureType gestureType) {
        return null;
    }

    /** The code a tap packet carries (HuaweiCommands.buildTapPacket); null means no packet. */
    public Integer resolve(DeviceModel model, GestureType gestureType) {
        return valueFor(model, gestureType);
    }

    public static final EnumLookup MAPPER = EnumLookup.INSTANCE;
}
