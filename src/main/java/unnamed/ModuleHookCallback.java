package unnamed;

import io.github.libxposed.api.HookCall;
import io.github.libxposed.api.XposedModule;

import kotlin.jvm.functions.Function1;

/**
 * What HookModule installs for one hook: mode 2 runs function before the method, 1 after it and 0
 * after a constructor. A throwing hook function is logged and the host call goes on.
 */
public final class ModuleHookCallback implements HookCall.Hooker {
    public final int mode;
    public HookModule module;
    public Function1 function;

    public ModuleHookCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void before(HookCall call) {
        if (this.mode == 2) {
            run(call);
        }
    }

    @Override
    public final void after(HookCall call) {
        if (this.mode != 2) {
            run(call);
        }
    }

    private void run(HookCall call) {
        try {
            this.function.invoke(new HookCallParams(call));
        } catch (Throwable e) {
            XposedModule xposedModule = HookLogger.module;
            if (LogLevel.current() >= 1 && xposedModule != null) {
                xposedModule.log(6, "HuaweiPods", "hook failed " + call.getMember(), e);
            }
        }
    }
}
