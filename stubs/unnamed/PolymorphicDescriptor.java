package unnamed;

import java.util.List;

/** Stand-in for kotlinx.serialization.descriptors.ContextDescriptor: a built descriptor renamed after the base class it serves. */
public final class PolymorphicDescriptor implements SerialDescriptor {
    public SerialDescriptor original;
    public ClassReference baseClass;
    public String serialName;

    @Override
    public String getSerialName() {
        return serialName;
    }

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

    @Override
    public List getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public String toString() {
        return "ContextDescriptor(kClass: " + baseClass + ", original: " + original + ')';
    }
}
