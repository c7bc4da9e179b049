package unnamed;

/** Stand-in for kotlinx.serialization.descriptors.SerialKind: the shape a descriptor describes. */
public final class SerialKind {
    public static final SerialKind CLASS = new SerialKind("CLASS");
    public static final SerialKind LIST = new SerialKind("LIST");
    public static final SerialKind MAP = new SerialKind("MAP");
    public static final SerialKind STRING = new SerialKind("STRING");
    public static final SerialKind INT = new SerialKind("INT");
    public static final SerialKind LONG = new SerialKind("LONG");
    public static final SerialKind SHORT = new SerialKind("SHORT");
    public static final SerialKind BYTE = new SerialKind("BYTE");
    public static final SerialKind BOOLEAN = new SerialKind("BOOLEAN");

    private final String name;

    private SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** A type whose serializer is looked up at run time (polymorphic values, contextual types). */
    public static final SerialKind CONTEXTUAL = new SerialKind("CONTEXTUAL");

    /** For kinds declared outside this class, such as PolymorphicKinds. */
    static SerialKind named(String name) {
        return new SerialKind(name);
    }
}
