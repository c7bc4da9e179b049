/*
 * Encodes and decodes short[] element by element. Writing emits each index and then its short.
 * Reading grows a ShortArrayBuilder one decoded element at a time; toBuilder seeds that builder
 * from an existing array, and empty supplies a zero-length start.
 */
package unnamed;

/**
 * Serializer for short arrays.
 */
public final class ShortArraySerializer extends ScalarSerializer {

    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object o) {
       return ((short[]) o).length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object o) {
        ShortArrayBuilder builder = (ShortArrayBuilder) o;
        short decoded = decoder.decodeShortElement(descriptor, index);
        ArrayBuilder.checkCapacity(builder);
        // checkCapacity runs before the write so that position stays inside the buffer; position
        // then advances by one per element.
        builder.buffer[builder.position++] = decoded;
    }

    @Override
    public final Object toBuilder(Object o) {
        short[] content = (short[]) o;
        ShortArrayBuilder result = new ShortArrayBuilder();
        result.buffer = content;
        result.position = content.length;
        result.ensureCapacity(10);
        return result;
    }

    @Override
    public final Object empty() {
       return new short[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object o, int size) {
        short[] content = (short[]) o;
        // Only the first size elements are written, so size must not exceed the array's length.
        for (int i = 0; i < size; i++) {
            short value = content[i];
            StreamEncoder streamEncoder = (StreamEncoder) encoder;
            streamEncoder.encodeElement(descriptor, i);
            streamEncoder.encodeShort(value);
        }
    }

    public ShortArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
