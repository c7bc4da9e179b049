package unnamed;

/** Stand-in for kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL: the kind of a descriptor whose serializer is chosen at run time. */
public final class ElementKind {
    public static final SerialKind CONTEXTUAL = SerialKind.named("CONTEXTUAL");

    private ElementKind() {
    }
}
