package unnamed;

/**
 * What a device query's DisposableEffect returns: disposing it sets the flag it shares with the
 * query's callbacks, so a reply that arrives after the page has left is not written into its
 * state. The kind is the R8 group's case; every case used so far does the same.
 */
public final class ResultWrapper implements DisposableEffectResult {
    public final int kind;
    public BooleanRef ref;

    public ResultWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        this.ref.value = true;
    }
}
