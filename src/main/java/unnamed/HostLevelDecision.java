package unnamed;

/**
 * The value a MiLink ANC card's refresh goes on with: the module's (fromHost) when the card is
 * for the current earbuds, else the value the host passed.
 */
public final class HostLevelDecision {
    public final int level;
    public final boolean fromHost;

    public HostLevelDecision(int level, boolean fromHost) {
        this.level = level;
        this.fromHost = fromHost;
    }
}
