package unnamed;

/**
 * What a settings page's effect does on dispose. Kind 2, the FreeBuds 7 page's loader
 * (DeviceScanAction): its active flag (b) is cleared, so replies that come in later are dropped.
 */
public final class l20 implements DisposableEffectResult {
    public final int kind;
    public MutableState b;

    public l20(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        b.setValue(Boolean.FALSE);
    }
}
