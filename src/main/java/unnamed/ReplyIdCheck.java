package unnamed;

/**
 * The id that a reply must carry in its tag 1 (ActionHandler2 case 14, which also wants status 2
 * in tag 2) to count as the answer to a request.
 */
public final class ReplyIdCheck {
    public final byte expectedId;

    public ReplyIdCheck(byte expectedId) {
        this.expectedId = expectedId;
    }
}
