package unnamed;

/** Stand-in for Compose UI's platform composition locals that HuaweiPodsUiKt.kt reads. */
public final class CompositionLocals {
    public static final StaticLocal focusManager = new StaticLocal(FocusControl::new);

    private CompositionLocals() {
    }

    /** LocalDensity: the display's density, as the system resources give it. */
    public static final StaticLocal density = new StaticLocal(() -> new Density() {
        @Override
        public float getDensity() {
            return android.content.res.Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public float getFontScale() {
            return android.content.res.Resources.getSystem().getConfiguration().fontScale;
        }
    });

    // LocalView under the name WindowInsetsHolder reads: the same local as AndroidLocals.localView.
    public static final StaticLocal LOCAL_VIEW = AndroidLocals.localView;

    /** LocalContext, as AncLevelPicker names it. */
    public static final StaticLocal LOCAL_CONTEXT = AndroidLocals.localContext;
}
