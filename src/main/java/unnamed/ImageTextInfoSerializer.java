/*
 * Converts the four-element structure described as ImageTextInfo to and from a SlotConfig, using
 * the serializer framework's encoder and decoder. A single static descriptor names the elements
 * type, textInfo, picInfo and progressInfo, in that index order, and marks each as optional. The
 * descriptor is shared by serialize, deserialize and childSerializers, so the index order in all
 * three must match. Every element is nullable and maps to a SlotConfig field: index, route, device
 * and state.
 */
package unnamed;

public final class ImageTextInfoSerializer implements GeneratedSerializer {
    public static final ImageTextInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageTextInfoSerializer imageTextInfoSerializer = new ImageTextInfoSerializer();
        INSTANCE = imageTextInfoSerializer;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.example.hyper.notification.island.model.ImageTextInfo", imageTextInfoSerializer, 4);
        classDescriptorBuilder.addElement("type", true);
        classDescriptorBuilder.addElement("textInfo", true);
        classDescriptorBuilder.addElement("picInfo", true);
        classDescriptorBuilder.addElement("progressInfo", true);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SlotConfig slotConfig = (SlotConfig) obj;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // An element is written when the encoder's isReady reports true or the field is non-null.
        // When isReady is false, null fields are left out of the output.
        if (beginStructure.isReady() || slotConfig.index != null) {
            beginStructure.handle(descriptor, 0, IntSerializer.INSTANCE, slotConfig.index);
        }
        if (beginStructure.isReady() || slotConfig.route != null) {
            beginStructure.handle(descriptor, 1, TextInfoSerializer.INSTANCE, slotConfig.route);
        }
        if (beginStructure.isReady() || slotConfig.device != null) {
            beginStructure.handle(descriptor, 2, PicInfoSerializer.INSTANCE, slotConfig.device);
        }
        if (beginStructure.isReady() || slotConfig.state != null) {
            beginStructure.handle(descriptor, 3, ProgressInfoSerializer.INSTANCE, slotConfig.state);
        }
        beginStructure.endStructure();
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable serializer per element, in descriptor index order: 0 Int, 1 TextInfo, 2
        // PicInfo, 3 ProgressInfo.
        return new KSerializer[]{NullableSerializer.nullable(IntSerializer.INSTANCE), NullableSerializer.nullable(TextInfoSerializer.INSTANCE), NullableSerializer.nullable(PicInfoSerializer.INSTANCE), NullableSerializer.nullable(ProgressInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer num = null;
        TextInfo textInfo = null;
        PicInfo picInfo = null;
        ProgressInfo progressInfo = null;
        boolean z = true;
        // Bitmask of the element indices seen: index n sets bit 1 << n. For input that holds only
        // textInfo and progressInfo, i ends as 2 | 8 = 10.
        int i = 0;
        while (z) {
            // The decoder returns element indices in any order until -1 marks the end. A repeated
            // index decodes again, with the earlier value passed as the previous value.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            // Unknown index: throws UnknownFieldException.
                            EasingCurve.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        progressInfo = (ProgressInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, ProgressInfoSerializer.INSTANCE, progressInfo);
                        i |= 8;
                    } else {
                        picInfo = (PicInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, PicInfoSerializer.INSTANCE, picInfo);
                        i |= 4;
                    }
                } else {
                    textInfo = (TextInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, TextInfoSerializer.INSTANCE, textInfo);
                    i |= 2;
                }
            } else {
                num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Elements that were never read stay null. Because every element is optional, empty input
        // gives a SlotConfig with all four fields null.
        SlotConfig slotConfig = new SlotConfig();
        slotConfig.index = (i & 1) == 0 ? null : num;
        slotConfig.route = (i & 2) == 0 ? null : textInfo;
        slotConfig.device = (i & 4) == 0 ? null : picInfo;
        slotConfig.state = (i & 8) == 0 ? null : progressInfo;
        return slotConfig;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }
}
