package unnamed;

/** Stand-in for kotlinx.serialization.DeserializationStrategy: reads a value from a Decoder. */
public interface Serializer {
    Object deserialize(Decoder decoder);
}
