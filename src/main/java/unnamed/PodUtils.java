package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Helpers the renamer gathered under this name; here those the Bluetooth process and the MiLink card call. */
public final class PodUtils {
    private PodUtils() {
    }

    /**
     * The FreeClip 2 equalizer gains a report carries (int array "freeclip2_bridge_eq_gains", as
     * DispatchFunction2 writes it); null when absent or when a gain lies outside the codec's range,
     * so the stored gains stay.
     */
    public static List readEqGains(Intent intent) {
        int[] gains = intent.getIntArrayExtra("freeclip2_bridge_eq_gains");
        if (gains == null) {
            return null;
        }
        IndexProgression range = HuaweiPacketCodec.defaultRange;
        List<Integer> list = new ArrayList<>(gains.length);
        for (int gain : gains) {
            if (gain < range.min || gain > range.max) {
                return null;
            }
            list.add(gain);
        }
        return list;
    }

    /**
     * The transparency submode a requested level stands for: the level itself when the mode is
     * TRANSPARENCY and the route allows that value (ModePresets.getAllowedValues), else null.
     */
    public static Integer resolveTransparencySubmode(DeviceModel route, AncMode2 mode, int level, AncState2 state) {
        if (mode != AncMode2.TRANSPARENCY || !HuaweiAncUtil.supportsTransparency(route)) {
            return null;
        }
        return ModePresets.getAllowedValues(route).contains(level) ? Integer.valueOf(level) : null;
    }
}
