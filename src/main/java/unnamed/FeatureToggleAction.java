package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A FreeBuds 7 feature switch flipped on the settings page, called as (checked, onResult). The
 * tree holds the frame that asks for a toggle (KeyExchange.encode) but none that sets one
 * (protocol.md lists the KeyExchange bytes as missing), so no write goes out: onResult hears that
 * it failed, and the page keeps the state the earbuds last reported.
 */
public final class FeatureToggleAction implements Function2 {
    public final int kind;
    public Context context;
    public MutableState active;
    public State toggles;
    public MutableState soundMode;
    public BluetoothDevice device;
    public KeyExchange feature;

    public FeatureToggleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked, Object onResult) {
        ((Function1) onResult).invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
