package unnamed;

/** Stand-in for Compose's onDispose blocks of lifecycle and saveable effects: kind 3 drops a lifecycle observer, 5 frees a saveable key. */
public final class DisposeCallback implements DisposableEffectResult {
    public Object capture1;
    public Object capture2;
    public Object capture3;
    public final int kind;

    public DisposeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 3:
                ((LifecycleOwner) capture1).getLifecycle().removeObserver((LifecycleObserver) capture2);
                return;
            case 5:
                ((SaveableStateRegistry) capture1).registered.remove(capture2);
                return;
            default:
                throw new IllegalStateException("no dispose body for kind " + kind);
        }
    }
}
