package unnamed;

import io.github.libxposed.api.HookCall;

import java.util.Arrays;
import java.util.List;

/**
 * One call of a hooked method as the module's hook functions see it. args writes through to the
 * call, and setResult in a before hook skips the original method.
 */
public final class HookCallParams {
    public final HookCall call;
    public final Object thisObject;
    public final List<Object> args;
    public Object result;

    public HookCallParams(HookCall call) {
        this.call = call;
        this.thisObject = call.getThisObject();
        this.args = Arrays.asList(call.getArgs());
        this.result = call.getResult();
    }

    public final void setResult(Object value) {
        this.result = value;
        this.call.setResult(value);
    }

    public final void setIntResult(int value) {
        setResult(Integer.valueOf(value));
    }

    /** Replaces the first argument, the only one the hooks rewrite. */
    public final void setArg(Object value) {
        this.args.set(0, value);
    }
}
