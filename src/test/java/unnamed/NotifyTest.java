/*
 * Covers three static paths: the retry of the earbud-notification broadcast kept in HuaweiState,
 * and two QueryFilter instances. A QueryFilter built with 1 reorders and merges a saved earphone
 * list. A QueryFilter built with 0 fills the two battery slots of a SlotHolder. The retry test
 * runs on Robolectric's paused main looper, so time passes only when the test idles it. Because
 * HuaweiState's fields are static and outlive a test, they are cleared after each one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    @After
    public void reset() {
        // Clearing these stops a device or context left by one test from feeding another test's
        // notification.
        HuaweiState.device = null;
        HuaweiState.batteryParams = null;
        HuaweiState.context = null;
    }

    @Test
    public void unconfirmedNotificationIsSentOnceMoreAfter750ms() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // The second PodParams is read back as the right bud, with battery 70.
        BatteryParams params = new BatteryParams(new PodParams(80, false, true, 0), new PodParams(70, true, true, 1), null);
        HuaweiState.device = device;
        HuaweiState.batteryParams = params;
        HuaweiState.context = context;
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Starting from no recorded broadcasts lets the counts below be exact.
        app.clearBroadcastIntents();

        // No receiver in com.xiaomi.bluetooth set RESULT_OK, so the result code is not -1.
        HuaweiState.refreshNotification();
        // At 749 ms only the first broadcast has gone; the extra millisecond then reaches 750 ms,
        // the delay at which the retry is sent.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(749));
        assertEquals(1, app.getBroadcastIntents().size());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        List<Intent> sent = app.getBroadcastIntents();
        assertEquals(2, sent.size());
        Intent retry = sent.get(1);
        assertEquals("chen.action.huaweipods.updatepodsnotification", retry.getAction());
        assertEquals("com.xiaomi.bluetooth", retry.getPackage());
        assertEquals(device, retry.getParcelableExtra("device", BluetoothDevice.class));
        // The retry carries the same battery data as the first send, down to the right bud's 70.
        assertEquals(70, retry.getParcelableExtra("batteryParams", BatteryParams.class).getRight().getBattery());

        // The retry's own unconfirmed result is only logged: nothing further is sent.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five more seconds bring no third broadcast, so the retry is sent once and not repeated.
        assertEquals(2, app.getBroadcastIntents().size());
    }

    @Test
    public void savedEarphoneMovesToTheFrontOnceAndKeepsItsNameForABlankLabel() {
        EarphonePref first = new EarphonePref("AA", "Old name", "box.png", null, null, null, null, null, null, null, 1L);
        EarphonePref other = new EarphonePref("BB", "Other", null, null, null, null, null, null, null, null, 2L);
        EarphonePref duplicate = new EarphonePref("AA", "Dup", null, null, null, null, null, null, null, null, 3L);
        QueryFilter filter = new QueryFilter(1);
        filter.key = "AA";
        // A label of only a space counts as blank, so the saved name must be kept.
        filter.label = " ";

        // Worked trace: from [BB, AA "Old name", AA "Dup"] the first AA moves to the front and the
        // later duplicate is dropped. It keeps "Old name" and box.png, and the result is [AA, BB].
        List<EarphonePref> result = (List<EarphonePref>) filter.invoke(Arrays.asList(other, first, duplicate));

        assertEquals(2, result.size());
        assertEquals("AA", result.get(0).address);
        assertEquals("Old name", result.get(0).name);
        assertEquals("box.png", result.get(0).boxImagePath);
        // The untouched entry is passed through as the same object, while the moved one may be a
        // new copy, so only its fields are checked.
        assertSame(other, result.get(1));
    }

    @Test
    public void batterySlotsOfTheIslandEncodeAsImageTextInfos() {
        SlotHolder island = new SlotHolder();
        QueryFilter fill = new QueryFilter(0);
        fill.key = "80";
        fill.label = "70";

        // key fills the primary slot and label the secondary one.
        fill.invoke(island);

        // Worked case: "80" becomes type 1 with the left picture key and "70" becomes type 2 with
        // the right one, each with a "%" suffix.
        assertEquals("{\"type\":1,\"textInfo\":{\"text\":\"80\",\"suffix\":\"%\"},\"picInfo\":{\"index\":1,\"key\":\"key_pic_left\"}}",
                JsonFormat.DEFAULT.encode(ImageTextInfoSerializer.INSTANCE, island.primarySlot));
        assertEquals("{\"type\":2,\"textInfo\":{\"text\":\"70\",\"suffix\":\"%\"},\"picInfo\":{\"index\":1,\"key\":\"key_pic_right\"}}",
                JsonFormat.DEFAULT.encode(ImageTextInfoSerializer.INSTANCE, island.secondarySlot));
    }
}
