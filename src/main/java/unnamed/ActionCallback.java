/*
 * A Function1 whose behavior is chosen by caseIndex, fixed at construction, with untyped public
 * fields that the creator fills before invoke is called; each case casts them to different types.
 * Cases 0 and 1 react to a boolean result for a Bluetooth device and act only while
 * HuaweiState.isCurrentDevice still accepts the captured time, address and model, so results that
 * arrive after the device has changed are dropped. The default case draws a path along two line
 * segments, cut off at a fraction of their total length, through DrawScope.drawSegment. Every case
 * returns Unit.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionCallback implements Function1 {

    public long time;
    public Object address;
    public Object context;
    public Object model;
    public Object state;
    public Object value;
    public final int caseIndex;

    public ActionCallback(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        Unit result = Unit.INSTANCE;

        switch (caseIndex) {
            case 0:
                long expected = time;
                String address = (String) this.address;
                // Case 0 checks the current device against this fixed DeviceModel constant, not
                // against the model field, which here holds the callback.
                DeviceModel model = DeviceModel.HUAWEI_FREEBUDS7;
                Function1 callback = (Function1) this.model;
                SpatialMode result2 = (SpatialMode) state;
                Context context = (Context) this.context;
                BluetoothDevice device = (BluetoothDevice)value;
                boolean input2 = (boolean) input;

                long[] ids = HuaweiState.guard;
                // If isCurrentDevice rejects the captured time, address and model, the result is
                // ignored and nothing is sent.
                if(HuaweiState.isCurrentDevice(expected, address, model)) {
                    // On true the SpatialMode already known goes straight to the callback; on
                    // false the status is queried from the device again, with the same callback.
                    if (input2) {
                        callback.invoke(result2);
                    } else FreeBudsCommands.queryStatus(context, device, callback);
                }
                      
                break;
            case 1:
                long time = this.time;
                String expectedAddress = (String) this.address;
                DeviceModel device2 = (DeviceModel) this.model;
                AncState2 state = (AncState2) this.state;
                AncState2 next = (AncState2)this.value;
                Context context2 = (Context) this.context;
                boolean success = (boolean) input;

                // The whole of case 1 runs under HuaweiState.stateLock, so the device check and
                // the state writes after it happen as one step relative to other holders of that
                // lock.
                synchronized(HuaweiState.stateLock) {
                    long[] ids3 = HuaweiState.guard;
                    if (HuaweiState.isCurrentDevice(time, expectedAddress, device2)) {
                        boolean supportsAnc = HuaweiAncUtil.supportsAnc(device2);
                        
                        // A failed write either schedules a delayed task carrying the previous
                        // state, when the model supports ANC, or applies the previous state right
                        // away.
                        if (!success) {
                            String msg = "Huawei ANC write failed device=" + expectedAddress + "; requesting confirmed state";
                            // The message is logged only when LogLevel is at least 1 and a module
                            // is attached; the null check keeps logging from failing before
                            // HookLogger.module is set.
                            if (LogLevel.current() >= 1) {
                                XposedModule module = HookLogger.module;
                                if (module != null) {
                                    module.log(4, "HuaweiPods-HuaweiHfp", msg);
                                }
                            }

                            if (supportsAnc) {
                                Handler handler = HuaweiState.handler;
                                DelayedStateTask task = new DelayedStateTask();
                                task.timestamp = time;
                                task.address = expectedAddress;
                                task.device = device2;
                                task.callback = state;
                                // The fence orders the stores into the task's fields before the
                                // post, so the handler thread sees them filled in.
                                VarHandle.storeStoreFence();
                                // The task runs 450 ms later, carrying the captured time, address
                                // and model along with the state to use.
                                handler.postDelayed(task, 450L);
                            } else {
                                HuaweiState.applyState(state);
                            }
                        } else if (supportsAnc) {
                            Handler handler2 = HuaweiState.handler;
                            DelayedStateTask task2 = new DelayedStateTask();
                            task2.timestamp = time;
                            task2.address = expectedAddress;
                            task2.device = device2;
                            task2.callback = next;
                            VarHandle.storeStoreFence();
                            handler2.postDelayed(task2, 450L);
                        } else {
                            // Without ANC support a success takes effect at once: next becomes the
                            // pending state, the pending flag is cleared, and next is published
                            // before it is applied.
                            HuaweiState.pendingState = next;
                            HuaweiState.pendingFlag = false;
                            HuaweiState.publish(next);
                            // Only for this model is the change also handed to the recorder, with
                            // the wall-clock time, the process id and the process name.
                            if (device2 == DeviceModel.HUAWEI_FREEBUDS3) {
                                FreeClipRecorder recorder3 = HuaweiState.recorder;
                                long now = System.currentTimeMillis();
                                int pid = android.os.Process.myPid();
                                String process = HuaweiState.processName(context2);
                                recorder3.record(context2, expectedAddress, device2, next, now, pid, process);
                            }
                            HuaweiState.applyState(next);
                        }
                    }
                }
                
                break;

            default:
                // The default case reads the untyped fields as drawing inputs: time is passed
                // through to drawSegment, and address and model hold Child values that are read as
                // floats.
                long elapsed = this.time;
                Child elapsedTime = (Child) this.address;
                Child expected2 = (Child) this.model;
                PathHandle pathBuilder = (PathHandle) this.state;
                SpecPacked actual = (SpecPacked) this.context;
                SessionState state2 = (SessionState)value;
                DrawScope renderer2 = (DrawScope) input;
                float mov = ((Number)elapsedTime.value).floatValue();
                float timeOut = ((Number)expected2.value).floatValue();
                // A non-positive stroke value or progress fraction draws nothing; the path is not
                // even reset.
                if (mov <= 0.0f || timeOut <= 0.0f) break;
                pathBuilder.reset();
                // Each point is packed in a long, x in the high 32 bits and y in the low 32 bits,
                // both as float bit patterns; first is the start, second the corner, third the
                // tip.
                long controlPointPackedOffset = actual.second;
                long packedTipOffsetxy = actual.third;
                long packedOffsetxy = actual.first;
                float toMidLength = PackedOffset.distance(PackedOffset.subtract(controlPointPackedOffset, packedOffsetxy)); 
                float toTipLength = PackedOffset.distance(PackedOffset.subtract(packedTipOffsetxy, controlPointPackedOffset));
                // Progress times the total length of both legs gives how far along to draw.
                // Example: start (0,0), corner (30,40), tip (30,90) give legs of 50 and 50;
                // progress 0.75 gives 75.
                float traveledLength = (toMidLength + toTipLength) * timeOut;
                
                float startX = Float.intBitsToFloat((int) (packedOffsetxy >> 32));
                float startY = Float.intBitsToFloat((int) (packedOffsetxy & 0xFFFFFFFFL));
                pathBuilder.path.moveTo(startX, startY);
            
                // Within the first leg the end point is interpolated from start toward corner at
                // traveled/toMidLength; with progress 0.25 in the example, t is 25/50 = 0.5,
                // ending at (15,20).
                if (traveledLength <= toMidLength) {
                    float the = traveledLength / toMidLength;
                    float armLength = Float.intBitsToFloat((int)(packedOffsetxy >> 32));
                    float getXcenterController = Float.intBitsToFloat((int)(controlPointPackedOffset >> 32));
                    float getXrodLength = getXcenterController - armLength;
                    float getXHand = getXrodLength * the;
                    float controllerX = armLength + getXHand;
                    float handY = Float.intBitsToFloat((int)(packedOffsetxy & 0xFFFFFFFFL));
                    float controllerY = Float.intBitsToFloat((int)(controlPointPackedOffset & 0xFFFFFFFFL));
                    float rodLength = controllerY - handY;
                    float handAngle = rodLength * the;
                    pathBuilder.lineTo(controllerX, handY + handAngle);
                } else {
                    float controllerXX = Float.intBitsToFloat((int)((controlPointPackedOffset) >> 32));
                    float handY = Float.intBitsToFloat((int)((controlPointPackedOffset) & 0xFFFFFFFFL));
                    pathBuilder.lineTo(controllerXX, handY);
                    float the = (float) ((traveledLength - toMidLength) / toTipLength);
                    // A progress fraction above 1, or float rounding, would otherwise carry the
                    // end point past the tip.
                    if (the > 1.0f) {
                        the = 1.0f;
                    }

                    float armLength = Float.intBitsToFloat((int)((controlPointPackedOffset) >> 32));
                    float getXcenterController = Float.intBitsToFloat((int)((packedTipOffsetxy) >> 32));
                    float getXrodLength = getXcenterController - armLength;
                    float getXHand = getXrodLength * the;
                    float controllerX = armLength + getXHand;
                    float getXBodyCenter = Float.intBitsToFloat((int)((controlPointPackedOffset) & 0xFFFFFFFFL));
                    float controlPoint = Float.intBitsToFloat((int)((packedTipOffsetxy) & 0xFFFFFFFFL));
                    float rodLength = controlPoint - getXBodyCenter;
                    float handAngle = rodLength * the;
                    pathBuilder.lineTo(controllerX, getXBodyCenter + handAngle);
                }
                // The path is drawn with the captured time value, the stroke value and the session
                // state.
                DrawScope.drawSegment(renderer2, pathBuilder, elapsed, mov, state2, 48);
        }

        return result;
    }
}
