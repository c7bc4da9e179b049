/*
 * Reads and writes IconTextInfo with kotlinx.serialization, using a descriptor of 21 optional
 * elements declared in the static block. deserialize loops over element indices from the decoder,
 * keeps each decoded value in a local and sets bit k of a mask for index k. It then builds
 * IconTextInfo from the mask and the 19 strings and sets type and animIconInfo afterwards.
 * serialize lets TextInfoBase.writeSelf write first, then writes type and animIconInfo, each only
 * when isReady() is true or the value is non-null. childSerializers must list serializers in the
 * same index order as the descriptor.
 */
package unnamed;

public final class IconTextInfoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the block passes it to the
     * descriptor.
     */
    public static final IconTextInfoSerializer INSTANCE = new IconTextInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 21 must match the addElement calls below. Each element's position gives its
        // index, which deserialize, serialize and childSerializers all rely on. The string is the
        // descriptor's serial name.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.xzakota.hyper.notification.focus.model.IconTextInfo", INSTANCE, 21);
        // true marks each element optional, so input may leave any of them out.
        classDescriptorBuilder.addElement("title", true);
        classDescriptorBuilder.addElement("colorTitle", true);
        classDescriptorBuilder.addElement("colorTitleDark", true);
        classDescriptorBuilder.addElement("subTitle", true);
        classDescriptorBuilder.addElement("colorSubTitle", true);
        classDescriptorBuilder.addElement("colorSubTitleDark", true);
        classDescriptorBuilder.addElement("extraTitle", true);
        classDescriptorBuilder.addElement("colorExtraTitle", true);
        classDescriptorBuilder.addElement("colorExtraTitleDark", true);
        classDescriptorBuilder.addElement("specialTitle", true);
        classDescriptorBuilder.addElement("colorSpecialTitle", true);
        classDescriptorBuilder.addElement("colorSpecialTitleDark", true);
        classDescriptorBuilder.addElement("colorSpecialBg", true);
        classDescriptorBuilder.addElement("content", true);
        classDescriptorBuilder.addElement("colorContent", true);
        classDescriptorBuilder.addElement("colorContentDark", true);
        classDescriptorBuilder.addElement("subContent", true);
        classDescriptorBuilder.addElement("colorSubContent", true);
        classDescriptorBuilder.addElement("colorSubContentDark", true);
        // type at index 19 and animIconInfo at index 20 are the only elements that are not
        // strings.
        classDescriptorBuilder.addElement("type", true);
        classDescriptorBuilder.addElement("animIconInfo", true);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Indices 0 to 18 are nullable strings, 19 is a nullable Int and 20 is a nullable
        // AnimIconInfo. This order must follow the descriptor.
        return new KSerializer[]{NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(intSerializer), NullableSerializer.nullable(AnimIconInfoSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure opens the object, and endStructure below must be called once the loop
        // ends.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Every local starts as null, which is the value an absent element keeps.
        AnimIconInfo animIconInfo = null;
        Integer num = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        String str15 = null;
        String str16 = null;
        String str17 = null;
        String str18 = null;
        String str19 = null;
        boolean z = true;
        // Mask of the elements seen: index k sets bit 1 << k. For example, index 19 sets 524288
        // and index 20 sets 1048576.
        int i = 0;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    // The current value is passed as the previous one. A key repeated in the input
                    // decodes again into the same local and sets the same bit.
                    str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    str2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                    i |= 16;
                    break;
                case 5:
                    str6 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str6);
                    i |= 32;
                    break;
                case 6:
                    str7 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str7);
                    i |= 64;
                    break;
                case 7:
                    str8 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str8);
                    i |= 128;
                    break;
                case 8:
                    str9 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str9);
                    i |= 256;
                    break;
                case 9:
                    str10 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str10);
                    i |= 512;
                    break;
                case 10:
                    str11 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, str11);
                    i |= 1024;
                    break;
                case 11:
                    str12 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, str12);
                    i |= 2048;
                    break;
                case 12:
                    str13 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, str13);
                    i |= 4096;
                    break;
                case 13:
                    str14 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, str14);
                    i |= 8192;
                    break;
                case 14:
                    str15 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, str15);
                    i |= 16384;
                    break;
                case 15:
                    str16 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, str16);
                    i |= 32768;
                    break;
                case 16:
                    str17 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, str17);
                    i |= 65536;
                    break;
                case 17:
                    str18 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, str18);
                    i |= 131072;
                    break;
                case 18:
                    str19 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, str19);
                    i |= 262144;
                    break;
                case 19:
                    num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, num);
                    i |= 524288;
                    break;
                case 20:
                    animIconInfo = (AnimIconInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, AnimIconInfoSerializer.INSTANCE, animIconInfo);
                    i |= 1048576;
                    break;
                default:
                    // Any index outside 0 to 20 goes to throwUnknownField. The null return is
                    // reached only if that call returns.
                    EasingCurve.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Only the 19 strings go to the constructor, together with the mask. type and animIconInfo
        // are set afterwards.
        IconTextInfo iconTextInfo = new IconTextInfo(i, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16, str17, str18, str19);
        // Example: input with only title and type gives a mask of 1 | 524288 = 524289, so type is
        // set and animIconInfo stays null.
        if ((i & 524288) == 0) {
            iconTextInfo.type = null;
        } else {
            iconTextInfo.type = num;
        }
        if ((i & 1048576) == 0) {
            iconTextInfo.animIconInfo = null;
        } else {
            iconTextInfo.animIconInfo = animIconInfo;
        }
        return iconTextInfo;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // An argument that is not an IconTextInfo fails this cast.
        IconTextInfo iconTextInfo = (IconTextInfo) obj;
        Integer num = iconTextInfo.type;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        SerializerHolder companion = IconTextInfo.Companion;
        // writeSelf gets the same encoder and descriptor, and it runs before elements 19 and 20
        // are written.
        TextInfoBase.writeSelf(iconTextInfo, beginStructure, serialDescriptor);
        // A null type is left out unless isReady() is true. A non-null type is always written.
        if (beginStructure.isReady() || num != null) {
            beginStructure.handle(serialDescriptor, 19, IntSerializer.INSTANCE, num);
        }
        // The same rule applies to animIconInfo at index 20.
        if (beginStructure.isReady() || iconTextInfo.animIconInfo != null) {
            beginStructure.handle(serialDescriptor, 20, AnimIconInfoSerializer.INSTANCE, iconTextInfo.animIconInfo);
        }
        // Closes the object after both trailing elements have been handled.
        beginStructure.endStructure();
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }
}
