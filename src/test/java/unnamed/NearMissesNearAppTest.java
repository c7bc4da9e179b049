package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearMissesNearAppTest {
    @Test
    public void bridgeAddressesAreTrimmedUpperCasedAndChecked() {
        // Bridge replies are matched on this form of the address; anything else is dropped.
        assertEquals("AA:BB:CC:0D:EE:FF", DeviceUtils.normalizeMacAddress(" aa:bb:cc:0d:ee:ff "));
        assertNull(DeviceUtils.normalizeMacAddress("AA:BB:CC:DD:EE"));
    }
}
