/*
 * Single Function1 whose behavior is picked by taskId, with one switch case per task. The cases
 * cover drawing, value conversions and reflection predicates. Others are hook callbacks that
 * register a broadcast helper, play a local tone, or forward equalizer and custom sound-effect
 * choices as broadcasts built from AncState's address, context and route. Most cases cast the
 * argument to the type they expect, so a taskId paired with the wrong argument throws
 * ClassCastException. Logging goes through HookLogger.module only when LogLevel.current() meets a
 * threshold and a module is present.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.ToneGenerator;
import android.os.Handler;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;

public final class MultiTaskFunction implements Function1 {
    /**
     * Fixed at construction; any value not matched by a case goes to the default branch.
     */
    public final int taskId;

    public MultiTaskFunction(int i) {
        this.taskId = i;
    }

    @Override
    public final Object invoke(Object value) {
        Activity activity;
        int i = this.taskId;
        switch (i) {
            // Draws the node content and returns Unit, adding no drawing of its own.
            case 0:
                ((DrawScope) value).drawContent();
                return Unit.INSTANCE;

            // The getClass call only forces a null check, throwing NullPointerException for null;
            // the result is always null.
            case 1:
                ((Integer) value).getClass();
                return null;

            // Expects a list of at least two numbers; [3, 8] becomes IntPoint(3, 8), and extra
            // elements are ignored.
            case 2:
                List store = (List) value;
                return new IntPoint(((Number) store.get(0)).intValue(), ((Number) store.get(1)).intValue());

            // Cases 3 to 6 only cast the argument, so a value of the wrong type throws; otherwise
            // they return Unit.
            case 3:
                PendingEvent pendingEvent = (PendingEvent) value;

                return Unit.INSTANCE;

            case 4:
                EditCommand editCommand = (EditCommand) value;

                return Unit.INSTANCE;

            case 5:
                List values = (List) value;

                return Unit.INSTANCE;

            case 6:
                ListenerEvent listenerEvent = (ListenerEvent) value;

                return Unit.INSTANCE;

            case 7:
                CompositionLocalMap compositionContext = (CompositionLocalMap) value;
                CompositionLocal activityKey = CompositionLocals.LOCAL_CONTEXT;

                // getClass only null-checks the map before the lookup.
                compositionContext.getClass();
                Context context = (Context) PodUtils.getProvided(compositionContext, activityKey);
                // Unwraps ContextWrapper layers until an Activity appears; reaching a context that
                // is not a wrapper yields null. The Activity test comes after the wrapper test
                // because an Activity is itself a ContextWrapper.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }

                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }

                    context = ((ContextWrapper) context).getBaseContext();
                }
                return activity;

            // Null-checks the Long and returns Unit.
            case 8:
                ((Long) value).getClass();

                return Unit.INSTANCE;

            // Acts only in the process whose name matches the check. The first hook argument must
            // exist, and it is used only when it is a Context.
            case 9:
                HookCallParams callParams = (HookCallParams) value;
                Unit unitResult = Unit.INSTANCE;

                if (Intrinsics.areEqual(Application.getProcessName(), "com.xiaomi.bluetooth")) {
                    Context firstContext = null;
                    Object first = callParams.args.get(0);
                    if (first instanceof Context) {
                        firstContext = (Context) first;
                    }

                    if (firstContext != null) {
                        BroadcastHelper.register(firstContext);
                    }
                }

                return unitResult;

            // Registers with the hooked object's mContext value only when that value is a Context;
            // anything else is skipped.
            case 10:
                Object fieldValue = PodsUtils.getFieldValue(((HookCallParams) value).thisObject, "mContext");
                Context hostContext = null;
                if (fieldValue instanceof Context) {
                    hostContext = (Context) fieldValue;
                }

                if (hostContext != null) {
                    BroadcastHelper.register(hostContext);
                }

                return Unit.INSTANCE;

            // Plays a short local tone when AncState.shouldRunExperiment accepts the value. The
            // check is repeated after the generator is built. Once a generator exists, the finally
            // block releases it on every path, including the second early return.
            case 11:
                int toneValue = ((Integer) value).intValue();
                Unit toneUnit = Unit.INSTANCE;
                AncState.INSTANCE.getClass();

                if (!AncState.shouldRunExperiment(toneValue)) {
                    return toneUnit;
                } else {
                    Object generatorResult;
                    try {
                        // A construction failure becomes a Result failure instead of propagating;
                        // it is logged at level 1 or above and ends the task without a tone.
                        generatorResult = new ToneGenerator(1, 80);
                    } catch (Throwable e) {
                        generatorResult = ResultKt.createFailure(e);
                    }
                    Throwable initError = Results.exceptionOrNull(generatorResult);
                    if (initError != null && LogLevel.current() >= 1) {
                        XposedModule hookWriter = HookLogger.module;
                        if (hookWriter != null) {
                            hookWriter.log(6, "HuaweiPods-MiLink", "MiLink circulate experiment local return tone init failed reason=schedule-local-clientConnect", initError);
                        }
                    }

                    ToneGenerator generator = (ToneGenerator) (!(generatorResult instanceof Result.Failure) ? generatorResult : null);
                    if (generator == null) {
                        return toneUnit;
                    } else {
                        try {
                            AncState.INSTANCE.getClass();

                            if (!AncState.shouldRunExperiment(toneValue)) {
                                return toneUnit;
                            } else {
                                Object toneResult;
                                try {
                                    // The 240 ms sleep outlasts the 180 ms tone before the
                                    // generator is released, and it blocks the calling thread.
                                    generator.startTone(25, 180);
                                    Thread.sleep(240L);
                                    toneResult = toneUnit;
                                } catch (Throwable e) {
                                    toneResult = ResultKt.createFailure(e);
                                }
                                Throwable toneError = Results.exceptionOrNull(toneResult);
                                if (toneError != null) {
                                    // An interrupted sleep is not logged; any other failure is
                                    // logged at level 1 or above.
                                    boolean interrupted = toneError instanceof InterruptedException;

                                    if (!interrupted && LogLevel.current() >= 1) {
                                        XposedModule hookWriter = HookLogger.module;
                                        if (hookWriter != null) {
                                            hookWriter.log(6, "HuaweiPods-MiLink", "MiLink circulate experiment local return tone failed reason=schedule-local-clientConnect", toneError);
                                        }
                                    }
                                }

                                return toneUnit;
                            }

                        } finally {
                            try {
                                // Release errors are wrapped and discarded, so they cannot replace
                                // the value already being returned.
                                generator.release();
                            } catch (Throwable e) {
                                ResultKt.createFailure(e);
                            }
                        }
                    }
                }

            case 12:
                // Predicate over reflected methods: true only for a non-static method with no
                // parameters whose name is in AncState.methodNames.
                Method method = ((Method) value);
                boolean matches = false;
                if (!Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    String methodName = method.getName();
                    if (AncState.methodNames.contains(methodName)) {
                        matches = true;
                    }
                }

                return matches;

            case 13:
                return ((AncState2) value).mode;

            case 14:
                // True when the reflected field is static.
                return Modifier.isStatic(((Field) value).getModifiers());

            // Cases 15 to 17 cast the value, read AncState.INSTANCE and return Unit.
            case 15:
                NoiseMode noiseMode = (NoiseMode) value;
                AncState noiseState = AncState.INSTANCE;

                return Unit.INSTANCE;

            case 16:
                SpatialMode spatialMode = (SpatialMode) value;
                AncState spatialState = AncState.INSTANCE;

                return Unit.INSTANCE;

            case 17:
                SoundEffect2 selectedEffect = (SoundEffect2) value;
                AncState effectState = AncState.INSTANCE;

                return Unit.INSTANCE;

            // Forwards a native equalizer choice. Without a non-blank address and an app context,
            // nothing is sent or logged. Only the route compared below, together with an id in
            // eqPresetIds, is sent; any other combination is logged as ignored at level 1 or
            // above.
            case 18:
                Integer intValue = (Integer) value;
                AncState.INSTANCE.getClass();
                DeviceModel equalizerRoute = AncState.currentRoute();
                String equalizerAddress = AncState.address;

                if (equalizerAddress != null) {
                    if (Strings.isBlank(equalizerAddress)) {
                        equalizerAddress = null;
                    }
                    if (equalizerAddress != null) {
                        Context equalizerContext = AncState.appContext;
                        if (equalizerContext != null) {
                            if (equalizerRoute != DeviceModel.HUAWEI_FREEBUDS6I || !AncState.eqPresetIds.contains(intValue)) {
                                String message = "Huawei equalizer selection ignored id=" + intValue + " route=" + equalizerRoute + " source=native-sound-effect-selected";
                                if (LogLevel.current() >= 1) {
                                    XposedModule module = HookLogger.module;
                                    if (module != null) {
                                        module.log(4, "HuaweiPods-MiLink", message);
                                    }
                                }
                            } else {
                                // The broadcast is limited to the platform Bluetooth package and
                                // carries the address and selected id. It also carries the device
                                // name and route name when they are known, and success is logged
                                // only at level 2.
                                Intent intent = new Intent("example.action.huaweipods.huawei_equalizer_preset_set");
                                intent.putExtra("address", equalizerAddress);
                                String deviceName = AncState.deviceName;
                                if (deviceName != null) {
                                    intent.putExtra("device_name", deviceName);
                                }
                                String routeName = HuaweiAncUtil.routeName(equalizerRoute);
                                if (routeName != null) {
                                    intent.putExtra("device_route", routeName);
                                }

                                intent.putExtra("huawei_equalizer_selected_id", intValue.intValue());
                                intent.setPackage("com.android.bluetooth");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                equalizerContext.sendBroadcast(intent);

                                String message = "Huawei equalizer selection sent id=" + intValue + " source=native-sound-effect-selected";
                                if (LogLevel.current() >= 2) {
                                    XposedModule module = HookLogger.module;
                                    if (module != null) {
                                        module.log(4, "HuaweiPods-MiLink", message);
                                    }
                                }
                            }
                        }
                    }
                }

                return Unit.INSTANCE;

            // Passes the raw value to AncState.describeTarget without casting.
            case 19:
                AncState.INSTANCE.getClass();

                return AncState.describeTarget(value);

            // Formats a map entry as key=value, so an entry a to 1 gives "a=1"; case 21 does the
            // same.
            case 20:
                Map.Entry entry = (Map.Entry) value;
                return entry.getKey() + "=" + entry.getValue();

            case 21:
                Map.Entry entry1 = (Map.Entry) value;
                return entry1.getKey() + "=" + entry1.getValue();

            case 22:
                SoundEffect2 soundEffect = (SoundEffect2) value;
                AncState.INSTANCE.getClass();

                // Only the presets a row offers can be set; CUSTOM is only reported, so it is logged at level 2.
                if (SoundEffect2.OPTIONS.contains(soundEffect)) {
                    // Reports the preset's value under the sound_effect key with this task's
                    // source tag.
                    AncState.reportEvent("sound_effect", soundEffect.value, "sound effect=" + soundEffect, "native-sound-effect-selected");
                } else {
                    String message = "MiLink FreeClip2 read-only sound effect ignored effect=" + soundEffect + " source=native-sound-effect-selected";
                    if (LogLevel.current() >= 2) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(4, "HuaweiPods-MiLink", message);
                        }
                    }
                }

                return Unit.INSTANCE;

            // Forwards a custom sound effect. Without a non-blank address, an app context and the
            // one route compared below, it returns without sending or logging.
            case 23:
                Profile customEffect = (Profile) value;
                Unit effectUnit = Unit.INSTANCE;

                AncState.INSTANCE.getClass();
                DeviceModel effectRoute = AncState.currentRoute();
                String effectAddress = AncState.address;

                if (effectAddress != null) {
                    if (Strings.isBlank(effectAddress)) {
                        effectAddress = null;
                    }

                    if (effectAddress != null) {
                        Context effectContext = AncState.appContext;

                        if (effectContext != null && effectRoute == DeviceModel.HUAWEI_FREECLIP2) {
                            // The profile is converted as a one-element list, so a valid payload
                            // has exactly one id, one name and ten gains; anything else is logged
                            // at level 1 and dropped.
                            Payload payload = BluetoothUtils.toPayload(Collections.singletonList(customEffect));
                            if (payload.ids.size() != 1 || payload.names.size() != 1 || payload.gains.size() != 10) {
                                String message = "MiLink invalid custom sound effect ignored id=" + customEffect.id + " source=native-custom-sound-effect-selected";

                                if (LogLevel.current() >= 1) {
                                    XposedModule module = HookLogger.module;
                                    if (module != null) {
                                        module.log(4, "HuaweiPods-MiLink", message);
                                    }
                                }
                            } else {
                                Integer lastEffectId = AncState.lastEffectId;
                                int id = customEffect.id;
                                // A repeat of the last sent id is skipped and logged at level 2,
                                // so selecting the same custom effect twice sends one broadcast.
                                if (lastEffectId != null && lastEffectId == id) {
                                    String message = "MiLink duplicate custom sound effect ignored id=" + customEffect.id + " source=native-custom-sound-effect-selected";

                                    if (LogLevel.current() >= 2) {
                                        XposedModule module = HookLogger.module;
                                        if (module != null) {
                                            module.log(4, "HuaweiPods-MiLink", message);
                                        }
                                    }
                                } else {
                                    // The id is recorded before sending and cleared again below if
                                    // the send fails, so a failed id can be retried.
                                    AncState.lastEffectId = customEffect.id;

                                    Object sendResult;
                                    try {
                                        Intent intent = new Intent("example.action.huaweipods.smart_audio_freeclip2_eq_set");
                                        // Every send carries a fresh random nonce. The other
                                        // extras are the first id, the first name and the ten
                                        // gains as an array.
                                        String nonce = UUID.randomUUID().toString();
                                        intent.putExtra("freeclip2_bridge_nonce", nonce);
                                        intent.putExtra("freeclip2_bridge_address", effectAddress);
                                        intent.putExtra("freeclip2_bridge_eq_preset_id", ((Number) CollectionUtils.first(payload.ids)).intValue());
                                        intent.putExtra("freeclip2_bridge_eq_name", (String) CollectionUtils.first(payload.names));
                                        intent.putExtra("freeclip2_bridge_eq_gains", CollectionUtils.toPrimitiveArray(payload.gains));
                                        intent.setPackage("com.huawei.smartaudio");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(effectContext, intent);
                                        sendResult = effectUnit;
                                    } catch (Throwable e) {
                                        sendResult = ResultKt.createFailure(e);
                                    }
                                    Throwable sendError = Results.exceptionOrNull(sendResult);

                                    if (sendError != null) {
                                        String message = "MiLink custom sound effect send failed id=" + customEffect.id;
                                        if (LogLevel.current() >= 1) {
                                            XposedModule module = HookLogger.module;
                                            if (module != null) {
                                                module.log(6, "HuaweiPods-MiLink", message, sendError);
                                            }
                                        }
                                    }

                                    if (sendResult instanceof Result.Failure) {
                                        AncState.lastEffectId = null;
                                    } else {
                                        // After a successful send, a DelayedTask carrying the
                                        // effect runs on AncState.handler 750 ms later; the fence
                                        // orders the field write before the task is posted.
                                        Handler handler = AncState.handler;

                                        DelayedTask task = new DelayedTask(14);
                                        task.effect = customEffect;
                                        VarHandle.storeStoreFence();
                                        handler.postDelayed(task, 750L);

                                        String message = "MiLink custom sound effect sent id=" + customEffect.id + " source=native-custom-sound-effect-selected";
                                        if (LogLevel.current() >= 2) {
                                            XposedModule module = HookLogger.module;
                                            if (module != null) {
                                                module.log(4, "HuaweiPods-MiLink", message);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return effectUnit;

            case 24:
                // Stores the preset list reference as the source of an IterableWrapper in mode 1.
                List customEffects = ((EqualizerSettings) value).presets;
                IterableWrapper wrapper = new IterableWrapper(1);

                wrapper.source = customEffects;
                VarHandle.storeStoreFence();
                return wrapper;

            case 25:
                // Builds a label that opens with '[', start and ", ", then hands the end and ')'
                // to Prefs.appendAndClose; start 2 and end 5 begin as "[2, ".
                SoundEffectPayload effectPayload = (SoundEffectPayload) value;
                StringBuilder sb = new StringBuilder("[");
                sb.append(effectPayload.start);
                sb.append(", ");
                return Prefs.appendAndClose(sb, effectPayload.end, ')');

            case 26:
                Scene scene = (Scene) value;
                return new AnimatedSceneKey(scene);

            case 27:
                // Integer division truncates toward zero: 7 gives 1 and -7 gives -1.
                int amount = ((Integer) value).intValue();
                return amount / 4;

            case 28:
                // Negates the value; Integer.MIN_VALUE stays unchanged because its negation
                // overflows.
                return -((Integer) value).intValue();

            default:
                // Unary minus applies before the division: 7 gives -7 / 4 = -1, and -9 gives 9 / 4
                // = 2.
                int offset = ((Integer) value).intValue();
                return -offset / 4;
        }
    }
}
