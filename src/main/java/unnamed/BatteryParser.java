/*
 * Extracts earbud and case battery data from a text report that matches BATTERY_PATTERN. The
 * comma-separated numbers after the marker become integers. A leading pair count may trim them,
 * and the rest are read as key/value pairs into an insertion-ordered map. Keys 2/3, 4/5 and 6/7
 * then give the battery level and charge flag for left, right and case through createPodParams.
 * The normalized params are returned together with the raw map.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParamsKt;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;

import kotlin.text.StringsKt;

public abstract class BatteryParser {

    /**
     * Accepts an optional "AT", "+" and "UPDATE" before HUAWEIBATTERY, then "=" or ":" with
     * optional spaces; group 1 captures the run of digits, commas and whitespace.
     */
    public static final Regex BATTERY_PATTERN = new Regex("(?:AT)?\\+?(?:UPDATE)?HUAWEIBATTERY\\s*[=:]\\s*([0-9,\\s]+)", 0);

    /**
     * Returns null for blank input, no match, fewer than two numbers, or no pod left after
     * normalization. Example: "AT+HUAWEIBATTERY=3,2,80,3,1,6,95" gives the values 3,2,80,3,1,6,95.
     * The leading 3 asks for 6 values, so the pairs 2→80, 3→1 and 6→95 give a charging left pod at
     * 80, no right pod, and a case at 95 with flag 0.
     */
    public static BatteryReport parseBatteryParams(String string) {
        if (Strings.isBlank(string)) {
            return null;
        }
        // Only the first match in the string is used.
        final Matcher matcher = ((Pattern) BATTERY_PATTERN.pattern).matcher(string);
        int index = 0;
        final RegexMatch match;
        if (!matcher.find(0)) {
            match = null;
        } else {
            match = new RegexMatch(matcher, string);
        }

        if (match == null) return null;
        List groups = match.groupValues();
        if (groups == null) return null;
        String payload = (String) CollectionUtils.getOrNull(1, groups);
        if (payload == null) return null;

        // Empty parts and parts that are not base-10 integers are dropped silently, so "1,,x,2"
        // yields 1 and 2.
        Iterable parts = Strings.split(payload, new char[]{','});
        ArrayList conversion = new ArrayList<>();
        List values = conversion;
        for (String part : (Iterable<String>) parts) {
            String stripped = Strings.trim(part).toString();
            if (stripped.length() <= 0) {
                stripped = null;
            }
            Integer strippedInt;
            if (stripped != null) {
                strippedInt = StringsKt.toIntOrNull(stripped, 10);
            } else {
                strippedInt = null;
            }
            if (strippedInt != null) {
                conversion.add(strippedInt);
            }
        }

        if (conversion.size() < 2) {
            return null;
        }
        // The first value may give the number of following pairs
        Integer capacity = (Integer) CollectionUtils.firstOrNull(values);
        if (capacity != null) {
            int pairCount = capacity;
            int limit = pairCount * 2;
            // The count is used only when it is positive and enough values follow it; otherwise
            // the whole list, leading value included, is paired up.
            if (pairCount > 0 && conversion.size() >= limit + 1) {
                values = CollectionUtils.take(CollectionUtils.tail(values), limit);
            }
        }
        if (values.size() < 2) {
            return null;
        }
        LinkedHashMap order = new LinkedHashMap<>();
        // Values are read two at a time, and with an odd count the last value has no partner and
        // is ignored. A repeated key keeps its first position but takes the later value.
        while (true) {
            int next = index + 1;
            if (next >= values.size()) {
                break;
            }
            order.put(values.get(index), values.get(next));
            index += 2;
        }
        BatteryParams params = BatteryParamsKt.normalizedEarbudAvailability(new BatteryParams(createPodParams(order, 2, 3), createPodParams(order, 4, 5), createPodParams(order, 6, 7)));
        BatteryReport report = new BatteryReport();
        report.params = params;
        report.values = order;
        // Orders the writes to the report's fields before the report is handed out.
        VarHandle.storeStoreFence();

        // The check runs after normalization, so a report whose pods were all cleared there still
        // returns null.
        if ((params.getLeft() == null) && (params.getRight() == null) && (params.getCase() == null)) {
            return null;
        }
        return report;

    }


    /**
     * 创建PodParams对象，过滤无效值
     */
    public static PodParams createPodParams(
            LinkedHashMap<Integer, Integer> order,
            int batteryIndex,
            int chargeIndex) {

        // A missing battery key or a level outside 0..100 means the pod is absent.
        final Integer battery = order.get(batteryIndex);
        if (battery == null) {
            return null;
        }


        final Integer validBattery = isBatteryInValidRange(battery) ? battery : null;
        if (validBattery == null) {
            return null;
        }


        final Integer chargeFlag = order.get(chargeIndex);
        // Any non-zero flag counts as charging; a missing flag is stored as 0.
        final boolean isCharging = chargeFlag != null && chargeFlag != 0;

        return new PodParams(
                battery,
                isCharging,
                true,
                chargeFlag != null ? chargeFlag : 0
        );
    }

    /**
     * Accepts 0 through 100 inclusive.
     */
    private static boolean isBatteryInValidRange(Integer battery) {
        return battery >= 0 && battery < 101;
    }
}
