package unnamed;

/**
 * The wind noise state in a reply to CommandBytes.windNoiseQuery (PredicateDispatcher cases 13/14,
 * used by PodConnectionCoroutine's raw wind read).
 */
public final class ReportParser {
    private ReportParser() {
    }

    /**
     * The wind reply's format is not in the tree (protocol.md: WindPackets and the wind query are
     * missing), so no reply is recognised and the state is null.
     */
    public static Boolean parse(byte[] reply) {
        return null;
    }
}
