/*
 * Applies a custom equalizer to the Bluetooth device at address, choosing a send route by
 * deviceModel. It reads every field once, sets stateFlow to TRUE, and builds a DeferredResult that
 * every route reports to, directly or wrapped in another callback; each early exit reports FALSE.
 * One model sends a validated request to another package as a broadcast tagged with a random
 * nonce, with pending replies tracked in CallbackDispatcher. A second model goes through
 * DeviceStateQuery, a third through sendFramed after a gain range check. All other models go
 * through ActionLauncher or ConnectionManager.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class EqualizerApplyCallable
implements Function0 {
    public DeviceModel deviceModel;
    public Context context;
    public String address;
    public MutableState stateFlow;
    public SharedPreferences prefs;
    public String presetName;
    public Function1 callback;
    public MutableState gainsFlow;
    public MutableState enabledFlow;
    public MutableState gainsValueFlow;
    public MutableState nameFlow;
    public MutableState presetFlow;
    public MutableState resultFlow;

    @Override
    public final Object invoke() {
        DeviceModel model = this.deviceModel;
        Context context = this.context;
        String address = this.address;
        MutableState stateFlow = this.stateFlow;
        SharedPreferences prefs = this.prefs;
        String presetName = this.presetName;
        Function1 callback = this.callback;
        State gainsFlow = this.gainsFlow;
        MutableState enabledFlow = this.enabledFlow;
        MutableState gainsValueFlow = this.gainsValueFlow;
        State nameFlow = this.nameFlow;
        State presetFlow = this.presetFlow;
        MutableState resultFlow = this.resultFlow;
        // Set to TRUE before any route runs; DeferredResult also receives stateFlow along with the
        // other shared state.
        stateFlow.setValue(Boolean.TRUE);
        DeferredResult deferred = new DeferredResult(0);
        deferred.prefs = prefs;
        deferred.presetName = presetName;
        deferred.callback = callback;
        deferred.context = context;
        deferred.stateFlow = stateFlow;
        deferred.gainsFlow = gainsFlow;
        deferred.enabledFlow = enabledFlow;
        deferred.gainsValueFlow = gainsValueFlow;
        VarHandle.storeStoreFence();
        DeviceModel freeclip2 = DeviceModel.HUAWEI_FREECLIP2;
        String name = null;
        byte[] noPayload = null;
        Unit unit = Unit.INSTANCE;
        if (model == freeclip2) {
            String cleaned = StringsKt.trim((String)nameFlow.getValue()).toString();
            // The name must be non-empty after gh2.U and at most 32 UTF-8 bytes. For example, 11
            // three-byte characters make 33 bytes and are rejected. With no valid name nothing is
            // sent and FALSE is reported.
            if (cleaned.length() > 0 && cleaned.getBytes(StandardCharsets.UTF_8).length <= 32) {
                name = cleaned;
            }
            // A rejected name skips the request and reports FALSE straight to deferred. Past this
            // point, failures go through resultCallback, which carries deferred as its callback.
            if (name != null) {
                int presetId = ((Number)presetFlow.getValue()).intValue();
                AtomicBoolean initialized = CallbackDispatcher.initialized;
                List gains = (List)gainsFlow.getValue();
                EqResultCallback resultCallback = new EqResultCallback(1);
                resultCallback.presetId = presetId;
                resultCallback.name = name;
                resultCallback.callback = deferred;
                resultCallback.gainsFlow = gainsFlow;
                resultCallback.resultFlow = resultFlow;
                VarHandle.storeStoreFence();
                // The application context, when there is one, is used both to register the result
                // receiver and to send the broadcast.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                String trim = StringsKt.trim(name).toString();
                validation: {
                    // Every check must pass, or control leaves the labelled block and reports
                    // FALSE. The checks are a well-formed Bluetooth address, a presetId of 100,
                    // 101 or 102, a trimmed name of 1 to 32 UTF-8 bytes, and exactly 10 gains,
                    // each within defaultRange min to max inclusive. A presetId of 103 or a list
                    // of 9 gains fails.
                    if (BluetoothAdapter.checkBluetoothAddress(address) && 100 <= presetId && presetId < 103
                            && trim.length() != 0 && trim.getBytes(StandardCharsets.UTF_8).length <= 32
                            && gains.size() == 10) {
                        if (!gains.isEmpty()) {
                            Iterator iterator = gains.iterator();
                            while (iterator.hasNext()) {
                                int gain = ((Number)iterator.next()).intValue();
                                IndexProgression range = HuaweiPacketCodec.defaultRange;
                                int first = range.min;
                                if (gain > range.max || first > gain) {
                                    break validation;
                                }
                            }
                        }
                        // compareAndSet lets only one caller register the shared result receiver.
                        // If registration throws, the flag is reset so that a later call tries
                        // again.
                        AtomicBoolean registered = CallbackDispatcher.initialized;
                        if (registered.compareAndSet(false, true)) {
                            Object registration;
                            try {
                                registration = context.registerReceiver(CallbackDispatcher.scheduler,
                                        HuaweiPodsActionKt.addHuaweiPodsAction(new IntentFilter(), "acme.action.huaweipods.smart_audio_freeclip2_eq_result"), 2);
                            }
                            catch (Throwable e) {
                                registration = ResultKt.createFailure(e);
                            }
                            if (Results.exceptionOrNull(registration) != null) {
                                registered.set(false);
                            }
                        }
                        // A fresh nonce ties this request to its reply. The pending entry and a
                        // 2500 ms timeout task carrying the same nonce are both in place before
                        // the broadcast goes out, so an immediate reply can already be matched.
                        String nonce = UUID.randomUUID().toString();
                        StringTask timeout = new StringTask(1);
                        timeout.text = nonce;
                        VarHandle.storeStoreFence();
                        ConcurrentHashMap pending = CallbackDispatcher.pending;
                        PendingRequest request = new PendingRequest();
                        request.callback = resultCallback;
                        request.timeout = timeout;
                        VarHandle.storeStoreFence();
                        pending.put(nonce, request);
                        CallbackDispatcher.mainHandler.postDelayed(timeout, 2500L);
                        Object sendResult;
                        try {
                            Intent intent = new Intent("acme.action.huaweipods.smart_audio_freeclip2_eq_set");
                            intent.putExtra("freeclip2_bridge_nonce", nonce);
                            intent.putExtra("freeclip2_bridge_address", address);
                            intent.putExtra("freeclip2_bridge_eq_preset_id", presetId);
                            intent.putExtra("freeclip2_bridge_eq_name", trim);
                            intent.putExtra("freeclip2_bridge_eq_gains", CollectionsKt.toIntArray(gains));
                            intent.setPackage("com.huawei.smartaudio");
                            intent.addFlags(268435456);
                            TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(context, intent);
                            sendResult = unit;
                        }
                        catch (Throwable e) {
                            sendResult = ResultKt.createFailure(e);
                        }
                        // If sending threw, the nonce is passed to CallbackDispatcher.cancel right
                        // away rather than being left for the timeout.
                        if (sendResult instanceof Result.Failure) {
                            CallbackDispatcher.cancel(nonce, false);
                        }
                        // Returning here only means the broadcast was handed off; the outcome
                        // comes later through the pending entry.
                        return unit;
                    }
                }
                resultCallback.i(Boolean.FALSE);
            } else {
                deferred.i(Boolean.FALSE);
            }
            return unit;
        }
        // This route needs the paired device object. An unknown address or a null packet from
        // buildTextPacket reports FALSE.
        if (model == DeviceModel.HUAWEI_FREEBUDS_PRO2) {
            BluetoothDevice device = BluetoothUtils2.findDevice(context, address);
            if (device == null) {
                deferred.i(Boolean.FALSE);
                return unit;
            }
            DeviceModel defaultModel = DeviceStateQuery.DEFAULT_MODEL;
            int presetId = ((Number)presetFlow.getValue()).intValue();
            String eqName = (String)nameFlow.getValue();
            List gains = (List)gainsFlow.getValue();
            yw0 range = HuaweiPacketCodec.defaultRange;
            // The packet is built from the current gains, name and preset with type 1. applied
            // captures the same presetId, name and gains and is passed on together with deferred.
            byte[] payload = HuaweiPacketCodec.buildTextPacket(gains, eqName, 1, presetId);
            if (payload == null) {
                deferred.i(Boolean.FALSE);
                return unit;
            }
            byte[] command = HuaweiPacketCodec.getHeader();
            EqAppliedAction applied = new EqAppliedAction(2);
            applied.presetId = presetId;
            applied.name = eqName;
            applied.gains = gains;
            VarHandle.storeStoreFence();
            DeviceStateQuery.queryDeviceStateWithKey(context, device, payload, command, applied, deferred);
            return unit;
        }
        List gains = (List)gainsFlow.getValue();
        BluetoothDevice device = BluetoothUtils2.findDevice(context, address);
        if (device == null) {
            deferred.i(Boolean.FALSE);
            return unit;
        }
        yw0 range = HuaweiPacketCodec.defaultRange;
        Number eqType = HuaweiPacketCodec.channelFor(model);
        // This model accepts gains only from -30 to 30 inclusive, so a gain of 31 or -31 reports
        // FALSE before any packet is built. It always uses a fixed label, preset 100 and type 1,
        // ignoring nameFlow and presetFlow.
        if (model == DeviceModel.HUAWEI_FREEBUDS7) {
            DeviceModel defaultModel = FreeBudsCommands.DEFAULT_MODEL;
            if (!gains.isEmpty()) {
                Iterator iterator = gains.iterator();
                while (iterator.hasNext()) {
                    int gain = ((Number)iterator.next()).intValue();
                    if (-30 > gain || gain >= 31) {
                        deferred.i(Boolean.FALSE);
                        return unit;
                    }
                }
            }
            yw0 codecRange = HuaweiPacketCodec.defaultRange;
            byte[] payload = HuaweiPacketCodec.buildTextPacket(gains, "HuaweiPods EQ", 1, 100);
            if (payload == null) {
                deferred.i(Boolean.FALSE);
                return unit;
            }
            byte[] command = HuaweiPacketCodec.getHeader();
            GainsAction gainsAction = new GainsAction(0);
            gainsAction.gains = gains;
            VarHandle.storeStoreFence();
            FreeBudsCommands.sendFramed(context, device, payload, command, gainsAction, deferred);
            return unit;
        }
        // The remaining models need a type from channelFor. Without one, the payload stays null
        // and the request fails below.
        byte[] payload = eqType != null ? HuaweiPacketCodec.buildTextPacket(gains, "HuaweiPods EQ", eqType.intValue(), 100) : noPayload;
        // The payload is required even when ActionLauncher does the sending. A model with no type,
        // or a device whose stored model does not match, therefore reports FALSE.
        if (DeviceUtilsKt.matchesStoredModel(context, device, model) && payload != null) {
            ActionLauncher launcher = ActionLauncher.INSTANCE;
            // Models that ActionLauncher supports get the gains under the eq_custom action, with a
            // handler that wraps deferred. Other models get the raw payload through
            // ConnectionManager, with a route label naming the model.
            if (ActionLauncher.supports(context, model)) {
                ActionHandler2 handler = new ActionHandler2(16);
                handler.target = deferred;
                VarHandle.storeStoreFence();
                ActionLauncher.launch(context, device, model, "eq_custom", 0, gains, false, handler, 144);
                return unit;
            }
            ConnectionManager.send(ConnectionManager.INSTANCE, context, device, model, payload, "custom-equalizer route=" + model, false, deferred);
            return unit;
        }
        deferred.i(Boolean.FALSE);
        return unit;
    }
}
