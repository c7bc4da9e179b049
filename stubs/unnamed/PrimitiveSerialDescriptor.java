/*
 * A named descriptor with a kind and no elements: the count is 0, and each per-element query
 * throws IllegalStateException naming it.
 */
package unnamed;

/** Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor: a named descriptor without elements. */
public final class PrimitiveSerialDescriptor implements SerialDescriptor {
    private final String serialName;
    private final SerialKind kind;

    public PrimitiveSerialDescriptor(String serialName, SerialKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor " + serialName + " has no elements");
    }

    @Override
    public int getElementIndex(String name) {
        throw new IllegalStateException("Primitive descriptor " + serialName + " has no elements");
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor " + serialName + " has no elements");
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor " + serialName + " has no elements");
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
