package unnamed;

/** Stand-in for kotlinx.serialization.descriptors.StructureKind.OBJECT: the kind of a Kotlin object's descriptor. */
public final class Placeholder {
    public static final SerialKind INSTANCE = SerialKind.named("OBJECT");

    private Placeholder() {
    }
}
