package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** The app's RFCOMM transport and codec against the earbuds' stand-in behind the shadowed socket. */
@RunWith(RobolectricTestRunner.class)
public class EarbudsDeviceTest {

    // A reply is complete once it parses as an equalizer state.
    private static final Function1 EQ_REPLY = bytes -> HuaweiPacketCodec.parseSettings((byte[]) bytes) != null;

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

    /** Sends packet through ConnectionManager and returns what its completion got. */
    private byte[] request(byte[] packet, boolean keepSocket) throws InterruptedException {
        AtomicReference<byte[]> reply = new AtomicReference<>();
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREEARC, packet, "eq", keepSocket,
                null, 500L, EQ_REPLY, bytes -> {
                    reply.set((byte[]) bytes);
                    return Unit.INSTANCE;
                }, null, 0);
        return await(reply);
    }

    /** Runs the main looper, where ConnectionManager delivers results, until reply is set. */
    private static <T> T await(AtomicReference<T> reply) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000L;
        while (reply.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no completion", reply.get());
        return reply.get();
    }

    @Test
    public void presetSetIsWhatTheNextQueryReturns() throws Exception {
        byte[] set = HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEARC, 9);
        assertEquals(9, HuaweiPacketCodec.parseSettings(request(set, true)).selectedId);

        EqualizerSettings state = HuaweiPacketCodec.parseSettings(request(HuaweiPacketCodec.getHeader(), false));
        assertEquals(9, state.selectedId);
        assertFalse(state.custom);
        assertTrue(state.verified);
    }

    @Test
    public void customCurveComesBackAsItsBands() throws Exception {
        List<Integer> gains = Arrays.asList(-60, -12, 0, 5, 10, 20, 30, 40, 50, 60);
        byte[] write = HuaweiPacketCodec.buildTextPacket(gains, "Mine", HuaweiPacketCodec.channelFor(DeviceModel.HUAWEI_FREEARC), 101);
        request(write, true);

        EqualizerSettings state = HuaweiPacketCodec.parseSettings(request(HuaweiPacketCodec.getHeader(), false));
        assertTrue(state.custom);
        assertEquals(101, state.selectedId);
        assertEquals(gains, state.bands);
        assertEquals("Mine", state.name);
        assertEquals(1, state.presets.size());
    }

    @Test
    public void reportQueryAnswersTheEarbudsState() throws Exception {
        DeviceConfigStore.save(context.getSharedPreferences("huaweipods_settings", 0), device.getAddress(), DeviceModel.HUAWEI_FREEBUDS_PRO5);
        earbuds.setReport(0x02, (byte) 3);
        AtomicReference<byte[]> reply = new AtomicReference<>();
        HuaweiDeviceUtil.sendCommand(context, device, HuaweiDeviceUtil.CMD_PAYLOAD_1, "sub 02", bytes -> {
            reply.set((byte[]) bytes);
            return Unit.INSTANCE;
        });
        assertEquals(Integer.valueOf(3), HuaweiDeviceUtil.findPayloadValue(await(reply), 0x02));
    }

    @Test
    public void malformedFrameGetsNoAnswer() throws Exception {
        byte[] query = HuaweiPacketCodec.getHeader();
        byte[] badCrc = Arrays.copyOf(query, query.length);
        badCrc[badCrc.length - 1] ^= 1;
        long start = System.currentTimeMillis();
        assertArrayEquals(new byte[0], request(badCrc, false));
        assertTrue(System.currentTimeMillis() - start >= 500L);
    }

    // Requests for the same earbuds are served in order; one still queued when a request for other
    // earbuds is made goes stale and is dropped unsent, its callback hearing false.
    @Test
    public void requestQueuedBeforeOneForOtherEarbudsIsDroppedUnsent() throws Exception {
        // A request whose condition waits holds the worker while the next two are made.
        Semaphore release = new Semaphore(0);
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREEARC, new byte[0], "hold", false, null,
                0L, null, null, () -> {
                    release.acquireUninterruptibly();
                    return Boolean.FALSE;
                }, 0);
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

    // M2/A5: a connect to earbuds out of reach does not hold up the requests for other earbuds: a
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
            for (long deadline = System.currentTimeMillis() + 5000L; !ConnectionManager.pendingSockets.contains(unreachable)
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
