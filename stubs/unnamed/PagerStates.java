package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation's rememberPagerState(initialPage, initialPageOffsetFraction, pageCount), as SetupScreenKt names it. */
public final class PagerStates {
    private PagerStates() {
    }

    /** The pager state of this position in the composition, made once; bit 2 of defaults leaves the offset fraction at 0. */
    public static SetupPager rememberPager(int initialPage, Function0 pageCount, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.pool) {
            remembered = new SetupPager(initialPage, pageCount);
            composer.updateRememberedValue(remembered);
        }
        return (SetupPager) remembered;
    }
}
