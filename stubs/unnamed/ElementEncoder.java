package unnamed;

/**
 * Stand-in for kotlinx.serialization.encoding.AbstractEncoder: every element write first calls
 * encodeElement, then writes the value as a plain value.
 */
public abstract class ElementEncoder implements Encoder, CompositeEncoder {
    /** Prepares the slot of element index; false leaves the element out. */
    public abstract boolean encodeElement(SerialDescriptor descriptor, int index);

    @Override
    public void handle(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        if (encodeElement(descriptor, index)) {
            encodeNullableSerializableValue(serializer, value);
        }
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        if (encodeElement(descriptor, index)) {
            encodeSerializableValue(serializer, value);
        }
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        if (encodeElement(descriptor, index)) {
            encodeString(value);
        }
    }

    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        if (encodeElement(descriptor, index)) {
            encodeInt(value);
        }
    }

    // The argument order AppConfigSerializer calls it with.
    public final void writeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        if (encodeElement(descriptor, index)) {
            encodeLong(value);
        }
    }

    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        if (encodeElement(descriptor, index)) {
            encodeBoolean(value);
        }
    }

    /** The encoder for an inline element's value. */
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        encodeElement(descriptor, index);
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public void endStructure() {
    }
}
