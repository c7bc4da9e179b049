package unnamed;

public final class HookCallback implements gj0 {
    public long handle;

    @Override // unnamed.gj0
    public final Object h(Object obj, Object obj2) {
        long handle = this.handle;
        zj0 composer = (zj0) obj;
        HandleView.Render(handle, composer, HuaweiPodsUiKt.interleaveBits(1));
        return ks2.a;
    }
}
