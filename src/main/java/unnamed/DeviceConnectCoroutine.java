/*
 * A Function1 whose variant selects one of three callbacks, each reading its inputs from the
 * untyped captured fields. Variant 0 fills in a session config with a timeout, a query filter and
 * device info. Variant 1 handles an intercepted call on a headset class for a supported Bluetooth
 * device. Any other variant reacts to a tap at a position in a text field by moving focus, placing
 * the cursor or passing the pointer on. The callers must set oldValue, value, pendingIntent and
 * stringList to the types the chosen variant casts them to. Every path returns Unit.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnectCoroutine implements Function1 {
    public final int variant;
    public boolean disableSwitch;
    public Object oldValue;
    public Object pendingIntent;
    public Object stringList;
    public Object value;

    public DeviceConnectCoroutine(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        BluetoothDevice device = null;
        switch (this.variant) {
            case 0:
                boolean longTimeout = this.disableSwitch;
                String tableName = (String) this.oldValue;
                String probeSql = (String) this.value;
                String deviceName = (String) this.pendingIntent;
                String modelName = (String) this.stringList;
                ParamIsland sessionConfig = (ParamIsland) arg;
                sessionConfig.type = 1;
                // disableSwitch chooses the timeout: true gives 3600 and false gives 8.
                sessionConfig.timeout = longTimeout ? 3600 : 8;
                QueryFilter queryFilter = new QueryFilter(0);
                queryFilter.key = tableName;
                queryFilter.label = probeSql;
                // The store-store fence keeps the writes of key and label from being reordered
                // after the stores that follow.
                VarHandle.storeStoreFence();
                // extras and info are created only when absent, so existing objects are reused and
                // updated in place.
                SlotHolder extras = sessionConfig.extras;
                if (extras == null) {
                    extras = new SlotHolder();
                    sessionConfig.extras = extras;
                }
                queryFilter.invoke(extras);
                DeviceInfo info = sessionConfig.info;
                if (info == null) {
                    info = new DeviceInfo();
                    sessionConfig.info = info;
                }
                // stringList is written to both model and address.
                info.name = deviceName;
                info.model = modelName;
                info.address = modelName;
                break;
            case 1:
                AncState ancState = (AncState) this.pendingIntent;
                boolean checkAnc = this.disableSwitch;
                String className = (String) this.oldValue;
                Function0 action = (Function0) this.stringList;
                String methodName = (String) this.value;
                HookCallParams hookCallParams = (HookCallParams) arg;
                Object target = hookCallParams.thisObject;
                // Only a BluetoothDevice first argument goes further. Anything else leaves device
                // null, and no result is set.
                Object firstArg = hookCallParams.args.get(0);
                if (firstArg instanceof BluetoothDevice) {
                    device = (BluetoothDevice) firstArg;
                }
                if (device != null) {
                    // getClass() here only forces a null check on ancState, because the AncState
                    // calls below are static.
                    ancState.getClass();
                    DeviceModel resolveModel = AncState.resolveModel(device);
                    // The resolved model must pass the support check. When checkAnc is true, the
                    // device must also pass AncState.supportsAnc.
                    if (HuaweiAncUtil.isSupported(resolveModel) && (!checkAnc || AncState.supportsAnc(device, resolveModel))) {
                        // The intercepted instance is stored in the HeadsetController slot that
                        // matches its class name. Any other class name is only registered.
                        if (className.equals("com.miui.headset.runtime.AncBatteryController")) {
                            HeadsetController.ancBatteryController = target;
                        } else if (className.equals("com.miui.headset.runtime.ProfileContext")) {
                            HeadsetController.profileContext = target;
                        }
                        AncState.register(target);
                        // The return value of action is set as the intercepted call's result.
                        hookCallParams.setResult(action.invoke());
                        // Property 4 is requested for the device only for the battery controller
                        // class with method getHeadsetPropertyBlock.
                        if (className.equals("com.miui.headset.runtime.AncBatteryController") && Intrinsics.areEqual(methodName, "getHeadsetPropertyBlock")) {
                            AncState.requestProperty(target, device, 4);
                            break;
                        }
                    }
                }
                break;
            default:
                TextFieldState textLayoutState = (TextFieldState) this.oldValue;
                FocusRequestHandle focusRequester = (FocusRequestHandle) this.value;
                boolean enabled = this.disableSwitch;
                TextFieldState textFieldState = (TextFieldState) this.pendingIntent;
                CursorTracker cursorTracker = (CursorTracker) this.stringList;
                PackedOffset floatMath = (PackedOffset) arg;
                // Without focus, the tap goes to focusRequester. With focus, any open magnifier
                // handle is dismissed first.
                if (!textLayoutState.hasFocus()) {
                    FocusRequestHandle.visitChildren(focusRequester);
                } else {
                    HandleRef handleRef = textLayoutState.magnifierHandle;
                    if (handleRef != null) {
                        ((HandleImpl) handleRef).dismiss();
                    }
                }
                // hasFocus is asked again, not reused, so this check sees the state left by the
                // branch above.
                if (textLayoutState.hasFocus() && enabled) {
                    // Outside Selection mode a tap places a collapsed cursor. In Selection mode
                    // the position is handed to textFieldState.handlePointer.
                    if (textLayoutState.getMode() != HandleState.Selection) {
                        TextLayout layout = textLayoutState.getLayout();
                        if (layout != null) {
                            long position = floatMath.packedValue;
                            SavedStateController savedStateController = textLayoutState.delegate;
                            EditChannel editChannel = textLayoutState.channel;
                            // The offset becomes both ends of the new range. For example, a tap
                            // mapped to offset 7 sends a copy whose range packs (7, 7).
                            int offset = layout.getOffset(position, true);
                            cursorTracker.setOffset(offset);
                            editChannel.send(TextFieldValue.copyOf((TextFieldValue) savedStateController.registry, null, TextRanges.pack(offset, offset), 5));
                            // Cursor mode is entered only when the text is non-empty; an empty
                            // field keeps its current mode.
                            if (textLayoutState.buffer.content.text.length() > 0) {
                                textLayoutState.modeState.setValue(HandleState.Cursor);
                                break;
                            }
                        }
                    } else {
                        textFieldState.handlePointer(floatMath);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
