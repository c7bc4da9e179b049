package unnamed;

/** Stand-in for kotlinx.serialization.descriptors.PolymorphicKind: the kinds of open and sealed polymorphic descriptors. */
public final class PolymorphicKinds {
    public static final SerialKind OPEN = SerialKind.named("OPEN");
    public static final SerialKind SEALED = SerialKind.named("SEALED");

    private PolymorphicKinds() {
    }
}
