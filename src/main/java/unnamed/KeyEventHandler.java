package unnamed;

import android.view.KeyEvent;

/**
 * Receives key presses and key releases through separate callbacks.
 */
public interface KeyEventHandler extends Callback2 {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
