package io.github.libxposed.api;

import java.lang.reflect.Executable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for libxposed's hook callbacks: one call of a hooked executable as the hookers see it.
 * A stand-in host wraps its body in run(), which calls the recorded hookers before and after it.
 */
public final class HookCall {
    /** Stand-in for libxposed's Hooker: before may set a result, which skips the original. */
    public interface Hooker {
        void before(HookCall call);

        void after(HookCall call);
    }

    private static final Map<Executable, List<Hooker>> HOOKS = new ConcurrentHashMap<>();

    private final Executable member;
    private final Object thisObject;
    private final Object[] args;
    private Object result;
    private Throwable throwable;
    private boolean skipped;

    private HookCall(Executable member, Object thisObject, Object[] args) {
        this.member = member;
        this.thisObject = thisObject;
        this.args = args;
    }

    static void register(Executable origin, Hooker hooker) {
        HOOKS.computeIfAbsent(origin, k -> new CopyOnWriteArrayList<>()).add(hooker);
    }

    /**
     * Runs the hookers of member around body: befores in order, the body unless one set a result,
     * afters in reverse order. body sees the (possibly changed) args array.
     */
    public static Object run(Executable member, Object thisObject, Object[] args, Callable<Object> body) throws Throwable {
        List<Hooker> hookers = HOOKS.getOrDefault(member, new ArrayList<>());
        HookCall call = new HookCall(member, thisObject, args);
        for (Hooker hooker : hookers) {
            hooker.before(call);
            if (call.skipped) {
                break;
            }
        }
        if (!call.skipped) {
            try {
                call.result = body.call();
            } catch (Throwable t) {
                call.throwable = t;
            }
        }
        for (int i = hookers.size() - 1; i >= 0; i--) {
            hookers.get(i).after(call);
        }
        if (call.throwable != null) {
            throw call.throwable;
        }
        return call.result;
    }

    public Executable getMember() {
        return member;
    }

    public Object getThisObject() {
        return thisObject;
    }

    public Object[] getArgs() {
        return args;
    }

    public Object getResult() {
        return result;
    }

    /** Before the body this skips it; after it, it replaces the returned value. */
    public void setResult(Object value) {
        result = value;
        throwable = null;
        skipped = true;
    }
}
