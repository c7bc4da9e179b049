/*
 * Converts a CloudImageIdentityPref to a structure of three string elements and back, using the
 * descriptor built once in the static block. serialize writes address, modelId and subModelId at
 * indices 0, 1 and 2. deserialize takes elements in any order into an array indexed like NAMES,
 * then refuses the result if any slot stayed empty.
 */
package unnamed;

/**
 * The serializer of CloudImageIdentityPref, one JSON object per device in
 * "cloud_image_identities_json": address, modelId and subModelId, all required.
 */
public final class CloudImageIdentityPrefSerializer implements GeneratedSerializer {
    public static final CloudImageIdentityPrefSerializer INSTANCE = new CloudImageIdentityPrefSerializer();
    private static final String[] NAMES = {"address", "modelId", "subModelId"};
    private static final SerialDescriptor descriptor;

    static {
        // The element order here fixes the indices every encode and decode call uses; false marks
        // each element as not optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("moe.ralsarix.huaweipods.CloudImageIdentityPref", INSTANCE, NAMES.length);
        for (String name : NAMES) {
            desc.addElement(name, false);
        }
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CloudImageIdentityPref pref = (CloudImageIdentityPref) value;
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        enc.encodeStringElement(descriptor, 0, pref.address);
        enc.encodeStringElement(descriptor, 1, pref.modelId);
        enc.encodeStringElement(descriptor, 2, pref.subModelId);
        enc.endStructure();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String[] values = new String[NAMES.length];
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        // Reads until DECODE_DONE; an index outside 0..2 is passed to throwUnknownField, and a
        // repeated index overwrites the earlier value.
        for (int index = dec.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = dec.decodeElementIndex(descriptor)) {
            if (index < 0 || index >= NAMES.length) {
                EasingCurve.throwUnknownField(index);
            }
            values[index] = dec.decodeStringElement(descriptor, index);
        }
        dec.endStructure(descriptor);
        // A null slot is an element the input never held: an object without subModelId fails here,
        // naming that field.
        for (int i = 0; i < NAMES.length; i++) {
            if (values[i] == null) {
                throw new IllegalArgumentException("Field '" + NAMES[i] + "' is required, but it was missing");
            }
        }
        CloudImageIdentityPref pref = new CloudImageIdentityPref();
        pref.address = values[0];
        pref.modelId = values[1];
        pref.subModelId = values[2];
        return pref;
    }
}
