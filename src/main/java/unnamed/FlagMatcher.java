package unnamed;

/** Reads one on/off setting from an earbuds reply: its state, or null when the reply does not tell it. */
public interface FlagMatcher {
    Boolean matches(byte[] reply);
}
