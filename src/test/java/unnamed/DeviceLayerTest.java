package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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

    @Test
    public void gestureRefreshNamesTheRouteOfSupportedModelsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        GestureRefreshBroadcast refresh = new GestureRefreshBroadcast();
        refresh.context = context;
        refresh.address = "AA:BB:CC:DD:EE:FF";
        refresh.route = DeviceModel.HUAWEI_FREEBUDS6I;
        refresh.invoke();
        refresh.route = DeviceModel.UNSUPPORTED;
        refresh.invoke();
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(2, sent.size());
        assertEquals("com.android.bluetooth", sent.get(0).getPackage());
        assertEquals(DeviceModel.HUAWEI_FREEBUDS6I, HuaweiAncUtil.parseRoute(sent.get(0).getStringExtra("device_route")));
        assertFalse(sent.get(1).hasExtra("device_route"));
    }

    @Test
    public void aFailedToggleShowsItsFailureMessage() {
        ToggleFailureHandler handler = new ToggleFailureHandler(3);
        handler.context = RuntimeEnvironment.getApplication();
        handler.stateA = StateFactory.mutableStateOf(Boolean.TRUE);
        handler.stateB = StateFactory.mutableStateOf(Boolean.TRUE);
        handler.invoke(Boolean.FALSE);
        assertEquals(Boolean.FALSE, handler.stateA.getValue());
        assertEquals(RuntimeEnvironment.getApplication().getString(2131362059), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
