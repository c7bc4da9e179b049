package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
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
import org.robolectric.shadows.ShadowBluetoothSocket;

/** FreeClipProtocol's reply parsers on frames, and its setting requests against the earbuds' stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FreeClipProtocolTest {

    // A reply is complete once it parses as an equalizer state.
    private static final Function1 EQ_REPLY = bytes -> HuaweiPacketCodec.parseSettings((byte[]) bytes) != null;

    private Application context;
    private BluetoothDevice device;
    private EarbudsDevice earbuds;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Granted so the Bluetooth connect calls made by the protocol are permitted under
        // Robolectric.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:77");
        earbuds = EarbudsOnSocket.attach(device);
    }

    @After
    public void tearDown() throws Exception {
        ConnectionManager.clearActive();
        earbuds.stop();
    }

    /**
     * Joins each payload, framed on its own, into one byte stream, the way a reply with several
     * frames arrives.
     */
    private static byte[] frames(byte[]... payloads) {
        byte[] all = new byte[0];
        for (byte[] payload : payloads) {
            all = ArrayUtilsKt.concatBytes(all, HuaweiPacketCodec.frame(payload));
        }
        return all;
    }

    /** Runs the main looper, where ConnectionManager delivers results, until value is set. */
    private static <T> T await(AtomicReference<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS;
        while (value.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no result", value.get());
        return value.get();
    }

    @Test
    public void noiseFlagIsTheLastValidOneAndALaterBadValueKeepsIt() {
        // Read in order, the noise frames give false, then true, then 7, which is no valid flag,
        // so true stays; the trailing 2B/4A frame is not a noise frame at all.
        byte[] reply = frames(
                new byte[]{0x2B, (byte) 0x88, 1, 1, 0},
                new byte[]{0x2B, (byte) 0x88, 1, 1, 1},
                new byte[]{0x2B, (byte) 0x88, 1, 1, 7},
                new byte[]{0x2B, (byte) 0x4A, 1, 1, 0});
        assertEquals(Boolean.TRUE, FreeClipProtocol.findNoiseFlag(reply));
        // A reply holding only a 2B/4A frame has no noise frame, so the flag is null rather than
        // false.
        assertNull(FreeClipProtocol.findNoiseFlag(frames(new byte[]{0x2B, (byte) 0x4A, 1, 1, 1})));
    }

    @Test
    public void featureMapListsEveryFeatureInOrderWithTheNoiseBoostRead() {
        LinkedHashMap map = FreeClipProtocol.buildFeatureMap(frames(new byte[]{0x2B, (byte) 0x88, 1, 1, 0}));
        // The map holds every FeatureKey in declaration order, including keys the reply says
        // nothing about.
        assertEquals(Arrays.asList(FeatureKey.values()), new ArrayList(map.keySet()));
        assertEquals(Boolean.FALSE, map.get(FeatureKey.NOISY_VOLUME_BOOST));
        // Head motion control is absent from the reply, so its entry is null.
        assertNull(map.get(FeatureKey.HEAD_MOTION_CONTROL));
    }

    @Test
    public void customEqualizerReplyIsTheCustomMode() {
        // A custom curve with id 101: ten band gains and the name "Mine", on FreeArc's channel.
        byte[] eq = HuaweiPacketCodec.buildTextPacket(Arrays.asList(0, 10, 20, 30, 40, 50, 60, -10, -20, -30), "Mine",
                HuaweiPacketCodec.channelFor(DeviceModel.HUAWEI_FREEARC), 101);
        // The equalizer state of a custom curve, as the earbuds answer it.
        byte[] state = stateAfter(eq);
        ParsedReport report = FreeClipProtocol.findSpatialMode(state);
        assertSame(ModeCode.CUSTOM, report.modeCode);
        assertEquals(101, report.equalizer.selectedId);
        // A preset id names its mode (9, clear voice); one that no mode code names is no mode at all.
        assertSame(ModeCode.CLEAR_VOICE, FreeClipProtocol.findSpatialMode(stateAfter(HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEARC, 9))).modeCode);
        assertNull(FreeClipProtocol.findSpatialMode(stateAfter(HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEARC, 2))));
    }

    /** The earbuds' 2B/4A answer to write, through sendFreeClipSetting. */
    private byte[] stateAfter(byte[] write) {
        try {
            // InterruptedException is rethrown as AssertionError, which lets stateAfter be called
            // inside expressions.
            return send(write, EQ_REPLY);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private byte[] send(byte[] payload, Function1 check) throws InterruptedException {
        AtomicReference<byte[]> reply = new AtomicReference<>();
        List<byte[]> replies = new ArrayList<>();
        // Each callback is recorded, so a second reply for the same request is caught by the size
        // check below.
        FreeClipProtocol.sendFreeClipSetting(context, device, payload, check, bytes -> {
            replies.add((byte[]) bytes);
            reply.set((byte[]) bytes);
            return Unit.INSTANCE;
        });
        await(reply);
        assertEquals("one reply per request", 1, replies.size());
        return reply.get();
    }

    @Test
    public void unansweredSettingEndsWithAnEmptyReply() throws Exception {
        byte[] badCrc = Arrays.copyOf(FreeClipProtocol.ancQueryCommand, FreeClipProtocol.ancQueryCommand.length);
        badCrc[badCrc.length - 1] ^= 1;
        assertArrayEquals(new byte[0], send(badCrc, EQ_REPLY));
    }

    @Test
    public void settingWithAckConfirmedByItsQuery() throws Exception {
        AtomicReference<Object> confirmed = new AtomicReference<>();
        Function1 isPreset9 = bytes -> {
            EqualizerSettings state = HuaweiPacketCodec.parseSettings((byte[]) bytes);
            return state != null && state.selectedId == 9;
        };
        Function1 unexpected = value -> {
            throw new AssertionError("unexpected callback");
        };
        // The preset write is confirmed only when the query's reply parses as an equalizer state
        // with selected id 9. The other two callbacks throw, so any path besides confirmation
        // fails the test.
        FreeClipProtocol.sendSettingWithAck(context, device, HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEARC, 9),
                FreeClipProtocol.ancQueryCommand, isPreset9, value -> {
                    confirmed.set(value);
                    return Unit.INSTANCE;
                }, unexpected, unexpected);
        assertEquals(Boolean.TRUE, await(confirmed));
    }
}
