/*
 * Pointer-input handler that starts a PodConnectionCoroutine over the given scope and both state
 * fields inside PodsUtils.coroutineScope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class FlowPointerHandler implements PointerInputEventHandler {

    public ChangeHandler gestureState;

    public FieldState clickState;

    @Override
    public final Object invoke(final PointerInputScope settingsFlow, final Continuation continuation) {
        final PodConnectionCoroutine podConnectionCoroutine = new PodConnectionCoroutine(settingsFlow, this.gestureState, clickState, null, 0);
        final Object awaitScope = PodsUtils.coroutineScope(podConnectionCoroutine, continuation);
        // Passing the suspension marker back lets the caller resume later; otherwise the scope has
        // finished and Unit is returned.
        if (awaitScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaitScope;
        }
        return Unit.INSTANCE;
    }
}
