package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Both variants run the same body. variant is only carried into the copy that create makes.
 */
public final class ToggleSyncEffect extends AbstractSuspendLambda implements Function2 {
    public final int variant;

    public final ToggleController2 controller;
    public final MutableState state;

    public ToggleSyncEffect(ToggleController2 controller, MutableState state, Continuation continuation, int variant) {
        super(2, continuation);

        this.variant = variant;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        Unit unit = Unit.INSTANCE;

        Continuation cont2 = (Continuation) cont;

        switch (variant) {
            case 0:
                // invoke builds a fresh copy through create and runs it at once with unit.
                ToggleSyncEffect effect = (ToggleSyncEffect) create(cont2, (CoroutineScope) scope);
                effect.invokeSuspend(unit);
                return unit;

            default:
                ToggleSyncEffect effect2 = (ToggleSyncEffect) create(cont2, (CoroutineScope) scope);
                effect2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        Continuation cont = continuation;
        switch (variant) {
            case 0:
                return new ToggleSyncEffect(controller, state, cont, 0);
            default:
                return new ToggleSyncEffect(controller, state, cont, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);
                // Acts only when state is true and the controller is idle. It then clears
                // state before setting the controller's target to TRUE, so one true value triggers at most
                // once.
                if ((Boolean) state.getValue() && controller.isIdle()) {
                    state.setValue(Boolean.FALSE);
                    controller.setTargetState(Boolean.TRUE);
                }

                return Unit.INSTANCE;
            }

            default: {
                CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);

                if ((Boolean) state.getValue() && controller.isIdle()) {
                    state.setValue(Boolean.FALSE);
                    controller.setTargetState(Boolean.TRUE);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
