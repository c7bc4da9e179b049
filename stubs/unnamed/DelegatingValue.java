package unnamed;

/**
 * Stand-in for the holder MultiTask's case 12 reads through (the decompiled code calls it Wrapper, a name
 * DispatchFunction uses for an unrelated slide lambda): it forwards to a delegate cell that holds the value.
 */
public final class DelegatingValue {
    /** The cell the holder forwards to; its value is what a read returns. */
    public static final class Cell {
        public Object value;
    }

    private final Cell delegate;

    public DelegatingValue(Cell delegate) {
        this.delegate = delegate;
    }

    public Cell getDelegate() {
        return delegate;
    }
}
