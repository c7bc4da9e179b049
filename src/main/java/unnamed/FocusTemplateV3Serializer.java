/*
 * Serializes and deserializes NotificationBody objects as a structure of 36 optional elements,
 * indexed 0 to 35, through the kotlinx.serialization encoder and decoder interfaces. The static
 * descriptor fixes each element's name and index, and childSerializers lists the element
 * serializers in that same index order. deserialize and serialize hard-code the same indices.
 * Reading collects elements into locals and two bit masks, passes the first 19 and the low mask to
 * the NotificationBody constructor, and assigns the rest afterwards. Writing leaves the low
 * elements to ContentMetadata.writeSelf and writes 19 to 35 itself, so changing an element means
 * editing all four places together.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Lazy;

public final class FocusTemplateV3Serializer implements GeneratedSerializer {
    /**
     * Declared before the static block so it is already set when that block passes it to the
     * descriptor constructor; Java runs static initializers in text order, so moving this line
     * below the block would pass null.
     */
    public static final FocusTemplateV3Serializer INSTANCE = new FocusTemplateV3Serializer();
    /**
     * Assigned once in the static block below and shared by every call; getDescriptor, deserialize
     * and serialize all read it.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 18 and 34 of this shared array hold lazily built serializers for the two list
        // elements, actions and textButton; deserialize and serialize read the same slots, so all
        // three must stay in step.
        Lazy[] kSerializers = NotificationBody.SERIALIZERS;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element serializer is wrapped with NullableSerializer.nullable, since each of the
        // 36 elements may be null and absent elements decode to null.
        KSerializer ticker = NullableSerializer.nullable(stringSerializer);
        KSerializer tickerPic = NullableSerializer.nullable(stringSerializer);
        KSerializer tickerPicDark = NullableSerializer.nullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer showSmallIcon = NullableSerializer.nullable(booleanSerializer);
        KSerializer timeout = NullableSerializer.nullable(IntSerializer.INSTANCE);
        KSerializer updatable = NullableSerializer.nullable(booleanSerializer);
        KSerializer enableFloat = NullableSerializer.nullable(booleanSerializer);
        KSerializer aodPic = NullableSerializer.nullable(stringSerializer);
        KSerializer aodTitle = NullableSerializer.nullable(stringSerializer);
        KSerializer reopen = NullableSerializer.nullable(stringSerializer);
        KSerializer filterWhenNoPermission = NullableSerializer.nullable(booleanSerializer);
        KSerializer baseInfo = NullableSerializer.nullable(BaseInfoSerializer.INSTANCE);
        KSerializer chatInfo = NullableSerializer.nullable(ChatInfoSerializer.INSTANCE);
        KSerializer highlightInfo = NullableSerializer.nullable(HighlightInfoSerializer.INSTANCE);
        KSerializer hintInfo = NullableSerializer.nullable(HintInfoSerializer.INSTANCE);
        KSerializer progressInfo = NullableSerializer.nullable(ProgressInfoSerializer.INSTANCE);
        KSerializer picInfo = NullableSerializer.nullable(PicInfoSerializer2.INSTANCE);
        KSerializer bgInfo = NullableSerializer.nullable(BgInfoSerializer.INSTANCE);
        // This Lazy is resolved with getValue inside the array below, so the first call to
        // childSerializers builds the actions list serializer.
        Lazy lazy = kSerializers[18];
        // Position in this array is the element index: entry 0 is ticker, entry 18 the actions
        // list, entry 34 the textButton list and entry 35 param_island, 36 entries in all to match
        // the descriptor's count.
        return new KSerializer[] {ticker, tickerPic, tickerPicDark, showSmallIcon, timeout, updatable, enableFloat, aodPic, aodTitle, reopen, filterWhenNoPermission, baseInfo, chatInfo, highlightInfo, hintInfo, progressInfo, picInfo, bgInfo, NullableSerializer.nullable((KSerializer) lazy.getValue()), NullableSerializer.nullable(booleanSerializer), NullableSerializer.nullable(booleanSerializer), NullableSerializer.nullable(booleanSerializer), NullableSerializer.nullable(booleanSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(LongSerializer.INSTANCE), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(CoverInfoSerializer.INSTANCE), NullableSerializer.nullable(HighlightInfoV3Serializer.INSTANCE), NullableSerializer.nullable(IconTextInfoSerializer.INSTANCE), NullableSerializer.nullable(MultiProgressInfoSerializer.INSTANCE), NullableSerializer.nullable(AnimTextInfoSerializer.INSTANCE), NullableSerializer.nullable((KSerializer) kSerializers[34].getValue()), NullableSerializer.nullable(ParamIslandSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared EmptyTypeParams.EMPTY array instead of a new one on each call.
        return EmptyTypeParams.EMPTY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        // The third argument, 36, is the element count; the calls below add 36 names, and their
        // order sets each name's index, starting at 0.
        pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.xzakota.hyper.notification.focus.template.FocusTemplateV3", INSTANCE, 36);
        // The true flag marks the element as optional, so input may leave it out; every element
        // below is added the same way.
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
        pluginGeneratedSerialDescriptor.addElement("baseInfo", true);
        pluginGeneratedSerialDescriptor.addElement("chatInfo", true);
        pluginGeneratedSerialDescriptor.addElement("highlightInfo", true);
        pluginGeneratedSerialDescriptor.addElement("hintInfo", true);
        pluginGeneratedSerialDescriptor.addElement("progressInfo", true);
        pluginGeneratedSerialDescriptor.addElement("picInfo", true);
        pluginGeneratedSerialDescriptor.addElement("bgInfo", true);
        // Index 18 is the last element that deserialize passes to the NotificationBody
        // constructor; from cancel at 19 onward, fields are set on the object afterwards and
        // written by serialize itself.
        pluginGeneratedSerialDescriptor.addElement("actions", true);
        pluginGeneratedSerialDescriptor.addElement("cancel", true);
        pluginGeneratedSerialDescriptor.addElement("isShowNotification", true);
        pluginGeneratedSerialDescriptor.addElement("islandFirstFloat", true);
        pluginGeneratedSerialDescriptor.addElement("hideDeco", true);
        pluginGeneratedSerialDescriptor.addElement("outEffectColor", true);
        pluginGeneratedSerialDescriptor.addElement("outEffectSrc", true);
        pluginGeneratedSerialDescriptor.addElement("sequence", true);
        pluginGeneratedSerialDescriptor.addElement("business", true);
        pluginGeneratedSerialDescriptor.addElement("notifyId", true);
        pluginGeneratedSerialDescriptor.addElement("orderId", true);
        pluginGeneratedSerialDescriptor.addElement("coverInfo", true);
        pluginGeneratedSerialDescriptor.addElement("highlightInfoV3", true);
        pluginGeneratedSerialDescriptor.addElement("iconTextInfo", true);
        pluginGeneratedSerialDescriptor.addElement("multiProgressInfo", true);
        pluginGeneratedSerialDescriptor.addElement("animTextInfo", true);
        // Index 34 is the second list element and is served by slot 34 of
        // NotificationBody.SERIALIZERS.
        pluginGeneratedSerialDescriptor.addElement("textButton", true);
        pluginGeneratedSerialDescriptor.addElement("param_island", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Reads elements in any order until the decoder reports -1 and records each index seen in a
     * bit mask. Elements never seen stay null. An index outside 0 to 35 throws
     * UnknownFieldException.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // The local shadows the static field of the same name; both refer to the one descriptor.
        SerialDescriptor descriptor = FocusTemplateV3Serializer.descriptor;
        // Each beginStructure is paired with endStructure after the loop, which is reached only
        // when the decoder reports -1; the unknown-index branch returns without calling it.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] kSerializers = NotificationBody.SERIALIZERS;
        String outEffectSrc = null;
        String outEffectColor = null;
        Boolean hideDeco = null;
        ParamIsland paramIsland = null;
        Long sequence = null;
        ArrayList textButton = null;
        String notifyId = null;
        String business = null;
        String orderId = null;
        CoverInfo coverInfo = null;
        HighlightInfoV3 highlightInfoV3 = null;
        IconTextInfo iconTextInfo = null;
        MultiProgressInfo multiProgressInfo = null;
        AnimTextInfo animTextInfo = null;
        // Loop flag: 1 keeps reading, and the -1 case sets it to 0.
        int decoding = 1;
        String ticker = null;
        String tickerPic = null;
        String tickerPicDark = null;
        Boolean showSmallIcon = null;
        Integer timeout = null;
        Boolean updatable = null;
        Boolean enableFloat = null;
        String aodPic = null;
        String aodTitle = null;
        // Bits 0 to 3 record indices 32 to 35, which don't fit in the 32-bit fieldsMask; index i
        // sets bit i minus 32, so index 34 sets the value 4.
        int fieldsMaskHigh = 0;
        String reopen = null;
        Boolean filterWhenNoPermission = null;
        BaseInfo baseInfo = null;
        ChatInfo chatInfo = null;
        HighlightInfo highlightInfo = null;
        // Bit i records that index i, from 0 to 31, was read, using 1 shifted left by i; for
        // example, index 4 (timeout) sets 0x10 and index 22 (hideDeco) sets 0x400000.
        int fieldsMask = 0;
        HintInfo hintInfo = null;
        ProgressInfo progressInfo = null;
        Cover picInfo = null;
        BgInfo bgInfo = null;
        ArrayList actions = null;
        Boolean cancel = null;
        Boolean isShowNotification = null;
        Boolean islandFirstFloat = null;
        // Elements may arrive in any order and more than once; each case passes the local's
        // current value as the previous value and stores whatever the decoder returns in its
        // place.
        while (decoding != 0) {
            // decodeElementIndex returns the next element's index from the descriptor, or -1 once
            // the structure has no more elements.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    // Case 0 shows the pattern that all 36 cases follow: decode the index with the
                    // serializer childSerializers lists for it and the local's current value, then
                    // set that index's mask bit.
                    ticker = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, ticker);
                    // An element read as an explicit null still sets its bit, so the mask records
                    // presence, not a non-null value.
                    fieldsMask |= 1;
                    break;
                case 1:
                    tickerPic = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, tickerPic);
                    fieldsMask |= 2;
                    break;
                case 2:
                    tickerPicDark = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, tickerPicDark);
                    fieldsMask |= 4;
                    break;
                case 3:
                    showSmallIcon = (Boolean) composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, showSmallIcon);
                    fieldsMask |= 8;
                    break;
                case 4:
                    timeout = (Integer) composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, timeout);
                    fieldsMask |= 0x10;
                    break;
                case 5:
                    updatable = (Boolean) composite.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, updatable);
                    fieldsMask |= 0x20;
                    break;
                case 6:
                    enableFloat = (Boolean) composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, enableFloat);
                    fieldsMask |= 0x40;
                    break;
                case 7:
                    aodPic = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, aodPic);
                    fieldsMask |= 0x80;
                    break;
                case 8:
                    aodTitle = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, aodTitle);
                    fieldsMask |= 0x100;
                    break;
                case 9:
                    reopen = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, reopen);
                    fieldsMask |= 0x200;
                    break;
                case 10:
                    filterWhenNoPermission = (Boolean) composite.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, filterWhenNoPermission);
                    fieldsMask |= 0x400;
                    break;
                case 11:
                    baseInfo = (BaseInfo) composite.decodeNullableSerializableElement(descriptor, 11, BaseInfoSerializer.INSTANCE, baseInfo);
                    fieldsMask |= 0x800;
                    break;
                case 12:
                    chatInfo = (ChatInfo) composite.decodeNullableSerializableElement(descriptor, 12, ChatInfoSerializer.INSTANCE, chatInfo);
                    fieldsMask |= 0x1000;
                    break;
                case 13:
                    highlightInfo = (HighlightInfo) composite.decodeNullableSerializableElement(descriptor, 13, HighlightInfoSerializer.INSTANCE, highlightInfo);
                    fieldsMask |= 0x2000;
                    break;
                case 14:
                    hintInfo = (HintInfo) composite.decodeNullableSerializableElement(descriptor, 14, HintInfoSerializer.INSTANCE, hintInfo);
                    fieldsMask |= 0x4000;
                    break;
                case 15:
                    progressInfo = (ProgressInfo) composite.decodeNullableSerializableElement(descriptor, 15, ProgressInfoSerializer.INSTANCE, progressInfo);
                    fieldsMask |= 0x8000;
                    break;
                case 16:
                    picInfo = (Cover) composite.decodeNullableSerializableElement(descriptor, 16, PicInfoSerializer2.INSTANCE, picInfo);
                    fieldsMask |= 0x10000;
                    break;
                case 17:
                    bgInfo = (BgInfo) composite.decodeNullableSerializableElement(descriptor, 17, BgInfoSerializer.INSTANCE, bgInfo);
                    fieldsMask |= 0x20000;
                    break;
                case 18:
                    // actions uses the Lazy in slot 18 of NotificationBody.SERIALIZERS, the same
                    // one childSerializers returns at position 18.
                    actions = (ArrayList) composite.decodeNullableSerializableElement(descriptor, 18, (KSerializer) kSerializers[18].getValue(), actions);
                    fieldsMask |= 0x40000;
                    break;
                case 19:
                    cancel = (Boolean) composite.decodeNullableSerializableElement(descriptor, 19, BooleanSerializer.INSTANCE, cancel);
                    fieldsMask |= 0x80000;
                    break;
                case 20:
                    isShowNotification = (Boolean) composite.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, isShowNotification);
                    fieldsMask |= 0x100000;
                    break;
                case 21:
                    islandFirstFloat = (Boolean) composite.decodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, islandFirstFloat);
                    fieldsMask |= 0x200000;
                    break;
                case 22:
                    hideDeco = (Boolean) composite.decodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, hideDeco);
                    fieldsMask |= 0x400000;
                    break;
                case 23:
                    outEffectColor = (String) composite.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, outEffectColor);
                    fieldsMask |= 0x800000;
                    break;
                case 24:
                    outEffectSrc = (String) composite.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, outEffectSrc);
                    fieldsMask |= 0x1000000;
                    break;
                case 25:
                    sequence = (Long) composite.decodeNullableSerializableElement(descriptor, 25, LongSerializer.INSTANCE, sequence);
                    fieldsMask |= 0x2000000;
                    break;
                case 26:
                    business = (String) composite.decodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, business);
                    fieldsMask |= 0x4000000;
                    break;
                case 27:
                    notifyId = (String) composite.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, notifyId);
                    fieldsMask |= 0x8000000;
                    break;
                case 28:
                    orderId = (String) composite.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, orderId);
                    fieldsMask |= 0x10000000;
                    break;
                case 29:
                    coverInfo = (CoverInfo) composite.decodeNullableSerializableElement(descriptor, 29, CoverInfoSerializer.INSTANCE, coverInfo);
                    fieldsMask |= 0x20000000;
                    break;
                case 30:
                    highlightInfoV3 = (HighlightInfoV3) composite.decodeNullableSerializableElement(descriptor, 30, HighlightInfoV3Serializer.INSTANCE, highlightInfoV3);
                    fieldsMask |= 0x40000000;
                    break;
                case 31:
                    iconTextInfo = (IconTextInfo) composite.decodeNullableSerializableElement(descriptor, 31, IconTextInfoSerializer.INSTANCE, iconTextInfo);
                    // 0x80000000 is the int sign bit, so fieldsMask turns negative whenever
                    // iconTextInfo was read; the later test masks that single bit and compares
                    // with 0, so the sign plays no part.
                    fieldsMask |= 0x80000000;
                    break;
                case 32:
                    multiProgressInfo = (MultiProgressInfo) composite.decodeNullableSerializableElement(descriptor, 32, MultiProgressInfoSerializer.INSTANCE, multiProgressInfo);
                    // From index 32 on, bits go into fieldsMaskHigh, starting again at 1.
                    fieldsMaskHigh |= 1;
                    break;
                case 33:
                    animTextInfo = (AnimTextInfo) composite.decodeNullableSerializableElement(descriptor, 33, AnimTextInfoSerializer.INSTANCE, animTextInfo);
                    fieldsMaskHigh |= 2;
                    break;
                case 34:
                    // textButton uses slot 34 of the same lazy serializer array.
                    textButton = (ArrayList) composite.decodeNullableSerializableElement(descriptor, 34, (KSerializer) kSerializers[34].getValue(), textButton);
                    fieldsMaskHigh |= 4;
                    break;
                case 35:
                    paramIsland = (ParamIsland) composite.decodeNullableSerializableElement(descriptor, 35, ParamIslandSerializer.INSTANCE, paramIsland);
                    fieldsMaskHigh |= 8;
                    break;
                // Unrecognised index: throwUnknownField throws and no template is built.
                default:
                    EasingCurve.throwUnknownField(index);
                    return null;
            }
        }
        // An empty structure reaches this point with fieldsMask 0 and every local null, so the
        // constructor gets only nulls and each field from index 19 on is set to null.
        composite.endStructure(descriptor);
        // Only elements 0 to 18 and fieldsMask go through the constructor; fieldsMaskHigh is never
        // passed, and indices 19 to 35 are set below from the two masks. Example: input holding
        // only timeout and hideDeco gives fieldsMask 0x400010, so the constructor gets timeout,
        // and hideDeco is assigned in the block that tests 0x400000.
        NotificationBody template = new NotificationBody(fieldsMask, ticker, tickerPic, tickerPicDark, showSmallIcon, timeout, updatable, enableFloat, aodPic, aodTitle, reopen, filterWhenNoPermission, baseInfo, chatInfo, highlightInfo, hintInfo, progressInfo, picInfo, bgInfo, actions);
        // Each block assigns the decoded local when the bit is set and null when it is clear; the
        // local is already null when its element was never read, so an absent element ends up
        // null, just like one read as an explicit null.
        if ((fieldsMask & 0x80000) == 0) {
            template.cancel = null;
        } else {
            template.cancel = cancel;
        }
        if ((fieldsMask & 0x100000) == 0) {
            template.isShowNotification = null;
        } else {
            template.isShowNotification = isShowNotification;
        }
        if ((fieldsMask & 0x200000) == 0) {
            template.islandFirstFloat = null;
        } else {
            template.islandFirstFloat = islandFirstFloat;
        }
        if ((fieldsMask & 0x400000) == 0) {
            template.hideDeco = null;
        } else {
            template.hideDeco = hideDeco;
        }
        if ((fieldsMask & 0x800000) == 0) {
            template.outEffectColor = null;
        } else {
            template.outEffectColor = outEffectColor;
        }
        if ((fieldsMask & 0x1000000) == 0) {
            template.outEffectSrc = null;
        } else {
            template.outEffectSrc = outEffectSrc;
        }
        if ((fieldsMask & 0x2000000) == 0) {
            template.sequence = null;
        } else {
            template.sequence = sequence;
        }
        if ((fieldsMask & 0x4000000) == 0) {
            template.business = null;
        } else {
            template.business = business;
        }
        if ((fieldsMask & 0x8000000) == 0) {
            template.notifyId = null;
        } else {
            template.notifyId = notifyId;
        }
        if ((fieldsMask & 0x10000000) == 0) {
            template.orderId = null;
        } else {
            template.orderId = orderId;
        }
        if ((fieldsMask & 0x20000000) == 0) {
            template.coverInfo = null;
        } else {
            template.coverInfo = coverInfo;
        }
        if ((fieldsMask & 0x40000000) == 0) {
            template.highlightInfoV3 = null;
        } else {
            template.highlightInfoV3 = highlightInfoV3;
        }
        if ((fieldsMask & 0x80000000) == 0) {
            template.iconTextInfo = null;
        } else {
            template.iconTextInfo = iconTextInfo;
        }
        // Indices 32 to 35 are tested in fieldsMaskHigh, from bit value 1 for index 32 up to 8 for
        // index 35.
        if ((fieldsMaskHigh & 1) == 0) {
            template.multiProgressInfo = null;
        } else {
            template.multiProgressInfo = multiProgressInfo;
        }
        if ((fieldsMaskHigh & 2) == 0) {
            template.animTextInfo = null;
        } else {
            template.animTextInfo = animTextInfo;
        }
        if ((fieldsMaskHigh & 4) == 0) {
            template.textButton = null;
        } else {
            template.textButton = textButton;
        }
        if ((fieldsMaskHigh & 8) == 0) {
            template.paramIsland = null;
        } else {
            template.paramIsland = paramIsland;
        }
        return template;
    }

    /**
     * This method writes only elements 19 to 35, in ascending index order, after
     * ContentMetadata.writeSelf. No element below 19 is written directly here.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast requires a NotificationBody; any other object throws ClassCastException here,
        // before anything is written.
        NotificationBody value = (NotificationBody) obj;
        // Most fields are taken into locals before writeSelf runs, while isShowNotification,
        // iconTextInfo, textButton and paramIsland are read from value at the point where they are
        // written.
        AnimTextInfo animTextInfo = value.animTextInfo;
        MultiProgressInfo multiProgressInfo = value.multiProgressInfo;
        HighlightInfoV3 highlightInfoV3 = value.highlightInfoV3;
        CoverInfo coverInfo = value.coverInfo;
        String orderId = value.orderId;
        String notifyId = value.notifyId;
        String business = value.business;
        Long sequence = value.sequence;
        String outEffectSrc = value.outEffectSrc;
        String outEffectColor = value.outEffectColor;
        Boolean hideDeco = value.hideDeco;
        Boolean islandFirstFloat = value.islandFirstFloat;
        Boolean cancel = value.cancel;
        SerialDescriptor descriptor = FocusTemplateV3Serializer.descriptor;
        // Everything below writes through composite, which is opened with the same descriptor that
        // deserialize uses, so indices line up both ways.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        NotificationBodyCompanion companion = NotificationBody.Companion;
        // writeSelf receives this same composite and descriptor, so whatever it writes goes into
        // this one structure, ahead of element 19.
        ContentMetadata.writeSelf(value, composite, descriptor);
        // Only slot 34, the textButton list serializer, is read from this array below.
        Lazy[] kSerializers = NotificationBody.SERIALIZERS;
        // Each element is written when composite.p() returns true or the field is non-null;
        // otherwise a null field is left out, which the descriptor allows because every element
        // was added as optional, and deserialize then restores it as null. Example: with p()
        // false, cancel null and hideDeco true, index 19 is skipped and index 22 is written.
        if (composite.p() || cancel != null) {
            composite.encodeNullableSerializableElement(descriptor, 19, BooleanSerializer.INSTANCE, cancel);
        }
        if (composite.p() || value.isShowNotification != null) {
            composite.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, value.isShowNotification);
        }
        if (composite.p() || islandFirstFloat != null) {
            composite.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, islandFirstFloat);
        }
        if (composite.p() || hideDeco != null) {
            composite.encodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, hideDeco);
        }
        if (composite.p() || outEffectColor != null) {
            composite.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, outEffectColor);
        }
        if (composite.p() || outEffectSrc != null) {
            composite.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, outEffectSrc);
        }
        // sequence is a Long and goes through LongSerializer, matching case 25 in deserialize.
        if (composite.p() || sequence != null) {
            composite.encodeNullableSerializableElement(descriptor, 25, LongSerializer.INSTANCE, sequence);
        }
        if (composite.p() || business != null) {
            composite.encodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, business);
        }
        if (composite.p() || notifyId != null) {
            composite.encodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, notifyId);
        }
        if (composite.p() || orderId != null) {
            composite.encodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, orderId);
        }
        if (composite.p() || coverInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 29, CoverInfoSerializer.INSTANCE, coverInfo);
        }
        if (composite.p() || highlightInfoV3 != null) {
            composite.encodeNullableSerializableElement(descriptor, 30, HighlightInfoV3Serializer.INSTANCE, highlightInfoV3);
        }
        if (composite.p() || value.iconTextInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 31, IconTextInfoSerializer.INSTANCE, value.iconTextInfo);
        }
        if (composite.p() || multiProgressInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 32, MultiProgressInfoSerializer.INSTANCE, multiProgressInfo);
        }
        if (composite.p() || animTextInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 33, AnimTextInfoSerializer.INSTANCE, animTextInfo);
        }
        if (composite.p() || value.textButton != null) {
            // Uses slot 34 of NotificationBody.SERIALIZERS, the same lazy serializer that
            // deserialize uses for textButton.
            composite.encodeNullableSerializableElement(descriptor, 34, (KSerializer) kSerializers[34].getValue(), value.textButton);
        }
        // Index 35 is the last element; adding one after it means raising the descriptor's count
        // of 36 and using the next bit in fieldsMaskHigh.
        if (composite.p() || value.paramIsland != null) {
            composite.encodeNullableSerializableElement(descriptor, 35, ParamIslandSerializer.INSTANCE, value.paramIsland);
        }
        composite.e();
    }
}
