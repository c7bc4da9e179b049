/*
 * kotlinx.serialization serializer for CombinePicInfo with three optional, nullable elements:
 * smallPicInfo and picInfo go through PicInfoSerializer, and progressInfo goes through
 * ProgressInfoSerializer. deserialize takes elements in whatever order the decoder yields them,
 * records each seen index in a bitmask and builds the object once the structure ends. serialize
 * writes the elements in index order 0, 1, 2 and skips a null one unless compositeEncoder.p()
 * returns true. One shared INSTANCE and descriptor are created in the static block.
 */
package unnamed;

public final class CombinePicInfoSerializer implements GeneratedSerializer {
    public static final CombinePicInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CombinePicInfoSerializer combinePicInfoSerializer = new CombinePicInfoSerializer();
        INSTANCE = combinePicInfoSerializer;
        // The element count 3 must match the addElement calls below, and the true argument marks
        // each element optional, so input may leave any of them out.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.xzakota.hyper.notification.island.model.CombinePicInfo", combinePicInfoSerializer, 3);
        builder.addElement("smallPicInfo", true);
        builder.addElement("picInfo", true);
        builder.addElement("progressInfo", true);
        descriptor = builder;
    }

    /**
     * Array positions must line up with the element indices 0, 1 and 2 declared in the descriptor.
     */
    @Override public final KSerializer[] childSerializers() {
        KSerializer picInfoSerializer = PicInfoSerializer.INSTANCE;
        return new KSerializer[]{NullableSerializer.nullable(picInfoSerializer), NullableSerializer.nullable(picInfoSerializer), NullableSerializer.nullable(ProgressInfoSerializer.INSTANCE)};
    }

    @Override public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        PicInfo smallPicInfo = null;
        PicInfo picInfo = null;
        ProgressInfo progressInfo = null;
        // Bitmask of seen elements: 1 for smallPicInfo, 2 for picInfo, 4 for progressInfo. Input
        // holding only picInfo ends with i = 2.
        int i = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The value decoded so far is passed back as the previous value, so a repeated
                // index decodes again with it available.
                smallPicInfo = (PicInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, PicInfoSerializer.INSTANCE, smallPicInfo);
                i |= 1;
            } else if (index == 1) {
                picInfo = (PicInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, PicInfoSerializer.INSTANCE, picInfo);
                i |= 2;
            } else {
                // Any other index throws without ending the structure.
                if (index != 2) {
                    EasingCurve.throwUnknownField(index);
                    return null;
                }
                progressInfo = (ProgressInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ProgressInfoSerializer.INSTANCE, progressInfo);
                i |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        CombinePicInfo value = new CombinePicInfo();
        // An element never seen leaves its field null. With i = 2, only picInfo is copied and the
        // other two stay null.
        if ((i & 1) == 0) {
            value.smallPicInfo = null;
        } else {
            value.smallPicInfo = smallPicInfo;
        }
        if ((i & 2) == 0) {
            value.picInfo = null;
        } else {
            value.picInfo = picInfo;
        }
        if ((i & 4) == 0) {
            value.progressInfo = null;
        } else {
            value.progressInfo = progressInfo;
        }
        return value;
    }

    @Override public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override public final void serialize(Encoder encoder, Object obj) {
        CombinePicInfo value = (CombinePicInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each null element is left out of the output unless compositeEncoder.p() is true, which
        // matches all three being optional when read back.
        if (compositeEncoder.p() || value.smallPicInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, PicInfoSerializer.INSTANCE, value.smallPicInfo);
        }
        if (compositeEncoder.p() || value.picInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, PicInfoSerializer.INSTANCE, value.picInfo);
        }
        if (compositeEncoder.p() || value.progressInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ProgressInfoSerializer.INSTANCE, value.progressInfo);
        }
        compositeEncoder.e();
    }

    /**
     * CombinePicInfo has no type parameters, so an empty serializer array is returned.
     */
    @Override public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }
}
