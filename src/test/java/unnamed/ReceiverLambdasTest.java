package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lambda groups the Bluetooth-process and Smart Audio receivers hand work to. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverLambdasTest {
    private Application context;
    private BluetoothDevice device;
    private EarbudsDevice earbuds;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:78");
        earbuds = EarbudsOnSocket.attach(device);
    }

    @After
    public void tearDown() throws Exception {
        ConnectionManager.clearActive();
        earbuds.stop();
    }

    @Test
    public void freeClipSettingsReadShowsWhatTheEarbudsAnswer() throws Exception {
        earbuds.setFlag(0x88, 1);
        // Set up as the FreeClip 2 page sets up its holder.
        HeadMotionStateHolder controller = new HeadMotionStateHolder();
        controller.headMotionMap = StateFactory.mutableStateOf(EmptyMap.INSTANCE);
        controller.selectedHeadMotion = StateFactory.mutableStateOf(null);
        controller.isActive = StateFactory.mutableStateOf(Boolean.FALSE);
        controller.isEnabled = StateFactory.mutableStateOf(Boolean.FALSE);
        controller.isDirty = true;
        SmartAudioLambda read = new SmartAudioLambda(8);
        read.first = controller;
        read.second = context;
        read.third = device;
        read.invoke();
        assertTrue((Boolean) controller.isActive.getValue());
        long deadline = System.currentTimeMillis() + 5000L;
        while ((Boolean) controller.isActive.getValue() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse((Boolean) controller.isActive.getValue());
        assertEquals(Boolean.TRUE, ((Map) controller.headMotionMap.getValue()).get(FeatureKey.NOISY_VOLUME_BOOST));
    }

    @Test
    public void smartAudioAnswersAStateQueryByDecliningIt() {
        SmartAudioLambda answer = new SmartAudioLambda(18);
        answer.first = "11:22:33:44:55:78";
        answer.second = "nonce-1";
        answer.third = context;
        answer.invoke();
        List<Intent> sent = shadowOf(context).getBroadcastIntents();
        Intent result = sent.get(sent.size() - 1);
        assertEquals("sample.action.huaweipods.smart_audio_freeclip2_query_result", result.getAction());
        assertEquals("com.android.bluetooth", result.getPackage());
        assertEquals("nonce-1", result.getStringExtra("freeclip2_bridge_nonce"));
        assertFalse(result.getBooleanExtra("freeclip2_bridge_accepted", true));
    }
}
