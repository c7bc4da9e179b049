package unnamed;

/** Stand-in for kotlinx.serialization.descriptors.ContextDescriptor: a built descriptor renamed after the base class it serves. */
public final class PolymorphicDescriptor extends WrappingDescriptor {
    public ClassReference baseClass;
    public String serialName;

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public String toString() {
        return "ContextDescriptor(kClass: " + baseClass + ", original: " + original + ')';
    }
}
