package moe.ralsarix.huaweipods.utils.miuiStrongToast.data;

/** Helpers on BatteryParams. */
public final class BatteryParamsKt {
    /**
     * For models that do not say which earbuds are there: an earbud counts as there while it has
     * charge left or is charging. The case is kept as reported.
     */
    public static BatteryParams normalizedEarbudAvailability(BatteryParams params) {
        return new BatteryParams(withAvailability(params.getLeft()), withAvailability(params.getRight()), params.getCase());
    }

    private static PodParams withAvailability(PodParams pod) {
        if (pod == null) {
            return null;
        }
        boolean available = pod.getBattery() > 0 || pod.isCharging();
        return new PodParams(pod.getBattery(), pod.isCharging(), available, pod.getChargeState());
    }
}
