package unnamed;

/** Stand-in for kotlinx.serialization.encoding.Decoder: reads one value in a format. */
public interface Decoder {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    String decodeString();

    int decodeInt();

    long decodeLong();

    short decodeShort();

    byte decodeByte();

    boolean decodeBoolean();

    /** False when the next value is null. */
    boolean decodeNotNullMark();

    default Object decodeNull() {
        return null;
    }

    default Decoder decodeInline(SerialDescriptor descriptor) {
        return this;
    }

    default Object decodeSerializableValue(KSerializer serializer) {
        return serializer.deserialize(this);
    }

    /** Reads one value with the given strategy; the previous value is not merged into it. */
    default Object decode(Serializer serializer, Object previousValue) {
        return serializer.deserialize(this);
    }
}
