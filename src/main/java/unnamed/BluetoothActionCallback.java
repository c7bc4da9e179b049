/*
 * Checks a reply from a Bluetooth device with a validator and reports success, or resends the
 * stored packet to the same device. Before invoke runs, the caller must fill context, device,
 * validator, payload and successCallback. When the check passes, successCallback gets
 * Boolean.TRUE. When it fails, a ChainedConsumer holding the same success callback and validator
 * is passed, with the validator and packet, to the sender that mode picks.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BluetoothActionCallback implements Function1 {

    public Context context;
    public BluetoothDevice device;
    public Function1 validator;
    public byte[] payload;
    public Function1 successCallback;

    /**
     * Picks the resend path in invoke: 0 goes through PairingManager.sendPacket, 1 through
     * FreeBudsCommands.sendPacket, and any other value through DeviceStateQuery.queryDeviceState.
     */
    public final int mode;

    public BluetoothActionCallback(int value) {
        this.mode = value;
    }

    @Override
    public final Object invoke(Object args) {

        switch (this.mode) {
            case 0:
                Function1 response = this.validator;
                Function1 callback = this.successCallback;
                Context ctx = this.context;
                BluetoothDevice dev = this.device;
                byte[] packet = this.payload;

                // args must be a byte array and the validator must return a Boolean, or the casts
                // throw ClassCastException. An unset validator or callback throws
                // NullPointerException.
                if (((Boolean) response.invoke((byte[]) args))) {

                    callback.invoke(Boolean.TRUE);
                }
                else {
                    DeviceModel model0 = PairingManager.DEFAULT_MODEL;
                    // Each branch tags its ChainedConsumer differently (1, 2 or 3). Slot first
                    // holds the success callback and slot second holds the validator.
                    ChainedConsumer chained = new ChainedConsumer(1);
                    chained.first = callback;
                    chained.second = response;
                    // The fence orders the writes to the consumer's two slots before the object is
                    // handed to the sender, so a reader on another thread does not see it half
                    // filled.
                    VarHandle.storeStoreFence();
                    PairingManager.sendPacket(ctx, dev, packet, response, chained);
                }

                break;

            case 1:
                Function1 response1 = this.validator;
                Function1 status = this.successCallback;
                Context ctx2 = this.context;
                BluetoothDevice device2 = this.device;
                byte[] bytes2 = this.payload;

                if(((Boolean) response1.invoke((byte[]) args)).booleanValue()) {
                    status.invoke(Boolean.TRUE);
                }
                else {
                    DeviceModel model = FreeBudsCommands.DEFAULT_MODEL;
                    ChainedConsumer chained2 = new ChainedConsumer(2);
                    chained2.first = status;
                    chained2.second = response1;
                    VarHandle.storeStoreFence();
                    FreeBudsCommands.sendPacket(ctx2, device2, bytes2, response1, chained2);
                }

                break;

            // Every mode other than 0 and 1, negative values included, ends up here.
            default:
                Function1 validator3 = this.validator;
                Function1 callback3 = this.successCallback;
                Context ctx3 = this.context;
                BluetoothDevice device3 = this.device;
                byte[] bytes3 = this.payload;

                if(((Boolean) validator3.invoke((byte[]) args)).booleanValue()) {
                    callback3.invoke(Boolean.TRUE);
                }
                else {
                    DeviceModel model2 = DeviceStateQuery.DEFAULT_MODEL;
                    ChainedConsumer chained3 = new ChainedConsumer(3);
                    chained3.first = callback3;
                    chained3.second = validator3;
                    VarHandle.storeStoreFence();
                    DeviceStateQuery.queryDeviceState(ctx3, device3, bytes3, validator3, chained3);
                }

                break;
        }

        // Returns Unit.INSTANCE whether the response passed or a retry was sent.
        return Unit.INSTANCE;
    }

}
