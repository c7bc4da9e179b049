package unnamed;

/** Stand-in for androidx.activity.compose's LocalOnBackPressedDispatcherOwner (null unless provided). */
public final class e81 {
    public static final StaticLocal a = new StaticLocal(() -> null);
}
