package unnamed;

/** Stand-in for androidx.navigationevent.compose's LocalNavigationEventDispatcherOwner (null unless provided). */
public final class d81 {
    public static final StaticLocal a = new StaticLocal(() -> null);
}
