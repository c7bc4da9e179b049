package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/** Stand-in for the method filter a hierarchy walk applies (kind 12): compiler-made (synthetic or bridge) methods are left out. */
public final class DispatchFunction5 implements Function1 {
    public final int kind;

    public DispatchFunction5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object method) {
        Method m = (Method) method;
        return Boolean.valueOf(!m.isSynthetic() && !m.isBridge());
    }
}
