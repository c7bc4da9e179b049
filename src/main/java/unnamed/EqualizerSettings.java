package unnamed;

import java.util.List;

/**
 * The earbuds' equalizer as a 2B/4A reply gives it: whether a custom curve is on, the selected
 * preset id, the pre-gains, the band count, the selected curve's name and bands, and the stored
 * custom profiles.
 */
public final class EqualizerSettings {
    public final boolean custom;
    public final int selectedId;
    public final List preGains;
    public final int bandCount;
    public final String name;
    public final List bands;
    public final List presets;
    /**
     * The reply carried the selected curve's bands (tag 6 of the right length, or the matching
     * tag 8 profile). HuaweiCallback broadcasts only such a state as confirmed.
     */
    public final boolean verified;

    public EqualizerSettings(boolean custom, int selectedId, List preGains, int bandCount, String name, List bands, List presets) {
        this.custom = custom;
        this.selectedId = selectedId;
        this.preGains = preGains;
        this.bandCount = bandCount;
        this.name = name;
        this.bands = bands;
        this.presets = presets;
        this.verified = bands != null;
    }

    /**
     * Data-class copy: bit i of mask set keeps the current value of the i-th constructor
     * parameter, so StateUpdater's mask 77 replaces only the selected id, name and bands.
     */
    public static EqualizerSettings copy(EqualizerSettings current, int selectedId, String name, List bands, int mask) {
        return new EqualizerSettings(current.custom, (mask & 2) != 0 ? current.selectedId : selectedId, current.preGains,
                current.bandCount, (mask & 16) != 0 ? current.name : name, (mask & 32) != 0 ? current.bands : bands, current.presets);
    }

    /** The mode selector shows its hint while a custom curve is on rather than a preset. */
    public boolean showsHint() {
        return custom;
    }
}
