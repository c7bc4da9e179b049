/*
 * A Function1 whose six loosely typed fields mean different things per classId. Ids 0 and 1 read
 * them as a connection request (flag, context, address, device, model, config) and report to
 * SharedControlHelper.sendResult based on a Boolean argument. Any other id reads them as layout
 * data and places each Placeable together with its matching measurable. The fields must hold the
 * types the chosen id casts to before invoke, or a ClassCastException follows.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposeLambda implements Function1 {
   public Serializable flagOrItems;
   public Object contextOrMeasurables;
   public Object addressOrScope;
   public Object deviceOrHorizontal;
   public Serializable modelOrVertical;
   public Object configOrHelper;
   public final int classId;

   public ComposeLambda(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object o) {
      int classId = this.classId;
      Unit unit = Unit.INSTANCE;
      switch (classId) {
         case 0:
            // Id 0 always reports: true sends a one-byte payload of 1, and false sends a null
            // payload.
            SharedControlHelper.sendResult(
               (AtomicBoolean) this.flagOrItems,
               (Context) this.contextOrMeasurables,
               (String) this.addressOrScope,
               (BluetoothDevice) this.deviceOrHorizontal,
               (DeviceModel) this.modelOrVertical,
               (ConnectConfig) this.configOrHelper,
               ((Boolean) o).booleanValue() ? new byte[]{(byte) 1} : null
            );
            return unit;
         case 1: {
            AtomicBoolean flag = (AtomicBoolean) this.flagOrItems;
            Context context = (Context) this.contextOrMeasurables;
            String address = (String) this.addressOrScope;
            BluetoothDevice device = (BluetoothDevice) this.deviceOrHorizontal;
            DeviceModel model = (DeviceModel) this.modelOrVertical;
            ConnectConfig config = (ConnectConfig) this.configOrHelper;
            // Id 1 reports only on false, with a null payload; true does nothing. Both ids throw
            // NullPointerException if the argument is null.
            if (!(Boolean) o) {
               SharedControlHelper.sendResult(flag, context, address, device, model, config, null);
            }
            return unit;
         }
         default: {
            Placeable[] items = (Placeable[]) this.flagOrItems;
            List measurables = (List) this.contextOrMeasurables;
            MeasureScope scope = (MeasureScope) this.addressOrScope;
            IntHolder horizontal = (IntHolder) this.deviceOrHorizontal;
            IntHolder vertical = (IntHolder) this.modelOrVertical;
            BoxMeasurePolicies helper = (BoxMeasurePolicies) this.configOrHelper;
            PlacementScope drawing = (PlacementScope) o;
            // Items and measurables are walked in step by index, so measurables needs at least
            // items.length entries. Every child gets the same layout direction, horizontal and
            // vertical values and alignment.
            int length = items.length;
            int i = 0;
            int measurableIndex = 0;

            while (i < length) {
               PlaceableUtils.placeChild(
                  drawing,
                  items[i],
                  (LayoutMeasurable) measurables.get(measurableIndex),
                  scope.getLayoutDirection(),
                  horizontal.value,
                  vertical.value,
                  helper.alignment
               );
               i++;
               measurableIndex++;
            }

            return unit;
         }
      }
   }
}
