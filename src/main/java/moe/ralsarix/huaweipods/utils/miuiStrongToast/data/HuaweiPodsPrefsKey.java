/*
 * Holds the two ear-detection preference key strings as constants, and the private constructor
 * leaves INSTANCE as the only instance.
 */
package moe.ralsarix.huaweipods.utils.miuiStrongToast.data;

public final class HuaweiPodsPrefsKey {
    public static final HuaweiPodsPrefsKey INSTANCE = new HuaweiPodsPrefsKey();
    public static final String EAR_DETECTION = "ear_detection";
    public static final String EAR_DETECTION_SWITCH_SPEAKER = "ear_detection_switch_speaker";
    public static final int $stable = 0;

    private HuaweiPodsPrefsKey() {
    }
}
