package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HookCallback implements Function2 {
    public long handle;

    @Override // unnamed.gj0
    public final Object invoke(Object obj, Object obj2) {
        long handle = this.handle;
        zj0 composer = (zj0) obj;
        HandleView.Render(handle, composer, HuaweiPodsUiKt.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
