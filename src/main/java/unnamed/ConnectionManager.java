package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The RFCOMM transport to the earbuds (protocol.md §1). Requests run one at a time on a worker
 * thread: connect (or reuse the socket a previous request kept), write and flush the frame(s),
 * then, for a query, read until the frames that arrived are whole and the reply filter accepts
 * them (and on while more come right after), or the timeout passes.
 * Requests for one device are all served in order; a request goes stale once a request for another
 * device has been made after it: then it stops where it waited or worked and reports false, and its
 * reply is dropped. Results reach the callbacks on the main thread: callback gets true once the
 * frame is written and false when it could not be, and completion gets the bytes read (empty when
 * nothing came in time). A request without a frame is not sent: it ends at once as not taken.
 */
public final class ConnectionManager {

    public static final ConnectionManager INSTANCE = new ConnectionManager();

    // The tree names no service UUID; the Serial Port Profile is the RFCOMM service the earbuds'
    // stand-in listens on.
    public static final UUID SERVICE_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    // A query without a timeout of its own waits this long, the longest the callers give.
    private static final long DEFAULT_TIMEOUT_MS = 1500L;
    // A reply taken is read on while its next bytes come within this long of the last.
    private static final long QUIET_GAP_MS = 100L;
    private static final String TAG = "HuaweiPods-Rfcomm";

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Sockets and threads inside a blocking connect; a request for another device closes the sockets. */
    public static final ConcurrentHashMap.KeySetView<BluetoothSocket, Boolean> pendingSockets = ConcurrentHashMap.newKeySet();
    public static final ConcurrentHashMap.KeySetView<Thread, Boolean> connectingThreads = ConcurrentHashMap.newKeySet();

    /** Describes the socket in use, for the logs. */
    public static volatile String socketName = "none";

    private static final AtomicLong latestRequest = new AtomicLong();
    // The first request of the current device's run, and that device; written under the class lock.
    private static volatile long runStart;
    private static String runAddress;
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "HuaweiPods-rfcomm");
        thread.setDaemon(true);
        return thread;
    });

    // The socket a keepSocket request left open, and its device; guarded by the class lock.
    private static BluetoothSocket activeSocket;
    private static String activeAddress;

    private ConnectionManager() {
    }

    /** Writes packet and reports through callback whether it went out. */
    public static void send(ConnectionManager manager, Context context, BluetoothDevice device, DeviceModel model, byte[] packet, String tag, boolean keepSocket, Function1 callback) {
        send(manager, context, device, model, packet, tag, keepSocket, callback, 0L, null, null, null, 0);
    }

    /**
     * Writes packet and reads the reply: completion gets the bytes once their frames are whole
     * and responseFilter (when given, else a frame for each command written) accepts them, or what
     * arrived by the timeout. defaultsMask is the
     * Kotlin default-argument mask the compiled callers still pass; absent arguments are null.
     */
    public static void query(Context context, BluetoothDevice device, DeviceModel model, byte[] packet, String tag, long timeoutMs, Function1 responseFilter, Function1 callback, Function1 completion, int defaultsMask) {
        send(INSTANCE, context, device, model, packet, tag, false, callback, timeoutMs, responseFilter, completion, null, defaultsMask);
    }

    /**
     * The full form: condition, when given, is checked before connecting and again after, and a
     * false answer ends the request as stale.
     */
    public static void send(ConnectionManager manager, Context context, BluetoothDevice device, DeviceModel model, byte[] packet, String tag, boolean keepSocket, Function1 callback, long timeoutMs, Function1 responseFilter, Function1 completion, Function0 condition, int defaultsMask) {
        if (packet == null || packet.length == 0) {
            log("Not sent, no frame: " + tag + " device=" + device.getAddress());
            finish(manager, callback);
            return;
        }
        long requestId;
        synchronized (ConnectionManager.class) {
            requestId = latestRequest.incrementAndGet();
            if (!device.getAddress().equals(runAddress)) {
                runAddress = device.getAddress();
                runStart = requestId;
                // A connect still waiting is a stale request's: closing its socket ends the wait.
                pendingSockets.forEach(ConnectionManager::closeQuietly);
            }
        }
        long readTimeout = timeoutMs > 0 ? timeoutMs : DEFAULT_TIMEOUT_MS;
        HuaweiAncSender task = new HuaweiAncSender();
        task.requestId = requestId;
        task.condition = condition != null ? condition : () -> Boolean.TRUE;
        task.owner = manager;
        task.tag = tag;
        task.device = device;
        task.callback = callback;
        task.keepSocket = keepSocket;
        task.packet = packet;
        task.readLength = readTimeout;
        task.completion = completion;
        // Without a filter of its own a reply is whole once a frame has come for each command
        // (and sub) written: a frame the earbuds send on their own just before it is read past.
        if (responseFilter == null) {
            Set<Integer> asked = frameCommands(packet);
            responseFilter = bytes -> frameCommands((byte[]) bytes).containsAll(asked);
        }
        task.onReceived = responseFilter;
        worker.execute(task::invoke);
    }

    /** True while no request for another device has been made since this one. */
    public static boolean isActive(long requestId) {
        return requestId >= runStart;
    }

    /** Throws a CancellationException once a request for another device has been made since this one. */
    public static void checkActive(long requestId) {
        if (!isActive(requestId)) {
            throw new CancellationException("request " + requestId + " was replaced by one for another device");
        }
    }

    /** The kept socket when it is still connected to this device, else a newly connected one. */
    public static BluetoothSocket openSocket(BluetoothDevice device, long requestId) throws IOException {
        synchronized (ConnectionManager.class) {
            if (activeSocket != null && activeSocket.isConnected() && device.getAddress().equals(activeAddress)) {
                return activeSocket;
            }
        }
        clearActive();
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SERVICE_UUID);
        // TaskRunner3 kind 4 connects, keeps the failure and takes the socket and thread off these sets.
        pendingSockets.add(socket);
        connectingThreads.add(Thread.currentThread());
        TaskRunner3 connect = new TaskRunner3(4);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        connect.target = socket;
        connect.argument = new AtomicBoolean();
        connect.extra = failure;
        connect.run();
        if (failure.get() != null) {
            closeQuietly(socket);
            throw failure.get() instanceof IOException ? (IOException) failure.get() : new IOException(failure.get());
        }
        synchronized (ConnectionManager.class) {
            activeSocket = socket;
            activeAddress = device.getAddress();
            socketName = "rfcomm " + SERVICE_UUID + " to " + activeAddress;
        }
        checkActive(requestId);
        return socket;
    }

    /**
     * Reads until the 5A frames read so far are whole and responseFilter accepts them, then on
     * while more bytes come within QUIET_GAP_MS of the last (an answer of several frames may come
     * as several writes), or until timeoutMs passes; returns what was read, possibly nothing.
     */
    public static byte[] readResponse(BluetoothSocket socket, long timeoutMs, Function1 responseFilter) throws IOException {
        InputStream in = socket.getInputStream();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        long deadline = System.nanoTime() / 1000000L + timeoutMs;
        boolean accepted = false;
        long quietEnd = Long.MAX_VALUE;
        while (System.nanoTime() / 1000000L < Math.min(deadline, quietEnd)) {
            int available = in.available();
            if (available <= 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
                continue;
            }
            int n = in.read(buffer, 0, Math.min(buffer.length, available));
            if (n < 0) {
                break;
            }
            received.write(buffer, 0, n);
            byte[] soFar = received.toByteArray();
            // A reply cut short may already satisfy a filter (a 2B/4A one cut after a TLV header
            // parses), so the frames must be whole too.
            boolean whole = holdsWholeFrames(soFar);
            accepted = accepted || whole && (responseFilter == null || (Boolean) responseFilter.invoke(soFar));
            quietEnd = accepted && whole ? System.nanoTime() / 1000000L + QUIET_GAP_MS : Long.MAX_VALUE;
        }
        return received.toByteArray();
    }

    /**
     * True unless a 0x5A frame in bytes still lacks some of its LEN + 5 bytes (protocol.md §2, as
     * FrameSplitter splits): bytes without a 5A are no frame and are taken as they came.
     */
    private static boolean holdsWholeFrames(byte[] bytes) {
        int pos = 0;
        while (pos < bytes.length) {
            if (bytes[pos] != 90) {
                pos++;
            } else if (pos + 3 > bytes.length) {
                return false;
            } else {
                pos += (((bytes[pos + 1] & 255) << 8) | (bytes[pos + 2] & 255)) + 5;
            }
        }
        return pos == bytes.length;
    }

    /**
     * SVC and CMD (as SVC * 256 + CMD) of each whole frame in bytes, and with its sub where its
     * first TLV is a one-byte tag 1 (2B/B4's), as the earbuds also report other subs on their own.
     */
    private static Set<Integer> frameCommands(byte[] bytes) {
        Set<Integer> commands = new HashSet<>();
        for (Object each : FrameSplitter.split(bytes)) {
            byte[] frame = (byte[]) each;
            if (frame.length >= 8 && frame.length == (((frame[1] & 255) << 8) | (frame[2] & 255)) + 5) {
                commands.add(((frame[4] & 255) << 8) | (frame[5] & 255));
                if (frame.length > 10 && frame[6] == 1 && frame[7] == 1) {
                    commands.add(1 << 24 | (frame[4] & 255) << 16 | (frame[5] & 255) << 8 | frame[8] & 255);
                }
            }
        }
        return commands;
    }

    /** Closes the kept socket, so the next request connects afresh. */
    public static void clearActive() {
        BluetoothSocket socket;
        synchronized (ConnectionManager.class) {
            socket = activeSocket;
            activeSocket = null;
            activeAddress = null;
            socketName = "none";
        }
        if (socket != null) {
            closeQuietly(socket);
        }
    }

    /** Reports a request that ended without writing its frame. */
    public static void finish(ConnectionManager manager, Function1 callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.invoke(Boolean.FALSE));
        }
    }

    public static String describePacket(byte[] packet) {
        StringBuilder sb = new StringBuilder(packet.length * 2);
        for (byte b : packet) {
            sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logBytes(byte[] bytes) {
        log("bytes=" + describePacket(bytes));
    }

    public static void logError(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    private static void closeQuietly(BluetoothSocket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // Already closed or never connected: nothing left to release.
        }
    }
}
