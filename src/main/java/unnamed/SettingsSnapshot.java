package unnamed;

import java.util.Map;

/** One settings reply: each profile's value as read from it, and the equalizer it reports. */
public final class SettingsSnapshot {
    public Map values;
    public EqualizerSettings equalizer;

    @Override
    public String toString() {
        return "SettingsSnapshot(values=" + values + ", equalizer=" + equalizer + ")";
    }
}
