package unnamed;

/** Stand-in for an owner of an optional filter (a null model lets every value through). */
public final class ModelHolder {
    public ValueFilter model;
}
