/*
 * Converts AnimTextInfo to and from kotlinx.serialization formats through one shared descriptor of
 * 21 optional elements: indices 0 to 18 are nullable strings, 19 is a nested AnimIconInfo and 20 a
 * timer info. deserialize walks whatever element indices the decoder reports, keeps each decoded
 * value in a local and records its index as a bit in a mask, then hands the mask and strings to
 * the AnimTextInfo constructor and sets the two nested fields itself. serialize hands the value to
 * TextInfoBase.writeSelf and then writes elements 19 and 20 itself.
 */
package unnamed;

public final class AnimTextInfoSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; the descriptor refers back to it, so the static block creates it
     * first.
     */
    public static final AnimTextInfoSerializer INSTANCE;

    /**
     * Built once in the static block and returned by getDescriptor; the element order fixed here
     * gives the indices that childSerializers, deserialize and serialize all rely on.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Must run before the builder below, which receives INSTANCE; with the two lines swapped
        // the builder would get null.
        INSTANCE = new AnimTextInfoSerializer();
        // Sizes the descriptor for the 21 addElement calls that follow; each call takes the next
        // index starting at 0.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.xzakota.hyper.notification.focus.model.AnimTextInfo", INSTANCE, 21);
        // Passing true marks the element optional, so input may omit it; title gets index 0 and
        // each following call the next index, ending with timerInfo at 20.
        builder.addElement("title", true);
        builder.addElement("colorTitle", true);
        builder.addElement("colorTitleDark", true);
        builder.addElement("subTitle", true);
        builder.addElement("colorSubTitle", true);
        builder.addElement("colorSubTitleDark", true);
        builder.addElement("extraTitle", true);
        builder.addElement("colorExtraTitle", true);
        builder.addElement("colorExtraTitleDark", true);
        builder.addElement("specialTitle", true);
        builder.addElement("colorSpecialTitle", true);
        builder.addElement("colorSpecialTitleDark", true);
        // colorSpecialBg sits at index 12, between the special-title colors and content, and
        // deserialize and the constructor call keep that position.
        builder.addElement("colorSpecialBg", true);
        builder.addElement("content", true);
        builder.addElement("colorContent", true);
        builder.addElement("colorContentDark", true);
        builder.addElement("subContent", true);
        builder.addElement("colorSubContent", true);
        builder.addElement("colorSubContentDark", true);
        builder.addElement("animIconInfo", true);
        builder.addElement("timerInfo", true);
        // The field is assigned only after all 21 elements are added.
        descriptor = builder;
    }

    /**
     * Returns serializers positioned like the descriptor elements: 19 nullable wrappers around
     * StringSerializer, then nullable wrappers around the two nested serializers, so every slot
     * accepts null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Every string element wraps this same StringSerializer, so any string local placed in any
        // string slot behaves the same; only the last two positions need their specific
        // serializers.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer titleSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorTitleSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorTitleDarkSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer subTitleSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorSubTitleSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorSubTitleDarkSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer extraTitleSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorExtraTitleSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorExtraTitleDarkSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorContentSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer specialTitleSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorContentDarkSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorSpecialTitleSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer subContentSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorSpecialTitleDarkSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorSubContentSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorSpecialBgSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer colorSubContentDarkSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer contentSerializer = NullableSerializer.nullable(stringSerializer);
        // one serializer per element, in descriptor order
        return new KSerializer[]{
                titleSerializer, colorTitleSerializer, colorTitleDarkSerializer, subTitleSerializer, colorSubTitleSerializer, colorSubTitleDarkSerializer, extraTitleSerializer, colorExtraTitleSerializer, colorExtraTitleDarkSerializer, specialTitleSerializer,
                colorSpecialTitleSerializer, colorSpecialTitleDarkSerializer, colorSpecialBgSerializer, contentSerializer, colorContentSerializer, colorContentDarkSerializer, subContentSerializer, colorSubContentSerializer, colorSubContentDarkSerializer,
                NullableSerializer.nullable(AnimIconInfoSerializer.INSTANCE), NullableSerializer.nullable(TimerInfoSerializer.INSTANCE)
        };
    }

    /**
     * Reads elements in whatever order the decoder yields them, so input may list fields in any
     * order or leave them out; the loop ends when decodeElementIndex returns -1 and only then is
     * the object built.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = AnimTextInfoSerializer.descriptor;
        // beginStructure here and endStructure after the loop bracket all element reads and use
        // the same descriptor.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        String title = null;
        String colorTitle = null;
        String colorTitleDark = null;
        String subTitle = null;
        String colorSubTitle = null;
        String colorSubTitleDark = null;
        String extraTitle = null;
        String colorExtraTitle = null;
        String colorExtraTitleDark = null;
        String specialTitle = null;
        String colorSpecialTitle = null;
        String colorSpecialTitleDark = null;
        String content = null;
        String colorContent = null;
        String colorContentDark = null;
        String subContent = null;
        String colorSubContent = null;
        String colorSubContentDark = null;
        AnimIconInfo animIconInfo = null;
        // Holds element 20, "timerInfo", decoded with TimerInfoSerializer.
        AnimIconBlock animIconBlock = null;
        // Bit i is set when element i appears in the input, e.g. input holding only title and
        // timerInfo gives 0x1 | 0x100000 = 0x100001; unlike the values, the mask tells an element
        // decoded as null apart from one that was absent.
        int mutationFlags = 0;
        String colorSpecialBg = null;
        int index;
        while (decoding) {
            // Yields the next element index present in the input, or -1 once no elements remain.
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    mutationFlags |= 0x1;
                    // The current value goes in as the previous value, so a key seen twice is
                    // decoded twice and the later result is kept.
                    title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, title);
                    break;
                }
                case 1: {
                    mutationFlags |= 0x2;
                    colorTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, colorTitle);
                    break;
                }
                case 2: {
                    mutationFlags |= 0x4;
                    colorTitleDark = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, colorTitleDark);
                    break;
                }
                case 3: {
                    mutationFlags |= 0x8;
                    subTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subTitle);
                    break;
                }
                case 4: {
                    mutationFlags |= 0x10;
                    colorSubTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, colorSubTitle);
                    break;
                }
                case 5: {
                    mutationFlags |= 0x20;
                    colorSubTitleDark = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, colorSubTitleDark);
                    break;
                }
                case 6: {
                    mutationFlags |= 0x40;
                    extraTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, extraTitle);
                    break;
                }
                case 7: {
                    mutationFlags |= 0x80;
                    colorExtraTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, colorExtraTitle);
                    break;
                }
                case 8: {
                    mutationFlags |= 0x100;
                    colorExtraTitleDark = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, colorExtraTitleDark);
                    break;
                }
                case 9: {
                    mutationFlags |= 0x200;
                    specialTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, specialTitle);
                    break;
                }
                case 10: {
                    mutationFlags |= 0x400;
                    colorSpecialTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, colorSpecialTitle);
                    break;
                }
                case 11: {
                    mutationFlags |= 0x800;
                    colorSpecialTitleDark = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, colorSpecialTitleDark);
                    break;
                }
                case 12: {
                    mutationFlags |= 0x1000;
                    // Element 12 fills colorSpecialBg, declared apart from the other string locals
                    // but passed to the constructor in its descriptor position.
                    colorSpecialBg = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, colorSpecialBg);
                    break;
                }
                case 13: {
                    mutationFlags |= 0x2000;
                    content = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, content);
                    break;
                }
                case 14: {
                    mutationFlags |= 0x4000;
                    colorContent = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, colorContent);
                    break;
                }
                case 15: {
                    mutationFlags |= 0x8000;
                    colorContentDark = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, colorContentDark);
                    break;
                }
                case 16: {
                    mutationFlags |= 0x10000;
                    subContent = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, subContent);
                    break;
                }
                case 17: {
                    mutationFlags |= 0x20000;
                    colorSubContent = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, colorSubContent);
                    break;
                }
                case 18: {
                    mutationFlags |= 0x40000;
                    colorSubContentDark = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, colorSubContentDark);
                    break;
                }
                case 19: {
                    mutationFlags |= 0x80000;
                    // Nested elements use their own serializers with nullable decoding, so an
                    // explicit null leaves the local null while its bit is still set.
                    animIconInfo = (AnimIconInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, AnimIconInfoSerializer.INSTANCE, animIconInfo);
                    break;
                }
                case 20: {
                    mutationFlags |= 0x100000;
                    animIconBlock = (AnimIconBlock) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, TimerInfoSerializer.INSTANCE, animIconBlock);
                    break;
                }
                default: {
                    // Any index other than -1 and 0 to 20 is passed to throwUnknownField.
                    EasingCurve.throwUnknownField(index);
                    return null;
                }
            }
        }
        // Finishes the structure before the object is built, after the last element has been read.
        compositeDecoder.endStructure(serialDescriptor);
        // The 19 strings go in descriptor order together with the mask; the two nested values are
        // not constructor arguments and are assigned just below.
        AnimTextInfo animTextInfo = new AnimTextInfo(mutationFlags, title, colorTitle, colorTitleDark, subTitle, colorSubTitle, colorSubTitleDark, extraTitle, colorExtraTitle, colorExtraTitleDark, specialTitle, colorSpecialTitle, colorSpecialTitleDark, colorSpecialBg, content, colorContent, colorContentDark, subContent, colorSubContent, colorSubContentDark);
        // Assigns the decoded value only when bit 0x80000 (element 19) is set and null otherwise,
        // so an absent animIconInfo ends up null whatever the constructor left there.
        if ((mutationFlags & 0x80000) == 0) {
            animTextInfo.animIconInfo = null;
        } else {
            animTextInfo.animIconInfo = animIconInfo;
        }
        // Same rule for timerInfo, keyed on bit 0x100000 (element 20).
        if ((mutationFlags & 0x100000) == 0) {
            animTextInfo.timerInfo = null;
        } else {
            animTextInfo.timerInfo = animIconBlock;
        }
        return animTextInfo;
    }

    /**
     * Both directions share this one descriptor, so formats see identical element names and
     * indices.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return AnimTextInfoSerializer.descriptor;
    }

    /**
     * Writes everything between one beginStructure and endStructure pair; elements other than 19
     * and 20 are left to TextInfoBase.writeSelf, which gets this encoder and descriptor.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AnimTextInfo value = (AnimTextInfo) obj;
        // Read once up front and used both for the null test and for writing element 20.
        AnimIconBlock timerInfo = value.timerInfo;
        SerialDescriptor serialDescriptor = AnimTextInfoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        AnimTextInfoCompanion companion = AnimTextInfo.Companion;
        TextInfoBase.writeSelf(value, compositeEncoder, serialDescriptor);
        // An element is written when the encoder's isReady returns true or its value is non-null;
        // with isReady false a null animIconInfo is left out and deserialize later sees it as
        // absent, bit 0x80000 clear.
        if (compositeEncoder.isReady() || value.animIconInfo != null) {
            compositeEncoder.handle(serialDescriptor, 19, AnimIconInfoSerializer.INSTANCE, value.animIconInfo);
        }
        if (compositeEncoder.isReady() || timerInfo != null) {
            compositeEncoder.handle(serialDescriptor, 20, TimerInfoSerializer.INSTANCE, timerInfo);
        }
        // Closes the structure opened by beginStructure; no element may be written after it.
        compositeEncoder.endStructure();
    }

    /**
     * No type-parameter serializers: returns the shared empty array.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }
}
