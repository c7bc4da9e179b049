/*
 * One Function1 class serves several callbacks, chosen by caseIndex, and each reads its inputs
 * from generic captured fields that must be filled before invoke. Case 0 draws an image shifted to
 * a bounds corner. Case 1 takes a battery reply and pushes it into the shared device state, an
 * ordered broadcast and a log line. Case 2 takes an ANC query result and applies it. Case 3 writes
 * per-character boxes of a text range into a float array and carries a write position and height
 * offset across calls. The default case builds a layer whose drawing uses points placed relative
 * to the scope's centre.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CaptureLambda implements Function1 {
    public final int caseIndex;
    /**
     * What these slots hold depends on caseIndex; each case casts them to its own types, so the
     * creator must fill them with types that match the chosen case.
     */
    public Object capturedFirst;
    public Object capturedSecond;
    public Object capturedThird;
    public long capturedLong;

    public CaptureLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            case 0: {
                Bounds cf = (Bounds) capturedFirst;
                ObjectRef cc = (ObjectRef) capturedSecond;
                long srcSize = capturedLong;
                ColorFilter cf2 = (ColorFilter) capturedThird;

                DrawScope ds = (DrawScope) p1;
                ds.prepare();
                float offsetX = cf.left;
                float offsetY = cf.top;
                DrawCanvas transform = ds.drawContext().canvas();
                // The canvas is moved to the bounds' top-left before drawing and moved back in the
                // finally block, so its transform is restored even when drawing throws.
                transform.translate(offsetX, offsetY);
                try {
                    RawPointerInputHandler.drawImage(ds, (ImageAsset) cc.value, srcSize, 0L, 0.0f, cf2, 0, 890);
                } finally {
                    transform.translate(-offsetX, -offsetY);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                long timeoutMs = capturedLong;
                String address = (String) capturedFirst;
                DeviceModel target = (DeviceModel) capturedSecond;
                Context context = (Context) capturedThird;

                BatteryParams incoming = (BatteryParams) p1;
                long[] timestamps = HuaweiState.guard;
                // Replies count only while isCurrentDevice accepts this session, address and
                // model. A reply that fails the check changes nothing.
                if (HuaweiState.isCurrentDevice(timeoutMs, address, target)) {
                    BluetoothDevice device = HuaweiState.device;
                    if (device != null) {
                        // For models where usesReportedEarbudAvailability is false, earbud
                        // availability is normalized first; other models keep the reply exactly as
                        // received.
                        BatteryParams updated = HuaweiAncUtil.usesReportedEarbudAvailability(target)
                                ? incoming
                                : BatteryParamsKt.normalizedEarbudAvailability(incoming);
                        // The stored params are replaced and the pending flag cleared before
                        // publishing, so publishBattery is passed batteryPending as false.
                        HuaweiState.batteryParams = updated;
                        HuaweiState.batteryPending = false;
                        HuaweiState.setStatus("connected");
                        HuaweiState.setReconnecting(false);
                        HuaweiState.publishBattery(updated, HuaweiState.batteryPending);

                        // The broadcast is limited to one target package, and NotifyRetryReceiver,
                        // built with the same device and context, is passed as the ordered
                        // broadcast's final receiver on a main-looper handler.
                        Intent intent = new Intent("chen.action.huaweipods.updatepodsnotification");
                        intent.putExtra("batteryParams", updated);
                        intent.putExtra("device", device);
                        intent.setPackage("com.xiaomi.bluetooth");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.sendOrderedBroadcast(intent, null, new NotifyRetryReceiver(device, true, context), new Handler(Looper.getMainLooper()), 0, null, null);
                        HuaweiState.notifyBattery(device, context, updated);

                        String msg = "Huawei RFCOMM battery updated device=" + address;
                        // A log line is written only at level 1 or above, and only once the module
                        // reference has been set.
                        if (LogLevel.current() >= 1) {
                            XposedModule module = HookLogger.module;
                            if (module != null) {
                                module.log(4, "HuaweiPods-HuaweiHfp", msg);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 2: {
                long timeoutMs = capturedLong;
                String address = (String) capturedFirst;
                DeviceModel target = (DeviceModel) capturedSecond;
                AncState2 is11i = (AncState2) capturedThird;

                AncState2 as = (AncState2) p1;
                Unit result = Unit.INSTANCE;
                long[] timestamps = HuaweiState.guard;
                if (HuaweiState.isCurrentDevice(timeoutMs, address, target)) {
                    // Every reply that passes the device check clears the query-pending flag,
                    // including one that carries no state.
                    HuaweiState.ancQueryPending = false;
                    // A null result means no verified state. The captured fallback state is
                    // applied in its place if there is one; if neither exists, the stored ANC
                    // state stays as it was.
                    if (as == null) {
                        String msg = Prefs.concat("Huawei ANC state query returned no verified state device=", address);
                        if (LogLevel.current() >= 1) {
                            XposedModule module = HookLogger.module;
                            if (module != null) {
                                module.log(4, "HuaweiPods-HuaweiHfp", msg);
                            }
                        }
                        if (is11i != null) {
                            HuaweiState.ancState = is11i;
                            HuaweiState.ancPending = false;
                            HuaweiState.applyAncState(is11i);
                            HuaweiState.broadcastAncState(is11i);
                            // The current level is remembered only in noise-cancellation mode;
                            // other modes leave it untouched.
                            if (is11i.mode == AncMode2.NOISE_CANCELLATION) {
                                HuaweiState.rememberAncLevel(HuaweiState.ancLevel);
                            }
                        }
                    } else {
                        HuaweiState.ancState = as;
                        HuaweiState.ancPending = false;
                        HuaweiState.applyAncState(as);
                        HuaweiState.broadcastAncState(as);
                        if (as.mode == AncMode2.NOISE_CANCELLATION) {
                            HuaweiState.rememberAncLevel(HuaweiState.ancLevel);
                        }
                        String msg = "Huawei ANC state confirmed state=" + as + " device=" + address;
                        if (LogLevel.current() >= 1) {
                            XposedModule module = HookLogger.module;
                            if (module != null) {
                                module.log(4, "HuaweiPods-HuaweiHfp", msg);
                            }
                        }
                    }
                }
                return result;
            }

            case 3: {
                long selection = capturedLong;
                float[] destination = (float[]) capturedFirst;
                PieceTableCursor marker = (PieceTableCursor) capturedSecond;
                AnimatedValueHolder transform = (AnimatedValueHolder) capturedThird;

                ResultRange range = (ResultRange) p1;
                SpanInfo textRange = range.paragraph;
                int start = range.startIndex;
                int end = range.endIndex;
                // The captured selection is clamped to this range. For example, selection 5..20
                // and range 10..15 give 10..15, which toLocalIndex then turns into indexes within
                // this paragraph.
                int start2 = start > MathUtils.start(selection) ? range.startIndex : MathUtils.start(selection);
                int end2 = end >= MathUtils.end(selection) ? MathUtils.end(selection) : end;
                long rangeSelection = TextRange.pack(range.toLocalIndex(start2), range.toLocalIndex(end2));

                int startIndex = marker.position;
                TextLayoutInfo layout = textRange.layoutInfo;
                int startOffset = MathUtils.start(rangeSelection);
                int endOffset = MathUtils.end(rangeSelection);

                Layout l = layout.textLayout;
                int lineLength = l.getText().length();
                // These checks reject a span that is empty or out of bounds, and a destination too
                // short to hold four floats per character starting at marker.position.
                if (startOffset < 0) LayoutUtils.illegalArgument("startOffset must be > 0");
                if (startOffset >= lineLength) LayoutUtils.illegalArgument("startOffset must be less than text length");
                if (endOffset <= startOffset) LayoutUtils.illegalArgument("endOffset must be greater than startOffset");
                if (endOffset > lineLength) LayoutUtils.illegalArgument("endOffset must be smaller or equal to text length");
                if (destination.length - startIndex < (endOffset - startOffset) * 4)
                    LayoutUtils.illegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");

                // Characters are walked line by line, and each line covers only its overlap with
                // startOffset..endOffset.
                int firstLine = l.getLineForOffset(startOffset);
                int lastLine = l.getLineForOffset(endOffset - 1);
                int arrayOffset = startIndex;
                RectSink rectSink = new RectSink();
                rectSink.layoutInfo = layout;
                rectSink.lastLine = -1;
                VarHandle.storeStoreFence();

                int currentLine = firstLine;
                while (currentLine <= lastLine) {
                    int lineStart = l.getLineStart(currentLine);
                    int lineEnd = layout.getLineEnd(currentLine);
                    int lineStartOffset = Math.max(startOffset, lineStart);
                    int lineEndOffset = Math.min(endOffset, lineEnd);
                    float lineTop = layout.getLineTop(currentLine);
                    float lineBottom = layout.getLineBottom(currentLine);
                    // For an RTL character, right comes from charIdx and left from charIdx + 1,
                    // the reverse of LTR. The last horizontalPosition flag is true when the
                    // character's direction matches the line's.
                    boolean isLtrLine = l.getParagraphDirection(currentLine) == 1;

                    for (int charIdx = lineStartOffset; charIdx < lineEndOffset; charIdx++) {
                        boolean isRtlChar = l.isRtlCharAt(charIdx);
                        float left;
                        float right;
                        if (!isLtrLine || isRtlChar) {
                            if (isLtrLine && isRtlChar) {
                                right = rectSink.horizontalPosition(charIdx, false, false, false);
                                left = rectSink.horizontalPosition(charIdx + 1, true, true, false);
                            } else if (!isLtrLine && isRtlChar) {
                                right = rectSink.horizontalPosition(charIdx, false, false, true);
                                left = rectSink.horizontalPosition(charIdx + 1, true, true, true);
                            } else {
                                left = rectSink.horizontalPosition(charIdx, false, false, false);
                                right = rectSink.horizontalPosition(charIdx + 1, true, true, false);
                            }
                        } else {
                            left = rectSink.horizontalPosition(charIdx, false, false, true);
                            right = rectSink.horizontalPosition(charIdx + 1, true, true, true);
                        }
                        // Each character writes four floats in the order left, top, right, bottom,
                        // so three characters fill twelve slots.
                        destination[arrayOffset] = left;
                        destination[arrayOffset + 1] = lineTop;
                        destination[arrayOffset + 2] = right;
                        destination[arrayOffset + 3] = lineBottom;
                        arrayOffset += 4;
                    }
                    if (currentLine == lastLine) break;
                    currentLine++;
                }

                // Tops and bottoms are shifted down by transform.value, the sum of the heights
                // added by earlier calls; for example, after a 40-high paragraph the next one's
                // boxes move down by 40.
                int rectEnd = marker.position + MathUtils.length(rangeSelection) * 4;
                for (int i = marker.position; i < rectEnd; i += 4) {
                    destination[i + 1] += transform.value;
                    destination[i + 3] += transform.value;
                }
                // marker and transform carry state between calls, so the next range writes after
                // these boxes and sits below this paragraph.
                marker.position = rectEnd;
                transform.value += textRange.getHeight();
                return Unit.INSTANCE;
            }

            default: {
                long size = capturedLong;
                ColorSpecOne accent = (ColorSpecOne) capturedFirst;
                ColorSpecOne highlightColor = (ColorSpecOne) capturedSecond;
                PathHandle gradientParams = (PathHandle) capturedThird;

                LayerScope cs = (LayerScope) p1;
                // Every position comes from the scope's size, which holds width in the high half
                // and height in the low half as float bits. For a 200-wide scope, size25 is 25 and
                // the centre x is 100.
                float size25 = Float.intBitsToFloat((int) (cs.density.getSize() >> 32)) * 0.125f;
                float offsetX = Float.intBitsToFloat((int) (cs.density.getSize() >> 32)) / 2.0f;
                float offsetY = Float.intBitsToFloat((int) (cs.density.getSize() & 0xFFFFFFFFL)) / 2.0f;

                float offset1X = offsetX + (Float.intBitsToFloat((int) (cs.density.getSize() >> 32)) * -0.30535716f);
                float offset1Y = offsetY + (Float.intBitsToFloat((int) (cs.density.getSize() & 0xFFFFFFFFL)) * 0.017857144f);
                // Each of the three points is the centre plus a fixed fraction of the width and
                // height, packed back into one long as raw float bits.
                long packedOffset1 = (long) Float.floatToRawIntBits(offset1X) << 32
                        | Float.floatToRawIntBits(offset1Y) & 0xFFFFFFFFL;

                float offset2X = offsetX + (Float.intBitsToFloat((int) (cs.density.getSize() >> 32)) * -0.08749999f);
                float offset2Y = offsetY + (Float.intBitsToFloat((int) (cs.density.getSize() & 0xFFFFFFFFL)) * 0.22857141f);
                long packedOffset2 = (long) Float.floatToRawIntBits(offset2X) << 32
                        | Float.floatToRawIntBits(offset2Y) & 0xFFFFFFFFL;

                float offset3X = offsetX + (Float.intBitsToFloat((int) (cs.density.getSize() >> 32)) * 0.2857143f);
                float offset3Y = offsetY + (Float.intBitsToFloat((int) (cs.density.getSize() & 0xFFFFFFFFL)) * -0.21428572f);
                long packedOffset3 = (long) Float.floatToRawIntBits(offset3X) << 32
                        | Float.floatToRawIntBits(offset3Y) & 0xFFFFFFFFL;

                SpecPacked colorPair = new SpecPacked();
                colorPair.first = packedOffset1;
                colorPair.second = packedOffset2;
                colorPair.third = packedOffset3;
                // The fence makes the field writes visible before the object is handed on.
                VarHandle.storeStoreFence();

                SessionState gradientParams2 = new SessionState(size25, 10.0f, 1, 1, 16);

                // The captured size and colors, the three points and the SessionState are passed
                // on through ActionCallback's fields and wrapped in a ClipLambda. createLayer sets
                // that as the new layer's callback and returns the layer.
                ActionCallback callback = new ActionCallback(2);
                callback.time = size;
                callback.address = accent;
                callback.model = highlightColor;
                callback.state = gradientParams;
                callback.context = colorPair;
                callback.value = gradientParams2;
                VarHandle.storeStoreFence();

                return cs.createLayer(new ClipLambda(callback, 0));
            }
        }
    }
}
