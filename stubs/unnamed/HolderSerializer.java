package unnamed;

/**
 * Stand-in for the focus-notification library's generated serializer of its template wrapper
 * (ExtendedStateHolder): the FocusTemplateV3 body under the one key param_v2.
 */
public final class HolderSerializer implements GeneratedSerializer {
    public static final HolderSerializer INSTANCE = new HolderSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("com.xzakota.hyper.notification.focus.FocusTemplate", INSTANCE, 1);
        descriptor.addElement("param_v2", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {NullableSerializer.nullable(FocusTemplateV3Serializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ExtendedStateHolder holder = (ExtendedStateHolder) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.isReady() || holder.state != null) {
            output.handle(descriptor, 0, FocusTemplateV3Serializer.INSTANCE, holder.state);
        }
        output.endStructure();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        ExtendedStateHolder holder = new ExtendedStateHolder();
        // Unlike plugin-generated deserializers, this never checks decodeSequentially; it always
        // reads indices until -1 (DECODE_DONE).
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            if (index != 0) {
                EasingCurve.throwUnknownField(index);
            }
            holder.state = (NotificationBody) input.decodeNullableSerializableElement(descriptor, 0, FocusTemplateV3Serializer.INSTANCE, holder.state);
        }
        input.endStructure(descriptor);
        return holder;
    }
}
