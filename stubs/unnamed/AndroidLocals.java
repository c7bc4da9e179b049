package unnamed;

/**
 * Stand-in for androidx.compose.ui.platform's AndroidCompositionLocals: the context,
 * configuration and resources that ContentHost gives the composition of an activity.
 */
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
}
