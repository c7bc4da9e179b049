package unnamed;

import android.content.Intent;
import java.util.List;

/** Extras of the broadcasts that carry earbuds state between the Bluetooth process and the app. */
public final class IntentExtras {
    private IntentExtras() {
    }

    /**
     * Puts the custom equalizer profiles stored on the earbuds: their ids, names, and band gains
     * one profile after another (an int array cannot nest). Nothing is put when there are none.
     */
    public static void putCustomGains(Intent intent, List profiles) {
        if (profiles == null || profiles.isEmpty()) {
            return;
        }
        int size = profiles.size();
        int[] ids = new int[size];
        String[] names = new String[size];
        int[] counts = new int[size];
        int total = 0;
        for (int i = 0; i < size; i++) {
            Profile profile = (Profile) profiles.get(i);
            ids[i] = profile.id;
            names[i] = profile.name;
            counts[i] = profile.values.size();
            total += counts[i];
        }
        int[] gains = new int[total];
        int pos = 0;
        for (int i = 0; i < size; i++) {
            for (Object value : ((Profile) profiles.get(i)).values) {
                gains[pos++] = ((Number) value).intValue();
            }
        }
        intent.putExtra("freeclip2_bridge_eq_custom_ids", ids);
        intent.putExtra("freeclip2_bridge_eq_custom_names", names);
        intent.putExtra("freeclip2_bridge_eq_custom_band_counts", counts);
        intent.putExtra("freeclip2_bridge_eq_custom_gains", gains);
    }
}
