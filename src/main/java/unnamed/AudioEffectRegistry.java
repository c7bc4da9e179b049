/*
 * Static helpers that translate between raw device values and what the settings cards show:
 * noise-control labels, modes and card positions, spatial audio values, percent levels, and which
 * device model to use. Two static tables list the known host layouts. findAudioEffectHostSpec
 * picks one layout by section class name, and that layout's valueOrder then drives toSpatialMode
 * and toSpatialValue. The model helpers filter through the same isSupported and supportsAnc checks
 * and return DeviceModel.UNSUPPORTED instead of null when no model qualifies, while several value
 * helpers return null for input they cannot map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;

public abstract class AudioEffectRegistry {
    /**
     * Each entry pairs an adapter name with a host class and its id names; the two entries use
     * different AncValueOrder values.
     */
    public static final List ancHostSpecs = BluetoothUtils2.listOf(new AncHostSpec[]{
            new AncHostSpec("legacy", "com.miui.circulateplus.world.headset.j",
                    Collections.singletonList("anc_card_title"), null, "B", true, AncValueOrder.OFF_NOISE_TRANSPARENCY, null),
            new AncHostSpec("hyperos4-v18", "com.miui.circulateplus.world.headset.r",
                    BluetoothUtils2.listOf(new String[]{"anc_card_text", "anc_card_title"}), "anc_select_card", "W", false,
                    AncValueOrder.NOISE_TRANSPARENCY_OFF, Collections.singleton("M"))});
    /**
     * findAudioEffectHostSpec scans this list in order and returns the first match. The first
     * entry leaves all three id names null and uses HEAD_TRACKING_FIRST; the second fills them and
     * uses FIXED_FIRST.
     */
    public static final List audioEffectHostSpecs = BluetoothUtils2.listOf(new AudioEffectHostSpec[]{
            new AudioEffectHostSpec("legacy", "com.miui.circulateplus.world.headset.w0", "o",
                    SpatialValueOrder.HEAD_TRACKING_FIRST, null, null, null),
            new AudioEffectHostSpec("hyperos4-v18", "com.miui.circulateplus.world.headset.h1", "w",
                    SpatialValueOrder.FIXED_FIRST, "mi_audio_effect_card_text", "mi_audio_effect_select_card", "anc_select_card")});

    /**
     * Maps a displayed noise-control label to a mode code: 1 for off, 2 for noise reduction or
     * noise cancellation, and null for a null label or unknown text.
     */
    public static final Integer parseAncLabel(String label) {
        String normalized;
        if (label != null) {
            // Trimming and lowercasing first make " Off " and "OFF" both match "off".
            String trimmed = Strings.trim(label).toString();
            if (trimmed != null) {
                Locale locale = Locale.ROOT;
                normalized = trimmed.toLowerCase(locale);
            } else {
                normalized = null;
            }
            if (normalized != null) {
                AncModeCompanion companion = AncMode2.companion;
                switch (normalized) {
                    case "noise reduction":
                        return 2;
                    case "off":
                        return 1;
                    case "noise cancellation":
                        return 2;
                    // Two escaped non-ASCII labels are matched as well; they map to 1 and 2
                    // respectively.
                    case "\u5173\u95ed":
                        return 1;
                    case "\u964d\u566a":
                        return 2;
                    default:
                        return null;
                }
            }
        }
        return null;
    }

    /**
     * Scales value within [min, max] to a whole percent. An empty or inverted range returns null,
     * because max - min would be zero or negative as a divisor.
     */
    public static final Integer toPercent(int value, int min, int max) {
        if (max <= min) {
            return null;
        }
        // The value is clamped first. With min 10 and max 20, 15 gives 50 and 25 gives 100; with
        // min 0 and max 7, 3 gives 300/7, about 42.86, which rounds to 43.
        return RangesKt.coerceIn(MathKt.roundToInt(((RangesKt.coerceIn(value, min, max) - min) * 100.0d) / (max - min)), 0, 100);
    }

    /**
     * Chooses which card position to highlight for a raw noise-control mode, laying out the three
     * positions according to the order's ordinal.
     */
    public static final int toAncCardIndex(DeviceModel deviceModel, int rawMode, AncValueOrder order) {
        boolean supportsAnc = HuaweiAncUtil.supportsAnc(deviceModel);
        AncMode2 ancMode = null;
        Integer cardIndex = null;
        if (supportsAnc) {
            // Raw 2 and raw 5 to 8 mean noise cancellation. Raw 3 means transparency when the
            // model supports it and off otherwise. Every other raw value means off.
            if (rawMode != 2) {
                if (rawMode == 3) {
                    AncMode2 transparency = AncMode2.TRANSPARENCY;
                    if (HuaweiAncUtil.supportsTransparency(deviceModel)) {
                        ancMode = transparency;
                    }
                    if (ancMode == null) {
                        ancMode = AncMode2.OFF;
                    }
                } else if (rawMode != 5 && rawMode != 6 && rawMode != 7 && rawMode != 8) {
                    ancMode = AncMode2.OFF;
                } else {
                    ancMode = AncMode2.NOISE_CANCELLATION;
                }
            } else {
                ancMode = AncMode2.NOISE_CANCELLATION;
            }
            // Under order ordinal 0, mode ordinals 0 and 1 go to index 0, ordinal 2 goes to 1 and
            // ordinal 3 goes to 2; under order ordinal 1 the same modes go to 2, 0 and 1.
            int orderOrdinal = order.ordinal();
            if (orderOrdinal != 0) {
                if (orderOrdinal != 1) {
                    Failures.unreachable();
                    return 0;
                }
                int modeOrdinal = ancMode.ordinal();
                int index;
                if (modeOrdinal != 0 && modeOrdinal != 1) {
                    if (modeOrdinal != 2) {
                        if (modeOrdinal != 3) {
                            Failures.unreachable();
                            return 0;
                        }
                        index = 1;
                    } else {
                        index = 0;
                    }
                } else {
                    index = 2;
                }
                cardIndex = index;
            } else {
                int modeOrdinal = ancMode.ordinal();
                int index;
                if (modeOrdinal != 0 && modeOrdinal != 1) {
                    if (modeOrdinal != 2) {
                        if (modeOrdinal != 3) {
                            Failures.unreachable();
                            return 0;
                        }
                        index = 2;
                    } else {
                        index = 1;
                    }
                } else {
                    index = 0;
                }
                cardIndex = index;
            }
        }
        // cardIndex stays unset only when supportsAnc is false. The fallback then returns 0 under
        // order ordinal 0 and 2 under ordinal 1, the same index that mode ordinals 0 and 1 get
        // under each order.
        if (cardIndex != null) {
            return cardIndex;
        }
        int orderOrdinal = order.ordinal();
        if (orderOrdinal != 0) {
            if (orderOrdinal == 1) {
                return 2;
            }
            Failures.unreachable();
        }
        return 0;
    }

    /**
     * Turns each name into a model, keeps the supported ones and removes duplicates; the result is
     * UNSUPPORTED whenever that leaves anything other than exactly one model.
     */
    public static final DeviceModel detectModel(ArrayList names) {
        ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
        Iterator it = names.iterator();
        while (it.hasNext()) {
            CharSequence charSequence = (CharSequence) it.next();
            String name;
            if (charSequence != null) {
                name = charSequence.toString();
            } else {
                name = null;
            }
            // A null entry is passed on as a null name, so the list keeps one model for each input
            // name.
            models.add(HuaweiAncUtil.modelFromName(name));
        }
        ArrayList supported = new ArrayList();
        Iterator modelIterator = models.iterator();
        while (modelIterator.hasNext()) {
            Object next = modelIterator.next();
            if (HuaweiAncUtil.isSupported((DeviceModel) next)) {
                supported.add(next);
            }
        }
        // Two names for the same model collapse to one here, so [A, A] counts as a single model
        // while [A, B] has none.
        DeviceModel deviceModel = (DeviceModel) CollectionUtils.singleOrNull(CollectionUtils.distinct(supported));
        if (deviceModel != null) {
            if (HuaweiAncUtil.supportsAnc(deviceModel)) {
                deviceModel = null;
            }
            if (deviceModel != null) {
                return deviceModel;
            }
        }
        return DeviceModel.UNSUPPORTED;
    }

    /**
     * Returns null when the model lacks noise control, the raw code is unknown, transparency is
     * asked for without support, or a noise-cancellation level is given that a discrete-level
     * model does not support. Otherwise the value comes from resolveModeValue.
     */
    public static final Integer resolveAncValue(DeviceModel deviceModel, int rawMode, Integer level, Integer fallbackLevel) {
        AncModeCompanion companion = AncMode2.companion;
        AncMode2 ancMode = AncMode2.fromCode(rawMode);
        if (!HuaweiAncUtil.supportsAnc(deviceModel) || ancMode == AncMode2.UNKNOWN || (ancMode == AncMode2.TRANSPARENCY && !HuaweiAncUtil.supportsTransparency(deviceModel))
                || (ancMode == AncMode2.NOISE_CANCELLATION && HuaweiAncUtil.supportsDiscreteAncLevels(deviceModel) && level != null && !ModePresets.isLevelSupported(deviceModel, level))) {
            return null;
        }
        // fallbackLevel travels only inside the AncState2 built here, while the requested level is
        // passed separately.
        return PodUtils.resolveModeValue(deviceModel, ancMode, level, new AncState2(ancMode, fallbackLevel));
    }

    /**
     * Picks the first supported model among primary, then secondary, then candidate. The candidate
     * only counts with a non-blank address, a connected device and state 1. When none qualifies it
     * returns UNSUPPORTED rather than null.
     */
    public static final DeviceModel pickModel(DeviceModel primary, DeviceModel secondary, DeviceModel candidate, String address, boolean connected, int state) {
        if (!HuaweiAncUtil.isSupported(primary)) {
            primary = null;
        }
        if (primary != null) {
            return primary;
        }
        if (!HuaweiAncUtil.isSupported(secondary)) {
            secondary = null;
        }
        if (secondary != null) {
            return secondary;
        }
        if (!HuaweiAncUtil.isSupported(candidate) || address == null || Strings.isBlank(address) || !connected || state != 1) {
            candidate = null;
        }
        if (candidate != null) {
            return candidate;
        }
        return DeviceModel.UNSUPPORTED;
    }

    /**
     * Values 20 to 22 and 30 to 32 fold to 0 to 2 before decoding, so 31 is read as 1; other
     * values such as 23 or -1 are decoded unchanged and end up null.
     */
    public static final SpatialMode toSpatialMode(int value, AudioEffectHostSpec spec) {
        if (20 <= value && value < 23) {
            value -= 20;
        } else if (30 <= value && value < 33) {
            value -= 30;
        }
        SpatialValueOrder valueOrder = spec.valueOrder;
        // 0 is off under either order. 1 and 2 swap meaning by order: under order ordinal 0, 1 is
        // head tracking and 2 is fixed, and under ordinal 1 it is the reverse.
        if (value == 0) {
            return SpatialMode.OFF;
        }
        if (value == 1) {
            int ordinal = valueOrder.ordinal();
            if (ordinal == 0) {
                return SpatialMode.HEAD_TRACKING;
            }
            if (ordinal == 1) {
                return SpatialMode.FIXED;
            }
            Failures.unreachable();
            return null;
        } else if (value != 2) {
            return null;
        } else {
            int ordinal = valueOrder.ordinal();
            if (ordinal == 0) {
                return SpatialMode.FIXED;
            }
            if (ordinal == 1) {
                return SpatialMode.HEAD_TRACKING;
            }
            Failures.unreachable();
            return null;
        }
    }

    /**
     * True only when both names are non-blank after trimming and match ignoring case, and both
     * models are the same supported model; any null or blank name gives false.
     */
    public static final boolean isSameDevice(String name, DeviceModel deviceModel, String otherName, DeviceModel otherModel) {
        String trimmed;
        if (name == null || (trimmed = Strings.trim(name).toString()) == null || trimmed.length() <= 0) {
            trimmed = null;
        }
        if (trimmed == null || otherName == null) {
            return false;
        }
        String otherTrimmed = Strings.trim(otherName).toString();
        if (otherTrimmed == null || otherTrimmed.length() <= 0) {
            otherTrimmed = null;
        }
        if (otherTrimmed == null || !HuaweiAncUtil.isSupported(deviceModel) || !HuaweiAncUtil.isSupported(otherModel) || deviceModel != otherModel || !trimmed.equalsIgnoreCase(otherTrimmed)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the first spec, in table order, whose section class name the matcher accepts, or
     * null when none does.
     */
    public static final AudioEffectHostSpec findAudioEffectHostSpec(Function1 matcher) {
        Object candidate;
        Iterator it = audioEffectHostSpecs.iterator();
        while (true) {
            if (it.hasNext()) {
                candidate = it.next();
                if (((Boolean) matcher.invoke(((AudioEffectHostSpec) candidate).sectionClassName)).booleanValue()) {
                    break;
                }
            } else {
                candidate = null;
                break;
            }
        }
        return (AudioEffectHostSpec) candidate;
    }

    /**
     * Encodes a spatial mode as a raw value without the 20 or 30 offset. Mode ordinal 0 gives 0
     * under either order. Ordinal 1 gives 2 under order ordinal 0 and 1 under ordinal 1, and
     * ordinal 2 gives 1 and 2 respectively.
     */
    public static final int toSpatialValue(SpatialMode spatialMode, AudioEffectHostSpec spec) {
        SpatialValueOrder valueOrder = spec.valueOrder;
        int ordinal = spatialMode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                int orderOrdinal = valueOrder.ordinal();
                if (orderOrdinal == 0) {
                    return 2;
                }
                if (orderOrdinal != 1) {
                    Failures.unreachable();
                    return 0;
                }
            } else if (ordinal != 2) {
                Failures.unreachable();
                return 0;
            } else {
                int orderOrdinal = valueOrder.ordinal();
                if (orderOrdinal != 0) {
                    if (orderOrdinal == 1) {
                        return 2;
                    }
                    Failures.unreachable();
                    return 0;
                }
            }
            return 1;
        }
        return 0;
    }
}
