/*
 * Acts as the body of several hooks, chosen by kind, that bind and answer spatial-audio calls for
 * two device models. Kind 0 records a weak binding from a constructed object to its first
 * argument; kinds 1 and 2 answer reads and writes made on a session instance, while kind 3 and
 * higher answer reads and writes that pass the session as the first argument. For the first model
 * checked, the mode is kept in AncState.spatialModeState, with OFF, FIXED and HEAD_TRACKING mapped
 * to 0, 1 and 2. For the second, values are converted through AudioEffectRegistry with
 * spatialConfig. A branch that matches neither model leaves the call's result unset.
 */
package unnamed;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PodCommandHandler implements Function1 {
    /**
     * Chooses the branch run by invoke: 0 to 3 as labelled, anything else the controller-API
     * write.
     */
    public final int kind;
    /**
     * Passed to the AudioEffectRegistry conversions and stored in the bindings made by kind 0.
     */
    public AudioEffectHostSpec spatialConfig;
    /**
     * Used by kinds 0 to 2 for model lookup, applying modes and call notices; kind 3 and higher
     * use only static AncState members.
     */
    public AncState controller;

    public PodCommandHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Binds the constructed detail object to its session key.
                AudioEffectHostSpec hostSpec = this.spatialConfig;
                AncState ancState = this.controller;
                HookCallParams params = (HookCallParams) obj;
                Unit unit = Unit.INSTANCE;
                // The constructed object is the key; a call without one binds nothing.
                Object key = params.thisObject;
                if (key == null) {
                    return unit;
                }
                Object detail = params.args.get(0);
                if (detail == null) {
                    return unit;
                }
                Map map = AncState.bindings;
                // The detail is held through a WeakReference, so the binding doesn't by itself
                // keep it from being collected.
                WeakReference weakReference = new WeakReference(detail);
                MiAudioEffectBinding binding = new MiAudioEffectBinding();
                binding.detail = weakReference;
                binding.hostSpec = hostSpec;
                // Orders the binding's field writes before it is published in the shared map.
                VarHandle.storeStoreFence();
                map.put(key, binding);
                ancState.notifyCall(key, "constructor", true);
                return unit;
            }
            case 1: {
                // Native card reads the spatial mode.
                AncState ancState = this.controller;
                AudioEffectHostSpec hostSpec = this.spatialConfig;
                HookCallParams params = (HookCallParams) obj;
                AtomicInteger activeRequests = AncState.activeRequests;
                Unit unit = Unit.INSTANCE;
                // Only calls on an instance are handled.
                Object session = params.thisObject;
                if (session == null) {
                    return unit;
                }
                // For the first model the answer comes from spatialModeState.
                if (ancState.deviceModelOf(session) == DeviceModel.HUAWEI_FREEBUDS7) {
                    // setSpatialMode(null) runs only when no request is active; during one, the
                    // stored mode is read as is.
                    if (activeRequests.get() == 0) {
                        AncState.setSpatialMode(null);
                    }
                    SpatialMode spatialMode = (SpatialMode) AncState.spatialModeState.value;
                    int modeValue;
                    // A null mode answers -1; example: HEAD_TRACKING answers 2.
                    if (spatialMode == null) {
                        modeValue = -1;
                    } else {
                        switch (spatialMode) {
                            case OFF:
                                modeValue = 0;
                                break;
                            case FIXED:
                                modeValue = 1;
                                break;
                            case HEAD_TRACKING:
                                modeValue = 2;
                                break;
                            // Any other constant throws through EasingCurve.
                            default:
                                EasingCurve.throwIllegalStateUnsupported();
                                return null;
                        }
                    }
                    params.setIntResult(modeValue);
                    return unit;
                }
                // Models other than the two leave the result unset.
                if (ancState.deviceModelOf(session) != DeviceModel.HUAWEI_FREECLIP2) {
                    return unit;
                }
                AncState.ensureInitialized();
                // A state request tagged native-card-get is only sent when none is active; the
                // answer is taken from defaultSpatialMode either way.
                if (activeRequests.get() == 0) {
                    AncState.requestState("native-card-get", false);
                }
                params.setIntResult(AudioEffectRegistry.toSpatialValue(AncState.defaultSpatialMode, hostSpec));
                return unit;
            }
            case 2: {
                // Native card selects a spatial mode.
                AncState ancState = this.controller;
                AudioEffectHostSpec hostSpec = this.spatialConfig;
                HookCallParams params = (HookCallParams) obj;
                Unit unit = Unit.INSTANCE;
                Object session = params.thisObject;
                // Writes are handled only on an instance and only while no request is active;
                // otherwise the result is left unset.
                if (session != null) {
                    if (ancState.deviceModelOf(session) == DeviceModel.HUAWEI_FREEBUDS7) {
                        if (AncState.activeRequests.get() <= 0) {
                            Object arg = params.args.get(1);
                            Integer requested;
                            if (arg instanceof Integer) {
                                requested = (Integer) arg;
                            } else {
                                requested = null;
                            }
                            // A non-Integer or absent argument becomes -1, which, like any value
                            // outside 0..2, selects no mode; the stored mode is then unchanged but
                            // still applied to the session.
                            int requestedValue = requested != null ? requested.intValue() : -1;
                            SpatialMode selected;
                            if (requestedValue != 0) {
                                if (requestedValue != 1) {
                                    if (requestedValue != 2) {
                                        selected = null;
                                    } else {
                                        selected = SpatialMode.HEAD_TRACKING;
                                    }
                                } else {
                                    selected = SpatialMode.FIXED;
                                }
                            } else {
                                selected = SpatialMode.OFF;
                            }
                            if (selected != null) {
                                AncState.setSpatialMode(selected);
                            }
                            SpatialMode current = (SpatialMode) AncState.spatialModeState.value;
                            if (current != null) {
                                ancState.applySpatialMode(session, current);
                            }
                            // Setting a null result answers the call whether or not a mode was
                            // chosen.
                            params.setResult(null);
                        }
                    } else if (ancState.deviceModelOf(session) == DeviceModel.HUAWEI_FREECLIP2 && AncState.activeRequests.get() <= 0) {
                        Object arg = params.args.get(1);
                        Integer requested;
                        if (arg instanceof Integer) {
                            requested = (Integer) arg;
                        } else {
                            requested = null;
                        }
                        // A value the registry can't convert answers null without reporting or
                        // applying anything.
                        SpatialMode resolveMode = AudioEffectRegistry.toSpatialMode(requested != null ? requested.intValue() : -1, hostSpec);
                        if (resolveMode == null) {
                            params.setResult(null);
                        } else {
                            AncState.reportEvent("spatial_mode", resolveMode.value, "spatial mode=" + resolveMode, "native-card-selected");
                            Object refreshResult;
                            try {
                                // Applies defaultSpatialMode, not the converted mode, to the
                                // session.
                                ancState.applySpatialMode(session, AncState.defaultSpatialMode);
                                refreshResult = unit;
                            } catch (Throwable throwable) {
                                refreshResult = ResultKt.createFailure(throwable);
                            }
                            Throwable failure = Results.exceptionOrNull(refreshResult);
                            if (failure != null && LogLevel.current() >= 1) {
                                XposedModule xposedModule = HookLogger.module;
                                if (xposedModule != null) {
                                    xposedModule.log(6, "HuaweiPods-MiLink", "MiLink FreeClip2 spatial card refresh failed", failure);
                                }
                            }
                            params.setResult(null);
                        }
                    }
                }
                return unit;
            }
            case 3: {
                // Controller API reads the spatial mode.
                AudioEffectHostSpec hostSpec = this.spatialConfig;
                HookCallParams params = (HookCallParams) obj;
                Unit unit = Unit.INSTANCE;
                // Here the session is the first argument rather than the receiver.
                Object session = params.args.get(0);
                if (session == null) {
                    return unit;
                }
                AncState.ensureInitialized();
                // Each branch needs both the current route and a session match; otherwise no
                // result is set.
                if (AncState.currentRoute() == DeviceModel.HUAWEI_FREEBUDS7 && AncState.matchesSession(session)) {
                    // Unlike kind 1, setSpatialMode(null) runs on every read, not only when no
                    // request is active.
                    AncState.setSpatialMode(null);
                    SpatialMode spatialMode = (SpatialMode) AncState.spatialModeState.value;
                    int modeValue;
                    if (spatialMode == null) {
                        modeValue = -1;
                    } else {
                        switch (spatialMode) {
                            case OFF:
                                modeValue = 0;
                                break;
                            case FIXED:
                                modeValue = 1;
                                break;
                            case HEAD_TRACKING:
                                modeValue = 2;
                                break;
                            default:
                                EasingCurve.throwIllegalStateUnsupported();
                                return null;
                        }
                    }
                    // The mode number goes through setResult as an Integer, with the same 0, 1, 2
                    // and -1 mapping as kind 1.
                    params.setResult(modeValue);
                } else if (AncState.currentRoute() == DeviceModel.HUAWEI_FREECLIP2 && AncState.matchesSession(session)) {
                    // A state request is sent on every read here, with no check of activeRequests.
                    AncState.requestState("controller-api-get", false);
                    params.setResult(AudioEffectRegistry.toSpatialValue(AncState.defaultSpatialMode, hostSpec));
                }
                return unit;
            }
            default: {
                // Controller API selects a spatial mode.
                AudioEffectHostSpec hostSpec = this.spatialConfig;
                HookCallParams params = (HookCallParams) obj;
                Unit unit = Unit.INSTANCE;
                List<Object> args = params.args;
                Object session = args.get(0);
                if (session == null) {
                    return unit;
                }
                AncState.ensureInitialized();
                DeviceModel currentModel = AncState.currentRoute();
                DeviceModel deviceModel = DeviceModel.HUAWEI_FREEBUDS7;
                if (currentModel == deviceModel && AncState.matchesSession(session)) {
                    Object arg = args.get(1);
                    Integer requested;
                    if (arg instanceof Integer) {
                        requested = (Integer) arg;
                    } else {
                        requested = null;
                    }
                    // Same mapping as kind 2; example: argument 1 selects FIXED, while 5 selects
                    // nothing.
                    int requestedValue = requested != null ? requested.intValue() : -1;
                    SpatialMode selected = null;
                    if (requestedValue != 0) {
                        if (requestedValue != 1) {
                            if (requestedValue == 2) {
                                selected = SpatialMode.HEAD_TRACKING;
                            }
                        } else {
                            selected = SpatialMode.FIXED;
                        }
                    } else {
                        selected = SpatialMode.OFF;
                    }
                    if (selected != null) {
                        AncState.setSpatialMode(selected);
                    }
                    // Answers with an already completed future holding 100 when a mode was stored
                    // and 208 otherwise.
                    params.setResult(CompletableFuture.completedFuture(selected != null ? 100 : 208));
                } else if (AncState.currentRoute() == DeviceModel.HUAWEI_FREECLIP2 && AncState.matchesSession(session)) {
                    Object arg = args.get(1);
                    Integer requested = null;
                    if (arg instanceof Integer) {
                        requested = (Integer) arg;
                    }
                    SpatialMode resolveMode = AudioEffectRegistry.toSpatialMode(requested != null ? requested.intValue() : -1, hostSpec);
                    // Unconvertible values answer 208; converted ones are reported under
                    // spatial_mode and answer 100 without applying the mode to any session.
                    if (resolveMode == null) {
                        params.setResult(CompletableFuture.completedFuture(208));
                    } else {
                        AncState.reportEvent("spatial_mode", resolveMode.value, "spatial mode=" + resolveMode, "controller-api-selected");
                        params.setResult(CompletableFuture.completedFuture(100));
                    }
                }
                return unit;
            }
        }
    }
}
