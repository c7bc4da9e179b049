package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The route probe's wait (kind 7), started again for each probe generation: when the Bluetooth
 * process has not answered the probe within PROBE_TIMEOUT_MS, the probe is dropped and the device
 * opens in the manual model choice (selectedDevice), as an unresolved device does.
 */
public final class n0 extends AbstractSuspendLambda implements Function2 {
    static final long PROBE_TIMEOUT_MS = 5000L;

    public final MutableState probeState;
    public final MutableState selectedDevice;
    public final int kind;
    int label;
    RouteProbe probe;

    public n0(MutableState probeState, MutableState selectedDevice, Continuation completion, int kind) {
        super(2, completion);
        this.probeState = probeState;
        this.selectedDevice = selectedDevice;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((n0) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new n0(probeState, selectedDevice, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                probe = (RouteProbe) probeState.getValue();
                if (probe == null) {
                    return Unit.INSTANCE;
                }
                label = 1;
                if (DelayProvider.delay(PROBE_TIMEOUT_MS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Only the probe this wait was started for is dropped; an answered or newer one is left alone.
        if (probeState.getValue() == probe) {
            probeState.setValue(null);
            selectedDevice.setValue(probe.device);
        }
        return Unit.INSTANCE;
    }
}
