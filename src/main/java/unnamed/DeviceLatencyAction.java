/*
 * One-argument callback whose behaviour is fixed by kind at construction. Each branch takes a
 * Boolean, acts on the device only while enabledState holds true, and then forwards the same
 * Boolean to next. Kind 0 sends a status request only when the new value is true. Kind 1 sends a
 * fixed packet through the device command sender, with a write request that holds both states. Any
 * other kind updates the device state. All fields must be set before invoke, because every branch
 * reads them without null checks.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeviceLatencyAction implements Function1 {
   public Context context;
   public BluetoothDevice device;
   public Function1 next;
   public MutableState enabledState;
   public MutableState stateFlow;
   public final int kind;

   public DeviceLatencyAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            Function1 next = this.next;
            MutableState enabledState = this.enabledState;
            BluetoothDevice device = this.device;
            Context context = this.context;
            MutableState stateFlow = this.stateFlow;
            Boolean enabled = (Boolean)value;
            boolean isEnabled = enabled;
            if ((Boolean)enabledState.getValue()) {
               if (isEnabled) {
                  PodUtils.sendStatusRequest(device, context, enabledState, stateFlow);
               }

               // next also runs for a false value, so while the feature is on the caller always
               // gets the new value, even when no request was sent.
               next.invoke(enabled);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Context context = this.context;
            BluetoothDevice device = this.device;
            Function1 next = this.next;
            MutableState enabledState = this.enabledState;
            MutableState stateFlow = this.stateFlow;
            Boolean enabled = (Boolean)value;
            if (PodsUtils.getBooleanState(enabledState)) {
               // Kind 4 picks this request's behaviour. It carries enabledState and stateFlow, and
               // it reaches the sender wrapped as the delegate of a kind-7 serializer.
               WriteRequest request = new WriteRequest(4);
               request.enabledState = enabledState;
               request.stateFlow = stateFlow;
               byte[] packet = ByteUtils.hexToBytes("5A0007000126010002002512");
               PredicateDispatcher dispatcher = new PredicateDispatcher(2);
               TypedSerializer serializer = new TypedSerializer(7);
               serializer.delegate = request;
               FreeBudsCommands.sendPacket(context, device, packet, dispatcher, serializer);
               // next is invoked as soon as sendPacket returns, independent of any reply from the
               // device.
               next.invoke(enabled);
            }

            return Unit.INSTANCE;
         }
         default: {
            Function1 next = this.next;
            MutableState enabledState = this.enabledState;
            BluetoothDevice device = this.device;
            Context context = this.context;
            MutableState stateFlow = this.stateFlow;
            Boolean enabled = (Boolean)value;
            if (PodsUtils.getBooleanState(enabledState)) {
               PodsUtils.updateDeviceState(device, context, enabledState, stateFlow);
               next.invoke(enabled);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
