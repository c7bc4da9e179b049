package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx.activity's EdgeToEdge implementation from API 35, where the system no longer adds its own contrast scrim behind the bars. */
public final class BarControllerApi35 extends BarController {
    @Override
    public void apply(ThemeHolder statusBarStyle, ThemeHolder navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        super.apply(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
