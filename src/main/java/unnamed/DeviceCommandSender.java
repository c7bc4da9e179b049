/*
 * Sends a mode change to a Bluetooth device and reports the outcome through a boolean callback,
 * for one of two mode enums chosen by kind. With no device set, both branches call the callback
 * with false. Otherwise they wrap the callback and the two states in a DeviceLatencyAction, pick a
 * fixed packet for CLASSICAL or build one from the mode code, and send it with a check object that
 * holds the requested mode. Kind 0 appends a header to the packet and routes the result through a
 * BluetoothActionCallback; any other kind sends the packet together with a fixed acknowledgement
 * packet.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeviceCommandSender implements Function2 {
    /**
     * device, context and both states are read from these fields on each call and copied into the
     * action objects built there.
     */
    public BluetoothDevice device;
    public Context context;
    public MutableState firstState;
    public MutableState secondState;
    public final int kind;

    public DeviceCommandSender(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object modeArg, Object callbackArg) {
        int kind = this.kind;
        // Stays null on the early error return; on success Unit.INSTANCE is returned.
        Unit unit = null;
        Unit done = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                BluetoothDevice device = this.device;
                Context context = this.context;
                MutableState firstState = this.firstState;
                MutableState secondState = this.secondState;
                FreeBuds6Mode mode = (FreeBuds6Mode) modeArg;
                Function1 callback = (Function1) callbackArg;
                // No device: the callback receives false and nothing is sent.
                if (device == null) {
                    callback.invoke(Boolean.FALSE);
                } else {
                    DeviceModel model = PairingManager.DEFAULT_MODEL;
                    // latencyAction stores the caller's callback as next, together with both
                    // states, the device and the context. It is later handed on as the success
                    // step.
                    DeviceLatencyAction latencyAction = new DeviceLatencyAction(0);
                    latencyAction.next = callback;
                    latencyAction.enabledState = firstState;
                    latencyAction.device = device;
                    latencyAction.context = context;
                    latencyAction.stateFlow = secondState;
                    // Each fence orders the field stores before it ahead of the object being
                    // passed to other code.
                    VarHandle.storeStoreFence();
                    byte[] packet;
                    if (mode == FreeBuds6Mode.CLASSICAL) {
                        packet = ByteUtils.hexToBytes("5A001D002B490101C902010A050101030AFB141E0A0000E7F60A000403323031C367");
                    } else {
                        IndexRange range = HuaweiPacketCodec.defaultRange;
                        // Non-CLASSICAL modes build their packet from the model constant and
                        // mode.code. A null packet is reported through throwIllegalState.
                        packet = HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEBUDS6, mode.code);
                        if (packet == null) {
                            EasingCurve.throwIllegalState("Required value was null.");
                            return unit;
                        }
                    }
                    IndexRange range = HuaweiPacketCodec.defaultRange;
                    byte[] nonce = HuaweiPacketCodec.getHeader();
                    ActionHandler2 modeCheck = new ActionHandler2(18);
                    modeCheck.target = mode;
                    VarHandle.storeStoreFence();
                    // The header bytes are appended after the packet, and the same header is kept
                    // as the action callback's payload.
                    byte[] fullPacket = ArrayUtilsKt.concatBytes(packet, nonce);
                    BluetoothActionCallback actionCallback = new BluetoothActionCallback(0);
                    actionCallback.validator = modeCheck;
                    actionCallback.successCallback = latencyAction;
                    actionCallback.context = context;
                    actionCallback.device = device;
                    actionCallback.payload = nonce;
                    VarHandle.storeStoreFence();
                    // modeCheck goes both to sendPacket and into actionCallback as its validator,
                    // and actionCallback holds latencyAction as its success callback.
                    PairingManager.sendPacket(context, device, fullPacket, modeCheck, actionCallback);
                }
                unit = done;
                return unit;
            }
            default: {
                BluetoothDevice device = this.device;
                Context context = this.context;
                MutableState firstState = this.firstState;
                MutableState secondState = this.secondState;
                FreeBuds7Mode mode = (FreeBuds7Mode) modeArg;
                Function1 callback = (Function1) callbackArg;
                if (device == null) {
                    callback.invoke(Boolean.FALSE);
                } else {
                    DeviceModel model = FreeBudsCommands.DEFAULT_MODEL;
                    // Built with kind 2 instead of 0 but otherwise wired the same way, with the
                    // callback, states, device and context.
                    DeviceLatencyAction latencyAction = new DeviceLatencyAction(2);
                    latencyAction.next = callback;
                    latencyAction.enabledState = firstState;
                    latencyAction.device = device;
                    latencyAction.context = context;
                    latencyAction.stateFlow = secondState;
                    VarHandle.storeStoreFence();
                    byte[] packet;
                    if (mode == FreeBuds7Mode.CLASSICAL) {
                        packet = ByteUtils.hexToBytes("5A001D002B490101C902010A050101030AFB141E0A0000E7F60A000403323031C367");
                    } else {
                        IndexRange range = HuaweiPacketCodec.defaultRange;
                        packet = HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEBUDS7, mode.code);
                        if (packet == null) {
                            EasingCurve.throwIllegalState("Required value was null.");
                            return unit;
                        }
                    }
                    // A fixed acknowledgement packet is passed alongside the command to
                    // sendFramed.
                    byte[] ackPacket = ByteUtils.hexToBytes("5A0005002B4A02008C46");
                    // The check object is built with kind 22 and holds the requested mode.
                    ActionHandler2 modeCheck = new ActionHandler2(22);
                    modeCheck.target = mode;
                    VarHandle.storeStoreFence();
                    // Here latencyAction goes straight to sendFramed without an action callback
                    // wrapping it.
                    FreeBudsCommands.sendFramed(context, device, packet, ackPacket, modeCheck, latencyAction);
                }
                unit = done;
                return unit;
            }
        }
    }
}
