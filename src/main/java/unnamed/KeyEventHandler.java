/*
 * Two-argument function type that also handles separate key down and key up events.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function2;

public interface KeyEventHandler extends Function2 {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
