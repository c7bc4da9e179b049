package unnamed;

/** Stand-in for androidx.activity.compose's pair of back dispatchers a BackHandler registers with (either may be null). */
public final class dg {
    public NavigationEventDispatcher a;
    public im1 b;
}
