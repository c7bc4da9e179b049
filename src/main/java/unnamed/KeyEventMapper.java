/*
 * Gathers several unrelated strategies in one class, with its final mode field picking a branch in
 * two of them: a scale calculation over packed float pairs and a key-event-to-editor-action table,
 * plus a cubic ease-out curve. Static helpers add an odd-symmetric piecewise-linear interpolation
 * and tables that give, per device model and gesture type, the list of allowed controls or
 * actions. The find methods scan such lists in order and return the first match or null.
 * findControlByValue, findVolumeActionById and findGestureById first fetch the per-model list from
 * getSupportedControls, getVolumeActions or getGestureActions, so a model missing from a table
 * finds nothing. No state is shared beyond mode.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class KeyEventMapper implements ContentScale, SnapshotPolicy, ScaleStrategy, KeyCommandMapping {

    /**
     * Read by both lerpColor (0 versus any other value) and mapKeyEvent (25 versus any other
     * value), so one instance fixes both behaviors: mode 25 takes the fit-check branch of
     * lerpColor, and mode 0 takes the fallback branch of mapKeyEvent.
     */
    public final int mode;

    public KeyEventMapper(int n) {
        mode = n;
    }

    /**
     * Both arguments and the result pack two floats in one long, one in the high 32 bits and one
     * in the low 32 bits, and the result carries the same scale in both halves. Mode 0 always
     * takes the scale from ContentScale.computeScale; other modes first test whether each half of
     * a is no larger than the matching half of b.
     */
    @Override
    public long lerpColor(long a, long b) {
        switch (mode) {
            case 0: {
                float t = ContentScale.computeScale(a, b);
                // The same scale is packed into both 32-bit halves
                return ((long) (Float.floatToRawIntBits(t) & 0xFFFFFFFFL)) |
                       ((long) Float.floatToRawIntBits(t) << 32);
            }
            default: {
                // Source fits inside the destination on both axes: keep scale 1
                if (Float.intBitsToFloat((int)(a >> 32)) <= Float.intBitsToFloat((int)(b >> 32))
                    && Float.intBitsToFloat((int)(a & 0xFFFFFFFFL)) <= Float.intBitsToFloat((int)(b & 0xFFFFFFFFL))) {
                    // Example: a packs (200, 100) and b packs (400, 300); both tests pass and the
                    // result packs (1.0, 1.0). If a packed (800, 100) the first test would fail
                    // and computeScale would decide. A NaN half fails its <= test, so NaN input
                    // also goes to computeScale.
                    return ((long) (Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL)) |
                           ((long) Float.floatToRawIntBits(1.0f) << 32);
                }

                float t = ContentScale.computeScale(a, b);
                // The & 0xFFFFFFFFL mask keeps the low half to 32 bits: a negative raw int, such
                // as the bits of a negative scale, would otherwise sign-extend to ones in the
                // upper word and overwrite the high half after the OR.
                return ((long) (Float.floatToRawIntBits(t) & 0xFFFFFFFFL)) |
                       ((long) Float.floatToRawIntBits(t) << 32);
            }
        }
    }

    /**
     * Picks a table by the exact value from RecomposerKt.getMetaState, then tests the key's mask
     * against KeyMasks constants in an else-if chain where the first match wins. Mode 25 has no
     * fallback and returns null for an unmatched state or key; other modes try their own small
     * table and then KeyEventDefaults.
     */
    @Override
    public EditorAction mapKeyEvent(KeyEvent keyEvent) {
        switch (mode) {
            case 25: {
                // Compared by equality, not as bit flags: a state other than 2, 10, 8 or 0 skips
                // every branch and the method returns null.
                int meta = RecomposerKt.getMetaState(keyEvent);
                EditorAction result = null;
                if (meta == 2) {
                    // Each branch converts the key code to a mask itself, so the key code is read
                    // only after a state branch matched.
                    long keyMask = KeyMasks.toKeyMask(keyEvent.getKeyCode());
                    // INSERT and INSERT_SECONDARY map to COPY under state 2 but to PASTE under
                    // state 8, so the same key gives different actions by state.
                    if (KeyMasks.matches(keyMask, KeyMasks.SHORTCUT_COPY)
                            || KeyMasks.matches(keyMask, KeyMasks.INSERT)
                            || KeyMasks.matches(keyMask, KeyMasks.INSERT_SECONDARY)) {
                        result = EditorAction.COPY;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.SHORTCUT_PASTE)) {
                        result = EditorAction.PASTE;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.SHORTCUT_CUT)) {
                        result = EditorAction.CUT;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.SHORTCUT_SELECT_ALL)) {
                        result = EditorAction.SELECT_ALL;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.SHORTCUT_REDO)) {
                        result = EditorAction.REDO;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.SHORTCUT_UNDO)) {
                        result = EditorAction.UNDO;
                    }
                } else if (meta == 10) {
                    long keyMask = KeyMasks.toKeyMask(keyEvent.getKeyCode());
                    if (KeyMasks.matches(keyMask, KeyMasks.SHORTCUT_UNDO)) {
                        result = EditorAction.REDO;
                    }
                } else if (meta == 8) {
                    // State 8 gives the selecting form of each movement, in the same key order as
                    // state 0 below; CENTER and the editing keys are absent here, so they return
                    // null under this state.
                    long keyMask = KeyMasks.toKeyMask(keyEvent.getKeyCode());
                    if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_LEFT)
                            || KeyMasks.matches(keyMask, KeyMasks.DIRECTION_LEFT_SECONDARY)) {
                        result = EditorAction.SELECT_LEFT_CHAR;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_RIGHT)
                            || KeyMasks.matches(keyMask, KeyMasks.DIRECTION_RIGHT_SECONDARY)) {
                        result = EditorAction.SELECT_RIGHT_CHAR;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_UP)
                            || KeyMasks.matches(keyMask, KeyMasks.DIRECTION_UP_SECONDARY)) {
                        result = EditorAction.SELECT_UP;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_DOWN)
                            || KeyMasks.matches(keyMask, KeyMasks.DIRECTION_DOWN_SECONDARY)) {
                        result = EditorAction.SELECT_DOWN;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.PAGE_UP)
                            || KeyMasks.matches(keyMask, KeyMasks.PAGE_UP_SECONDARY)) {
                        result = EditorAction.SELECT_PAGE_UP;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.PAGE_DOWN)
                            || KeyMasks.matches(keyMask, KeyMasks.PAGE_DOWN_SECONDARY)) {
                        result = EditorAction.SELECT_PAGE_DOWN;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.MOVE_HOME)
                            || KeyMasks.matches(keyMask, KeyMasks.MOVE_HOME_SECONDARY)) {
                        result = EditorAction.SELECT_LINE_START;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.MOVE_END)
                            || KeyMasks.matches(keyMask, KeyMasks.MOVE_END_SECONDARY)) {
                        result = EditorAction.SELECT_LINE_END;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.INSERT)
                            || KeyMasks.matches(keyMask, KeyMasks.INSERT_SECONDARY)) {
                        result = EditorAction.PASTE;
                    }
                } else if (meta == 0) {
                    // State 0 covers movement, including DIRECTION_CENTER, which has no secondary
                    // mask, plus ENTER, BACKSPACE, DELETE, TAB and the dedicated PASTE, CUT and
                    // COPY masks, which are distinct from the SHORTCUT_ masks used under state 2.
                    long keyMask = KeyMasks.toKeyMask(keyEvent.getKeyCode());
                    if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_LEFT)
                            || KeyMasks.matches(keyMask, KeyMasks.DIRECTION_LEFT_SECONDARY)) {
                        result = EditorAction.LEFT_CHAR;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_RIGHT)
                            || KeyMasks.matches(keyMask, KeyMasks.DIRECTION_RIGHT_SECONDARY)) {
                        result = EditorAction.RIGHT_CHAR;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_UP)
                            || KeyMasks.matches(keyMask, KeyMasks.DIRECTION_UP_SECONDARY)) {
                        result = EditorAction.UP;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_DOWN)
                            || KeyMasks.matches(keyMask, KeyMasks.DIRECTION_DOWN_SECONDARY)) {
                        result = EditorAction.DOWN;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_CENTER)) {
                        result = EditorAction.CENTER;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.PAGE_UP)
                            || KeyMasks.matches(keyMask, KeyMasks.PAGE_UP_SECONDARY)) {
                        result = EditorAction.PAGE_UP;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.PAGE_DOWN)
                            || KeyMasks.matches(keyMask, KeyMasks.PAGE_DOWN_SECONDARY)) {
                        result = EditorAction.PAGE_DOWN;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.MOVE_HOME)
                            || KeyMasks.matches(keyMask, KeyMasks.MOVE_HOME_SECONDARY)) {
                        result = EditorAction.LINE_START;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.MOVE_END)
                            || KeyMasks.matches(keyMask, KeyMasks.MOVE_END_SECONDARY)) {
                        result = EditorAction.LINE_END;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.ENTER)
                            || KeyMasks.matches(keyMask, KeyMasks.ENTER_SECONDARY)) {
                        result = EditorAction.NEW_LINE;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.BACKSPACE)) {
                        result = EditorAction.DELETE_PREV_CHAR;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DELETE)) {
                        result = EditorAction.DELETE_NEXT_CHAR;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.PASTE)) {
                        result = EditorAction.PASTE;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.CUT)) {
                        result = EditorAction.CUT;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.COPY)) {
                        result = EditorAction.COPY;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.TAB)) {
                        result = EditorAction.TAB;
                    }
                }
                // Null means this mode maps the event to no action; callers must handle it.
                return result;
            }
            default: {
                // Only states 9 and 1 have entries here, and they test only the primary DIRECTION_
                // masks, not the _SECONDARY ones, so secondary keys always reach the fallback
                // below.
                int meta = RecomposerKt.getMetaState(keyEvent);
                EditorAction result = null;
                if (meta == 9) {
                    long keyMask = KeyMasks.toKeyMask(keyEvent.getKeyCode());
                    if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_LEFT)) {
                        result = EditorAction.SELECT_LINE_LEFT;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_RIGHT)) {
                        result = EditorAction.SELECT_LINE_RIGHT;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_UP)) {
                        result = EditorAction.SELECT_HOME;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_DOWN)) {
                        result = EditorAction.SELECT_END;
                    }
                } else if (meta == 1) {
                    long keyMask = KeyMasks.toKeyMask(keyEvent.getKeyCode());
                    if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_LEFT)) {
                        result = EditorAction.LINE_LEFT;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_RIGHT)) {
                        result = EditorAction.LINE_RIGHT;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_UP)) {
                        result = EditorAction.HOME;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.DIRECTION_DOWN)) {
                        result = EditorAction.END;
                    } else if (KeyMasks.matches(keyMask, KeyMasks.BACKSPACE)) {
                        result = EditorAction.DELETE_FROM_LINE_START;
                    }
                }
                // Taken for every state other than 9 and 1, and also for unmatched keys in those
                // two states, so this table overrides KeyEventDefaults only for the listed
                // combinations.
                if (result == null) {
                    // Fall back to the shared default mapping
                    KeyEventDefaults defaults = KeyEventDefaults.INSTANCE;
                    result = defaults.mapKeyEvent(keyEvent);
                }
                return result;
            }
        }
    }

    /**
     * Computes 1 - (1 - t)^3 in double and narrows it to float: t = 0 gives 0, t = 0.5 gives
     * 0.875, t = 1 gives 1. Input is not clamped, so t = 2 gives 2.
     */
    @Override
    public float easeOutCubic(float t) {
        return 1.0f - ((float) Math.pow(1.0f - t, 3.0));
    }

    /**
     * Evaluates a curve through the origin and the points (xPoints[i], yPoints[i]) at |x| and
     * restores the sign of x, so f(-x) = -f(x). xPoints must be non-empty and sorted ascending for
     * binarySearch, and yPoints must be at least as long.
     */
    public static final float interpolate(float x, float[] xPoints, float[] yPoints) {
        float absX = Math.abs(x);
        float sign = Math.signum(x);
        int index = Arrays.binarySearch(xPoints, absX);
        // An exact hit returns that y with the sign applied; signum(0) is 0, so x = 0 yields 0
        // here.
        if (index >= 0) {
            return yPoints[index] * sign;
        }

        // binarySearch returned -(insertion point) - 1, so this is the index of the last point
        // below absX, or -1 when absX lies below every point. Example: xPoints {1, 2, 4} and absX
        // 3 give -3, then 1, the segment from x = 2 to x = 4.
        int insertionPoint = -(index + 1) - 1;
        // Past the last point: extrapolate linearly through the origin
        if (insertionPoint >= xPoints.length - 1) {
            float lastX = xPoints[xPoints.length - 1];
            float lastY = yPoints[xPoints.length - 1];
            // Uses the signed x rather than absX and sign, with the slope from the origin to the
            // last point: last point (4, 40) and x = -6 give 10 * -6 = -60. A last x of 0 makes
            // the result 0 instead of dividing by zero.
            return lastX == 0.0f ? 0.0f : (lastY / lastX) * x;
        }

        float x1, y1, x2, y2;
        // Below the first point the segment starts at the origin: first point (2, 10) and absX = 1
        // give t = 0.5 and y = 5.
        if (insertionPoint == -1) {
            x1 = 0.0f;
            y1 = 0.0f;
            x2 = xPoints[0];
            y2 = yPoints[0];
        } else {
            x1 = xPoints[insertionPoint];
            y1 = yPoints[insertionPoint];
            x2 = xPoints[insertionPoint + 1];
            y2 = yPoints[insertionPoint + 1];
        }

        // Equal segment ends make t 0, returning y1 instead of dividing by zero; the clamp keeps t
        // within [0, 1]. Example with xPoints {1, 2, 4}, yPoints {10, 20, 40} and x = -3: t = 0.5,
        // y = 30, result -30.
        float t = x1 == x2 ? 0.0f : (absX - x1) / (x2 - x1);
        t = Math.max(0.0f, Math.min(1.0f, t));
        float interpolatedY = y1 + (y2 - y1) * t;
        return interpolatedY * sign;
    }

    public static List getSupportedControls(DeviceModel deviceModel) {
        // The switch is keyed on the ordinal, so reordering the DeviceModel constants changes
        // which list each model gets. Unlisted models get the empty list.
        switch (deviceModel.ordinal()) {
            case 1:
            case 2:
                // Entry order matters: findControlByValue returns the first entry whose value
                // matches, so an earlier entry wins over a later one with the same value. Cases 6,
                // 12 and 9 list the same three entries.
                return BluetoothUtils2.listOf(new GestureMapping[]{GestureMapping.NOISE_CONTROL, GestureMapping.SONG_RECOGNITION, GestureMapping.NONE});
            case 6:
            case 12:
                return BluetoothUtils2.listOf(new GestureMapping[]{GestureMapping.VOICE_ASSISTANT, GestureMapping.NOISE_CONTROL, GestureMapping.NONE});
            case 8:
                return GestureMapping.DEFAULT_GESTURES;
            case 9:
                return BluetoothUtils2.listOf(new GestureMapping[]{GestureMapping.VOICE_ASSISTANT, GestureMapping.NOISE_CONTROL, GestureMapping.NONE});
            case 16:
                return BluetoothUtils2.listOf(new GestureMapping[]{GestureMapping.VOICE_ASSISTANT, GestureMapping.NONE});
            default:
                return EmptyList.INSTANCE;
        }
    }

    /**
     * Pairs are tested in order and the first match wins. doubleOrTriple holds DOUBLE_TAP
     * throughout. Any unmatched pair returns the empty list.
     */
    public static List getGestureActions(DeviceModel deviceModel, GestureType gestureType) {
        // Every test compares this pair with equals against a newly built Pair, so matching relies
        // on Pair.equals comparing both the model and the gesture type.
        Pair currentPair = new Pair(deviceModel, gestureType);
        DeviceModel[] tapModels = {DeviceModel.HUAWEI_FREEBUDS4, DeviceModel.HUAWEI_FREEBUDS4E};
        GestureType doubleOrTriple = GestureType.DOUBLE_TAP;

        boolean isFreeBuds4 = false;
        // The bound 2 equals tapModels.length; a model added to the array is checked only if this
        // bound changes with it.
        for (int i = 0; i < 2; i++) {
            DeviceModel model = tapModels[i];
            Pair checkPair = new Pair(model, doubleOrTriple);
            if (currentPair.equals(checkPair)) {
                isFreeBuds4 = true;
                break;
            }
        }

        // Both models in tapModels share one double-tap list; no triple-tap pair names them, so
        // their triple tap falls through to the empty list.
        if (isFreeBuds4) {
            return ActionResolver.FREEBUDS4_DOUBLE_TAP_ACTIONS;
        }

        Pair pair1 = new Pair(DeviceModel.HUAWEI_FREEBUDS3, doubleOrTriple);
        if (currentPair.equals(pair1)) {
            return ActionResolver.FREEBUDS3_DOUBLE_TAP_ACTIONS;
        }

        // COMMON_DOUBLE_TAP_ACTIONS and COMMON_TRIPLE_TAP_ACTIONS are returned for several models,
        // so changing either list changes every model that maps to it.
        Pair pair2 = new Pair(DeviceModel.HUAWEI_FREEBUDS5I, doubleOrTriple);
        if (currentPair.equals(pair2)) {
            return ActionResolver.COMMON_DOUBLE_TAP_ACTIONS;
        }

        Pair pair3 = new Pair(DeviceModel.HUAWEI_FREEBUDS6I, doubleOrTriple);
        if (currentPair.equals(pair3)) {
            return ActionResolver.FREEBUDS6I_DOUBLE_TAP_ACTIONS;
        }

        Pair pair4 = new Pair(DeviceModel.HUAWEI_FREEBUDS6I, GestureType.TRIPLE_TAP);
        if (currentPair.equals(pair4)) {
            return ActionResolver.FREEBUDS6I_TRIPLE_TAP_ACTIONS;
        }

        Pair pair5 = new Pair(DeviceModel.HUAWEI_FREECLIP2, doubleOrTriple);
        if (currentPair.equals(pair5)) {
            return ActionResolver.FREECLIP2_DOUBLE_TAP_ACTIONS;
        }

        Pair pair6 = new Pair(DeviceModel.HUAWEI_FREECLIP2, GestureType.TRIPLE_TAP);
        if (currentPair.equals(pair6)) {
            return ActionResolver.FREECLIP2_TRIPLE_TAP_ACTIONS;
        }

        Pair pair7 = new Pair(DeviceModel.HUAWEI_FREEBUDS7I, doubleOrTriple);
        if (currentPair.equals(pair7)) {
            return ActionResolver.COMMON_DOUBLE_TAP_ACTIONS;
        }

        Pair pair8 = new Pair(DeviceModel.HUAWEI_FREEBUDS7I, GestureType.TRIPLE_TAP);
        if (currentPair.equals(pair8)) {
            return ActionResolver.COMMON_TRIPLE_TAP_ACTIONS;
        }

        // The models tested here and at the next check have only a triple-tap entry, so a
        // double-tap request for them returns the empty list.
        Pair pair9 = new Pair(DeviceModel.HUAWEI_FREEBUDS_PRO5, GestureType.TRIPLE_TAP);
        if (currentPair.equals(pair9)) {
            return ActionResolver.COMMON_TRIPLE_TAP_ACTIONS;
        }

        Pair pair10 = new Pair(DeviceModel.HUAWEI_FREEBUDS7, GestureType.TRIPLE_TAP);
        if (currentPair.equals(pair10)) {
            return ActionResolver.COMMON_TRIPLE_TAP_ACTIONS;
        }

        Pair pair11 = new Pair(DeviceModel.HUAWEI_FREEARC, doubleOrTriple);
        if (currentPair.equals(pair11)) {
            return ActionResolver.COMMON_DOUBLE_TAP_ACTIONS;
        }

        Pair pair12 = new Pair(DeviceModel.HUAWEI_FREEARC, GestureType.TRIPLE_TAP);
        if (currentPair.equals(pair12)) {
            return ActionResolver.COMMON_TRIPLE_TAP_ACTIONS;
        }

        Pair pair13 = new Pair(DeviceModel.HUAWEI_EYEWEAR2, doubleOrTriple);
        if (currentPair.equals(pair13)) {
            return ActionResolver.EYEWEAR2_DOUBLE_TAP_ACTIONS;
        }

        // With the empty list, findGestureById finds nothing and returns null.
        return EmptyList.INSTANCE;
    }

    public static List getVolumeActions(DeviceModel deviceModel) {
        // The switch is keyed on the ordinal, so reordering the DeviceModel constants changes the
        // result. Unlisted models get the empty list.
        switch (deviceModel.ordinal()) {
            case 6:
            case 18:
                // Models 6 and 18 share DEFAULT_ACTIONS; findVolumeActionById scans whichever list
                // is returned in order, so the first entry with a given id wins.
                return SwipeAction.DEFAULT_ACTIONS;
            case 15:
                return BluetoothUtils2.listOf(new SwipeAction[]{SwipeAction.VOLUME_CONTROL, SwipeAction.NONE});
            case 16:
                return BluetoothUtils2.listOf(new SwipeAction[]{SwipeAction.VOLUME_CONTROL, SwipeAction.TRACK_CONTROL});
            default:
                return EmptyList.INSTANCE;
        }
    }

    public static SwipeAction findVolumeControl(String str) {
        // The two short-name checks run before the name scan, so they take precedence over any
        // action whose name also matches.
        if (StringsKt.equals(str, "volume", true)) {
            return SwipeAction.VOLUME_CONTROL;
        }

        if (StringsKt.equals(str, "track", true)) {
            return SwipeAction.TRACK_CONTROL;
        }

        // When neither short name matches, the first action in ALL_ACTIONS whose key equals str
        // ignoring case is returned, or null if none does; a null str fails every comparison and
        // also yields null.
        Iterable iterable = SwipeAction.ALL_ACTIONS;
        Iterator iterator = iterable.iterator();

        SwipeAction result = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            SwipeAction action = (SwipeAction) item;

            String name = action.key;
            boolean match = name.equalsIgnoreCase(str);
            if (match) {
                result = (SwipeAction) item;
                break;
            }
        }

        return result;
    }

    /**
     * Returns the first entry of ActionResolver.ALL_ACTIONS whose name equals str ignoring case,
     * or null when none does.
     */
    public static ActionResolver findGestureByName(String str) {
        Iterable iterable = ActionResolver.ALL_ACTIONS;
        Iterator iterator = iterable.iterator();

        ActionResolver result = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ActionResolver action = (ActionResolver) item;

            String name = action.name;
            boolean match = name.equalsIgnoreCase(str);
            if (match) {
                result = (ActionResolver) item;
                break;
            }
        }

        return result;
    }

    /**
     * Unlike the two lookups above, the comparison with the name field is case-sensitive, so a
     * string differing only in case returns null.
     */
    public static SoundEffect2 findSoundEffectByKey(String str) {
        Iterable iterable = SoundEffect2.ALL_SOUND_EFFECTS;
        Iterator iterator = iterable.iterator();

        SoundEffect2 result = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            SoundEffect2 effect = (SoundEffect2) item;

            String name = effect.name;
            boolean match = name.equals(str);
            if (match) {
                result = (SoundEffect2) item;
                break;
            }
        }
        return result;
    }

    /**
     * Same exact, case-sensitive scan over SpatialScene.ALL_SPATIAL_MODES; the first equal name
     * wins, and no match gives null.
     */
    public static SpatialScene findSpatialSceneByKey(String str) {
        Iterable iterable = SpatialScene.ALL_SPATIAL_MODES;
        Iterator iterator = iterable.iterator();

        SpatialScene result = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            SpatialScene scene = (SpatialScene) item;

            String name = scene.name;
            boolean match = name.equals(str);
            if (match) {
                result = (SpatialScene) item;
                break;
            }
        }
        return result;
    }

    /**
     * Only controls supported by this model are scanned, so a value valid only for another model
     * returns null. A null from valueFor counts as no match; otherwise the Integer is unboxed and
     * compared numerically rather than by reference.
     */
    public static GestureMapping findControlByValue(DeviceModel deviceModel, int value) {
        List controls = getSupportedControls(deviceModel);
        Iterator iterator = controls.iterator();

        GestureMapping result = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            GestureMapping mapping = (GestureMapping) item;

            Integer controlValue = mapping.valueFor(deviceModel);
            if (controlValue != null && controlValue == value) {
                result = (GestureMapping) item;
                break;
            }
        }

        return result;
    }

    /**
     * A null num matches nothing, so the loop runs the whole list and returns null; the null check
     * comes before num is unboxed, which would otherwise throw.
     */
    public static ModeValue findModeByValue(Integer num) {
        Iterable iterable = ModeValue.ALL_MODE_VALUES;
        Iterator iterator = iterable.iterator();

        ModeValue result = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ModeValue value = (ModeValue) item;

            int modeValue = value.value;
            if (num != null && modeValue == num) {
                result = (ModeValue) item;
                break;
            }
        }

        return result;
    }

    /**
     * Compares each action's id field with actionId within the model's volume list; a model with
     * no volume actions returns null.
     */
    public static SwipeAction findVolumeActionById(DeviceModel deviceModel, int actionId) {
        List actions = getVolumeActions(deviceModel);
        Iterator iterator = actions.iterator();

        SwipeAction result = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            SwipeAction action = (SwipeAction) item;

            int id = action.id;
            if (id == actionId) {
                result = (SwipeAction) item;
                break;
            }
        }
        return result;
    }


    /**
     * Ids depend on both model and gesture type through valueFor; entries giving null are skipped,
     * and the first entry whose id equals actionId is returned.
     */
    public static ActionResolver findGestureById(DeviceModel deviceModel, GestureType gestureType, int actionId) {
        List actions = getGestureActions(deviceModel, gestureType);
        Iterator iterator = actions.iterator();

        ActionResolver result = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ActionResolver action = (ActionResolver) item;

            Integer id = action.valueFor(deviceModel, gestureType);
            if (id != null) {
                int intId = id;
                if (intId == actionId) {
                    result = (ActionResolver) item;
                    break;
                }
            }
        }
        return result;
    }

}
