/*
 * Maps EarphonePref to eleven indexed elements: 0 is the address, 1 to 9 are nullable strings, and
 * 10 is the long lastConnectedAt. The static block builds the descriptor from NAMES, and
 * childSerializers gives each index its serializer. Serialize and deserialize walk the same
 * indices, so NAMES, strings(), childSerializers and the constructor call must keep one order.
 */
package unnamed;

/**
 * The serializer of EarphonePref, one JSON object per saved earphone in "earphone_prefs_json".
 * address is required; every other element is optional and takes EarphonePref()'s value (null,
 * and 0 for lastConnectedAt) when absent.
 */
public final class EarphonePrefSerializer implements GeneratedSerializer {
    public static final EarphonePrefSerializer INSTANCE = new EarphonePrefSerializer();
    private static final String[] NAMES = {"address", "name", "boxImagePath", "leftImagePath", "rightImagePath", "cloudModelId",
            "cloudSubModelId", "cloudBoxImagePath", "cloudLeftImagePath", "cloudRightImagePath", "lastConnectedAt"};
    /**
     * Index of lastConnectedAt. Loops that run from 1 up to LAST_CONNECTED - 1 cover exactly the
     * nullable strings.
     */
    private static final int LAST_CONNECTED = 10;
    private static final KSerializer NULLABLE_STRING = NullableSerializer.nullable(StringSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("moe.ralsarix.huaweipods.EarphonePref", INSTANCE, NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            // Only index 0 is added as non-optional, so every other element may be missing from
            // the input.
            desc.addElement(NAMES[i], i != 0);
        }
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] children = new KSerializer[NAMES.length];
        children[0] = StringSerializer.INSTANCE;
        for (int i = 1; i < LAST_CONNECTED; i++) {
            children[i] = NULLABLE_STRING;
        }
        children[LAST_CONNECTED] = LongSerializer.INSTANCE;
        return children;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EarphonePref pref = (EarphonePref) value;
        String[] strings = strings(pref);
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        enc.encodeStringElement(descriptor, 0, pref.address);
        for (int i = 1; i < LAST_CONNECTED; i++) {
            // Absent paths are left out rather than written as null.
            if (enc.isReady() || strings[i] != null) {
                enc.encodeNullableSerializableElement(descriptor, i, NULLABLE_STRING, strings[i]);
            }
        }
        // lastConnectedAt is written on every call, even when it is 0.
        enc.encodeLongElement(descriptor, LAST_CONNECTED, pref.lastConnectedAt);
        enc.endStructure();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Slot 0 holds the address, so an input without one leaves null there for the check after
        // the loop.
        String[] strings = new String[LAST_CONNECTED];
        long lastConnectedAt = 0L;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        // Indices arrive in the input's order until DECODE_DONE. For example,
        // {"lastConnectedAt":5,"address":"A"} yields 10, then 0, giving EarphonePref("A", nine
        // nulls, 5).
        for (int index = dec.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = dec.decodeElementIndex(descriptor)) {
            if (index == 0) {
                strings[0] = dec.decodeStringElement(descriptor, 0);
            } else if (index == LAST_CONNECTED) {
                lastConnectedAt = dec.decodeLongElement(descriptor, index);
            } else if (index > 0 && index < LAST_CONNECTED) {
                strings[index] = (String) dec.decodeNullableSerializableElement(descriptor, index, NULLABLE_STRING, null);
            } else {
                // Any index outside 0 to 10 goes to EasingCurve.throwUnknownField.
                EasingCurve.throwUnknownField(index);
            }
        }
        dec.endStructure(descriptor);
        if (strings[0] == null) {
            throw new IllegalArgumentException("Field 'address' is required for type with serial name 'moe.ralsarix.huaweipods.EarphonePref', but it was missing");
        }
        return new EarphonePref(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], strings[7], strings[8], strings[9], lastConnectedAt);
    }

    private static String[] strings(EarphonePref p) {
        return new String[]{p.address, p.name, p.boxImagePath, p.leftImagePath, p.rightImagePath, p.cloudModelId, p.cloudSubModelId,
                p.cloudBoxImagePath, p.cloudLeftImagePath, p.cloudRightImagePath};
    }
}
