/*
 * Pointer-input handler whose shared instances differ only by variant, which picks the gesture
 * routine that invoke runs in the pointer scope. Variants 0, 1, 2, 4 and 5 run a
 * VariantSuspendLambda through runInScope and return Unit once it completes, or the suspension
 * marker if it suspends. The rest go to GestureUtils.dispatchGesture, and its result is returned
 * as is.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class IndexedPointerHandler implements PointerInputEventHandler {

    /**
     * One shared instance for each variant 0 through 9; they hold no other state, so each can
     * serve any number of callers.
     */
    public static final IndexedPointerHandler firstVariant = new IndexedPointerHandler(0);
    public static final IndexedPointerHandler secondVariant = new IndexedPointerHandler(1);
    public static final IndexedPointerHandler thirdVariant = new IndexedPointerHandler(2);
    public static final IndexedPointerHandler fourthVariant = new IndexedPointerHandler(3);
    public static final IndexedPointerHandler fifthVariant = new IndexedPointerHandler(4);
    public static final IndexedPointerHandler sixthVariant = new IndexedPointerHandler(5);
    public static final IndexedPointerHandler seventhVariant = new IndexedPointerHandler(6);
    public static final IndexedPointerHandler eighthVariant = new IndexedPointerHandler(7);
    public static final IndexedPointerHandler ninthVariant = new IndexedPointerHandler(8);
    public static final IndexedPointerHandler tenthVariant = new IndexedPointerHandler(9);

    /**
     * Fixed at construction; it selects the branch that invoke takes.
     */
    public final int variant;

    public IndexedPointerHandler(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(PointerInputScope settingsFlow, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Returning the suspension marker unchanged lets the caller resume; a finished run
                // yields Unit.
                Object result = ((PointerInputScope) settingsFlow).runInScope(new VariantSuspendLambda(2, null, 0), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            case 1:
                Object result2 = ((PointerInputScope) settingsFlow).runInScope(new VariantSuspendLambda(2, null, 1), continuation);
                if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result2;
                }
                return Unit.INSTANCE;
            case 2:
                Object result3 = ((PointerInputScope) settingsFlow).runInScope(new VariantSuspendLambda(2, null, 2), continuation);
                if (result3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result3;
                }
                return Unit.INSTANCE;
            case 3:
                // Variants 3, 6, 7 and every variant from 8 upward take the same tap-detector path
                // with CacheLimit(8).
                return GestureUtils.dispatchGesture(settingsFlow, new CacheLimit(8), continuation);
            case 4:
                // The lambda index is not the variant: variants 0 to 2 pass indexes 0 to 2, but
                // variant 4 passes 3 and variant 5 passes 4.
                Object result4 = ((PointerInputScope) settingsFlow).runInScope(new VariantSuspendLambda(2, null, 3), continuation);
                if (result4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result4;
                }
                return Unit.INSTANCE;
            case 5:
                Object result5 = ((PointerInputScope) settingsFlow).runInScope(new VariantSuspendLambda(2, null, 4), continuation);
                if (result5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result5;
                }
                return Unit.INSTANCE;
            case 6:
                return GestureUtils.dispatchGesture(settingsFlow, new CacheLimit(8), continuation);
            case 7:
                return GestureUtils.dispatchGesture(settingsFlow, new CacheLimit(8), continuation);
            default:
                return GestureUtils.dispatchGesture(settingsFlow, new CacheLimit(8), continuation);
        }
    }
}
