package unnamed;

import java.util.ArrayList;

/**
 * Serializer for FocusTemplateV3 with 36 elements, indexed 0 to 35 in the order the names are
 * added in the static block. childSerializers, the static block, deserialize and serialize all
 * address elements by these indices, so adding, removing or reordering a field means changing all
 * four together.
 */
public final class FocusTemplateV3Serializer implements gk0 {
    public static final FocusTemplateV3Serializer INSTANCE = new FocusTemplateV3Serializer();
    private static final ja2 descriptor;

    /**
     * Returns one entry per element in descriptor index order, so position 0 is ticker and
     * position 35 is param_island. The array length has to stay 36 to match the descriptor.
     */
    @Override
    public final t01[] childSerializers() {
        // Only entries 18 (actions) and 34 (textButton) are read from this table, and the table
        // index equals the element index.
        e31[] kSerializers = FocusTemplateV3.SERIALIZERS;
        eh2 stringSerializer = eh2.a;
        t01 ticker = BluetoothUtils.b0(stringSerializer);
        t01 tickerPic = BluetoothUtils.b0(stringSerializer);
        t01 tickerPicDark = BluetoothUtils.b0(stringSerializer);
        zi booleanSerializer = zi.a;
        t01 showSmallIcon = BluetoothUtils.b0(booleanSerializer);
        t01 timeout = BluetoothUtils.b0(bx0.a);
        t01 updatable = BluetoothUtils.b0(booleanSerializer);
        t01 enableFloat = BluetoothUtils.b0(booleanSerializer);
        t01 aodPic = BluetoothUtils.b0(stringSerializer);
        t01 aodTitle = BluetoothUtils.b0(stringSerializer);
        t01 reopen = BluetoothUtils.b0(stringSerializer);
        t01 filterWhenNoPermission = BluetoothUtils.b0(booleanSerializer);
        t01 baseInfo = BluetoothUtils.b0(BaseInfoSerializer.INSTANCE);
        t01 chatInfo = BluetoothUtils.b0(ChatInfoSerializer.INSTANCE);
        t01 highlightInfo = BluetoothUtils.b0(HighlightInfoSerializer.INSTANCE);
        t01 hintInfo = BluetoothUtils.b0(HintInfoSerializer.INSTANCE);
        t01 progressInfo = BluetoothUtils.b0(ProgressInfoSerializer.INSTANCE);
        t01 picInfo = BluetoothUtils.b0(PicInfoSerializer.INSTANCE);
        t01 bgInfo = BluetoothUtils.b0(BgInfoSerializer.INSTANCE);
        // Read here so that its value lands at array position 18, the actions element.
        e31 lazy = kSerializers[18];
        // After bgInfo the entries run from index 18 to 35 in descriptor order: actions, four
        // booleans (cancel to hideDeco), two strings (outEffectColor, outEffectSrc), the Long
        // sequence, three strings (business, notifyId, orderId), then coverInfo through
        // param_island.
        return new t01[] {ticker, tickerPic, tickerPicDark, showSmallIcon, timeout, updatable, enableFloat, aodPic, aodTitle, reopen, filterWhenNoPermission, baseInfo, chatInfo, highlightInfo, hintInfo, progressInfo, picInfo, bgInfo, BluetoothUtils.b0((t01) lazy.getValue()), BluetoothUtils.b0(booleanSerializer), BluetoothUtils.b0(booleanSerializer), BluetoothUtils.b0(booleanSerializer), BluetoothUtils.b0(booleanSerializer), BluetoothUtils.b0(stringSerializer), BluetoothUtils.b0(stringSerializer), BluetoothUtils.b0(c91.a), BluetoothUtils.b0(stringSerializer), BluetoothUtils.b0(stringSerializer), BluetoothUtils.b0(stringSerializer), BluetoothUtils.b0(CoverInfoSerializer.INSTANCE), BluetoothUtils.b0(HighlightInfoV3Serializer.INSTANCE), BluetoothUtils.b0(IconTextInfoSerializer.INSTANCE), BluetoothUtils.b0(MultiProgressInfoSerializer.INSTANCE), BluetoothUtils.b0(AnimTextInfoSerializer.INSTANCE), BluetoothUtils.b0((t01) kSerializers[34].getValue()), BluetoothUtils.b0(ParamIslandSerializer.INSTANCE)};
    }

    @Override
    public final ja2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final t01[] typeParametersSerializers() {
        return hc1.y;
    }

    static {
        // The count 36 passed here has to equal the number of names added below. These are the
        // serial names, so renaming one changes the name the element is encoded under.
        // param_island keeps its underscore even though the Java field is paramIsland.
        rv1 pluginGeneratedSerialDescriptor;
        pluginGeneratedSerialDescriptor = new rv1("com.xzakota.hyper.notification.focus.template.FocusTemplateV3", INSTANCE, 36);
        pluginGeneratedSerialDescriptor.l("ticker", true);
        pluginGeneratedSerialDescriptor.l("tickerPic", true);
        pluginGeneratedSerialDescriptor.l("tickerPicDark", true);
        pluginGeneratedSerialDescriptor.l("showSmallIcon", true);
        pluginGeneratedSerialDescriptor.l("timeout", true);
        pluginGeneratedSerialDescriptor.l("updatable", true);
        pluginGeneratedSerialDescriptor.l("enableFloat", true);
        pluginGeneratedSerialDescriptor.l("aodPic", true);
        pluginGeneratedSerialDescriptor.l("aodTitle", true);
        pluginGeneratedSerialDescriptor.l("reopen", true);
        pluginGeneratedSerialDescriptor.l("filterWhenNoPermission", true);
        pluginGeneratedSerialDescriptor.l("baseInfo", true);
        pluginGeneratedSerialDescriptor.l("chatInfo", true);
        pluginGeneratedSerialDescriptor.l("highlightInfo", true);
        pluginGeneratedSerialDescriptor.l("hintInfo", true);
        pluginGeneratedSerialDescriptor.l("progressInfo", true);
        pluginGeneratedSerialDescriptor.l("picInfo", true);
        pluginGeneratedSerialDescriptor.l("bgInfo", true);
        pluginGeneratedSerialDescriptor.l("actions", true);
        pluginGeneratedSerialDescriptor.l("cancel", true);
        pluginGeneratedSerialDescriptor.l("isShowNotification", true);
        pluginGeneratedSerialDescriptor.l("islandFirstFloat", true);
        pluginGeneratedSerialDescriptor.l("hideDeco", true);
        pluginGeneratedSerialDescriptor.l("outEffectColor", true);
        pluginGeneratedSerialDescriptor.l("outEffectSrc", true);
        pluginGeneratedSerialDescriptor.l("sequence", true);
        pluginGeneratedSerialDescriptor.l("business", true);
        pluginGeneratedSerialDescriptor.l("notifyId", true);
        pluginGeneratedSerialDescriptor.l("orderId", true);
        pluginGeneratedSerialDescriptor.l("coverInfo", true);
        pluginGeneratedSerialDescriptor.l("highlightInfoV3", true);
        pluginGeneratedSerialDescriptor.l("iconTextInfo", true);
        pluginGeneratedSerialDescriptor.l("multiProgressInfo", true);
        pluginGeneratedSerialDescriptor.l("animTextInfo", true);
        pluginGeneratedSerialDescriptor.l("textButton", true);
        pluginGeneratedSerialDescriptor.l("param_island", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Reads elements in any order until the decoder reports -1 and records each index seen in a
     * bit mask. Elements never seen stay null. An index outside 0 to 35 makes the method return
     * null instead of a template.
     */
    @Override
    public final Object deserialize(hx decoder) {
        ja2 descriptor = FocusTemplateV3Serializer.descriptor;
        ps composite = decoder.b(descriptor);
        e31[] kSerializers = FocusTemplateV3.SERIALIZERS;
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
        // Loop flag, set to 0 only by the -1 case.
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
        // Bits for elements 32 to 35, with bit 0 standing for element 32. An int holds only 32
        // bits, so these four do not fit in fieldsMask.
        int fieldsMaskHigh = 0;
        String reopen = null;
        Boolean filterWhenNoPermission = null;
        BaseInfo baseInfo = null;
        ChatInfo chatInfo = null;
        HighlightInfo highlightInfo = null;
        // Bit n is set once element n has been read, for n from 0 to 31. Example: element 31
        // (iconTextInfo) sets 1 << 31 = 0x80000000, the sign bit, so the mask turns negative. The
        // tests below compare against 0, so they stay correct.
        int fieldsMask = 0;
        HintInfo hintInfo = null;
        ProgressInfo progressInfo = null;
        PicInfo picInfo = null;
        BgInfo bgInfo = null;
        ArrayList actions = null;
        Boolean cancel = null;
        Boolean isShowNotification = null;
        Boolean islandFirstFloat = null;
        while (decoding != 0) {
            int index = composite.j(descriptor);
            switch (index) {
                // End of input. If an element arrives twice, the later value replaces the local
                // and OR-ing the same bit again changes nothing.
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    ticker = (String) composite.i(descriptor, 0, eh2.a, ticker);
                    fieldsMask |= 1;
                    break;
                case 1:
                    tickerPic = (String) composite.i(descriptor, 1, eh2.a, tickerPic);
                    fieldsMask |= 2;
                    break;
                case 2:
                    tickerPicDark = (String) composite.i(descriptor, 2, eh2.a, tickerPicDark);
                    fieldsMask |= 4;
                    break;
                case 3:
                    showSmallIcon = (Boolean) composite.i(descriptor, 3, zi.a, showSmallIcon);
                    fieldsMask |= 8;
                    break;
                case 4:
                    timeout = (Integer) composite.i(descriptor, 4, bx0.a, timeout);
                    fieldsMask |= 0x10;
                    break;
                case 5:
                    updatable = (Boolean) composite.i(descriptor, 5, zi.a, updatable);
                    fieldsMask |= 0x20;
                    break;
                case 6:
                    enableFloat = (Boolean) composite.i(descriptor, 6, zi.a, enableFloat);
                    fieldsMask |= 0x40;
                    break;
                case 7:
                    aodPic = (String) composite.i(descriptor, 7, eh2.a, aodPic);
                    fieldsMask |= 0x80;
                    break;
                case 8:
                    aodTitle = (String) composite.i(descriptor, 8, eh2.a, aodTitle);
                    fieldsMask |= 0x100;
                    break;
                case 9:
                    reopen = (String) composite.i(descriptor, 9, eh2.a, reopen);
                    fieldsMask |= 0x200;
                    break;
                case 10:
                    filterWhenNoPermission = (Boolean) composite.i(descriptor, 10, zi.a, filterWhenNoPermission);
                    fieldsMask |= 0x400;
                    break;
                case 11:
                    baseInfo = (BaseInfo) composite.i(descriptor, 11, BaseInfoSerializer.INSTANCE, baseInfo);
                    fieldsMask |= 0x800;
                    break;
                case 12:
                    chatInfo = (ChatInfo) composite.i(descriptor, 12, ChatInfoSerializer.INSTANCE, chatInfo);
                    fieldsMask |= 0x1000;
                    break;
                case 13:
                    highlightInfo = (HighlightInfo) composite.i(descriptor, 13, HighlightInfoSerializer.INSTANCE, highlightInfo);
                    fieldsMask |= 0x2000;
                    break;
                case 14:
                    hintInfo = (HintInfo) composite.i(descriptor, 14, HintInfoSerializer.INSTANCE, hintInfo);
                    fieldsMask |= 0x4000;
                    break;
                case 15:
                    progressInfo = (ProgressInfo) composite.i(descriptor, 15, ProgressInfoSerializer.INSTANCE, progressInfo);
                    fieldsMask |= 0x8000;
                    break;
                case 16:
                    picInfo = (PicInfo) composite.i(descriptor, 16, PicInfoSerializer.INSTANCE, picInfo);
                    fieldsMask |= 0x10000;
                    break;
                case 17:
                    bgInfo = (BgInfo) composite.i(descriptor, 17, BgInfoSerializer.INSTANCE, bgInfo);
                    fieldsMask |= 0x20000;
                    break;
                case 18:
                    actions = (ArrayList) composite.i(descriptor, 18, (t01) kSerializers[18].getValue(), actions);
                    fieldsMask |= 0x40000;
                    break;
                case 19:
                    cancel = (Boolean) composite.i(descriptor, 19, zi.a, cancel);
                    fieldsMask |= 0x80000;
                    break;
                case 20:
                    isShowNotification = (Boolean) composite.i(descriptor, 20, zi.a, isShowNotification);
                    fieldsMask |= 0x100000;
                    break;
                case 21:
                    islandFirstFloat = (Boolean) composite.i(descriptor, 21, zi.a, islandFirstFloat);
                    fieldsMask |= 0x200000;
                    break;
                case 22:
                    hideDeco = (Boolean) composite.i(descriptor, 22, zi.a, hideDeco);
                    fieldsMask |= 0x400000;
                    break;
                case 23:
                    outEffectColor = (String) composite.i(descriptor, 23, eh2.a, outEffectColor);
                    fieldsMask |= 0x800000;
                    break;
                case 24:
                    outEffectSrc = (String) composite.i(descriptor, 24, eh2.a, outEffectSrc);
                    fieldsMask |= 0x1000000;
                    break;
                case 25:
                    sequence = (Long) composite.i(descriptor, 25, c91.a, sequence);
                    fieldsMask |= 0x2000000;
                    break;
                case 26:
                    business = (String) composite.i(descriptor, 26, eh2.a, business);
                    fieldsMask |= 0x4000000;
                    break;
                case 27:
                    notifyId = (String) composite.i(descriptor, 27, eh2.a, notifyId);
                    fieldsMask |= 0x8000000;
                    break;
                case 28:
                    orderId = (String) composite.i(descriptor, 28, eh2.a, orderId);
                    fieldsMask |= 0x10000000;
                    break;
                case 29:
                    coverInfo = (CoverInfo) composite.i(descriptor, 29, CoverInfoSerializer.INSTANCE, coverInfo);
                    fieldsMask |= 0x20000000;
                    break;
                case 30:
                    highlightInfoV3 = (HighlightInfoV3) composite.i(descriptor, 30, HighlightInfoV3Serializer.INSTANCE, highlightInfoV3);
                    fieldsMask |= 0x40000000;
                    break;
                case 31:
                    iconTextInfo = (IconTextInfo) composite.i(descriptor, 31, IconTextInfoSerializer.INSTANCE, iconTextInfo);
                    fieldsMask |= 0x80000000;
                    break;
                // First element past the low mask. 32 maps to bit 0 of fieldsMaskHigh (1), 33 to
                // 2, 34 to 4 and 35 to 8.
                case 32:
                    multiProgressInfo = (MultiProgressInfo) composite.i(descriptor, 32, MultiProgressInfoSerializer.INSTANCE, multiProgressInfo);
                    fieldsMaskHigh |= 1;
                    break;
                case 33:
                    animTextInfo = (AnimTextInfo) composite.i(descriptor, 33, AnimTextInfoSerializer.INSTANCE, animTextInfo);
                    fieldsMaskHigh |= 2;
                    break;
                case 34:
                    textButton = (ArrayList) composite.i(descriptor, 34, (t01) kSerializers[34].getValue(), textButton);
                    fieldsMaskHigh |= 4;
                    break;
                case 35:
                    paramIsland = (ParamIsland) composite.i(descriptor, 35, ParamIslandSerializer.INSTANCE, paramIsland);
                    fieldsMaskHigh |= 8;
                    break;
                // Unrecognised index: md.e is called with it and no template is built.
                default:
                    md.e(index);
                    return null;
            }
        }
        // Reached only after the loop has seen -1, and before the template is built.
        composite.t(descriptor);
        // The constructor takes the low mask and elements 0 to 18 only. Elements 19 to 35 are
        // assigned as fields afterwards. fieldsMaskHigh is never passed in, so the constructor
        // cannot see elements 32 to 35.
        FocusTemplateV3 template = new FocusTemplateV3(fieldsMask, ticker, tickerPic, tickerPicDark, showSmallIcon, timeout, updatable, enableFloat, aodPic, aodTitle, reopen, filterWhenNoPermission, baseInfo, chatInfo, highlightInfo, hintInfo, progressInfo, picInfo, bgInfo, actions);
        // Each later field follows its bit. A clear bit gives null; a set bit gives the decoded
        // value, which may itself be null.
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
        // 0x80000000 is negative as an int, but the test against 0 still isolates bit 31.
        if ((fieldsMask & 0x80000000) == 0) {
            template.iconTextInfo = null;
        } else {
            template.iconTextInfo = iconTextInfo;
        }
        // From here the tests use fieldsMaskHigh, whose bits 1, 2, 4 and 8 stand for elements 32
        // to 35.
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
     * FocusTemplateBase.writeSelf. No element below 19 is written directly here.
     */
    @Override
    public final void serialize(u70 encoder, Object obj) {
        // Throws ClassCastException if obj is not a FocusTemplateV3.
        FocusTemplateV3 value = (FocusTemplateV3) obj;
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
        ja2 descriptor = FocusTemplateV3Serializer.descriptor;
        qs composite = encoder.b(descriptor);
        FocusTemplateV3Companion companion = FocusTemplateV3.Companion;
        FocusTemplateBase.writeSelf(value, composite, descriptor);
        e31[] kSerializers = FocusTemplateV3.SERIALIZERS;
        // A null field is skipped unless composite.p() returns true, and a non-null field is
        // always written. The same rule repeats for every element up to 35.
        if (composite.p() || cancel != null) {
            composite.m(descriptor, 19, zi.a, cancel);
        }
        if (composite.p() || value.isShowNotification != null) {
            composite.m(descriptor, 20, zi.a, value.isShowNotification);
        }
        if (composite.p() || islandFirstFloat != null) {
            composite.m(descriptor, 21, zi.a, islandFirstFloat);
        }
        if (composite.p() || hideDeco != null) {
            composite.m(descriptor, 22, zi.a, hideDeco);
        }
        if (composite.p() || outEffectColor != null) {
            composite.m(descriptor, 23, eh2.a, outEffectColor);
        }
        if (composite.p() || outEffectSrc != null) {
            composite.m(descriptor, 24, eh2.a, outEffectSrc);
        }
        if (composite.p() || sequence != null) {
            composite.m(descriptor, 25, c91.a, sequence);
        }
        if (composite.p() || business != null) {
            composite.m(descriptor, 26, eh2.a, business);
        }
        if (composite.p() || notifyId != null) {
            composite.m(descriptor, 27, eh2.a, notifyId);
        }
        if (composite.p() || orderId != null) {
            composite.m(descriptor, 28, eh2.a, orderId);
        }
        if (composite.p() || coverInfo != null) {
            composite.m(descriptor, 29, CoverInfoSerializer.INSTANCE, coverInfo);
        }
        if (composite.p() || highlightInfoV3 != null) {
            composite.m(descriptor, 30, HighlightInfoV3Serializer.INSTANCE, highlightInfoV3);
        }
        if (composite.p() || value.iconTextInfo != null) {
            composite.m(descriptor, 31, IconTextInfoSerializer.INSTANCE, value.iconTextInfo);
        }
        if (composite.p() || multiProgressInfo != null) {
            composite.m(descriptor, 32, MultiProgressInfoSerializer.INSTANCE, multiProgressInfo);
        }
        if (composite.p() || animTextInfo != null) {
            composite.m(descriptor, 33, AnimTextInfoSerializer.INSTANCE, animTextInfo);
        }
        if (composite.p() || value.textButton != null) {
            // Uses table entry 34, the same entry that childSerializers and deserialize use for
            // textButton.
            composite.m(descriptor, 34, (t01) kSerializers[34].getValue(), value.textButton);
        }
        if (composite.p() || value.paramIsland != null) {
            composite.m(descriptor, 35, ParamIslandSerializer.INSTANCE, value.paramIsland);
        }
        composite.e();
    }
}
