/*
 * Holds fixed tables of noise-cancellation presets, plus per-model rules for allowed values, a
 * default value, a default level, and whether a requested ANC state fits a model. Every lookup
 * switches on the DeviceModel ordinal or compares the model directly, so the results depend on the
 * enum's declaration order. presetsFor maps ordinals to the preset lists built in the static
 * block. getDefaultLevel, isLevelSupported and filterState all read presets through it.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;

public abstract class ModePresets {

    public static final List presetsAll;
    public static final List presetIndexes;
    public static final List presetsCore;
    public static final List presetsDefault;
    public static final List presetsLight;
    public static final List presetsWide;

    public static final Integer getDefaultValue(DeviceModel model) {
        int ordinal = model.ordinal();
        // Ordinals 6, 8 and 11 give 2, and 9 and 12 give 255. Any other ordinal takes the first
        // allowed value: 2 for ordinal 13, while ordinals with an empty set make first throw
        // NoSuchElementException.
        if (ordinal != 6 && ordinal != 8) {
            if (ordinal == 9) {
                return 255;
            }
            if (ordinal != 11) {
                if (ordinal != 12) {
                    return (Integer) CollectionsKt.first((Iterable) getAllowedValues(model));
                }
                return 255;
            }
        }
        return 2;
    }

    public static final Set getAllowedValues(DeviceModel model) {
        switch (model.ordinal()) {
            case 6:
            case 8:
                return ArrayUtilsKt.setOf(new Integer[]{1, 2});
            case 9:
                return ArrayUtilsKt.setOf(new Integer[]{255, 1});
            case 11:
                return ArrayUtilsKt.setOf(new Integer[]{1, 2, 4});
            case 12:
                return Collections.singleton(255);
            case 13:
                return Collections.singleton(2);
            default:
                // Every ordinal not listed above has no allowed values.
                return EmptySet.INSTANCE;
        }
    }

    public static final Integer getDefaultLevel(DeviceModel model) {
        Object fallbackValue;

        // This model returns level 1 without consulting its preset list.
        if (model == DeviceModel.HUAWEI_FREEBUDS_SE4_ANC) {
            return 1;
        }

        // Finds the first preset whose mode is ADAPTIVE. The labelled break keeps it in
        // fallbackValue, and running off the end of the list sets fallbackValue to null.
        loop0: while (true) {
            for (Object m : presetsFor(model)) {
                fallbackValue = m;
                if (((Preset) fallbackValue).mode == NoiseMode.ADAPTIVE) {
                    break loop0;
                }

            }
            fallbackValue = null;
            break;
        }

        Preset adaptive = (Preset) fallbackValue;

        if (adaptive != null) {
            return adaptive.level;
        }

        // With no ADAPTIVE preset, the first preset's level is used. A model with no presets gets
        // null.
        Preset first = (Preset) CollectionsKt.firstOrNull(presetsFor(model));
        if (first != null) {
            return first.level;
        }

        return null;
    }

    public static final boolean isLevelSupported(DeviceModel model, int level) {
        // Linear scan that ends at the first preset with the given level. An empty list gives
        // false.
        Iterator iterator = presetsFor(model).iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (((Preset) match).level != level);

        return (Preset) match != null;
    }

    public static final List presetsFor(DeviceModel model) {
        List l0;
        // Ordinal 0, ordinal 10 and any ordinal above 13 fall to the empty list.
        switch (model.ordinal()) {
            case 1:
            case 2:
                l0 = presetsLight;
                break;
            case 3:
            case 7:
            case 13:
                l0 = presetsCore;
                break;
            case 4:
            case 6:
            case 8:
                l0 = presetsAll;
                break;
            case 5:
                l0 = presetsWide;
                break;
            case 9:
            case 12:
                l0 = presetIndexes;
                break;
            case 11:
                l0 = presetsDefault;
                break;
            default:
                l0 = EmptyList.INSTANCE;
                break;
        }

        return l0;
    }

    /**
     * Returns the state to send, a normalised copy of it, or null when the model cannot take it.
     * OFF always drops the level. NOISE_CANCELLATION drops the level on models without discrete
     * levels; on the others the level must be set and appear in the model's presets. TRANSPARENCY
     * passes only if the model supports it. Any other mode, or a model without ANC, gives null.
     */
    public static final AncState2 filterState(DeviceModel model, AncState2 state) {
        if (HuaweiAncUtil.supportsAnc(model)) {

            if (state.mode == AncMode2.OFF) {
                return new AncState2(AncMode2.OFF, null);
            }

            if (state.mode == AncMode2.NOISE_CANCELLATION) {
                if (!HuaweiAncUtil.supportsDiscreteAncLevels(model)) {
                    return new AncState2(AncMode2.NOISE_CANCELLATION, null);
                }

                Number level = state.level;
                if (level == null || !isLevelSupported(model, level.intValue())) {
                    return null;
                }

                return state;
            }

            if (state.mode == AncMode2.TRANSPARENCY) {
                if (!HuaweiAncUtil.supportsTransparency(model)) {
                    return null;
                }

                return state;
            }
            else {
                return null;
            }


        }
        else {
            return null;
        }

    }

    static {
        NoiseMode third;
        presetsAll = CollectionsKt.listOf(new Preset[]{new Preset(NoiseMode.ADAPTIVE, 3, 3),
                new Preset(NoiseMode.LIGHT, 1, 1),
                new Preset(third = NoiseMode.BALANCED, 0, 0),
                new Preset(NoiseMode.DEEP, 2, 2)});
        // Has the same four modes as presetsAll. The third constructor argument matches per mode
        // but the second differs, for example ADAPTIVE is (1, 3) here against (3, 3).
        presetIndexes = CollectionsKt.listOf(new Preset[]{new Preset(NoiseMode.ADAPTIVE, 1, 3),
                new Preset(NoiseMode.LIGHT, 0, 1),
                new Preset(third, 2, 0),
                new Preset(NoiseMode.DEEP, 3, 2)});
        presetsCore = CollectionsKt.listOf(new Preset[]{new Preset(NoiseMode.ADAPTIVE, 3, 3),
                new Preset(NoiseMode.LIGHT, 1, 1), new Preset(third, 0, 0)});
        // Refers to the same list object as presetsAll, not a copy.
        presetsDefault = presetsAll;
        presetsLight = CollectionsKt.listOf(new Preset[]{new Preset(NoiseMode.LIGHT, 1, 1),
                new Preset(third, 0, 0)});
        presetsWide = CollectionsKt.listOf(new Preset[]{new Preset(NoiseMode.ADAPTIVE, 3, 3),
                new Preset(NoiseMode.LIGHT, 1, 1), new Preset(third, 0, 0),
                new Preset(NoiseMode.DEEP, 2, 2)});
    }
}
