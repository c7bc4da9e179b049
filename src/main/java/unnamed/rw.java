/*
 * Reads the permission state each time the effect runs and, only when it is false, hands the
 * BLUETOOTH_CONNECT name to the launcher; invoke builds a fresh instance through create and runs
 * its body with Unit, so each launch works on its own copy of the captured launcher, state and
 * kind.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The device list's first effect (kind 1): without BLUETOOTH_CONNECT (state permission) it asks for
 * the permission once through the launcher. It never suspends.
 */
public final class rw extends AbstractSuspendLambda implements Function2 {
    public final PermissionRequester launcher;
    public final MutableState permission;
    public final int kind;

    public rw(PermissionRequester launcher, MutableState permission, Continuation completion, int kind) {
        super(2, completion);
        this.launcher = launcher;
        this.permission = permission;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((rw) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new rw(launcher, permission, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before the state is read.
        ResultKt.throwOnFailure(result);
        // The value is unboxed, so the state must hold a non-null Boolean.
        if (!(Boolean) permission.getValue()) {
            launcher.requirePermission("android.permission.BLUETOOTH_CONNECT");
        }
        return Unit.INSTANCE;
    }
}
