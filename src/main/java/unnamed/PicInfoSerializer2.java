/*
 * Converts Cover objects to and from a four-element structure whose elements (type, pic, picDark
 * and actionInfo) are all nullable and optional. The static block builds the single instance and
 * its descriptor, whose element order fixes the indices 0 to 3 used by serialize, deserialize and
 * childSerializers. Serialization opens a structure on the encoder, writes the selected fields and
 * closes it. Deserialization reads elements in whatever order the decoder reports until it signals
 * the end, then builds a new Cover.
 */
package unnamed;

public final class PicInfoSerializer2 implements GeneratedSerializer {
    public static final PicInfoSerializer2 INSTANCE;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

    public void serialize(Encoder encoder, Object value) {
        Cover cover = (Cover) value;
        ActionInfo actionInfo = cover.actionInfo;
        String picDark = cover.picDark;
        String pic = cover.pic;
        Integer type = cover.type;
        SerialDescriptor descriptor = PicInfoSerializer2.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each field is written when output.isReady() returns true or the field is non-null. So
        // with isReady false, a Cover whose only non-null field is pic produces just element 1.
        if (output.isReady() || type != null) {
            output.handle(descriptor,
                    0,
                    IntSerializer.INSTANCE,
                    type);
        }
        if (output.isReady() || pic != null) {
            output.handle(descriptor,
                    1,
                    StringSerializer.INSTANCE,
                    pic);
        }
        if (output.isReady() || picDark != null) {
            output.handle(descriptor,
                    2,
                    StringSerializer.INSTANCE,
                    picDark);
        }
        if (output.isReady() || actionInfo != null) {
            output.handle(descriptor,
                    3,
                    ActionInfoSerializer.INSTANCE,
                    actionInfo);
        }
        output.endStructure();
    }

    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PicInfoSerializer2.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit n set when element n was present in the input
        int seenMask = 0;
        boolean guard = true;
        Integer type = null;
        String pic = null;
        String picDark = null;
        ActionInfo actionInfo = null;
        // Elements may arrive in any order. If one appears twice, the later decode receives the
        // earlier value as its previous value, and its result replaces it.
        while (guard) {
            int index = input.decodeElementIndex(descriptor);

            switch (index) {
                // The value -1 from decodeElementIndex marks the end of the structure.
                case -1:
                    guard = false;
                    break;
                case 0:
                    type = (Integer) input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            IntSerializer.INSTANCE,
                            type);
                    seenMask |= 1;
                    break;
                case 1:
                    pic = (String) input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer.INSTANCE,
                            pic);
                    seenMask |= 2;
                    break;
                case 2:
                    picDark = (String) input.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer.INSTANCE,
                            picDark);
                    seenMask |= 4;
                    break;
                case 3:
                    actionInfo =
                            (ActionInfo) input.decodeNullableSerializableElement(
                                    descriptor,
                                    3,
                                    ActionInfoSerializer.INSTANCE,
                                    actionInfo);
                    seenMask |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 is passed to throwUnknownField.
                    EasingCurve.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        Cover result = new Cover();
        // An element absent from the input leaves its bit clear and its field null. For input
        // holding only pic, seenMask is 2 and only result.pic is set.
        if ((seenMask & 1) == 0) {
            result.type = null;
        } else {
            result.type = type;
        }
        if ((seenMask & 2) == 0) {
            result.pic = null;
        } else {
            result.pic = pic;
        }
        if ((seenMask & 4) == 0) {
            result.picDark = null;
        } else {
            result.picDark = picDark;
        }
        if ((seenMask & 8) == 0) {
            result.actionInfo = null;
        } else {
            result.actionInfo = actionInfo;
        }
        return result;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array positions follow the descriptor's element indices, and each serializer is wrapped
        // as nullable to match the null values the fields may carry.
        return new KSerializer[]{NullableSerializer.nullable(IntSerializer.INSTANCE),
                NullableSerializer.nullable(StringSerializer.INSTANCE),
                NullableSerializer.nullable(StringSerializer.INSTANCE),
                NullableSerializer.nullable(ActionInfoSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // receives it as its serializer.
        PicInfoSerializer2 inst = (INSTANCE = new PicInfoSerializer2());
        final PluginGeneratedSerialDescriptor d =
                new PluginGeneratedSerialDescriptor(
                        "com.example.hyper.notification.focus.model.PicInfo",
                        (GeneratedSerializer) inst,
                        4);
        // The true flag marks each element optional, so deserialization accepts input that lacks
        // any of them.
        d.addElement("type", true);
        d.addElement("pic", true);
        d.addElement("picDark", true);
        d.addElement("actionInfo", true);
        descriptor = d;
    }
}
