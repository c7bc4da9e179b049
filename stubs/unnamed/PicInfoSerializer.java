package unnamed;

/**
 * Stand-in for the focus-notification library's island PicInfo serializer. The library's element
 * names are not in the project, so the elements carry the member names callers use.
 */
public final class PicInfoSerializer implements GeneratedSerializer {
    public static final PicInfoSerializer INSTANCE = new PicInfoSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.xzakota.hyper.notification.island.model.PicInfo", INSTANCE, 2);

    static {
        descriptor.addElement("index", true);
        descriptor.addElement("key", true);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{NullableSerializer.nullable(IntSerializer.INSTANCE), NullableSerializer.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PicInfo picInfo = (PicInfo) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.isReady() || picInfo.index != null) {
            output.handle(descriptor, 0, IntSerializer.INSTANCE, picInfo.index);
        }
        if (output.isReady() || picInfo.key != null) {
            output.handle(descriptor, 1, StringSerializer.INSTANCE, picInfo.key);
        }
        output.endStructure();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        PicInfo picInfo = new PicInfo();
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            if (index == 0) {
                picInfo.index = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, picInfo.index);
            } else {
                // Every index other than 0 is read into key here, including unknown ones; a
                // plugin-generated serializer throws UnknownFieldException for an index it does
                // not know.
                picInfo.key = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, picInfo.key);
            }
        }
        input.endStructure(descriptor);
        return picInfo;
    }
}
