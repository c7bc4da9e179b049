package unnamed;

/** Stand-in for kotlinx.serialization's InlineClassDescriptor: an inline class written as its one underlying value. */
public final class InlineDescriptor implements SerialDescriptor {
    private final String serialName;
    private final KSerializer underlying;

    private InlineDescriptor(String serialName, KSerializer underlying) {
        this.serialName = serialName;
        this.underlying = underlying;
    }

    public static InlineDescriptor inlineDescriptor(KSerializer underlying, String serialName) {
        return new InlineDescriptor(serialName, underlying);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.CLASS;
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        // Here the element is named by its index digits, and getElementIndex looks it up the same
        // way; kotlinx uses the inline class's property name and rejects any other index.
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        return "0".equals(name) ? 0 : -3;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return underlying.getDescriptor();
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }

    @Override
    public boolean isInline() {
        return true;
    }
}
