package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Both variants run the same body. variant is only carried into the copy that p makes.
 */
public final class ToggleSyncEffect extends ki2 implements Function2 {
    public final int variant;

    public final uh1 controller;
    public final MutableState state;

    public ToggleSyncEffect(uh1 controller, MutableState state, Continuation continuation, int variant) {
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
                // h builds a fresh copy through p and runs it at once with unit.
                ToggleSyncEffect effect = (ToggleSyncEffect) p(cont2, (cw) scope);
                effect.r(unit);
                return unit;

            default:
                ToggleSyncEffect effect2 = (ToggleSyncEffect) p(cont2, (cw) scope);
                effect2.r(unit);
                return unit;
        }
    }

    @Override
    public final Continuation p(Continuation continuation, Object value) {
        Continuation cont = continuation;
        switch (variant) {
            case 0:
                return new ToggleSyncEffect(controller, state, cont, 0);
            default:
                return new ToggleSyncEffect(controller, state, cont, 1);
        }
    }

    @Override
    public final Object r(Object result) {
        switch (variant) {
            case 0: {
                CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;

                ExceptionUtils.G(result);
                // Acts only when state is true and controller.n() returns true. It then clears
                // state before passing TRUE to controller.o, so one true value triggers at most
                // once.
                if ((Boolean) state.getValue() && controller.n()) {
                    state.setValue(Boolean.FALSE);
                    controller.o(Boolean.TRUE);
                }

                return Unit.INSTANCE;
            }

            default: {
                CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;

                ExceptionUtils.G(result);

                if ((Boolean) state.getValue() && controller.n()) {
                    state.setValue(Boolean.FALSE);
                    controller.o(Boolean.TRUE);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
