package unnamed;

import java.util.function.Supplier;

/**
 * Stand-in for the generated serializer of a focus-notification model whose members no caller
 * reads or writes: the model keeps none, so it is written as an empty JSON object, and its
 * elements are skipped when read.
 */
public final class FieldlessSerializer implements KSerializer {
    private final SerialDescriptor descriptor;
    private final Supplier<Object> factory;

    public FieldlessSerializer(String serialName, Supplier<Object> factory) {
        this.descriptor = new PluginGeneratedSerialDescriptor(serialName, null, 0);
        this.factory = factory;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(descriptor).endStructure();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        while (composite.decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) {
            // No element is known, so there is none to read.
        }
        composite.endStructure(descriptor);
        return factory.get();
    }
}
