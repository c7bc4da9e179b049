package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ModuleStateTest {
    private static final String ADDRESS = "00:11:22:33:44:55";

    @After
    public void reset() {
        HuaweiProxyHelper.knownDevices.clear();
        HuaweiProxyHelper.deviceAddress = null;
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
}
