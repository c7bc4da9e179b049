/*
 * One-shot coroutine body that syncs the selected tab when a connection is first seen. It acts
 * only while connectedState is false. If mode is MainTab.Module, it reports Earphones (when
 * earphones is true) or Module to listener. It then sets connectedState to true so that later runs
 * do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ModeSyncCoroutine extends AbstractSuspendLambda implements Function2 {
    public final MutableState connectedState;
    public final boolean earphones;
    public final Function1 listener;
    public final MainTab mode;

    public ModeSyncCoroutine(MainTab deviceMode, Function1 actionFunction, boolean z, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.mode = deviceMode;
        this.listener = actionFunction;
        this.earphones = z;
        this.connectedState = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MainTab deviceMode = this.mode;
        Function1 actionFunction = this.listener;
        boolean z = this.earphones;
        MutableState mutableState = this.connectedState;
        return new ModeSyncCoroutine(deviceMode, actionFunction, z, mutableState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result.
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.connectedState;
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            MainTab deviceMode = MainTab.Module;
            MainTab current = this.mode;
            if (current == deviceMode) {
                MainTab deviceMode2 = deviceMode;
                if (this.earphones) {
                    deviceMode2 = MainTab.Earphones;
                }
                this.listener.invoke(deviceMode2);
            }
            // connectedState is set to true even when mode is not Module, so the listener is
            // called at most once until something sets connectedState back to false.
            mutableState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // invoke builds a fresh copy through create and runs its body directly with Unit, since
        // the body never suspends.
        ModeSyncCoroutine modeSyncCoroutine = (ModeSyncCoroutine) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        modeSyncCoroutine.invokeSuspend(unit);
        return unit;
    }
}
