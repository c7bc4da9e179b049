/*
 * Coroutine body that brings a toggle controller in line with the boolean in itemState.key each
 * time it runs. invoke clones itself with the given continuation through create and runs
 * invokeSuspend at once, which finishes without suspending. The two MutableStates are shared with
 * the caller: lastValue records the key from the previous run, and requestState holds a pending
 * turn-on request.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ToggleSyncCoroutine extends AbstractSuspendLambda implements Function2 {

    public final AnimatedItemState itemState;

    public final ToggleController2 controller;

    public final SensorRepository repository;

    public final Density density;

    public final OnChangedListener listener;

    public final MutableState lastValue;

    public final MutableState requestState;

    public ToggleSyncCoroutine(AnimatedItemState animatedItemState, ToggleController2 toggleController2, SensorRepository sensorRepository, Density density, OnChangedListener onChangedListener, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.itemState = animatedItemState;
        this.controller = toggleController2;
        this.repository = sensorRepository;
        this.density = density;
        this.listener = onChangedListener;
        this.lastValue = mutableState;
        this.requestState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The instance that runs is always a fresh copy, never this one.
        ToggleSyncCoroutine coroutine = (ToggleSyncCoroutine) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Passes every captured field on unchanged; only the continuation differs.
        return new ToggleSyncCoroutine(this.itemState, this.controller, this.repository, this.density, this.listener, this.lastValue, this.requestState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        // key must hold a non-null Boolean, or unboxing throws.
        Boolean value = (Boolean) this.itemState.key.getValue();
        boolean zBooleanValue = value.booleanValue();
        MutableState mutableState = this.requestState;
        MutableState previous = this.lastValue;
        ToggleController2 toggleController = this.controller;
        if (zBooleanValue) {
            // Turning on while the controller is mid-transition and the previous value was false only
            // raises the request. Otherwise the controller's target is set directly.
            if (!toggleController.isIdle() && !((Boolean) previous.getValue()).booleanValue()) {
                mutableState.setValue(Boolean.TRUE);
            } else {
                toggleController.setTargetState(Boolean.TRUE);
            }
        } else {
            // Turning off notifies the listener only when the repository counts more than zero for
            // this density. After that, the request is cleared and the controller's target is false.
            if (this.repository.count(this.density) > 0) {
                OnChangedListener onChangedListener = this.listener;
                if (onChangedListener != null) {
                    onChangedListener.notifyListener();
                }
            }
            // Clearing the request here drops any turn-on request left over from an earlier run
            // that happened mid-transition.
            Boolean b = Boolean.FALSE;
            mutableState.setValue(b);
            toggleController.setTargetState(b);
        }
        // Written last so that the next run's turning-on branch compares against this run's value.
        previous.setValue(value);
        return Unit.INSTANCE;
    }
}
