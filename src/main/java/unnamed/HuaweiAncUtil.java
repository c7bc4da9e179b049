package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The per-model specs and the checks that callers make against them. A model without a spec
 * (UNSUPPORTED, the reserved ordinal, or null) is unsupported and has no capability at all.
 * Routes, the "device_route" extra that the app and the hooks exchange, are the model's
 * constant name.
 */
public abstract class HuaweiAncUtil {

    // Flag bits as HuaweiDeviceCapabilities reads them; each set bit clears one capability.
    private static final int NO_ANC = 4;
    private static final int NO_TRANSPARENCY = 8;
    private static final int NO_ANC_READBACK = 16;
    private static final int NO_DISCRETE_LEVELS = 32;
    private static final int NO_DIRECTION_DIAL = 64;
    private static final int NO_RFCOMM_BATTERY = 128;
    private static final int NO_GESTURES = 512;
    private static final int NO_CHARGING_CASE = 4096;

    // Earbuds whose noise control is chosen from ModePresets' preset lists.
    private static final int PRESET_ANC = NO_DIRECTION_DIAL;
    // Models with no noise control: ModePresets gives them no presets and no allowed values.
    private static final int NO_NOISE_CONTROL = NO_ANC | NO_TRANSPARENCY | NO_ANC_READBACK | NO_DISCRETE_LEVELS | NO_DIRECTION_DIAL;

    /** Specs in DeviceModel order, so the manual model list shows them in that order. */
    public static final Map<DeviceModel, HuaweiDeviceCapabilities> modelSpecs;

    static {
        Map<DeviceModel, HuaweiDeviceCapabilities> specs = new LinkedHashMap<>();
        // FreeBuds 3 reports its battery over HFP AT commands and sets noise control as a 0..8
        // level; it has no preset list and no transparency values.
        put(specs, DeviceModel.HUAWEI_FREEBUDS3, "FreeBuds 3", NO_TRANSPARENCY | NO_DISCRETE_LEVELS | NO_RFCOMM_BATTERY);
        put(specs, DeviceModel.HUAWEI_FREEBUDS4, "FreeBuds 4", PRESET_ANC);
        put(specs, DeviceModel.HUAWEI_FREEBUDS4E, "FreeBuds 4E", PRESET_ANC);
        // No gesture table (KeyEventMapper) lists FreeBuds 5, FreeBuds 6 or FreeClip.
        put(specs, DeviceModel.HUAWEI_FREEBUDS5, "FreeBuds 5", PRESET_ANC | NO_GESTURES);
        put(specs, DeviceModel.HUAWEI_FREEBUDS5I, "FreeBuds 5i", PRESET_ANC);
        put(specs, DeviceModel.HUAWEI_FREEBUDS_SE4_ANC, "FreeBuds SE 4 ANC", PRESET_ANC);
        put(specs, DeviceModel.HUAWEI_FREEBUDS_PRO2, "FreeBuds Pro 2", PRESET_ANC);
        put(specs, DeviceModel.HUAWEI_FREEBUDS_PRO5, "FreeBuds Pro 5", PRESET_ANC);
        put(specs, DeviceModel.HUAWEI_FREEBUDS6I, "FreeBuds 6i", PRESET_ANC);
        put(specs, DeviceModel.HUAWEI_FREEBUDS7I, "FreeBuds 7i", PRESET_ANC);
        put(specs, DeviceModel.HUAWEI_FREEBUDS7, "FreeBuds 7", PRESET_ANC);
        put(specs, DeviceModel.HUAWEI_FREEBUDS_PRO3, "FreeBuds Pro 3", PRESET_ANC);
        put(specs, DeviceModel.HUAWEI_FREEBUDS6, "FreeBuds 6", PRESET_ANC | NO_GESTURES);
        // Glasses have no charging case.
        put(specs, DeviceModel.HUAWEI_EYEWEAR2, "Eyewear 2", NO_NOISE_CONTROL | NO_CHARGING_CASE);
        put(specs, DeviceModel.HUAWEI_FREEARC, "FreeArc", NO_NOISE_CONTROL);
        put(specs, DeviceModel.HUAWEI_FREECLIP, "FreeClip", NO_NOISE_CONTROL | NO_GESTURES);
        put(specs, DeviceModel.HUAWEI_FREECLIP2, "FreeClip 2", NO_NOISE_CONTROL);
        modelSpecs = Collections.unmodifiableMap(specs);
    }

    private static void put(Map<DeviceModel, HuaweiDeviceCapabilities> specs, DeviceModel model, String shortName, int flags) {
        // The display name carries the brand, which the device list drops again; the aliases
        // are the names a device may advertise, compared after normalize().
        Set<String> aliases = new LinkedHashSet<>();
        aliases.add(normalize("HUAWEI " + shortName));
        aliases.add(normalize(shortName));
        specs.put(model, new HuaweiDeviceCapabilities("HUAWEI " + shortName, aliases, flags));
    }

    /** Lower case with everything but letters and digits dropped: "HUAWEI FreeBuds 5i" is "huaweifreebuds5i". */
    private static String normalize(String name) {
        StringBuilder sb = new StringBuilder(name.length());
        for (char c : name.toLowerCase(Locale.ROOT).toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static HuaweiDeviceCapabilities getModelSpec(DeviceModel model) {
        return model == null ? null : modelSpecs.get(model);
    }

    public static boolean isSupported(DeviceModel model) {
        return getModelSpec(model) != null;
    }

    /**
     * The model whose display name or alias equals the advertised name, ignoring case, spaces and
     * punctuation; UNSUPPORTED when none does. Whole names are compared, so "FreeBuds 4E" never
     * reads as "FreeBuds 4".
     */
    public static DeviceModel modelFromName(String name) {
        if (name == null) {
            return DeviceModel.UNSUPPORTED;
        }
        String key = normalize(name);
        for (Map.Entry<DeviceModel, HuaweiDeviceCapabilities> entry : modelSpecs.entrySet()) {
            if (entry.getValue().aliases.contains(key)) {
                return entry.getKey();
            }
        }
        return DeviceModel.UNSUPPORTED;
    }

    /** The route string for a supported model; null leaves the extra out. */
    public static String routeName(DeviceModel model) {
        return isSupported(model) ? model.name() : null;
    }

    /** The model a route string names, or null for a missing or unknown route. */
    public static DeviceModel parseRoute(String route) {
        if (route == null) {
            return null;
        }
        for (DeviceModel model : DeviceModel.values()) {
            if (model.name().equals(route)) {
                return model;
            }
        }
        return null;
    }

    public static boolean supportsAnc(DeviceModel model) {
        HuaweiDeviceCapabilities spec = getModelSpec(model);
        return spec != null && spec.supportsAnc;
    }

    public static boolean supportsTransparency(DeviceModel model) {
        HuaweiDeviceCapabilities spec = getModelSpec(model);
        return spec != null && spec.supportsAnc && spec.supportsTransparency;
    }

    /** Noise cancellation takes one of the model's ModePresets levels. */
    public static boolean supportsDiscreteAncLevels(DeviceModel model) {
        HuaweiDeviceCapabilities spec = getModelSpec(model);
        return spec != null && spec.supportsAnc && spec.supportsDiscreteAncLevels;
    }

    /** Noise cancellation takes a plain level 0..8. */
    public static boolean supportsAncDirectionDial(DeviceModel model) {
        HuaweiDeviceCapabilities spec = getModelSpec(model);
        return spec != null && spec.supportsAnc && spec.supportsAncDirectionDial;
    }

    public static boolean supportsWindNoiseReduction(DeviceModel model) {
        HuaweiDeviceCapabilities spec = getModelSpec(model);
        return spec != null && spec.supportsWindNoiseReduction;
    }

    public static boolean supportsLowLatencyControl(DeviceModel model) {
        HuaweiDeviceCapabilities spec = getModelSpec(model);
        return spec != null && spec.supportsLowLatencyControl;
    }

    public static boolean supportsGestureConfiguration(DeviceModel model) {
        HuaweiDeviceCapabilities spec = getModelSpec(model);
        return spec != null && spec.supportsGestureConfiguration;
    }

    public static boolean hasChargingCase(DeviceModel model) {
        HuaweiDeviceCapabilities spec = getModelSpec(model);
        return spec != null && spec.hasChargingCase;
    }

    /** False where the battery report's earbud presence must be normalised before use. */
    public static boolean usesReportedEarbudAvailability(DeviceModel model) {
        HuaweiDeviceCapabilities spec = getModelSpec(model);
        return spec != null && spec.usesReportedEarbudAvailability;
    }

    /** hasChargingCase, as the battery reply's parser (PodsCallbackLambda kind 7) names it. */
    public static boolean supportsCaseBattery(DeviceModel model) {
        return hasChargingCase(model);
    }

    /** usesReportedEarbudAvailability, as the battery reply's parser (PodsCallbackLambda kind 7) names it. */
    public static boolean supportsExtendedBattery(DeviceModel model) {
        return usesReportedEarbudAvailability(model);
    }

    /**
     * The models that have both a double-tap and a long-press table (KeyEventMapper) and no
     * branch of their own in HuaweiCommands.buildInitPacket: their init queries both.
     */
    public static boolean usesCombinedInit(DeviceModel model) {
        return model == DeviceModel.HUAWEI_FREEBUDS4 || model == DeviceModel.HUAWEI_FREEBUDS4E;
    }

    /**
     * Whether the MIUI headset runtime's commands for these earbuds can be answered by the module:
     * the earbuds report their noise control state back, so the host learns the outcome.
     */
    public static boolean isCommandCapable(DeviceModel model) {
        HuaweiDeviceCapabilities spec = getModelSpec(model);
        return spec != null && spec.supportsAncStateReadback;
    }

    /** The level picker's three preset ids (off, on, strong) are the FreeBuds 4E's own. */
    public static boolean isEqualizerCapable(DeviceModel model) {
        return model == DeviceModel.HUAWEI_FREEBUDS4E;
    }

    /**
     * Whether a MiLink card for these earbuds shows the noise control the module holds rather
     * than the value the host passes: earbuds with noise control that report its state back.
     */
    public static boolean isHostControlled(DeviceModel model) {
        return supportsAnc(model) && isCommandCapable(model);
    }

    /** Whether route is the current MiLink earbuds' route and has transparency to show. */
    public static boolean isActive(DeviceModel route) {
        return route == AncState.currentRoute() && supportsTransparency(route);
    }
}
