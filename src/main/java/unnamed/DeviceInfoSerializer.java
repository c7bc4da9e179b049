/*
 * Writes and reads DeviceInfo as a structure of five nullable strings, name through label, under
 * the serial name in its descriptor. The static block builds that descriptor once. Serialize and
 * deserialize both go by index into NAMES. The order of NAMES, of the values arrays and of the
 * DeviceInfo fields they are copied from and into must therefore stay the same.
 */
package unnamed;

/** The serializer of DeviceInfo: its five strings, each optional and null when absent. */
public final class DeviceInfoSerializer implements GeneratedSerializer {
    public static final DeviceInfoSerializer INSTANCE = new DeviceInfoSerializer();
    private static final String[] NAMES = {"name", "model", "version", "address", "label"};
    private static final KSerializer NULLABLE_STRING = NullableSerializer.nullable(StringSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("moe.ralsarix.huaweipods.DeviceInfo", INSTANCE, NAMES.length);
        for (String name : NAMES) {
            // The true marks each element optional, so input may leave any of the five out.
            desc.addElement(name, true);
        }
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{NULLABLE_STRING, NULLABLE_STRING, NULLABLE_STRING, NULLABLE_STRING, NULLABLE_STRING};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DeviceInfo info = (DeviceInfo) value;
        String[] values = {info.name, info.model, info.version, info.address, info.label};
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        for (int i = 0; i < values.length; i++) {
            // A non-null value is always written; a null one only when enc.isReady() is true. For
            // example, with a null label and isReady false, only four elements go out.
            if (enc.isReady() || values[i] != null) {
                enc.encodeNullableSerializableElement(descriptor, i, NULLABLE_STRING, values[i]);
            }
        }
        enc.endStructure();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // An element the input leaves out keeps its null here, and so does its DeviceInfo field.
        String[] values = new String[NAMES.length];
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        for (int index = dec.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = dec.decodeElementIndex(descriptor)) {
            // Any index outside 0 to 4, other than DECODE_DONE, goes to
            // EasingCurve.throwUnknownField before it is used to index values.
            if (index < 0 || index >= NAMES.length) {
                EasingCurve.throwUnknownField(index);
            }
            values[index] = (String) dec.decodeNullableSerializableElement(descriptor, index, NULLABLE_STRING, null);
        }
        dec.endStructure(descriptor);
        DeviceInfo info = new DeviceInfo();
        info.name = values[0];
        info.model = values[1];
        info.version = values[2];
        info.address = values[3];
        info.label = values[4];
        return info;
    }
}
