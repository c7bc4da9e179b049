package unnamed;

/**
 * Marks one FreeClip 2 audio query or write: the tracker's session and sequence when it was
 * issued. Requests compare it by identity; a reply counts only while both numbers still match
 * the tracker's.
 */
public final class QueryToken {
    public long session;
    public long sequence;

    @Override
    public final String toString() {
        return "FreeClip2AudioToken(session=" + this.session + ", sequence=" + this.sequence + ")";
    }
}
