/*
 * kotlinx.serialization serializer for CustomFocusTemplate, a record of eleven optional, nullable
 * fields. One static descriptor lists the fields in order, and childSerializers gives a nullable
 * serializer for each field at the same index. deserialize reads the fields in whatever order the
 * decoder reports them and records in a bit mask which ones arrived. serialize leaves the field
 * writing to the template's own writeSelf. Both directions open a structure on the same descriptor
 * and close it when done.
 */
package unnamed;

public final class CustomFocusTemplateSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with a reference to it.
     */
    public final static CustomFocusTemplateSerializer INSTANCE = new CustomFocusTemplateSerializer();

    private final static SerialDescriptor descriptor;

    static {
        // Eleven elements are declared. Each addElement passes true, which marks the field
        // optional so input may leave it out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.xzakota.hyper.notification.focus.template.CustomFocusTemplate", INSTANCE, 11);
        pluginGeneratedSerialDescriptor.addElement("ticker", true);
        pluginGeneratedSerialDescriptor.addElement("tickerPic", true);
        pluginGeneratedSerialDescriptor.addElement("tickerPicDark", true);
        pluginGeneratedSerialDescriptor.addElement("showSmallIcon", true);
        pluginGeneratedSerialDescriptor.addElement("timeout", true);
        pluginGeneratedSerialDescriptor.addElement("updatable", true);
        pluginGeneratedSerialDescriptor.addElement("enableFloat", true);
        pluginGeneratedSerialDescriptor.addElement("aodPic", true);
        pluginGeneratedSerialDescriptor.addElement("aodTitle", true);
        pluginGeneratedSerialDescriptor.addElement("reopen", true);
        pluginGeneratedSerialDescriptor.addElement("filterWhenNoPermission", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Order must match the element indices: 0 to 2 String, 3 Boolean, 4 Integer, 5 and 6 Boolean,
     * 7 to 9 String, 10 Boolean, all wrapped as nullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                NullableSerializer.nullable(StringSerializer.INSTANCE),
                NullableSerializer.nullable(StringSerializer.INSTANCE),
                NullableSerializer.nullable(StringSerializer.INSTANCE),
                NullableSerializer.nullable(BooleanSerializer.INSTANCE),
                NullableSerializer.nullable(IntSerializer.INSTANCE),
                NullableSerializer.nullable(BooleanSerializer.INSTANCE),
                NullableSerializer.nullable(BooleanSerializer.INSTANCE),
                NullableSerializer.nullable(StringSerializer.INSTANCE),
                NullableSerializer.nullable(StringSerializer.INSTANCE),
                NullableSerializer.nullable(StringSerializer.INSTANCE),
                NullableSerializer.nullable(BooleanSerializer.INSTANCE)
        };
    }

    /**
     * Reads elements until the decoder reports the end, stores each one by index, then builds the
     * template from the mask and the eleven values.
     */
    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor descriptor = CustomFocusTemplateSerializer.descriptor;

        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        int decodeElementIndex;
        // Bit mask of the decoded elements, where element k sets bit 1 << k. For example, input
        // with only ticker and timeout gives 1 | 16 = 17.
        int i = 0;

        // Loop flag, cleared only when the decoder signals the end of the structure.
        int i2 = 1;

        // A field missing from the input stays null with its mask bit clear, just as a field
        // decoded as an explicit null stays null but has its bit set.
        String str = null;
        String str2 = null;
        String str3 = null;
        Boolean bool = null;
        Boolean bool2 = null;

        Boolean decodeNullableSerializableElement = null;
        Integer decodeNullableSerializableElement2 = null;
        Boolean decodeNullableSerializableElement3 = null;

        String decodeNullableSerializableElement4 = null;
        String decodeNullableSerializableElement5 = null;
        String decodeNullableSerializableElement6 = null;

        while (i2 != 0) {
            // Indices arrive in input order, not descriptor order. A repeated index replaces the
            // stored value and sets the same bit again.
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure marker (CompositeDecoder.DECODE_DONE).
                case -1:

                    i2 = 0;

                    break;
                case 0:

                    // The current value is passed as the previous value, so a repeated element is
                    // decoded with the earlier one at hand.
                    decodeNullableSerializableElement6 = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer.INSTANCE,
                            decodeNullableSerializableElement6
                    );

                    i |= 1;

                    break;
                case 1:

                    decodeNullableSerializableElement5 = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer.INSTANCE,
                            decodeNullableSerializableElement5
                    );

                    i |= 2;

                    break;
                case 2:

                    decodeNullableSerializableElement4 = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer.INSTANCE,
                            decodeNullableSerializableElement4
                    );

                    i |= 4;
                    break;
                case 3:

                    decodeNullableSerializableElement3 = (Boolean) beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            BooleanSerializer.INSTANCE,
                            decodeNullableSerializableElement3
                    );

                    i |= 8;
                    break;
                case 4:

                    decodeNullableSerializableElement2 = (Integer) beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            IntSerializer.INSTANCE,
                            decodeNullableSerializableElement2
                    );

                    i |= 16;
                    break;
                case 5:

                    decodeNullableSerializableElement = (Boolean) beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            BooleanSerializer.INSTANCE,
                            decodeNullableSerializableElement
                    );

                    i |= 32;
                    break;
                case 6:

                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(
                            descriptor, 6, BooleanSerializer.INSTANCE, bool
                    );
                    i |= 64;
                    break;
                case 7:

                    str3 = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor, 7, StringSerializer.INSTANCE, str3
                    );
                    i |= 128;
                    break;
                case 8:

                    str2 = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor, 8, StringSerializer.INSTANCE, str2
                    );
                    i |= 256;
                    break;
                case 9:

                    str = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor, 9, StringSerializer.INSTANCE, str
                    );
                    i |= 512;
                    break;
                case 10:

                    bool2 = (Boolean) beginStructure.decodeNullableSerializableElement(
                            descriptor, 10, BooleanSerializer.INSTANCE, bool2
                    );
                    i |= 1024;
                    break;
                default:

                    // Any index outside 0 to 10 is handed to throwUnknownField instead of being
                    // stored.
                    EasingCurve.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // Runs only after the decoder reports -1, and closes the structure that beginStructure
        // opened on the same descriptor.
        beginStructure.endStructure(descriptor);

        // The mask comes first, then the fields in descriptor order 0 to 10. The mask is the only
        // record of which fields were absent rather than decoded as null.
        return new CustomFocusTemplate(
                i, decodeNullableSerializableElement6,
                decodeNullableSerializableElement5,
                decodeNullableSerializableElement4,
                decodeNullableSerializableElement3,
                decodeNullableSerializableElement2,
                decodeNullableSerializableElement,
                bool, str3, str2, str, bool2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor serves getDescriptor, deserialize and serialize.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object self) {

        // Any argument that is not a CustomFocusTemplate fails here with ClassCastException.
        CustomFocusTemplate obj = (CustomFocusTemplate) self;

        SerialDescriptor descriptor = CustomFocusTemplateSerializer.descriptor;

        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

        // Writing the individual fields is left to the template itself.
        CustomFocusTemplate.writeSelf(obj, beginStructure, descriptor);
        // Runs on the composite encoder from beginStructure, after writeSelf has returned.
        beginStructure.e();
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Every call returns the same EmptyTypeParams.EMPTY array.
        return EmptyTypeParams.EMPTY;
    }
}
