/*
 * Holds the static default layout values and two helpers for a paged layout. One helper computes a
 * clamped scroll offset from a LayoutParams. The other, a composable-style function, remembers and
 * restores a PagerState through the composer.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class LayoutDefaults {
    public static final ScaleProvider defaultSpacing;
    public static final LayoutParams defaultLayoutParams;

    static {
        // Each fence orders the object's construction stores before the store that publishes it.
        ScaleProvider scaleProvider = new ScaleProvider(0);
        VarHandle.storeStoreFence();
        defaultSpacing = scaleProvider;
        Orientation orientation = Orientation.Vertical;
        Alignment alignment = Alignment.CENTER;
        Measurer measurer = new Measurer(1);
        VarHandle.storeStoreFence();
        Shape shape = PodsUtils.shapeOf(DefaultShape.INSTANCE);
        // Builds a packed long from four zeros and 15, and passes it as the last LayoutParams
        // argument.
        long packed = SystemControlPlugin.packLonger(0, 0, 0, 0, 15);
        defaultLayoutParams = new LayoutParams(0, 0, 0, 0, 0, 0, alignment, measurer, shape, defaultSpacing, packed);
    }

    public static final long computeOffset(LayoutParams layoutParams, int i) {
        int i2 = layoutParams.gap;
        // The item count is widened to long before the multiply, so large counts don't overflow
        // int. For example, i=3, size=100, gap=10, leadingPadding=5, trailingPadding=0 gives 3*110
        // - 5 + 0 - 10 = 315.
        long j = (long) i * (layoutParams.size + i2) + (-layoutParams.leadingPadding) + layoutParams.trailingPadding - i2;
        // Uses the high 32 bits of packedSize for a horizontal layout, and the low 32 bits
        // otherwise.
        int i3 = (int) (layoutParams.orientation == Orientation.Horizontal ? layoutParams.packedSize() >> 32 : layoutParams.packedSize() & 4294967295L);
        long j4 = j - (i3 - MathUtils.clamp(0, 0, i3));
        // A negative result returns 0, so the offset never goes below zero.
        if (j4 < 0) {
            return 0L;
        }
        return j4;
    }

    public static final PagerState rememberLayoutState(int i, Action action, Composer composer, int i2, int i3) {
        // Bit 1 of i3 means no initial page was given, so it defaults to 0.
        if ((i3 & 1) != 0) {
            i = 0;
        }
        Object[] objArr = new Object[0];
        SlottedKey slottedKey = PagerState.Saver;
        boolean changed = composer.changed(i) | composer.changed(0.0f);
        // The bits of i2 under 896 carry the caller's change flags for action. With i2 = 256, (i2
        // & 384) == 256 marks action as changed without asking the composer. With i2 = 0, 384 >
        // 256, so composer.changed(action) decides.
        boolean z = ((((i2 & 896) ^ 384) > 256 && composer.changed(action)) || (i2 & 384) == 256) | changed;
        Object rememberedValue = composer.rememberedValue();
        // The factory is rebuilt when an input changed or when nothing has been remembered yet,
        // shown by the Defaults.pool marker.
        if (z || rememberedValue == Defaults.pool) {
            TaskRunner2 taskRunner2 = new TaskRunner2(1);
            rememberedValue = taskRunner2;
            taskRunner2.initialPage = i;
            taskRunner2.pageCount = action;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedValue);
        }
        PagerState pagerState = (PagerState) MathUtils.rememberSaveable(objArr, slottedKey, (Action) rememberedValue, composer, 0);
        // Set on every call, so even a restored saved state uses the current action.
        pagerState.pageCountState.setValue(action);
        return pagerState;
    }
}
