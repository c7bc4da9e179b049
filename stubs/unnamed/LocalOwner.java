package unnamed;

/** Stand-in for androidx.lifecycle.compose's LocalLifecycleOwner; null where no host provides one. */
public final class LocalOwner {
    public static final StaticLocal owner = new StaticLocal(() -> null);

    private LocalOwner() {
    }
}
