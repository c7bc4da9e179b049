package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Stand-in for Compose's WindowInsetsHolder: the system-bar and cutout insets of the window (the host reports none). */
public final class InsetsHolders {
    public final InsetsSpec systemBars;
    public final InsetsSpec displayCutout;

    public InsetsHolders(InsetsSpec systemBars, InsetsSpec displayCutout) {
        this.systemBars = systemBars;
        this.displayCutout = displayCutout;
    }

    /** The status bar's height as the system resources give it, no cutout. */
    public static InsetsHolders current(Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int top = id != 0 ? resources.getDimensionPixelSize(id) : 0;
        return new InsetsHolders(new InsetsSpec(0, top, 0, 0), InsetsSpec.ZERO);
    }
}
