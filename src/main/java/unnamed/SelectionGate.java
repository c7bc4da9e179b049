package unnamed;

/**
 * A choice made on a host page, held until the earbuds confirm it: a report within 5000 ms of
 * the choice that does not match it is stale and deferred. confirmed is the last value the
 * earbuds reported.
 */
public final class SelectionGate {
    public Object pending;
    /** SystemClock.elapsedRealtime() when pending was set. */
    public long since;
    public Object confirmed;

    /**
     * Whether a reported selection confirms the pending one: the same status, and the same
     * submode where both name one (as the MiLink card's gate compares them).
     */
    public static boolean matches(MiLinkAncSelection pending, MiLinkAncSelection reported) {
        if (pending.status != reported.status) {
            return false;
        }
        return pending.subMode == null || reported.subMode == null || pending.subMode.equals(reported.subMode);
    }
}
