/*
 * Builds WindowInsetsCompat through the platform WindowInsets.Builder: constructors seed it from
 * existing insets when they convert, setters forward converted insets, and build applies pending
 * inset types before wrapping the result.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderCompat extends WindowInsetsImpl {
    public final WindowInsets.Builder platformBuilder;

    public WindowInsetsBuilderCompat(WindowInsetsCompat lw) {
        super(lw);
        WindowInsets insets = lw.toWindowInsets();
        platformBuilder = insets != null ? new WindowInsets.Builder(insets) : new WindowInsets.Builder();
    }

    @Override
    public WindowInsetsCompat build() {
        applyInsetTypes();
        WindowInsetsCompat lw = WindowInsetsCompat.fromWindowInsets(null, platformBuilder.build());
        // The built value has no root insets or root view, and takes this builder's mandatory and
        // internal insets.
        lw.impl.setRootInsets(null);
        lw.impl.setRootView(null);
        lw.impl.setMandatoryInsets(this.mandatoryInsets);
        lw.impl.setInsetsInternal(internalInsets);
        return lw;
    }

    @Override
    public void setStableInsets(InsetsValue insets) {
        platformBuilder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(InsetsValue insets) {
        platformBuilder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    public WindowInsetsBuilderCompat() {
        platformBuilder = new WindowInsets.Builder();
    }
}
