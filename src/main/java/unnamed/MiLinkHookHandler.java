/*
 * Implements a hook callback whose kind, fixed at construction, picks one of six behaviours for an
 * intercepted call's HookCallParams. The behaviours are: forcing a bond-state result for stored
 * hosts, forcing positive answers for two service IDs, binding views, correcting an incoming ANC
 * level from host state, re-applying state, and answering transparency queries. Each branch reads
 * shared static state on AncState, such as known hosts, route, mode, cards and the refresh guard,
 * and writes back through setResult or setArg rather than its return value. The fields milink and
 * hookedMethod are not set by the constructor, so the caller must assign them before the first
 * invoke for the kinds that read them.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Used as a one-argument Kotlin function; every branch casts the argument to HookCallParams, so
 * any other argument type throws ClassCastException.
 */
public final class MiLinkHookHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 4 pick the matching case, and any other value falls to
     * the transparency-query branch.
     */
    public final int kind;
    /**
     * Dereferenced by kinds 2, 3 and 4, so leaving it null makes those kinds throw
     * NullPointerException once they reach the call.
     */
    public AncState milink;
    /**
     * Reflective handle to the hooked method; each kind reads its name, declaring class or return
     * type for logging, patch decisions or state calls.
     */
    public Method hookedMethod;

    /**
     * Sets only the kind; milink and hookedMethod must be assigned separately before use.
     */
    public MiLinkHookHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Returns only Unit.INSTANCE; every effect on the hooked call goes through setResult or setArg
     * on the parameters.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                HookCallParams callParams = (HookCallParams) obj;
                Method method = this.hookedMethod;
                // Requires at least two arguments, since get fails on a shorter list; non-String
                // values become null instead of failing.
                Object firstArg = callParams.args.get(0);
                String targetAddress = firstArg instanceof String ? (String) firstArg : null;
                Object secondArg = callParams.args.get(1);
                String hostId = secondArg instanceof String ? (String) secondArg : null;
                // Fixed replacement result, compared with Intrinsics.areEqual, so an existing
                // Integer result of 306 counts as already patched and is left alone.
                Object bondedState = 306;
                if (AncState.isMiLinkEnabled()) {
                    // A null or blank host ID, or the literal local device ID, skips everything
                    // and leaves the result untouched.
                    if (hostId != null && !Strings.isBlank(hostId) && !hostId.equals("local_device_id")) {
                        Context context = AncState.appContext;
                        // Without a context the stored list is not read, but hosts merged into the
                        // shared collection on earlier calls are still matched below.
                        if (context != null) {
                            Object loadResult;
                            try {
                                SharedPreferences sharedPreferences =
                                        context.getSharedPreferences("huaweipods_milink_state", 0);
                                Set emptySet = EmptyValues.emptySet;
                                Set<String> stringSet =
                                        sharedPreferences.getStringSet("windows_host_ids", emptySet);
                                // Falls back to the shared empty set when the stored set comes
                                // back null, so iteration below never sees null.
                                if (stringSet == null) {
                                    stringSet = emptySet;
                                }
                                Iterable iterable = stringSet;
                                List storedHosts = new ArrayList();
                                // Blank entries are dropped before merging so they can never match
                                // a host ID.
                                for (Object element : iterable) {
                                    if (!Strings.isBlank((String) element)) {
                                        storedHosts.add(element);
                                    }
                                }
                                loadResult = storedHosts;
                            } catch (Throwable error) {
                                loadResult = ResultKt.createFailure(error);
                            }
                            // On success the hosts are merged into the shared collection, and the
                            // log fires only when addAll changed its size, so a reload that adds
                            // nothing stays quiet.
                            if (!(loadResult instanceof Result.Failure)) {
                                List<String> loadedHosts = (List<String>) loadResult;
                                AbstractCollection<String> circulateHosts = AncState.circulateHosts;
                                int size = circulateHosts.size();
                                circulateHosts.addAll(loadedHosts);
                                if (circulateHosts.size() != size) {
                                    String hostsText = String.valueOf(circulateHosts);
                                    if (LogLevel.current() >= 1) {
                                        XposedModule xposedModule = HookLogger.module;
                                        if (xposedModule != null) {
                                            xposedModule.log(4, "HuaweiPods-MiLink",
                                                    "MiLink PC circulate loaded Windows hosts=" + hostsText);
                                        }
                                    }
                                }
                            }
                            // A load failure is only logged; the known-host check below still runs
                            // against whatever the collection already holds.
                            Throwable loadError = Results.exceptionOrNull(loadResult);
                            if (loadError != null) {
                                if (LogLevel.current() >= 1) {
                                    XposedModule xposedModule = HookLogger.module;
                                    if (xposedModule != null) {
                                        xposedModule.log(6, "HuaweiPods-MiLink",
                                                "MiLink PC circulate load Windows hosts failed", loadError);
                                    }
                                }
                            }
                        }
                        AbstractCollection<String> knownHosts = AncState.circulateHosts;
                        // A match on either the host ID or the target address suffices; for
                        // example, an unknown host ID with a known target address still patches.
                        if (knownHosts.contains(hostId) || (targetAddress != null && knownHosts.contains(targetAddress))) {
                            if (!Intrinsics.areEqual(callParams.result,
                                    bondedState)) {
                                String className = method.getDeclaringClass().getName();
                                String methodName = method.getName();
                                Object original = callParams.result;
                                StringBuilder builder = Prefs.builderOf("MiLink PC circulate patch bond state method=",
                                        className, ".", methodName, " targetAddress=");
                                Prefs.appendAll(builder, targetAddress, " targetHostId=", hostId, " original=");
                                String message = builder.append(original).append(" patched=306").toString();
                                if (LogLevel.current() >= 1) {
                                    XposedModule xposedModule = HookLogger.module;
                                    if (xposedModule != null) {
                                        xposedModule.log(4, "HuaweiPods-MiLink", message);
                                    }
                                }
                                callParams.setResult(bondedState);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HookCallParams callParams = (HookCallParams) obj;
                Method method = this.hookedMethod;
                Object firstArg = callParams.args.get(0);
                // A missing first argument throws from get, while a non-Integer one makes this
                // kind do nothing.
                Integer service = firstArg instanceof Integer ? (Integer) firstArg : null;
                if (service != null) {
                    int serviceId = service.intValue();
                    Object target = callParams.thisObject;
                    // The gates run in order: the enable check and one of two service IDs, then
                    // isPatchTarget. applyPatchState runs only when all of them pass, before the
                    // result is inspected.
                    boolean patch = AncState.isMiLinkEnabled()
                            && (serviceId == 393216 || serviceId == 524288);
                    if (patch) {
                        patch = AncState.isPatchTarget(target);
                        if (patch) {
                            AncState.applyPatchState(target);
                        }
                    }
                    if (patch) {
                        Class<?> returnType = method.getReturnType();
                        Object original = callParams.result;
                        Object patchedValue;
                        // Only a falsy original is replaced: null, Boolean.FALSE or Integer 0. For
                        // example, an original TRUE or 5 leaves patchedValue null and the call
                        // untouched, and a Long 0 is not equal to Integer 0, so it is not replaced
                        // either.
                        if (original == null || original.equals(Boolean.FALSE) || original.equals(0)) {
                            Object fallback = AncState.fallbackValue;
                            if (returnType.equals(boolean.class) || returnType.equals(Boolean.class)) {
                                patchedValue = Boolean.TRUE;
                            } else if (returnType.equals(int.class) || returnType.equals(Integer.class)) {
                                patchedValue = 1;
                            } else {
                                // For other return types the shared fallback is used only when it
                                // is non-null and an instance of the return type; otherwise
                                // patchedValue stays null and nothing changes.
                                patchedValue = (fallback == null || !returnType.isInstance(fallback)) ? (
                                        !returnType.equals(Object.class) || fallback == null) ? null : fallback : fallback;
                            }
                        } else {
                            patchedValue = null;
                        }
                        // A null patchedValue means no patch, so neither the result nor the log is
                        // touched.
                        if (patchedValue != null) {
                            String methodName = method.getName();
                            String targetDescription = AncState.describeTarget(callParams.thisObject);
                            String message = "MiLink PC circulate patch " + methodName + " service=" + serviceId
                                    + " original=" + original + " patched=" + patchedValue
                                    + " target=" + targetDescription;
                            if (LogLevel.current() >= 1) {
                                XposedModule xposedModule = HookLogger.module;
                                if (xposedModule != null) {
                                    xposedModule.log(4, "HuaweiPods-MiLink", message);
                                }
                            }
                            callParams.setResult(patchedValue);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                HookCallParams callParams = (HookCallParams) obj;
                // Static hooks and non-View receivers are ignored.
                View view = callParams.thisObject instanceof View ? (View) callParams.thisObject : null;
                if (view != null) {
                    this.milink.bindView(view, this.hookedMethod.getName());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                HookCallParams callParams = (HookCallParams) obj;
                AncState ancState = this.milink;
                Method method = this.hookedMethod;
                Object target = callParams.thisObject;
                if (target != null) {
                    // Only receivers registered in AncState.ancCards are handled; any other
                    // receiver passes through with its arguments unchanged.
                    AncCard ancCard = (AncCard) AncState.ancCards.get(target);
                    if (ancCard != null) {
                        // The first argument must be an Integer level; otherwise the arguments
                        // stay as they were and applyState is not called.
                        Object firstArg = CollectionUtils.firstElement(callParams.args);
                        Integer incoming = firstArg instanceof Integer ? (Integer) firstArg : null;
                        if (incoming != null) {
                            int incomingLevel = incoming.intValue();
                            Object decisionResult;
                            try {
                                // State is refreshed before resolving, so the comparison with
                                // currentRoute and the read of ancStatus use fresh values.
                                AncState.refreshState();
                                DeviceModel resolvedModel = AncState.resolveDevice(ancCard, false);
                                DeviceModel defaultModel = AncState.currentRoute();
                                int currentMode = AncState.ancStatus;
                                AncHostSpec ancMode = ancCard.spec;
                                List cardSpecs = AudioEffectRegistry.ancHostSpecs;
                                // Only the active host route takes its level from the host state
                                if (HuaweiAncUtil.isHostControlled(resolvedModel) && resolvedModel == defaultModel) {
                                    // Replaces the level with the card index computed from the
                                    // current mode and the card spec's value order; true marks the
                                    // level as host-derived.
                                    decisionResult = new HostLevelDecision(
                                            AudioEffectRegistry.toAncCardIndex(resolvedModel, currentMode, ancMode.valueOrder),
                                            true);
                                } else {
                                    // Any other route keeps the caller's level, marked as not
                                    // host-derived.
                                    decisionResult = new HostLevelDecision(incomingLevel, false);
                                }
                            } catch (Throwable error) {
                                decisionResult = ResultKt.createFailure(error);
                            }
                            Throwable decisionError = Results.exceptionOrNull(decisionResult);
                            if (decisionError == null) {
                                HostLevelDecision decision = (HostLevelDecision) decisionResult;
                                if (decision.fromHost) {
                                    int level = decision.level;
                                    // Logs only real corrections; for example, incoming 2 with a
                                    // host index of 0 logs incoming=2 current=0, while equal
                                    // values stay silent.
                                    if (incomingLevel != level) {
                                        String message =
                                                Prefs.formatPair(incomingLevel, level,
                                                        "MiLink stale ANC host refresh corrected incoming=",
                                                        " current=");
                                        if (LogLevel.current() >= 1) {
                                            XposedModule xposedModule = HookLogger.module;
                                            if (xposedModule != null) {
                                                xposedModule.log(4, "HuaweiPods-MiLink", message);
                                            }
                                        }
                                    }
                                }
                                // For host-derived levels the counter is raised around setArg only
                                // when it is zero, so code reading refreshGuard during the set
                                // sees a non-zero value. The finally block restores it even if
                                // setArg throws, and when the guard is already held the argument
                                // is set without touching it.
                                AtomicInteger atomicInteger = AncState.refreshGuard;
                                if (decision.fromHost && atomicInteger.get() == 0) {
                                    atomicInteger.incrementAndGet();
                                    try {
                                        callParams.setArg(decision.level);
                                    } finally {
                                        atomicInteger.decrementAndGet();
                                    }
                                } else {
                                    callParams.setArg(decision.level);
                                }
                                // Runs after the argument is final, with false as the flag, unlike
                                // kind 4.
                                ancState.applyState(target, method.getName(), false);
                            } else {
                                if (LogLevel.current() >= 1) {
                                    XposedModule xposedModule = HookLogger.module;
                                    if (xposedModule != null) {
                                        xposedModule.log(6, "HuaweiPods-MiLink",
                                                "MiLink ANC host refresh decision failed", decisionError);
                                    }
                                }
                                // On failure the original level is written back unchanged and
                                // applyState is skipped.
                                callParams.setArg(incoming);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                HookCallParams callParams = (HookCallParams) obj;
                // Re-applies state for the receiver, which may be null here, with true as the
                // flag, unlike kind 3.
                this.milink.applyState(callParams.thisObject, this.hookedMethod.getName(), true);
                return Unit.INSTANCE;
            }
            default: {
                HookCallParams callParams = (HookCallParams) obj;
                Method method = this.hookedMethod;
                Iterable args = callParams.args;
                Object target = callParams.thisObject;
                // Route comes from the first usable device or address argument, else from the target
                DeviceModel route = null;
                // Arguments that are neither BluetoothDevice nor String are skipped.
                Iterator argIterator = args.iterator();
                while (true) {
                    if (argIterator.hasNext()) {
                        Object next = argIterator.next();
                        if (next instanceof BluetoothDevice) {
                            route = AncState.modelFromDevice((BluetoothDevice) next);
                            if (!HuaweiAncUtil.isSupported(route)) {
                                route = null;
                            }
                            if (route != null) {
                                break;
                            }
                        } else if (next instanceof String) {
                            route = AncState.modelFromAddress((String) next);
                            if (!HuaweiAncUtil.isSupported(route)) {
                                route = null;
                            }
                            if (route != null) {
                                break;
                            }
                        }
                    } else {
                        // This branch is reached only after all arguments are exhausted. The
                        // target is tried next, then the current route, whose usability is checked only
                        // by the test below.
                        DeviceModel targetRoute = AncState.modelFromTarget(target);
                        if (!HuaweiAncUtil.isSupported(targetRoute)) {
                            targetRoute = null;
                        }
                        route = targetRoute;
                        if (route == null) {
                            route = AncState.currentRoute();
                        }
                        break;
                    }
                }
                // If no candidate route is supported, the call keeps its own result and nothing is
                // logged.
                if (HuaweiAncUtil.isSupported(route)) {
                    int active = HuaweiAncUtil.isActive(route) ? 1 : 0;
                    String lowerCase = method.getName().toLowerCase(Locale.ROOT);
                    // The name is lowercased once, then searched for four substrings. For example,
                    // isTransparencySupported contains support, so it is treated as a capability
                    // query and the device-address check below is skipped.
                    boolean capabilityQuery = Strings.contains(lowerCase, "support", false)
                            || Strings.contains(lowerCase, "capability", false)
                            || Strings.contains(lowerCase, "available", false)
                            || Strings.contains(lowerCase, "hastransparent", false);
                    if (!capabilityQuery) {
                        Iterator addressIterator = callParams.args.iterator();
                        String address;
                        // The address comes from the first argument that yields one: a
                        // BluetoothDevice's getAddress, where a throwing call counts as no
                        // address, or a trimmed String accepted by AncState.hostFilter. A device
                        // without an address does not stop the search.
                        while (true) {
                            if (!addressIterator.hasNext()) {
                                address = null;
                                break;
                            }
                            Object next = addressIterator.next();
                            if (next instanceof BluetoothDevice) {
                                Object deviceAddress;
                                try {
                                    deviceAddress = ((BluetoothDevice) next).getAddress();
                                } catch (Throwable error) {
                                    deviceAddress = ResultKt.createFailure(error);
                                }
                                if (deviceAddress instanceof Result.Failure) {
                                    deviceAddress = null;
                                }
                                address = (String) deviceAddress;
                            } else {
                                address = null;
                                if (next instanceof String) {
                                    String trimmed = Strings.trim((String) next).toString();
                                    if (AncState.hostFilter.matches(trimmed)) {
                                        address = trimmed;
                                    }
                                }
                            }
                            if (address != null) {
                                break;
                            }
                        }
                        boolean matchesDevice;
                        // With no address from the arguments or the receiver, the call is assumed
                        // to concern the current device. Otherwise state is refreshed, and the
                        // address and route are compared with the stored address and the current
                        // route.
                        if (address == null && (address = AncState.addressOf(target)) == null) {
                            matchesDevice = true;
                        } else {
                            AncState.refreshState();
                            matchesDevice =
                                    AudioEffectRegistry.isSameDevice(AncState.address,
                                            AncState.currentRoute(), address, route);
                        }
                        // On a mismatch the method returns early, leaving the hooked call's own
                        // result in place.
                        if (!matchesDevice) {
                            return Unit.INSTANCE;
                        }
                    }
                    // Capability queries report whether the route is active. Other queries report
                    // 1 only when the route is active and the current ANC status is 3; for
                    // example, an active route with status 2 gives 0.
                    int transparencyResult = 0;
                    if (capabilityQuery) {
                        transparencyResult = active;
                    } else if (active != 0) {
                        int currentMode = AncState.ancStatus;
                        EnumEntries modes = AncMode2.entries;
                        if (currentMode == 3) {
                            transparencyResult = 1;
                        }
                    }
                    Class<?> returnType = method.getReturnType();
                    // Boolean and boolean return types get a Boolean; every other return type gets
                    // an Integer.
                    callParams.setResult(
                            Intrinsics.areEqual(returnType, boolean.class)
                                    || Intrinsics.areEqual(returnType, Boolean.class)
                                    ? (Object) Boolean.valueOf(transparencyResult != 0)
                                    : Integer.valueOf(transparencyResult));
                    String message = "MiLink transparency "
                            + method.getDeclaringClass().getName() + "." + method.getName()
                            + " route=" + route + " result="
                            + callParams.result;
                    // This log needs level 2, one above the level the other branches require.
                    if (LogLevel.current() >= 2) {
                        XposedModule xposedModule = HookLogger.module;
                        if (xposedModule != null) {
                            xposedModule.log(4, "HuaweiPods-MiLink", message);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
