/*
 * Serializes and deserializes a byte array held in a ByteArrayHolder as a collection with one
 * inline byte element per index. Decoding starts from empty() or toBuilder(), appends bytes one at
 * a time through readElement into a GrowableByteBuffer, and builds from there. Encoding writes the
 * first count bytes through writeContent.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ByteArraySerializer extends ScalarSerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(EmptyByteArray.INSTANCE);

    public ByteArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((ByteArrayHolder) obj).bytes.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        GrowableByteBuffer growableByteBuffer = (GrowableByteBuffer) obj;
        // Decodes one byte for element i through an inline decoder. The capacity check comes
        // before the write so that size++ never indexes past the end of the buffer.
        byte decodeByte = compositeDecoder.decodeInlineElement(this.descriptor, i).decodeByte();
        ArrayBuilder.checkCapacity(growableByteBuffer);
        growableByteBuffer.buffer[growableByteBuffer.size++] = decodeByte;
    }

    @Override
    public final Object toBuilder(Object obj) {
        // Starts the builder from the existing bytes, with size equal to their length, so further
        // reads append after them. The builder is then asked for a capacity of at least 10.
        byte[] byteArray = ((ByteArrayHolder) obj).bytes;
        GrowableByteBuffer growableByteBuffer = new GrowableByteBuffer();
        growableByteBuffer.buffer = byteArray;
        growableByteBuffer.size = byteArray.length;
        growableByteBuffer.ensureCapacity(10);
        return growableByteBuffer;
    }

    @Override
    public final Object empty() {
        byte[] bytes = new byte[0];
        ByteArrayHolder byteArrayHolder = new ByteArrayHolder();
        byteArrayHolder.bytes = bytes;
        // The fence stops the store of the empty array into the holder from being reordered after
        // the store that hands the holder on.
        VarHandle.storeStoreFence();
        return byteArrayHolder;
    }

    @Override
    public final void writeContent(CompositeEncoder eventSink, Object obj, int i) {
        byte[] byteArray = ((ByteArrayHolder) obj).bytes;
        // Writes only the first i bytes, where i is the count the caller passes, normally
        // collectionSize. Each byte goes through its own inline element encoder at its index.
        for (int i2 = 0; i2 < i; i2++) {
            ArrayDescriptor descriptor = this.descriptor;
            ((ElementEncoder) eventSink).encodeInlineElement(descriptor, i2).encodeByte(byteArray[i2]);
        }
    }
}
