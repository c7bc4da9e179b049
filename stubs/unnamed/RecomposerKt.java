package unnamed;

import android.view.KeyEvent;

/** Stand-in for the outlined helper of Compose's key mapping that packs the pressed modifiers into the bits its tables switch on. */
public final class RecomposerKt {
    private RecomposerKt() {
    }

    /** 1 alt, 2 ctrl (the shortcut key), 4 meta, 8 shift: the Kotlin file's keyModifierMask. */
    public static int getMetaState(KeyEvent keyEvent) {
        return HuaweiPodsUiKt.keyModifierMask(keyEvent);
    }
}
