package unnamed;

import java.util.LinkedHashMap;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;

/** A parsed HUAWEIBATTERY report: the battery it gives and its key/value pairs in order. */
public final class BatteryReport {
    public BatteryParams params;
    public LinkedHashMap values;
}
