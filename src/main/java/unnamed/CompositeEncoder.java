package unnamed;

/**
 * Receives encoded element values one at a time, each identified by descriptor and element index.
 */
public interface CompositeEncoder {
    // True when the format writes elements that still hold their default value.
    boolean isReady();

    void handle(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    // Ends the structure that beginStructure opened.
    void endStructure();

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    void encodeLongElement(SerialDescriptor descriptor, int index, long value);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    // The names other callers use for isReady, handle and endStructure.
    default boolean p() {
        return isReady();
    }

    default void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        handle(descriptor, index, serializer, value);
    }

    default void e() {
        endStructure();
    }
}
