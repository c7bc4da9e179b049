/*
 * Runs one queued send request. It checks that the request is still current, gets a Bluetooth
 * socket from ConnectionManager, writes the packet, may read a reply, and reports back through the
 * main handler. After each blocking step it rechecks requestId with ConnectionManager.checkActive,
 * and it consults the condition function both before and after the socket is obtained. Any
 * throwable is captured as a Result failure. A failure clears the active request and calls finish,
 * while a success posts a CallbackNotifier with success set to true. A reply, when read, is
 * delivered separately through a DelayedTask.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

public final class HuaweiAncSender
        implements Function0
{
    public long requestId;

    public Function0 condition;

    public ConnectionManager owner;

    public String tag;

    public BluetoothDevice device;

    public Function1 callback;

    /**
     * On success, false means clearActive is called afterwards. A failure calls clearActive
     * whatever this flag holds.
     */
    public boolean keepSocket;

    public byte[] packet;

    /**
     * A reply is read only when this is positive and completion is non-null.
     */
    public long readLength;

    public Function1 completion;

    public Function1 onReceived;

    @Override
    public final Object invoke() {
        long requestId = this.requestId;
        Function0 condition = this.condition;
        ConnectionManager manager = this.owner;
        String tag = this.tag;
        BluetoothDevice device = this.device;
        Function1 callback = this.callback;
        boolean keepSocket = this.keepSocket;
        byte[] packet = this.packet;
        long readLength = this.readLength;
        Function1 completion = this.completion;
        Function1 onReceived = this.onReceived;

        // A stale id or a false condition ends the request before any socket work, with only a log
        // line and finish.
        if (!ConnectionManager.isActive(requestId) || !(Boolean) condition.invoke()) {
            String string = "Huawei ANC canceled stale queued request " + tag + " device=" + device.getAddress();

            // Throws NullPointerException when manager is null. The result of the call is not
            // used.
            manager.getClass();

            ConnectionManager.log(string);

            ConnectionManager.finish(manager, callback);

            return Unit.INSTANCE;
        }

        Object res;

        try {
            String string2 = "Huawei ANC worker started " + tag + " keepSocket=" + keepSocket + " device=" + device.getAddress();

            manager.getClass();

            ConnectionManager.log(string2);

            // openSocket also receives requestId. checkActive follows each blocking step here:
            // obtaining the socket, writing, and reading.
            BluetoothSocket socket = ConnectionManager.openSocket(device, requestId);

            ConnectionManager.checkActive(requestId);

            // The condition is checked again once the socket exists. A false result calls finish
            // but skips clearActive and the log line.
            if (!(Boolean) condition.invoke()) {
                ConnectionManager.finish(manager, callback);

                return Unit.INSTANCE;
            }

            socket.getOutputStream().write(packet);

            // Flushing pushes the whole packet out before any reply is read.
            socket.getOutputStream().flush();

            ConnectionManager.checkActive(requestId);

            String packetDescription = ConnectionManager.describePacket(packet);

            int i = LogLevel.current();

            // With readLength at 0 or below, or with no completion, the send is write-only and no
            // DelayedTask is posted.
            if (readLength > 0 && completion != null) {
                byte[] response = ConnectionManager.readResponse(socket, readLength, onReceived);

                ConnectionManager.checkActive(requestId);

                Handler mainHandler = ConnectionManager.mainHandler;

                // The task carries the id, the completion callback and the reply bytes to the main
                // handler.
                DelayedTask task = new DelayedTask(1);

                task.token = requestId;
                task.first = completion;
                task.second = response;

                // The fence orders the field stores above before post publishes the task to
                // another thread.
                VarHandle.storeStoreFence();

                mainHandler.post(task);
            }

            ConnectionManager.checkActive(requestId);

            String string3 = "Huawei ANC RFCOMM write finished " + tag + " keepSocket=" + keepSocket + " socket=" + ConnectionManager.socketName + " packet=" + packetDescription + " device=" + device.getAddress();

            res = Unit.INSTANCE;

            ConnectionManager.log(string3);
        } catch (Throwable e) {
            // Any Throwable, cancellations included, becomes a failure value instead of escaping
            // invoke.
            res = ResultKt.createFailure(e);
        }

        // Null on success, because res is then Unit.
        Throwable exception = Results.exceptionOrNull(res);

        if (exception != null) {
            manager.getClass();

            ConnectionManager.clearActive();

            // A CancellationException is logged as a stale request. Anything else is logged as an
            // error together with the throwable.
            if (exception instanceof CancellationException) {
                ConnectionManager.log("Huawei ANC canceled stale active request "
                        + tag + " device=" +
                        device.getAddress());

            } else {
                ConnectionManager.logError("Huawei ANC send failed " + tag + " device=" +
                        device.getAddress(), exception);
            }

            ConnectionManager.finish(manager, callback);
        }

        // Success path only. A failure has already been reported through finish and posts no
        // notifier.
        if (!(res instanceof Result.Failure)) {
            Unit value = (Unit) res;

            if (!keepSocket) {
                manager.getClass();

                ConnectionManager.clearActive();
            }

            Long key = requestId;
            // A frame written with no reply to hand on was taken, also once a request for other earbuds came after it.
            if (completion == null) {
                key = null;
            }

            manager.getClass();

            // With a null callback, success produces no notification at all.
            if (callback != null) {
                Handler mainHandler2 = ConnectionManager.mainHandler;

                CallbackNotifier notifierTask = new CallbackNotifier();

                notifierTask.key = key;
                notifierTask.callback = callback;
                notifierTask.success = true;

                VarHandle.storeStoreFence();

                mainHandler2.post(notifierTask);
            }
        }

        return Unit.INSTANCE;
    }
}
