package unnamed;

/**
 * Stand-in for a value holder that keeps its last value (current) and the source it reads a fresh
 * one from; the class ValueHolder is a different thing.
 */
public final class SourcedValue {
    public Object current;
    public Source source;

    public SourcedValue(Source source) {
        this.source = source;
        this.current = source.read();
    }

    public interface Source {
        Object read();
    }
}
