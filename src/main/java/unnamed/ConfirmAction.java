package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** EarbudsComposable label 2's confirm button: closes the dialog and confirms the address with the session. */
public final class ConfirmAction implements Function0 {
    public final int kind;
    public DeviceSession session;
    public Context context;
    public String address;
    public State enabledState;
    public MutableState state;
    public MutableState selectedState;

    public ConfirmAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        session.confirm(context, address);
        return Unit.INSTANCE;
    }
}
