/*
 * Runs a two-argument call chosen by the label fixed at construction. Label 0 renders a composable
 * receiver with a composer and change flags. Every other label unpacks an offset and starts an
 * OffsetTask on the receiver view model's coroutine scope. Each call returns the shared UnitValue
 * instance.
 */
package unnamed;

public final class ActionHandler extends AdaptedFunction implements BinaryFunction {
    public final int label;

    public ActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.label = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int label = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        Object receiver = this.receiver;
        switch (label) {
            case 0: {
                UiComposer composer = (UiComposer) p1;
                // The second argument must be a Number, and its int value is passed on as the
                // change flags.
                int changed = ((Number) p2).intValue();
                ((ComposableBlock) receiver).render(changed, composer);
                return unit;
            }
            case 1: {
                long packedValue = ((PackedOffset) p1).packedValue;
                SuspendContinuation continuation = (SuspendContinuation) p2;
                HuaweiMainViewModel viewModel = (HuaweiMainViewModel) receiver;
                // Label 1 passes mode 2 to OffsetTask, while every other nonzero label falls to
                // the default branch and passes 1.
                RuntimeHelpers.launch(viewModel.coroutineOwner.scope(), null, new OffsetTask(viewModel, packedValue, null, 2), 3);
                return unit;
            }
            default: {
                long packedValue = ((PackedOffset) p1).packedValue;
                SuspendContinuation continuation = (SuspendContinuation) p2;
                HuaweiMainViewModel viewModel = (HuaweiMainViewModel) receiver;
                RuntimeHelpers.launch(viewModel.coroutineOwner.scope(), null, new OffsetTask(viewModel, packedValue, null, 1), 3);
                return unit;
            }
        }
    }
}
