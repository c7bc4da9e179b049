/*
 * Serializer for long[] that builds arrays through a growable LongArrayBuilder. Decoding reads
 * each element into the builder at its position; encoding writes the first size elements in index
 * order.
 */
package unnamed;

public final class LongArraySerializer extends ScalarSerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

    public LongArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object collection) {
        return ((long[]) collection).length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        LongArrayBuilder longBuilder = (LongArrayBuilder) builder;
        long decodeLongElement = decoder.decodeLongElement(descriptor, index);
        // checkCapacity runs before each write, and position then advances by one, so decoded
        // elements land in index order.
        ArrayBuilder.checkCapacity(longBuilder);
        longBuilder.buffer[longBuilder.position++] = decodeLongElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] values = (long[]) obj;
        LongArrayBuilder longBuilder = new LongArrayBuilder();
        // The builder adopts the passed array and sets position to its length, so decoded elements
        // are appended after the existing ones.
        longBuilder.buffer = values;
        longBuilder.position = values.length;
        longBuilder.ensureCapacity(10);
        return longBuilder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        long[] values = (long[]) obj;
        // Only indices below size are written, and size may be smaller than values.length.
        for (int i = 0; i < size; i++) {
            long value = values[i];
            encoder.encodeLongElement(descriptor, i, value);
        }
    }
}
