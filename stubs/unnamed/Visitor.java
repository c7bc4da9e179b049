package unnamed;

/** Stand-in for a callback run on each element of a scan (visit). */
public interface Visitor {
    void visit(Object value);
}
