package unnamed;

/**
 * Mutable holder for two action functions; both start null.
 */
public final class CallbackPair
{
    public ActionFunction first;
    public ActionFunction second;
}
