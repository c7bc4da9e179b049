package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ModuleStateTest {
    private static final String ADDRESS = "00:11:22:33:44:55";

    @After
    public void reset() {
        HuaweiProxyHelper.knownDevices.clear();
        HuaweiProxyHelper.deviceAddress = null;
        HuaweiState.device = null;
        HuaweiState.context = null;
    }

    private static BluetoothDevice device(String address) {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }

    @Test
    public void settingsRowsHiddenForTheEarbudsStayHiddenAfterScrolling() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        TextView row = new TextView(activity);
        page.addView(row);
        activity.setContentView(page);
        HuaweiProxyHelper.knownDevices.put(ADDRESS, DeviceModel.HUAWEI_FREEBUDS5I);
        HuaweiProxyHelper.deviceAddress = ADDRESS;
        HuaweiProxyHelper.hiddenRows.put(row, new HiddenSettingsCapabilityState());
        // the host rebinds the row while it scrolls
        row.setVisibility(View.VISIBLE);

        ScrollAttachListener listener = new ScrollAttachListener();
        listener.view = page;
        listener.onScrollChanged();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        listener.onScrollChanged();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, row.getVisibility());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void unconfirmedAncStateReachesTheAppOnlyForTheCurrentConnection() {
        HuaweiState.context = RuntimeEnvironment.getApplication();
        HuaweiState.device = device(ADDRESS);
        HuaweiState.route = DeviceModel.HUAWEI_FREEBUDS5I;
        HuaweiState.sessionId = 7;
        AncState2 state = new AncState2(AncMode2.NOISE_CANCELLATION, 2);

        DelayedStateTask stale = new DelayedStateTask();
        stale.timestamp = 6;
        stale.address = ADDRESS;
        stale.device = DeviceModel.HUAWEI_FREEBUDS5I;
        stale.callback = state;
        stale.run();
        DelayedStateTask current = new DelayedStateTask();
        current.timestamp = 7;
        current.address = ADDRESS.toLowerCase();
        current.device = DeviceModel.HUAWEI_FREEBUDS5I;
        current.callback = state;
        current.run();

        List<Intent> toApp = new ArrayList<>();
        for (Intent intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("moe.ralsarix.huaweipods".equals(intent.getPackage())) {
                toApp.add(intent);
            }
        }
        assertEquals(1, toApp.size());
        Intent sent = toApp.get(0);
        assertEquals("example.action.huaweipods.pods_anc_select", sent.getAction());
        assertEquals(AncMode2.NOISE_CANCELLATION.code, sent.getIntExtra("status", -1));
        assertEquals(2, sent.getIntExtra("submode", -1));
        assertTrue(sent.getBooleanExtra("state_cached", false));
        assertEquals(state, HuaweiState.ancState);
    }
}
