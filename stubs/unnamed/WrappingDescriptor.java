package unnamed;

/**
 * Stand-in for what kotlinx.serialization's wrapping descriptors (ContextDescriptor, the nullable
 * one) share: the kind and the elements are those of the descriptor they wrap, original.
 */
public abstract class WrappingDescriptor implements SerialDescriptor {
    public SerialDescriptor original;

    @Override
    public SerialKind getKind() {
        return original.getKind();
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original.getElementIndex(name);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original.isElementOptional(index);
    }
}
