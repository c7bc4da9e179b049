package unnamed;

/**
 * Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl: builds a WindowInsetsCompat from
 * a starting one; insets set per type (internalInsets: system window first, then stable) are
 * handed to the setters when the result is built.
 */
public abstract class WindowInsetsImpl {
    public final WindowInsetsCompat insets;
    public InsetsValue mandatoryInsets;
    public InsetsValue[] internalInsets;

    public WindowInsetsImpl() {
        this(new WindowInsetsCompat(null));
    }

    public WindowInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public abstract WindowInsetsCompat build();

    public abstract void setStableInsets(InsetsValue insets);

    public abstract void setSystemWindowInsets(InsetsValue insets);

    /** Hands the insets set per type to their setters. */
    protected void applyInsetTypes() {
        if (internalInsets == null) {
            return;
        }
        if (internalInsets.length > 0 && internalInsets[0] != null) {
            setSystemWindowInsets(internalInsets[0]);
        }
        if (internalInsets.length > 1 && internalInsets[1] != null) {
            setStableInsets(internalInsets[1]);
        }
    }
}
