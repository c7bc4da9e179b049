package unnamed;

/**
 * Stand-in for the focus-notification library's island TextInfo serializer. The library's element
 * names are not in the project, so the elements carry the member names callers use.
 */
public final class TextInfoSerializer implements GeneratedSerializer {
    public static final TextInfoSerializer INSTANCE = new TextInfoSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.xzakota.hyper.notification.island.model.TextInfo", INSTANCE, 2);

    static {
        descriptor.addElement("text", true);
        descriptor.addElement("suffix", true);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{NullableSerializer.nullable(StringSerializer.INSTANCE), NullableSerializer.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TextInfo textInfo = (TextInfo) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.isReady() || textInfo.text != null) {
            output.handle(descriptor, 0, StringSerializer.INSTANCE, textInfo.text);
        }
        if (output.isReady() || textInfo.suffix != null) {
            output.handle(descriptor, 1, StringSerializer.INSTANCE, textInfo.suffix);
        }
        output.endStructure();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        TextInfo textInfo = new TextInfo();
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            if (index == 0) {
                textInfo.text = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, textInfo.text);
            } else {
                textInfo.suffix = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, textInfo.suffix);
            }
        }
        input.endStructure(descriptor);
        return textInfo;
    }
}
