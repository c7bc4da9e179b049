package unnamed;

/**
 * The FreeClip 2 audio state in the Bluetooth process. session and sequence name the query in
 * flight; a reply counts only while its QueryToken still carries both. Callers hold
 * HuaweiState.stateLock around every read and write.
 */
public final class AudioStateTracker {
    public long session;
    public long sequence;
    /** The state the earbuds last confirmed, merged field by field from the replies. */
    public ParsedReport current;
    /** The write still waiting for a reply that shows its values. */
    public PendingWrite pending;
    /** Set while pending has not been answered. */
    public boolean awaiting;

    /**
     * The earbuds took a write but gave no readable reply: the written values are taken as the
     * state, if the token still belongs to the current query. Returns the new state, or null for
     * a stale token.
     */
    public ParsedReport acceptUnconfirmed(QueryToken token, ParsedReport written) {
        if (token.session != session || token.sequence != sequence) {
            return null;
        }
        current = ByteUtils.mergeOptions(current, written);
        pending = null;
        awaiting = false;
        return current;
    }
}
