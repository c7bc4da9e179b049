/*
 * Turns light status-bar and navigation-bar appearance on or off for a window. It uses either the
 * decor view's system-UI flags or a WindowInsetsController. The class also serves as a plain
 * holder for two objects chosen by kind. The Window constructor sets kind 5 and fills both fields,
 * and the other constructors store whatever they are given.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController {

    /**
     * Only kind 4 changes behaviour: toString then prints controller and window as lower and upper
     * bounds.
     */
    public final int kind;
    public Object controller;
    public Object window;

    public SystemBarsController(Window window) {
        super();
        this.kind = 5;
        WindowInsetsController insets = window.getInsetsController();
        this.controller = insets;
        this.window = window;

    }

    /**
     * When window is set, systemBarFlag is ORed into or masked out of the decor view's visibility
     * flags. Only when window is null does the method use controller, which must then be a
     * WindowInsetsController, and set or clear legacyFlag as appearance.
     */
    public void applyAppearance(int systemBarFlag, int legacyFlag, boolean enable) {


        Window window = (Window) this.window;
        if(window != null) {
            View decorView = window.getDecorView();

            if (enable) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | systemBarFlag);
                return;
            }
            else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~systemBarFlag);
                return;

            }

        }
        else {
            WindowInsetsController windowController = (WindowInsetsController) this.controller;

            if (enable) {
                windowController.setSystemBarsAppearance(legacyFlag, legacyFlag);
                return;
            }

            // Passing 0 with legacyFlag as the mask clears just that bit and leaves other
            // appearance bits alone.
            windowController.setSystemBarsAppearance(0, legacyFlag);
            return;
        }

    }

    public void setLightNavigationBar(boolean a) {

        this.applyAppearance(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, a);
    }


    public void setLightStatusBar(boolean a) {

        this.applyAppearance(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, a);
    }


    public String toString() {
        switch(this.kind) {
            case 4: {
                StringBuilder sb = new StringBuilder();
                sb.append("Bounds{lower=");
                // Kind 4 needs both fields to hold yv0 values, or these casts throw
                // ClassCastException.
                sb.append(((yv0)this.controller));
                sb.append(" upper=");
                sb.append(((yv0)this.window));
                sb.append('}');
                return sb.toString();
            }

            default: {
                return super.toString();
            }
        }
    }

    public SystemBarsController(int kind, Object controller, Object window) {
        this.kind = kind;
        this.controller = controller;
        this.window = window;
    }

    /**
     * Leaves controller and window null, so applyAppearance would need them set first.
     */
    public SystemBarsController(int kind) {
        this.kind = kind;
    }
}
