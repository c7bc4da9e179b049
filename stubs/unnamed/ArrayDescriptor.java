package unnamed;

/** Stand-in for kotlinx.serialization's list-like descriptors (ArrayListClassDesc, PrimitiveArrayDescriptor): element i is the i-th item. */
public final class ArrayDescriptor implements SerialDescriptor {
    private final String serialName;
    private final SerialDescriptor elementDescriptor;

    public ArrayDescriptor(String serialName, SerialDescriptor elementDescriptor) {
        this.serialName = serialName;
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.LIST;
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            // A name that is not a number gives -3 here, while kotlinx.serialization's list
            // descriptors throw IllegalArgumentException for it.
            return -3;
        }
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }
}
