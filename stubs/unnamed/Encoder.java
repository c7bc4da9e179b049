package unnamed;

/** Stand-in for kotlinx.serialization.encoding.Encoder: writes one value in a format. */
public interface Encoder {
    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    default CompositeEncoder beginCollection(SerialDescriptor descriptor, int size) {
        return beginStructure(descriptor);
    }

    void encodeString(String value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeShort(short value);

    void encodeByte(byte value);

    void encodeBoolean(boolean value);

    void encodeNull();

    default void encodeNotNullMark() {
    }

    /** An inline class is written as its one underlying value. */
    default Encoder encodeInline(SerialDescriptor descriptor) {
        return this;
    }

    default void encodeSerializableValue(KSerializer serializer, Object value) {
        serializer.serialize(this, value);
    }

    default void encodeNullableSerializableValue(KSerializer serializer, Object value) {
        // This stub checks for null even when the serializer's descriptor is nullable;
        // kotlinx.serialization hands that value straight to such a serializer.
        if (value == null) {
            encodeNull();
        } else {
            encodeNotNullMark();
            encodeSerializableValue(serializer, value);
        }
    }
}
