package unnamed;

/** Stand-in for kotlinx.serialization.KSerializer: writes a value to an Encoder and reads it back from a Decoder. */
public interface KSerializer extends Serializer {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);

    Object deserialize(Decoder decoder);
}
