package unnamed;

/** Stand-in for androidx.navigationevent.compose's rememberNavigationEventState. */
public final class IndicatorStates {
    private IndicatorStates() {
    }

    /** One state per call site, kept across passes; each pass sets the latest infos. Mask bit 2 defaults backInfo. */
    public static PlaceholderBox rememberIndicator(IndicatorDefaults currentInfo, IndicatorDefaults backInfo,
                                                   Composer composer, int changed, int mask) {
        Object held = composer.rememberedValue();
        if (held == Defaults.pool) {
            held = new PlaceholderBox(currentInfo, backInfo);
            composer.updateRememberedValue(held);
        }
        PlaceholderBox state = (PlaceholderBox) held;
        state.currentInfo = currentInfo;
        state.backInfo = backInfo;
        return state;
    }
}
