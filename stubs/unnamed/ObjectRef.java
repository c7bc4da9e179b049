package unnamed;

/** Stand-in for Kotlin's Ref.ObjectRef: a box for a value that a lambda captures and changes. */
public final class ObjectRef implements java.io.Serializable {
    public Object value;
}
