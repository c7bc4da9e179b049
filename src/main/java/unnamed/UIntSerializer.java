/*
 * Serializes UnsignedInt as an inline wrapper over a 32-bit int. The descriptor is an inline
 * descriptor named kotlin.UInt. Both directions go through the inline encoder or decoder and carry
 * the raw int bits.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final InlineDescriptor uIntDescriptor;

    static {
        IntSerializer intSerializer = IntSerializer.INSTANCE;

        uIntDescriptor = InlineDescriptor.inlineDescriptor(intSerializer, "kotlin.UInt");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Decoder beginStructure = decoder.decodeInline(uIntDescriptor);

        // The decoded int's bits are stored unchanged in data.
        int size = beginStructure.decodeInt();

        UnsignedInt unsignedInt = new UnsignedInt();

        unsignedInt.data = size;

        // Orders the write to data before the new object is returned to the caller.
        VarHandle.storeStoreFence();

        return unsignedInt;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return uIntDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        int element = ((UnsignedInt) obj).data;
        Encoder encodeInline = encoder.encodeInline(uIntDescriptor);

        // The value is written as a plain signed int through the inline encoder.
        encodeInline.encodeInt(element);
    }
}
