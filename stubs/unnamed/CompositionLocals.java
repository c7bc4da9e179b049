package unnamed;

/** Stand-in for Compose UI's platform composition locals that HuaweiPodsUiKt.kt reads. */
public final class CompositionLocals {
    public static final StaticLocal focusManager = new StaticLocal(FocusControl::new);

    private CompositionLocals() {
    }
}
