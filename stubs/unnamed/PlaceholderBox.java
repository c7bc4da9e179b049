package unnamed;

/** Stand-in for androidx.navigationevent's NavigationEventState: the info of the current and the previous screen. */
public final class PlaceholderBox {
    public IndicatorDefaults currentInfo;
    public IndicatorDefaults backInfo;

    public PlaceholderBox(IndicatorDefaults currentInfo, IndicatorDefaults backInfo) {
        this.currentInfo = currentInfo;
        this.backInfo = backInfo;
    }
}
