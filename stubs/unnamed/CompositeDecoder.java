package unnamed;

/** Stand-in for kotlinx.serialization.encoding.CompositeDecoder: reads the elements of one structure. */
public interface CompositeDecoder {
    int DECODE_DONE = -1;

    /** The index of the next element present in the input, or DECODE_DONE. */
    int decodeElementIndex(SerialDescriptor descriptor);

    void endStructure(SerialDescriptor descriptor);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    short decodeShortElement(SerialDescriptor descriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    Decoder decodeInlineElement(SerialDescriptor descriptor, int index);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);
}
