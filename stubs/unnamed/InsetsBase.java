package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx.core.view.WindowInsetsCompat.Impl: the platform insets of one WindowInsetsCompat, with its root insets, root view and overridden insets. */
public class InsetsBase {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;
    public WindowInsetsCompat rootInsets;
    public View rootView;
    public InsetsValue mandatoryInsets;
    public InsetsValue[] insetsInternal;

    public InsetsBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    /** A copy of other's insets for a new host. */
    public InsetsBase(WindowInsetsCompat host, InsetsBase other) {
        this(host, other.platformInsets == null ? null : new WindowInsets(other.platformInsets));
        this.rootInsets = other.rootInsets;
        this.rootView = other.rootView;
        this.mandatoryInsets = other.mandatoryInsets;
        this.insetsInternal = other.insetsInternal;
    }

    public void setRootInsets(WindowInsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setMandatoryInsets(InsetsValue mandatoryInsets) {
        this.mandatoryInsets = mandatoryInsets;
    }

    public void setInsetsInternal(InsetsValue[] insetsInternal) {
        this.insetsInternal = insetsInternal;
    }
}
