package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose's default key mapping: the common table (KeyEventMapper mode 25) that the platform table falls back to. */
public final class KeyEventDefaults implements KeyCommandMapping {
    public static final KeyEventDefaults INSTANCE = new KeyEventDefaults();

    private final KeyCommandMapping common = new KeyEventMapper(25);

    private KeyEventDefaults() {
    }

    @Override
    public EditorAction mapKeyEvent(KeyEvent keyEvent) {
        return common.mapKeyEvent(keyEvent);
    }
}
