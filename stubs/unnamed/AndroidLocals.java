package unnamed;

/** Stand-in for androidx.compose.ui.platform's AndroidCompositionLocals: context, configuration and resources. */
public final class AndroidLocals {
    public static final StaticLocal localContext = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final DynamicLocal localConfiguration = new DynamicLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
    public static final StaticLocal resources = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalResources not present");
    });

    private AndroidLocals() {
    }

    // LocalDensity and LocalWindowInfo (androidx.compose.ui.platform's CompositionLocals).
    public static final StaticLocal localDensity = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });
    public static final StaticLocal localWindowInfo = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalWindowInfo not present");
    });

    // LocalFocusManager (androidx.compose.ui.platform): the focus manager of the window.
    public static final StaticLocal localFocusOwner = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalFocusManager not present");
    });

    // LocalView: the Android view that hosts the composition.
    public static final StaticLocal localView = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
}
