/*
 * Gates command sends to Bluetooth devices behind a model check. isSupportedDevice needs a model
 * in SUPPORTED_MODELS, a valid device address, and a stored model for that address and name equal
 * to the requested one. sendWithCallbacks and sendWithResult run this check first and report
 * failure through their callback without sending when it fails. Otherwise they hand a copy of the
 * data to ConnectionManager. Three fixed commands are built from hex at class load.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.ResultKt;

public final class HuaweiDeviceHelper {
   public static final HuaweiDeviceHelper INSTANCE = new HuaweiDeviceHelper();
   public static final Set<DeviceModel> SUPPORTED_MODELS;
   public static final byte[] PRIMARY_COMMAND;
   public static final byte[] SECONDARY_COMMAND;
   public static final byte[] TERTIARY_COMMAND;

   // The device must be a supported model and be stored under that same model for its address and name.
   public static boolean isSupportedDevice(Context context, BluetoothDevice device, DeviceModel model) {
      if (!SUPPORTED_MODELS.contains(model)) {
         return false;
      } else {
         Object addressResult;
         try {
            // Any Throwable from reading the address becomes a failure value, and the method then
            // returns false as for a null address.
            addressResult = device.getAddress();
         } catch (Throwable e) {
            addressResult = ResultKt.createFailure(e);
         }
         String addr = (String) (addressResult instanceof Result.Failure ? null : addressResult);
         if (addr == null) {
            return false;
         } else if (!BluetoothAdapter.checkBluetoothAddress(addr)) {
            return false;
         } else {
            Object nameResult;
            try {
               String name = device.getName();
               // A null or blank name falls back to the alias, and a blank alias becomes null.
               // resolveModel thus receives either a non-blank name or null, and a failure while
               // reading either name also becomes null.
               if (name == null || Strings.isBlank(name)) {
                  String alias = device.getAlias();
                  name = alias;
                  if (alias != null) {
                     name = alias;
                     if (Strings.isBlank(alias)) {
                        name = null;
                     }
                  }
               }

               nameResult = name;
            } catch (Throwable e) {
               nameResult = ResultKt.createFailure(e);
            }
            String deviceName = (String) (nameResult instanceof Result.Failure ? null : nameResult);
            // Mode 0 opens the preferences privately. The device qualifies only if the model
            // stored for this address and name is the very model asked for.
            return DeviceConfigStore.resolveModel(context.getSharedPreferences("huaweipods_settings", 0), addr, deviceName) == model;
         }
      }
   }

   public static void sendWithCallbacks(
      Context context,
      BluetoothDevice device,
      DeviceModel model,
      byte[] data,
      String tag,
      Function1 onSuccess,
      Function1 onFailure
   ) {
      if (!isSupportedDevice(context, device, model)) {
         onFailure.invoke(null);
         return;
      }
      // The copy keeps later changes to the caller's array out of the queued query.
      byte[] copy = Arrays.copyOf(data, data.length);
      ResponseParseCallback callback = new ResponseParseCallback(0);
      callback.onFailure = onFailure;
      callback.onSuccess = onSuccess;
      // The fence orders the writes of both callback fields before the callback object is handed
      // to query.
      VarHandle.storeStoreFence();
      ConnectionManager.query(context, device, model, copy, tag, 0L, null, null, callback, 480);
   }

   public static void sendWithResult(
      Context context,
      BluetoothDevice device,
      DeviceModel model,
      byte[] data,
      String tag,
      Function1 callback
   ) {
      if (!isSupportedDevice(context, device, model)) {
         // Failure is reported synchronously as Boolean.FALSE, while sendWithCallbacks reports it
         // by passing null to onFailure.
         callback.invoke(Boolean.FALSE);
         return;
      }
      ConnectionManager.send(ConnectionManager.INSTANCE, context, device, model, Arrays.copyOf(data, data.length), tag, false, callback);
   }

   static {
      SUPPORTED_MODELS = ArrayUtilsKt.setOf(new DeviceModel[]{DeviceModel.HUAWEI_FREEBUDS5, DeviceModel.HUAWEI_FREEBUDS5I});
      PRIMARY_COMMAND = ByteUtils.hexToBytes("5A0005002B110100772A");
      SECONDARY_COMMAND = ByteUtils.hexToBytes("5A0005002B4A02008C46");
      TERTIARY_COMMAND = ByteUtils.hexToBytes("5A0005002BA30101F794");
   }
}
