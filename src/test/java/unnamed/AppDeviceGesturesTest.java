package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Gesture writes (EarbudActionHandler) and FreeBuds Pro 5 setting reads (ParsedDataCallback) against the earbuds' stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppDeviceGesturesTest {
    private static final String ADDRESS = "11:22:33:44:55:77";

    private Application context;
    private BluetoothDevice device;
    private EarbudsDevice earbuds;
    private SharedPreferences settings;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        earbuds = EarbudsOnSocket.attach(device);
        settings = context.getSharedPreferences("huaweipods_settings", 0);
    }

    @After
    public void tearDown() throws Exception {
        ConnectionManager.clearActive();
        earbuds.stop();
    }

    /** Runs the main looper, where results arrive, until ref is set. */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000L;
        while (ref.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no result", ref.get());
        return ref.get();
    }

    // A right-swipe change on a FreeBuds Pro 3 goes out as 2B/1E (tag 2 = track control); the
    // earbuds keep it, and the app keeps the choice in prefs and in the screen's state.
    @Test
    public void swipeChangeReachesEarbudsAndIsKept() throws Exception {
        MutableState shown = StateFactory.mutableStateOf(SwipeAction.VOLUME_CONTROL);
        EarbudActionHandler handler = new EarbudActionHandler(0);
        handler.context = context;
        handler.target = DeviceModel.HUAWEI_FREEBUDS_PRO3;
        handler.address = ADDRESS;
        handler.extra = EarbudSide.RIGHT;
        handler.prefs = settings;
        handler.payload = "swipe_right_action";
        handler.state = shown;
        AtomicReference<Object> done = new AtomicReference<>();

        handler.invoke(SwipeAction.TRACK_CONTROL, (Function1) ok -> {
            done.set(ok);
            return Unit.INSTANCE;
        });

        assertEquals(Boolean.TRUE, await(done));
        AtomicReference<Integer> kept = new AtomicReference<>();
        long deadline = System.currentTimeMillis() + 2000L;
        while (kept.get() == null && System.currentTimeMillis() < deadline) {
            kept.set(earbuds.gesture(0x1F, EarbudSide.RIGHT.code));
            Thread.sleep(10);
        }
        assertEquals(Integer.valueOf(SwipeAction.TRACK_CONTROL.id), kept.get());
        assertEquals("track_control", settings.getString("swipe_right_action", null));
        assertEquals(SwipeAction.TRACK_CONTROL, shown.getValue());
    }

    // The Pro 5 head-motion query (2B/B4 sub 0B) answered "on" becomes a partial state that,
    // merged into the page's state, sets head-motion control and leaves the rest alone.
    @Test
    public void pro5HeadMotionReplyUpdatesState() throws Exception {
        DeviceConfigStore.save(settings, ADDRESS, DeviceModel.HUAWEI_FREEBUDS_PRO5);
        earbuds.setReport(0x0B, (byte) 1);
        MutableState page = StateFactory.mutableStateOf(new FreeBudsPro5SettingsState(Boolean.TRUE, Boolean.FALSE, null, null, null, null, null, null, null));
        AtomicReference<Object> pushed = new AtomicReference<>();
        ParsedDataCallback headMotion = new ParsedDataCallback(2);
        headMotion.sink = partial -> {
            page.setValue(DeviceUtilsKt.mergeSettings((FreeBudsPro5SettingsState) page.getValue(), (FreeBudsPro5SettingsState) partial));
            pushed.set(partial);
            return Unit.INSTANCE;
        };

        HuaweiDeviceUtil.sendCommand(context, device, HuaweiDeviceUtil.CMD_PAYLOAD_2, "head-motion-state", headMotion);

        await(pushed);
        FreeBudsPro5SettingsState state = (FreeBudsPro5SettingsState) page.getValue();
        assertEquals(Boolean.TRUE, state.headMotionControl);
        assertEquals(Boolean.TRUE, state.adaptiveVolume);
    }
}
