/*
 * Mutable record of a query awaiting a reply: its nonce, its request and whether it was accepted,
 * with equality and hashing over all three fields.
 */
package unnamed;

public final class PendingAudioQuery {
    public String nonce;
    public FreeClip2AudioQueryRequest request;
    public boolean accepted;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PendingAudioQuery) {
                PendingAudioQuery query = (PendingAudioQuery) other;
                // nonce and request are dereferenced directly, so if either is null on this object
                // the comparison throws NullPointerException.
                if (this.nonce.equals(query.nonce) && this.request.equals(query.request) && this.accepted == query.accepted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is ((nonce times 31 plus request) times 31) plus accepted's hash, which uses the
        // same three fields equals compares.
        return Boolean.hashCode(this.accepted) + ((this.request.hashCode() + (this.nonce.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.nonce;
        FreeClip2AudioQueryRequest request = this.request;
        boolean z = this.accepted;
        StringBuilder sb = new StringBuilder("PendingSmartAudioAudioQuery(nonce=");
        sb.append(str);
        sb.append(", request=");
        sb.append(request);
        sb.append(", accepted=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
