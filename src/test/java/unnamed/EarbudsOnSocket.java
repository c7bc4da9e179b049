package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** Puts the earbuds' stand-in at the far end of a device's shadowed RFCOMM sockets, one connection after another. */
final class EarbudsOnSocket {
    // The link of the earbuds attached last.
    private static Link attached;

    static EarbudsDevice attach(BluetoothDevice device) throws IOException {
        return attach(device, 1);
    }

    /** The earbuds, with this equalizer or sound effect selected, answering each connection to the device. */
    static EarbudsDevice attach(BluetoothDevice device, int selectedEq) throws IOException {
        // Requests that earlier tests left queued are not sent to these earbuds.
        dropQueued();
        ConnectionManager.clearActive();
        // Nor do earlier tests' earbuds stay current: a connect to these is a new one, which asks for
        // their identity again.
        HuaweiState.device = null;
        HuaweiState.identityPublished = false;
        Link link = new Link(device);
        attached = link;
        EarbudsDevice earbuds = new EarbudsDevice(link, link.toApp, selectedEq);
        // Earbuds answer the device-info query that a connection starts with; a test that needs a
        // model's identity gives them its own.
        earbuds.setIdentity("EARBUDS", "0A1B2C", 1);
        earbuds.start();
        return earbuds;
    }

    /**
     * Waits, running the main looper, until the RFCOMM requests queued so far for device are done:
     * requests for the same earbuds are served in order, so one sent now whose condition fails ends after them.
     */
    static void awaitServed(BluetoothDevice device) throws InterruptedException {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        ConnectionManager.send(ConnectionManager.INSTANCE, RuntimeEnvironment.getApplication(), device, DeviceModel.UNSUPPORTED, new byte[1],
                "test", false, (kotlin.jvm.functions.Function1) written -> {
                    done.countDown();
                    return kotlin.Unit.INSTANCE;
                }, 0L, null, null, () -> Boolean.FALSE, 0);
        for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; done.getCount() > 0 && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Holds the RFCOMM worker with a request for device until the semaphore given back is released;
     * the request carries a frame (one without is not queued at all) and then ends unsent.
     */
    static java.util.concurrent.Semaphore holdWorker(BluetoothDevice device) {
        java.util.concurrent.Semaphore release = new java.util.concurrent.Semaphore(0);
        ConnectionManager.send(ConnectionManager.INSTANCE, RuntimeEnvironment.getApplication(), device, DeviceModel.UNSUPPORTED, new byte[1],
                "hold", false, null, 0L, null, null, () -> {
                    release.acquireUninterruptibly();
                    return Boolean.FALSE;
                }, 0);
        return release;
    }

    /** Waits until the earbuds have read what was written to device so far: they answer a query only after it. */
    static void awaitRead(BluetoothDevice device) throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<Object> answer = new java.util.concurrent.atomic.AtomicReference<>();
        ConnectionManager.query(RuntimeEnvironment.getApplication(), device, DeviceModel.UNSUPPORTED, HuaweiPacketCodec.getHeader(), "test", 0L,
                null, null, (kotlin.jvm.functions.Function1) bytes -> {
                    answer.set(bytes);
                    return kotlin.Unit.INSTANCE;
                }, 0);
        await(() -> answer.get() != null);
    }

    /** Waits, running the main looper, until done or WAIT_MS have passed: the earbuds read a write a moment after it was flushed. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; !done.getAsBoolean() && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** The earbuds attached last write each answer from now on in two halves, gapMs apart. */
    static void splitAnswers(long gapMs) {
        attached.splitGapMs = gapMs;
    }

    /** The earbuds attached last send frame of their own (a report) just before their next answer. */
    static void leadWith(byte[] frame) {
        attached.lead = frame;
    }

    /** The link of the earbuds attached last went down: they drop the connection they served and take on the next connect. */
    static void dropConnection() {
        attached.current = null;
    }

    /** The RFCOMM requests queued so far go stale behind one for other earbuds, whose failing condition sends nothing. */
    static void dropQueued() {
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:00:00:00:00:00");
        ConnectionManager.send(ConnectionManager.INSTANCE, RuntimeEnvironment.getApplication(), other, DeviceModel.UNSUPPORTED, new byte[1], "test",
                false, null, 0L, null, null, () -> Boolean.FALSE, 0);
        if (attached != null) {
            attached.renewIfClosed();
        }
    }

    /**
     * What the app writes on its connections, read in turn. Robolectric hands every connect the one
     * socket, which stays closed once a request closes it: so the next socket waits ready, its
     * connect held until the earbuds have read all that the last connection carried and take it on.
     * Closed with the earbuds, it lets a held connect fail as with earbuds out of reach.
     */
    private static final class Link extends InputStream {
        private final BluetoothDevice device;
        // The connection the earbuds serve (null before the first), and the socket the next connect gets.
        private volatile ShadowBluetoothSocket current;
        private BluetoothSocket next;
        private volatile long splitGapMs;
        private volatile byte[] lead;
        private boolean closed;

        /** The earbuds' answers, to the connection they serve; one to a connection dropped meanwhile is lost. */
        final OutputStream toApp = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[] {(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                ShadowBluetoothSocket served = current;
                if (served == null) {
                    return;
                }
                if (lead != null) {
                    served.getInputStreamFeeder().write(lead);
                    lead = null;
                    pause();
                }
                int first = splitGapMs > 0 ? len / 2 : len;
                served.getInputStreamFeeder().write(b, off, first);
                if (first < len) {
                    pause();
                    served.getInputStreamFeeder().write(b, off + first, len - first);
                }
            }

            private void pause() throws IOException {
                try {
                    Thread.sleep(splitGapMs);
                } catch (InterruptedException e) {
                    throw new java.io.InterruptedIOException();
                }
            }
        };

        Link(BluetoothDevice device) throws IOException {
            this.device = device;
            next = heldSocket();
        }

        /** A new socket for the device's next connect, which waits in it until the earbuds take it on. */
        private BluetoothSocket heldSocket() throws IOException {
            ShadowBluetoothDevice.reset();
            BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ConnectionManager.SERVICE_UUID);
            ((ShadowBluetoothSocket) Shadow.extract(socket)).blockConnect();
            return socket;
        }

        /**
         * A connect the app gave up while it waited (ConnectionManager closes the socket of a stale
         * one) leaves the next connect a new socket, unless the earbuds are gone.
         */
        synchronized void renewIfClosed() {
            Object state = org.robolectric.util.ReflectionHelpers.getField(Shadow.extract(next), "state");
            if (!closed && "CLOSED".equals(String.valueOf(state))) {
                try {
                    next = heldSocket();
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        }

        /** Bytes waiting on the connection served; with none, a connect waiting on the next socket is taken on. */
        @Override
        public synchronized int available() throws IOException {
            renewIfClosed();
            ShadowBluetoothSocket served = current;
            int waiting = served == null ? 0 : served.getOutputStreamSink().available();
            if (waiting == 0 && next.isConnected()) {
                current = Shadow.extract(next);
                next = heldSocket();
                current.unblockConnect();
            }
            return waiting;
        }

        @Override
        public int read() throws IOException {
            return current.getOutputStreamSink().read();
        }

        /** What the connection served carried; nothing once the test dropped it. */
        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            ShadowBluetoothSocket served = current;
            return served == null ? 0 : served.getOutputStreamSink().read(b, off, len);
        }

        @Override
        public synchronized void close() throws IOException {
            closed = true;
            next.close();
        }
    }
}
