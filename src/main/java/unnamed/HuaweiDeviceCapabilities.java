/*
 * Immutable description of a device model: a display name, a set of aliases and twelve capability
 * booleans decoded from one int of flags. Each boolean starts true and turns false when its own
 * bit is set, so flags 0 enables every capability. Bits 1 and 2, and bits above 8192, affect
 * nothing. equals, hashCode and toString cover all fourteen fields.
 */
package unnamed;

import java.util.Set;

public final class HuaweiDeviceCapabilities {

    /**
     * Must be non-null, since equals and hashCode call its methods.
     */
    public final String displayName;
    /**
     * False exactly when flags includes 4096.
     */
    public final boolean hasChargingCase;
    /**
     * Must be non-null, and it is compared with Set equality, so element order does not matter.
     */
    public final Set aliases;
    /**
     * False exactly when flags includes 4.
     */
    public final boolean supportsAnc;
    /**
     * False exactly when flags includes 64.
     */
    public final boolean supportsAncDirectionDial;
    /**
     * False exactly when flags includes 16.
     */
    public final boolean supportsAncStateReadback;
    /**
     * False exactly when flags includes 256.
     */
    public final boolean supportsBackgroundBatteryRefresh;
    /**
     * False exactly when flags includes 32.
     */
    public final boolean supportsDiscreteAncLevels;
    /**
     * False exactly when flags includes 512.
     */
    public final boolean supportsGestureConfiguration;
    /**
     * False exactly when flags includes 1024.
     */
    public final boolean supportsLowLatencyControl;
    /**
     * False exactly when flags includes 128.
     */
    public final boolean supportsRfcommBattery;
    /**
     * False exactly when flags includes 8.
     */
    public final boolean supportsTransparency;
    /**
     * False exactly when flags includes 2048.
     */
    public final boolean supportsWindNoiseReduction;
    /**
     * False exactly when flags includes 8192.
     */
    public final boolean usesReportedEarbudAvailability;

    // Each set bit from 4 upwards disables one capability.
    public HuaweiDeviceCapabilities(String displayName, Set aliases, int flags) {
        boolean anc;
        boolean transparency;
        boolean ancStateReadback;
        boolean discreteAncLevels;
        boolean ancDirectionDial;
        boolean rfcommBattery;
        boolean backgroundBatteryRefresh;
        boolean gestureConfiguration;
        boolean lowLatencyControl;
        boolean windNoiseReduction;
        boolean chargingCase;
        boolean reportedEarbudAvailability;
        // Each test clears one capability; flags 4100 (4 plus 4096) leaves supportsAnc and
        // hasChargingCase false and the other ten true.
        if ((flags & 4) != 0) {
            anc = false;
        } else {
            anc = true;
        }
        if ((flags & 8) != 0) {
            transparency = false;
        } else {
            transparency = true;
        }
        if ((flags & 16) != 0) {
            ancStateReadback = false;
        } else {
            ancStateReadback = true;
        }
        if ((flags & 32) != 0) {
            discreteAncLevels = false;
        } else {
            discreteAncLevels = true;
        }
        if ((flags & 64) != 0) {
            ancDirectionDial = false;
        } else {
            ancDirectionDial = true;
        }
        if ((flags & 128) != 0) {
            rfcommBattery = false;
        } else {
            rfcommBattery = true;
        }
        if ((flags & 256) != 0) {
            backgroundBatteryRefresh = false;
        } else {
            backgroundBatteryRefresh = true;
        }
        if ((flags & 512) != 0) {
            gestureConfiguration = false;
        } else {
            gestureConfiguration = true;
        }
        if ((flags & 1024) != 0) {
            lowLatencyControl = false;
        } else {
            lowLatencyControl = true;
        }
        if ((flags & 2048) != 0) {
            windNoiseReduction = false;
        } else {
            windNoiseReduction = true;
        }
        if ((flags & 4096) != 0) {
            chargingCase = false;
        } else {
            chargingCase = true;
        }
        if ((flags & 8192) != 0) {
            reportedEarbudAvailability = false;
        } else {
            reportedEarbudAvailability = true;
        }
        this.displayName = displayName;
        this.aliases = aliases;
        this.supportsAnc = anc;
        this.supportsTransparency = transparency;
        this.supportsAncStateReadback = ancStateReadback;
        this.supportsDiscreteAncLevels = discreteAncLevels;
        this.supportsAncDirectionDial = ancDirectionDial;
        this.supportsRfcommBattery = rfcommBattery;
        this.supportsBackgroundBatteryRefresh = backgroundBatteryRefresh;
        this.supportsGestureConfiguration = gestureConfiguration;
        this.supportsLowLatencyControl = lowLatencyControl;
        this.supportsWindNoiseReduction = windNoiseReduction;
        this.hasChargingCase = chargingCase;
        this.usesReportedEarbudAvailability = reportedEarbudAvailability;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HuaweiDeviceCapabilities)) {
            return false;
        }
        HuaweiDeviceCapabilities huaweiDeviceCapabilities = (HuaweiDeviceCapabilities) obj;
        // Names and alias sets compare by equals, and every boolean by ==, so two instances built
        // from the same name, aliases and effective flag bits are equal.
        return this.displayName.equals(huaweiDeviceCapabilities.displayName) && this.aliases.equals(huaweiDeviceCapabilities.aliases) && this.supportsAnc == huaweiDeviceCapabilities.supportsAnc && this.supportsTransparency == huaweiDeviceCapabilities.supportsTransparency && this.supportsAncStateReadback == huaweiDeviceCapabilities.supportsAncStateReadback && this.supportsDiscreteAncLevels == huaweiDeviceCapabilities.supportsDiscreteAncLevels && this.supportsAncDirectionDial == huaweiDeviceCapabilities.supportsAncDirectionDial && this.supportsRfcommBattery == huaweiDeviceCapabilities.supportsRfcommBattery && this.supportsBackgroundBatteryRefresh == huaweiDeviceCapabilities.supportsBackgroundBatteryRefresh && this.supportsGestureConfiguration == huaweiDeviceCapabilities.supportsGestureConfiguration && this.supportsLowLatencyControl == huaweiDeviceCapabilities.supportsLowLatencyControl && this.supportsWindNoiseReduction == huaweiDeviceCapabilities.supportsWindNoiseReduction && this.hasChargingCase == huaweiDeviceCapabilities.hasChargingCase && this.usesReportedEarbudAvailability == huaweiDeviceCapabilities.usesReportedEarbudAvailability;
    }

    /**
     * Starts from displayName's hash times 31 plus the aliases' hash, times 31, threads eleven
     * booleans through Prefs.mixHash and adds the last flag's Boolean.hashCode. Since that is 1231
     * for true and 1237 for false, two instances differing only in usesReportedEarbudAvailability
     * hash 6 apart.
     */
    @Override
    public final int hashCode() {
        // Folds the fields in equals order through Prefs.mixHash with 31; the last flag is added outside
        // the chain.
        return Boolean.hashCode(this.usesReportedEarbudAvailability) + Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(Prefs.mixHash((this.aliases.hashCode() + (this.displayName.hashCode() * 31)) * 31, 31, this.supportsAnc), 31, this.supportsTransparency), 31, this.supportsAncStateReadback), 31, this.supportsDiscreteAncLevels), 31, this.supportsAncDirectionDial), 31, this.supportsRfcommBattery), 31, this.supportsBackgroundBatteryRefresh), 31, this.supportsGestureConfiguration), 31, this.supportsLowLatencyControl), 31, this.supportsWindNoiseReduction), 31, this.hasChargingCase);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, with aliases through the set's own toString.
        return "HuaweiDeviceCapabilities(displayName=" + this.displayName + ", aliases=" + this.aliases + ", supportsAnc=" + this.supportsAnc + ", supportsTransparency=" + this.supportsTransparency + ", supportsAncStateReadback=" + this.supportsAncStateReadback + ", supportsDiscreteAncLevels=" + this.supportsDiscreteAncLevels + ", supportsAncDirectionDial=" + this.supportsAncDirectionDial + ", supportsRfcommBattery=" + this.supportsRfcommBattery + ", supportsBackgroundBatteryRefresh=" + this.supportsBackgroundBatteryRefresh + ", supportsGestureConfiguration=" + this.supportsGestureConfiguration + ", supportsLowLatencyControl=" + this.supportsLowLatencyControl + ", supportsWindNoiseReduction=" + this.supportsWindNoiseReduction + ", hasChargingCase=" + this.hasChargingCase + ", usesReportedEarbudAvailability=" + this.usesReportedEarbudAvailability + ')';
    }
}
