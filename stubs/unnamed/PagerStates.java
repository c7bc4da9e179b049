package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation's rememberPagerState(initialPage, initialPageOffsetFraction, pageCount), as SetupScreenKt names it. */
public final class PagerStates {
    private PagerStates() {
    }

    /**
     * The pager state of this position in the composition, made once; bit 2 of defaults leaves the
     * offset fraction at 0. The host activity saves its page in its instance state, and the pager
     * made in the activity made again starts on that page.
     */
    public static SetupPager rememberPager(int initialPage, Function0 pageCount, Composer composer, int changed, int defaults) {
        SaveableHolder saved = SaveableHolder.of(composer, pager -> ((SetupPager) pager).getCurrentPage());
        if (saved.value == null) {
            saved.value = new SetupPager(saved.restored != null ? (Integer) saved.restored : initialPage, pageCount);
        }
        return (SetupPager) saved.value;
    }
}
