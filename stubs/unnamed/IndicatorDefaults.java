package unnamed;

/** Stand-in for androidx.navigationevent's NavigationEventInfo; DEFAULT is NavigationEventInfo.None. */
public final class IndicatorDefaults {
    public static final IndicatorDefaults DEFAULT = new IndicatorDefaults();

    private IndicatorDefaults() {
    }
}
