/*
 * Converts between DeviceProfileHolder and a two-element structure whose picInfo and
 * combinePicInfo elements are both nullable and optional. On decode, a missing element becomes
 * null. On encode, a null element is written only when composite.p() is true, so a null value and
 * an absent one both read back as null.
 */
package unnamed;

public final class SmallIslandAreaSerializer implements GeneratedSerializer {

    public static final SmallIslandAreaSerializer INSTANCE = new SmallIslandAreaSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.xzakota.hyper.notification.island.model.SmallIslandArea", INSTANCE, 2);
        desc.addElement("picInfo", true);
        desc.addElement("combinePicInfo", true);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                NullableSerializer.nullable(PicInfoSerializer.INSTANCE),
                NullableSerializer.nullable(CombinePicInfoSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);

        boolean loop = true;
        // Bit 0x1 marks picInfo as read and 0x2 marks combinePicInfo.
        int seenMask = 0;
        PicInfo picInfo = null;
        CombinePicInfo combinePicInfo = null;

        while (loop) {
            int elementIndex = composite.decodeElementIndex(desc);
            switch (elementIndex) {
                case 0:
                    // The previous value is passed back in, so a repeated index is decoded with
                    // what was read before.
                    picInfo = (PicInfo) composite.decodeNullableSerializableElement(
                            desc, 0, PicInfoSerializer.INSTANCE, picInfo);
                    seenMask |= 0x1;
                    break;
                case 1:
                    combinePicInfo = (CombinePicInfo) composite.decodeNullableSerializableElement(
                            desc, 1, CombinePicInfoSerializer.INSTANCE, combinePicInfo);
                    seenMask |= 0x2;
                    break;
                case -1:
                    loop = false;
                    break;
                default:
                    // Any index other than 0, 1 or -1 throws, so the structure is not ended.
                    EasingCurve.throwUnknownField(elementIndex);
                    return null;
            }
        }

        composite.endStructure(desc);

        DeviceProfileHolder result = new DeviceProfileHolder();

        // Both variables start as null, so a missing element and an explicit null give the same
        // result here.
        if ((seenMask & 0x1) == 0) {
            result.picInfo = null;
        } else {
            result.picInfo = picInfo;
        }

        if ((seenMask & 0x2) == 0) {
            result.combinePicInfo = null;
        } else {
            result.combinePicInfo = combinePicInfo;
        }

        return result;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DeviceProfileHolder holder = (DeviceProfileHolder) value;

        CombinePicInfo combinePicInfo = holder.combinePicInfo;

        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);

        // picInfo is read from the holder directly, while combinePicInfo was copied first; both
        // follow the same rule of writing when the value is non-null or p() is true.
        if (composite.p() || holder.picInfo != null) {
            composite.encodeNullableSerializableElement(desc, 0, PicInfoSerializer.INSTANCE, holder.picInfo);
        }
        if (composite.p() || combinePicInfo != null) {
            composite.encodeNullableSerializableElement(desc, 1, CombinePicInfoSerializer.INSTANCE, combinePicInfo);
        }

        composite.e();
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The structure has no type parameters, so the empty array is returned.
        return EmptyTypeParams.EMPTY;
    }
}
