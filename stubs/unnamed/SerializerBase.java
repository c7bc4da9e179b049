package unnamed;

/** Stand-in for kotlinx.serialization.internal.AbstractPolymorphicSerializer: a serializer for a base class and its subclasses. */
public abstract class SerializerBase {
    public abstract ClassReference getBaseClass();

    public abstract SerialDescriptor getDescriptor();
}
