/*
 * Broadcast receiver that updates MutableState holders handed in by its creator. Adapter state and
 * bond state broadcasts only add one to stateChangeCount. A route probe result must come from the
 * Bluetooth package and match the pending probe in probeResult by generation, address and nonce.
 * On a match it may teach ModelRegistry a model and clears the pending probe. It then either bumps
 * matchCount and calls connectionManager with the device and model, or stores the device in
 * bondedDevice.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RouteProbeReceiver extends BroadcastReceiver {
   public final SharedPreferences preferences;
   public final Function2 connectionManager;
   public final MutableState stateChangeCount;
   public final MutableState probeResult;
   public final MutableState matchCount;
   public final MutableState bondedDevice;

   public RouteProbeReceiver(SharedPreferences preferences, Function2 connectionManager, MutableState stateChangeCount, MutableState probeResult, MutableState matchCount, MutableState bondedDevice) {
      super();
      this.preferences = preferences;
      this.connectionManager = connectionManager;
      this.stateChangeCount = stateChangeCount;
      this.probeResult = probeResult;
      this.matchCount = matchCount;
      this.bondedDevice = bondedDevice;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      String action;
      // A null intent, or one with no action, is ignored.
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      if (action != null) {
         // The action is routed by String.hashCode first and then confirmed with equals, as a
         // string switch does, so a colliding hash still ends in a return.
         int hashCode = action.hashCode();
         if (hashCode != -1530327060) {
            if (hashCode == -442753025) {
               if (!action.equals("demo.action.huaweipods.device_route_probe_result")) {
                  return;
               }

               ProbeConfig configHolder = ProbeConfig.holder;
               // Only results sent by the Bluetooth process are trusted.
               if (!Intrinsics.areEqual(this.getSentFromPackage(), "com.android.bluetooth")) {
                  return;
               }

               MutableState pendingProbe = this.probeResult;
               RouteProbe current = (RouteProbe)pendingProbe.getValue();
               if (current == null) {
                  return;
               }

               BluetoothDevice device = current.device;
               RouteProbeRequest request = current.request;
               String address = request.address;
               String probeAddress = intent.getStringExtra("route_probe_address");
               // A missing generation extra reads as -1.
               long generation = intent.getLongExtra("route_probe_generation", -1L);
               String nonce = intent.getStringExtra("route_probe_nonce");
               // probeAddress is trimmed and compared ignoring case. A missing address or nonce
               // fails the test, and the broadcast is dropped with the probe still pending.
               if (request.generation == generation
                  && address.equalsIgnoreCase(probeAddress != null ? Strings.trim(probeAddress).toString() : null)
                  && request.nonce.equals(nonce)) {
                  String modelId = intent.getStringExtra("route_probe_model_id");
                  String subModelId = intent.getStringExtra("route_probe_sub_model_id");
                  DeviceModel probedModel;
                  // A model is taken from the probe only when subModelId matches subModelPattern
                  // and modelId is present. learn receives the device_route extra, and the
                  // registry lookup may still give null.
                  if (subModelId != null && ProbeConfig.subModelPattern.matches(subModelId) && modelId != null) {
                     ModelRegistry.learn(modelId, intent.getStringExtra("device_route"));
                     probedModel = (DeviceModel)ModelRegistry.models.get(modelId);
                  } else {
                     probedModel = null;
                  }

                  // The pending probe is cleared only after a matching result, before the saved
                  // model is looked up.
                  pendingProbe.setValue(null);
                  DeviceModel savedModel = DeviceConfigStore.findSavedModel(this.preferences, address);
                  // Models are compared by identity against the saved one. A match counts and
                  // connects, and anything else records the device in bondedDevice.
                  // A device with no saved model, the only kind a probe starts for, takes the probed one.
                  if (probedModel != null && (savedModel == null || savedModel == probedModel)) {
                     MutableState matches = this.matchCount;
                     matches.setValue(((Number)matches.getValue()).intValue() + 1);
                     this.connectionManager.invoke(device, probedModel);
                     return;
                  }

                  this.bondedDevice.setValue(device);
                  return;
               }

               return;
            }

            // BOND_STATE_CHANGED falls through to the same counter bump as the adapter
            // STATE_CHANGED action.
            if (hashCode != 2116862345 || !action.equals("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
               return;
            }
         } else if (!action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
            return;
         }

         MutableState changes = this.stateChangeCount;
         // Each adapter or bond change adds one, so observers learn only that an event arrived,
         // not which kind.
         changes.setValue(((Number)changes.getValue()).intValue() + 1);
      }
   }
}
