package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose's KeyMapping: the text-editing command a hardware key event stands for, or null. */
public interface KeyCommandMapping {
    EditorAction mapKeyEvent(KeyEvent keyEvent);
}
