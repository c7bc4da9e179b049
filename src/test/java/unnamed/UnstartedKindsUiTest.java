package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import moe.ralsarix.huaweipods.hook.ModuleMain;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * Kinds of the first commit's merged lambda classes that nothing created, each now started where
 * the program has its place, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class UnstartedKindsUiTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private final HomePageFixture app = new HomePageFixture();

    @After
    public void closeTheScreen() {
        app.close();
        LogLevel.defaultConfig = new AppConfig();
    }

    private SharedPreferences settings() {
        return context.getSharedPreferences("huaweipods_settings", 0);
    }

    // PreferenceWriteCoroutine kind 0: the fake device id typed on the settings page is saved in the
    // module config and the hooked hosts are told; the field shows it as typed.
    @Test
    public void fakeDeviceIdTypedOnTheSettingsPageIsSaved() {
        Composer composer = app.launch();
        DeviceListTest.tap(composer, "Settings");

        KitTextFields.FieldNode field = fakeDeviceIdField(composer);
        assertNotNull(field);
        field.type("12345678");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("12345678", LogLevel.read(settings()).fakeDeviceId);
        Intent told = AppDeviceTest.lastSent(context, "config_changed");
        assertNotNull(told);
        assertEquals("com.xiaomi.bluetooth", told.getPackage());

        // The field keeps what is typed (cleared to type anew) across a redraw of the screen.
        field.type("");
        // The module is given the default id for a blank one.
        assertEquals(new AppConfig().fakeDeviceId, LogLevel.read(settings()).fakeDeviceId);
        context.sendBroadcast(new Intent("chen.action.huaweipods.pods_connected").putExtra("address", ADDRESS));
        shadowOf(Looper.getMainLooper()).idle();
        composer.recompose();
        assertEquals("", fakeDeviceIdField(composer).value);
    }

    private static KitTextFields.FieldNode fakeDeviceIdField(Composer composer) {
        List<Object> nodes = new ArrayList<>();
        DeviceListTest.walk(composer, null, nodes);
        for (Object node : nodes) {
            if (node instanceof KitTextFields.FieldNode && "Fake device ID".equals(((KitTextFields.FieldNode) node).label)) {
                return (KitTextFields.FieldNode) node;
            }
        }
        return null;
    }

    // NamedThreadFactory kind 2: a FreeClip 2 state query from the Bluetooth process is answered by
    // the Smart Audio bridge on the module's daemon thread named for Smart Audio; holding no mode for
    // the earbuds, it declines (SmartAudioLambda kind 18), so that process asks the earbuds at once.
    @Test
    public void smartAudioBridgeAnswersOnItsNamedDaemonThread() throws Exception {
        new ModuleMain().onPackageLoaded("com.huawei.smartaudio", "com.huawei.smartaudio", getClass().getClassLoader());
        BroadcastReceiver bridge = null;
        String action = null;
        for (ShadowApplication.Wrapper wrapper : shadowOf(context).getRegisteredReceivers()) {
            for (int i = 0; i < wrapper.intentFilter.countActions(); i++) {
                if (wrapper.intentFilter.getAction(i).endsWith(".smart_audio_freeclip2_query")) {
                    bridge = wrapper.broadcastReceiver;
                    action = wrapper.intentFilter.getAction(i);
                }
            }
        }
        assertNotNull(bridge);
        AtomicReference<Thread> answeredOn = new AtomicReference<>();
        ContextWrapper host = new ContextWrapper(context) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public void sendBroadcast(Intent intent, String permission, Bundle options) {
                super.sendBroadcast(intent, permission, options);
                answeredOn.set(Thread.currentThread());
            }
        };
        Intent query = new Intent(action).putExtra("freeclip2_bridge_nonce", "123e4567-e89b-12d3-a456-426614174000")
                .putExtra("freeclip2_bridge_address", ADDRESS);
        bridge.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 2, false, false, false, null, 0, 0, 0,
                "com.android.bluetooth"));
        bridge.onReceive(host, query);

        long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS;
        while (answeredOn.get() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertNotNull(answeredOn.get());
        assertEquals("HuaweiPods-smartaudio-spatial", answeredOn.get().getName());
        assertTrue(answeredOn.get().isDaemon());
        Intent answer = AppDeviceTest.lastSent(context, "smart_audio_freeclip2_query_result");
        assertEquals("com.android.bluetooth", answer.getPackage());
        assertEquals("123e4567-e89b-12d3-a456-426614174000", answer.getStringExtra("freeclip2_bridge_nonce"));
        assertFalse(answer.getBooleanExtra("freeclip2_bridge_accepted", true));
    }
}
