package unnamed;

/**
 * Stand-in for the cell MultiTask's case 22 reads (the decompiled code calls it LazyValue, a name
 * SavedStateController uses for a kotlin Lazy): a raw value set later, turned into the value callers see by
 * its accessor on each read.
 */
public final class EncodedValue {
    /** Turns the raw value of a cell into the value a read returns. */
    public interface Accessor {
        Object decode(EncodedValue owner, Object raw);
    }

    public Accessor accessor;
    // Null until the owner sets it; a read before that fails.
    public Object value;
}
