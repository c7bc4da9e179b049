package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** The app's RFCOMM transport against the earbuds' stand-in behind the shadowed socket. */
@RunWith(RobolectricTestRunner.class)
public class EarbudsDeviceTest {

    private Application context;
    private BluetoothDevice device;
    private EarbudsDevice earbuds;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        earbuds = EarbudsOnSocket.attach(device);
    }

    @After
    public void tearDown() throws Exception {
        ConnectionManager.clearActive();
        earbuds.stop();
    }

    /** Runs the main looper, where ConnectionManager delivers results, until reply is set. */
    private static <T> T await(AtomicReference<T> reply) throws InterruptedException {
        long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS;
        while (reply.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no completion", reply.get());
        return reply.get();
    }

    // Requests for the same earbuds are served in order; one still queued when a request for other
    // earbuds is made goes stale and is dropped unsent, its callback hearing false.
    @Test
    public void requestQueuedBeforeOneForOtherEarbudsIsDroppedUnsent() throws Exception {
        // A request whose condition waits holds the worker while the next two are made.
        Semaphore release = EarbudsOnSocket.holdWorker(device);
        AtomicReference<Object> written = new AtomicReference<>();
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREEARC,
                HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEARC, 9), "preset", false, sent -> {
                    written.set(sent);
                    return Unit.INSTANCE;
                });
        EarbudsOnSocket.dropQueued();
        release.release();

        assertEquals(Boolean.FALSE, await(written));
        assertEquals(1, earbuds.selectedEq());
    }

    // A connect to earbuds out of reach does not hold up the requests for other earbuds: a
    // request for them closes the socket still connecting, so that connect fails and theirs is sent.
    @Test
    public void connectWaitingForEarbudsOutOfReachEndsOnARequestForOthers() throws Exception {
        earbuds.stop();
        ShadowBluetoothDevice.reset();
        BluetoothDevice away = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        BluetoothSocket unreachable = away.createRfcommSocketToServiceRecord(ConnectionManager.SERVICE_UUID);
        ((ShadowBluetoothSocket) Shadow.extract(unreachable)).blockConnect();
        try {
            AtomicReference<Object> awayWritten = new AtomicReference<>();
            ConnectionManager.send(ConnectionManager.INSTANCE, context, away, DeviceModel.HUAWEI_FREEARC,
                    HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEARC, 9), "away", false, sent -> {
                        awayWritten.set(sent);
                        return Unit.INSTANCE;
                    });
            for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; !ConnectionManager.pendingSockets.contains(unreachable)
                    && System.currentTimeMillis() < deadline; ) {
                Thread.sleep(10);
            }
            earbuds = EarbudsOnSocket.attach(device);
            AtomicReference<Object> written = new AtomicReference<>();
            ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREEARC,
                    HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEARC, 9), "preset", false, sent -> {
                        written.set(sent);
                        return Unit.INSTANCE;
                    });

            assertEquals(Boolean.TRUE, await(written));
            assertEquals(Boolean.FALSE, awayWritten.get());
        } finally {
            unreachable.close();
        }
    }
}
