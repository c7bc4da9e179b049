package unnamed;

/**
 * What a DisposableEffect returns when it set nothing up that must be undone: the device could
 * not be found (kinds 2, 3, 4, 5, 8, 9 are the effects' failure codes), a tracker was inactive
 * (1), or the effect's work is done once it ran (13, edge-to-edge). Disposing it does nothing.
 */
public final class FailureResult implements DisposableEffectResult {
    public final int kind;

    public FailureResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
