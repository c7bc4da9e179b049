package unnamed;

import android.view.KeyEvent;

/** Stand-in for the outlined helper of Compose's key mapping that packs the pressed modifiers into the bits its tables switch on. */
public final class RecomposerKt {
    private RecomposerKt() {
    }

    /** 1 alt, 2 ctrl (the shortcut key), 4 meta, 8 shift. */
    public static int getMetaState(KeyEvent keyEvent) {
        return (keyEvent.isAltPressed() ? 1 : 0)
                | (keyEvent.isCtrlPressed() ? 2 : 0)
                | (keyEvent.isMetaPressed() ? 4 : 0)
                | (keyEvent.isShiftPressed() ? 8 : 0);
    }
}
