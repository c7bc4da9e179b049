package unnamed;

/**
 * Stand-in for kotlinx.serialization's PrimitiveArraySerializer: a primitive array written as a
 * list of its elements, read back through a growable builder.
 */
public abstract class ScalarSerializer implements KSerializer {
    public final ArrayDescriptor descriptor;

    protected ScalarSerializer(KSerializer elementSerializer) {
        SerialDescriptor element = elementSerializer.getDescriptor();
        this.descriptor = new ArrayDescriptor(element.getSerialName() + "Array", element);
    }

    public abstract int collectionSize(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    /** A builder that starts with the elements of array. */
    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeContent(composite, value, size);
        composite.endStructure();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object builder = toBuilder(empty());
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Unlike kotlinx, which reads every element at once when the decoder decodes sequentially,
        // this stub always walks decodeElementIndex until DECODE_DONE.
        for (int index = composite.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = composite.decodeElementIndex(descriptor)) {
            readElement(composite, index, builder);
        }
        composite.endStructure(descriptor);
        return ((ArrayBuilder) builder).build();
    }
}
