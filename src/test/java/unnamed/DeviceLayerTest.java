package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceLayerTest {
    @Test
    public void reportedAncStateIsKeptOnlyWhereTheModelSupportsIt() {
        // A preset level of the model passes, a level it lacks drops the report.
        AncState2 deep = new AncState2(AncMode2.NOISE_CANCELLATION, 2);
        assertEquals(deep, ModePresets.filterState(DeviceModel.HUAWEI_FREEBUDS_PRO3, deep));
        assertNull(ModePresets.filterState(DeviceModel.HUAWEI_FREEBUDS_PRO3, new AncState2(AncMode2.NOISE_CANCELLATION, 7)));
        // The 0..8 dial model keeps noise cancellation without a preset level and has no transparency.
        assertEquals(new AncState2(AncMode2.NOISE_CANCELLATION, null),
                ModePresets.filterState(DeviceModel.HUAWEI_FREEBUDS3, new AncState2(AncMode2.NOISE_CANCELLATION, 5)));
        assertNull(ModePresets.filterState(DeviceModel.HUAWEI_FREEBUDS3, new AncState2(AncMode2.TRANSPARENCY, null)));
        // Models without noise control and unsupported ones take no ANC state at all.
        assertNull(ModePresets.filterState(DeviceModel.HUAWEI_FREEARC, new AncState2(AncMode2.OFF, null)));
        assertNull(ModePresets.filterState(DeviceModel.UNSUPPORTED, new AncState2(AncMode2.OFF, null)));
    }
}
