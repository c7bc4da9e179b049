package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for Compose's Key values that its key mapping tests: a key is its Android key code in the
 * high 32 bits. The secondary keys are the keypad keys that do the same with num lock off.
 */
public final class KeyMasks {
    public static final long SHORTCUT_COPY = toKeyMask(KeyEvent.KEYCODE_C);
    public static final long SHORTCUT_PASTE = toKeyMask(KeyEvent.KEYCODE_V);
    public static final long SHORTCUT_CUT = toKeyMask(KeyEvent.KEYCODE_X);
    public static final long SHORTCUT_SELECT_ALL = toKeyMask(KeyEvent.KEYCODE_A);
    public static final long SHORTCUT_REDO = toKeyMask(KeyEvent.KEYCODE_Y);
    public static final long SHORTCUT_UNDO = toKeyMask(KeyEvent.KEYCODE_Z);
    public static final long INSERT = toKeyMask(KeyEvent.KEYCODE_INSERT);
    public static final long INSERT_SECONDARY = toKeyMask(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long DIRECTION_LEFT = toKeyMask(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_LEFT_SECONDARY = toKeyMask(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long DIRECTION_RIGHT = toKeyMask(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_RIGHT_SECONDARY = toKeyMask(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long DIRECTION_UP = toKeyMask(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_UP_SECONDARY = toKeyMask(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long DIRECTION_DOWN = toKeyMask(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_DOWN_SECONDARY = toKeyMask(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long DIRECTION_CENTER = toKeyMask(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long PAGE_UP = toKeyMask(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_UP_SECONDARY = toKeyMask(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long PAGE_DOWN = toKeyMask(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long PAGE_DOWN_SECONDARY = toKeyMask(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long MOVE_HOME = toKeyMask(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long MOVE_HOME_SECONDARY = toKeyMask(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long MOVE_END = toKeyMask(KeyEvent.KEYCODE_MOVE_END);
    public static final long MOVE_END_SECONDARY = toKeyMask(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long ENTER = toKeyMask(KeyEvent.KEYCODE_ENTER);
    public static final long ENTER_SECONDARY = toKeyMask(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long BACKSPACE = toKeyMask(KeyEvent.KEYCODE_DEL);
    public static final long DELETE = toKeyMask(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long PASTE = toKeyMask(KeyEvent.KEYCODE_PASTE);
    public static final long CUT = toKeyMask(KeyEvent.KEYCODE_CUT);
    public static final long COPY = toKeyMask(KeyEvent.KEYCODE_COPY);
    public static final long TAB = toKeyMask(KeyEvent.KEYCODE_TAB);

    private KeyMasks() {
    }

    public static long toKeyMask(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
