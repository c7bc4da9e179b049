package unnamed;

/** Stand-in for one entry of parameters: the value handed on as a callback's second argument. */
public final class ParamsEntry {
    public Object value;
}
