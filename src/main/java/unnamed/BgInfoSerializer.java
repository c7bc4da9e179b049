/*
 * Reads and writes BgInfo objects as a structure of three optional, nullable elements: type as an
 * Integer, and colorBg and picBg as Strings. The static descriptor fixes the element order once,
 * and childSerializers, deserialize and serialize all rely on the same indexes 0, 1 and 2.
 * Decoding records in a bit mask which elements arrived and leaves any missing one null, while
 * encoding drops null elements unless the encoder's p() returns true.
 */
package unnamed;

public final class BgInfoSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final BgInfoSerializer INSTANCE;

    static {
        INSTANCE = new BgInfoSerializer();
        PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.xzakota.hyper.notification.focus.model.BgInfo", INSTANCE, 3);
        // The true flag marks each element optional, so input may leave it out.
        classSerialDescriptorBuilder.addElement("type", true);
        classSerialDescriptorBuilder.addElement("colorBg", true);
        classSerialDescriptorBuilder.addElement("picBg", true);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = NullableSerializer.nullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = NullableSerializer.nullable(stringSerializer);
        serializers[2] = NullableSerializer.nullable(stringSerializer);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BgInfoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bits 1, 2 and 4 record that type, colorBg or picBg was read; for input holding only
        // colorBg the mask ends as 2, and type and picBg stay null.
        int mask = 0;
        Integer type = null;
        String colorBg = null;
        String picBg = null;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // An index of -1 means no elements remain, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // A repeated element is decoded again, and the later result replaces the
                    // field.
                    type = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, type);
                    mask |= 1;
                } else if (index == 1) {
                    colorBg = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, colorBg);
                    mask |= 2;
                } else if (index == 2) {
                    picBg = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, picBg);
                    mask |= 4;
                } else {
                    // Any index outside 0 to 2 goes to throwUnknownField; the return null only
                    // runs if that call returns.
                    EasingCurve.throwUnknownField(index);
                    return null;
                }
            } else {
                decoding = false;
            }
        }
        // endStructure comes after the loop so that the structure opened above is closed.
        beginStructure.endStructure(descriptor);
        BgInfo bgInfo = new BgInfo();
        if ((mask & 1) != 0) {
            bgInfo.type = type;
        } else {
            bgInfo.type = null;
        }
        if ((mask & 2) != 0) {
            bgInfo.colorBg = colorBg;
        } else {
            bgInfo.colorBg = null;
        }
        if ((mask & 4) != 0) {
            bgInfo.picBg = picBg;
        } else {
            bgInfo.picBg = null;
        }
        return bgInfo;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BgInfoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BgInfo bgInfo = (BgInfo) value;
        String picBg = bgInfo.picBg;
        String colorBg = bgInfo.colorBg;
        Integer type = bgInfo.type;
        SerialDescriptor descriptor = BgInfoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null field is written only when p() is true, while a non-null field is always written.
        if (composite.p() || type != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, type);
        }
        if (composite.p() || colorBg != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, colorBg);
        }
        if (composite.p() || picBg != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, picBg);
        }
        composite.e();
    }
}
