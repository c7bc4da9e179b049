package unnamed;

public final class CombinePicInfoSerializer implements GeneratedSerializer {
    public static final CombinePicInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CombinePicInfoSerializer combinePicInfoSerializer = new CombinePicInfoSerializer();
        INSTANCE = combinePicInfoSerializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.xzakota.hyper.notification.island.model.CombinePicInfo", combinePicInfoSerializer, 3);
        // Element order fixes indices 0, 1 and 2 used by deserialize and serialize.
        builder.addElement("smallPicInfo", true);
        builder.addElement("picInfo", true);
        builder.addElement("progressInfo", true);
        descriptor = builder;
    }

    @Override public final KSerializer[] childSerializers() {
        iu1 picInfoSerializer = iu1.a;
        return new KSerializer[]{NullableSerializer.nullable(picInfoSerializer), NullableSerializer.nullable(picInfoSerializer), NullableSerializer.nullable(sz1.a)};
    }

    @Override public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        mu1 smallPicInfo = null;
        mu1 picInfo = null;
        wz1 progressInfo = null;
        int i = 0;
        boolean running = true;
        // Reads indices until -1; bit mask i records which fields were seen, e.g. only picInfo
        // read gives i = 2.
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                smallPicInfo = (mu1) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, iu1.a, smallPicInfo);
                i |= 1;
            } else if (index == 1) {
                picInfo = (mu1) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, iu1.a, picInfo);
                i |= 2;
            } else {
                // Any other index throws without ending the structure.
                if (index != 2) {
                    EasingCurve.throwUnknownField(index);
                    return null;
                }
                progressInfo = (wz1) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, sz1.a, progressInfo);
                i |= 4;
            }
        }
        // Ends the structure only after -1 was read.
        compositeDecoder.endStructure(serialDescriptor);
        tp value = new tp();
        // Fields whose bit is clear become null.
        if ((i & 1) == 0) {
            value.a = null;
        } else {
            value.a = smallPicInfo;
        }
        if ((i & 2) == 0) {
            value.b = null;
        } else {
            value.b = picInfo;
        }
        if ((i & 4) == 0) {
            value.c = null;
        } else {
            value.c = progressInfo;
        }
        return value;
    }

    @Override public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override public final void serialize(Encoder encoder, Object obj) {
        tp value = (tp) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null field is written only when compositeEncoder.p() returns true; otherwise it is
        // skipped.
        if (compositeEncoder.p() || value.a != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, iu1.a, value.a);
        }
        if (compositeEncoder.p() || value.b != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, iu1.a, value.b);
        }
        if (compositeEncoder.p() || value.c != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, sz1.a, value.c);
        }
        compositeEncoder.e();
    }

    @Override public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }
}
