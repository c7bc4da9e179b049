package unnamed;

import java.util.List;

/**
 * The earbuds' equalizer as a 2B/4A reply gives it: whether a custom curve is on, the selected
 * preset id, the preset ids the earbuds support (tag 3), the band count, the selected curve's name and bands, and the stored
 * custom profiles.
 */
public final class EqualizerSettings {
    public final boolean custom;
    public final int selectedId;
    /**
     * Preset ids as Integers: callers that build a state fill it with every mode's id, and the
     * settings column shows an id below 200 only when it is listed here.
     */
    public final List supportedCodes;
    public final int bandCount;
    public final String name;
    public final List bands;
    public final List presets;
    /**
     * The reply carried the selected curve's bands (tag 6 of the right length, or the matching
     * tag 8 profile). HuaweiCallback broadcasts only such a state as confirmed.
     */
    public final boolean verified;

    public EqualizerSettings(boolean custom, int selectedId, List supportedCodes, int bandCount, String name, List bands, List presets) {
        this.custom = custom;
        this.selectedId = selectedId;
        this.supportedCodes = supportedCodes;
        this.bandCount = bandCount;
        this.name = name;
        this.bands = bands;
        this.presets = presets;
        this.verified = bands != null;
    }

    /**
     * copy(selectedId, name, bands) with Kotlin's default mask: bits 2, 16 and 32 keep those
     * fields (preset pickers pass 77 to clear the curve, 125 to change only the id).
     */
    public static EqualizerSettings copy(EqualizerSettings settings, int selectedId, String name, List bands, int mask) {
        return new EqualizerSettings(settings.custom, (mask & 2) != 0 ? settings.selectedId : selectedId, settings.supportedCodes,
                settings.bandCount, (mask & 16) != 0 ? settings.name : name, (mask & 32) != 0 ? settings.bands : bands, settings.presets);
    }

    /**
     * The mode selector shows its hint while a custom curve (ids 100 to 102, the profiles' slots)
     * is selected rather than a preset; the copies a pick or a save makes keep custom as it was.
     */
    public boolean showsHint() {
        return selectedId >= 100 && selectedId <= 102;
    }
}
