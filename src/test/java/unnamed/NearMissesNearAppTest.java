package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import moe.ralsarix.huaweipods.config.AppLifecyclePrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NearMissesNearAppTest {
    @Test
    public void bridgeAddressesAreTrimmedUpperCasedAndChecked() {
        // Bridge replies are matched on this form of the address; anything else is dropped.
        assertEquals("AA:BB:CC:0D:EE:FF", DeviceUtils.normalizeMacAddress(" aa:bb:cc:0d:ee:ff "));
        assertNull(DeviceUtils.normalizeMacAddress("AA:BB:CC:DD:EE"));
    }

    @Test
    public void acknowledgingTheUpdateStoresTheVersionAndClosesTheNotice() {
        // MainActivity compares the stored version at start, so the notice does not come back.
        Context context = RuntimeEnvironment.getApplication();
        SnapshotState shown = StateFactory.mutableStateOf(Boolean.TRUE);
        new OnboardingStateAction(new AppLifecyclePrefs(context), shown).invoke();
        SharedPreferences prefs = context.getSharedPreferences("huaweipods_app_lifecycle", 0);
        assertEquals(25L, prefs.getLong("last_version_code", 0));
        assertEquals("1.9.3", prefs.getString("last_version_name", ""));
        assertEquals(Boolean.FALSE, shown.getValue());
    }
}
