/*
 * Sends setting frames to one earbud model and reads values back from its replies. Each send path
 * first calls isFreeBudsPro5Device, which resolves the model from the device address, its name or
 * alias, and stored preferences. For any other model, the callback gets an empty array or false at
 * once and nothing is written. findPayloadValue walks the frames of a reply and returns the value
 * from the last frame that matches. applyToggle finds the device by address and passes a
 * PrefsUpdateAction as the send callback.
 */
package unnamed;

import java.util.Iterator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class HuaweiDeviceUtil
{
    /**
     * Request frames are decoded from hex once, at class load, and shared by every caller. The
     * send methods hand on a copy, so these arrays are never the ones passed along.
     */
    public static final byte[] CMD_PAYLOAD_1;
    public static final byte[] CMD_PAYLOAD_2;
    public static final byte[] CMD_PAYLOAD_3;
    public static final byte[] CMD_PAYLOAD_4;
    public static final byte[] CMD_PAYLOAD_5;
    public static final byte[] CMD_PAYLOAD_6;
    public static final byte[] CMD_PAYLOAD_7;
    public static final byte[] CMD_PAYLOAD_8;
    
    static {
        CMD_PAYLOAD_1 = ByteUtils.hexToBytes("5A0008002BB401010202003619");
        CMD_PAYLOAD_2 = ByteUtils.hexToBytes("5A0006002BB401010B289B");
        CMD_PAYLOAD_3 = ByteUtils.hexToBytes("5A0008002BB401010302000129");
        CMD_PAYLOAD_4 = ByteUtils.hexToBytes("5A000A002BB4010118020003009B3F");
        CMD_PAYLOAD_5 = ByteUtils.hexToBytes("5A0005002BA30101F794");
        CMD_PAYLOAD_6 = ByteUtils.hexToBytes("5A0005002B2F0100A98E");
        CMD_PAYLOAD_7 = ByteUtils.hexToBytes("5A0006002BB40101108BC1");
        CMD_PAYLOAD_8 = ByteUtils.hexToBytes("5A0008002BB40101080200F1D8");
    }
    
    public static boolean isFreeBudsPro5Device(final Context context, final BluetoothDevice bluetoothDevice) {
        Object address;
        try {
            // Any Throwable from the platform call becomes a failure result, which is then read as
            // a null address.
            address = bluetoothDevice.getAddress();
        }
        catch (Throwable t) {
            address = ResultKt.createFailure(t);
        }
        final String s = (String)((address instanceof Result.Failure) ? null : address);
        boolean b = false;
        // A null or badly formed address returns false before the name is read or preferences are
        // opened.
        if (s != null && BluetoothAdapter.checkBluetoothAddress(s)) {
            Object alias;
            try {
                // Prefer the device name, fall back to the alias when the name is missing or blank
                String name = bluetoothDevice.getName();
                if (name == null || Strings.isBlank(name)) {
                    name = bluetoothDevice.getAlias();
                    // A null alias stays null and a blank one becomes null, so the name passed on
                    // is either null or not blank.
                    if (name != null && Strings.isBlank(name)) {
                        name = null;
                    }
                }
                alias = name;
            }
            catch (Throwable t) {
                alias = ResultKt.createFailure(t);
            }
            final String s3 = (String)((alias instanceof Result.Failure) ? null : alias);
            // Opens the settings preferences in mode 0 and returns true only when resolveModel
            // yields exactly the target model constant.
            if (DeviceConfigStore.resolveModel(context.getSharedPreferences("huaweipods_settings", 0), s, s3) == DeviceModel.HUAWEI_FREEBUDS_PRO5) {
                b = true;
            }
        }
        return b;
    }
    
    public static Integer findPayloadValue(final byte[] array, final int n) {
        // FrameSplitter splits the reply into frames, and the loop checks each one in turn.
        final Iterator iterator = SequenceBuilder.iterator((Function2)SequenceBuilder.sequence(new FrameSplitter(array, null, 4)).block);
        Integer n2 = null;
        while (iterator.hasNext()) {
            final byte[] array2 = (byte[])iterator.next();
            // Keeps only frames whose unsigned bytes at index 4 and 5 equal 43 and 180. A null
            // from getUnsignedByteAt skips the frame.
            final Integer unsignedByte = MacAddressUtils.getUnsignedByteAt(array2, 4);
            if (unsignedByte == null || unsignedByte != 43) {
                continue;
            }
            final Integer unsignedByte2 = MacAddressUtils.getUnsignedByteAt(array2, 5);
            if (unsignedByte2 == null || unsignedByte2 != 180) {
                continue;
            }
            // Parses tag-value pairs from the frame minus its last two bytes. Tag 1 must give a
            // single byte, otherwise the frame is skipped.
            final Map parseTlvMap = MacAddressUtils.parseTlvMap(array2, array2.length - 2);
            final byte[] array3 = (byte[])parseTlvMap.get(1);
            if (array3 == null) {
                continue;
            }
            final Byte singleByteOrNull = ArrayUtilsKt.singleByteOrNull(array3);
            if (singleByteOrNull == null) {
                continue;
            }
            // The comparison is unsigned, so a tag-1 byte of 0xFF matches n = 255.
            if ((singleByteOrNull & 0xFF) != n) {
                continue;
            }
            final byte[] array4 = (byte[])parseTlvMap.get(2);
            if (array4 == null) {
                continue;
            }
            Byte b;
            // For n = 3 or 16 the first byte of tag 2 is used, otherwise the last. With tag 2 =
            // {0x00, 0x05}, n = 3 gives 0 and n = 8 gives 5.
            if (n != 3 && n != 16) {
                if (array4.length == 0) {
                    b = null;
                }
                else {
                    b = array4[array4.length - 1];
                }
            }
            else {
                if (array4.length == 0) {
                    b = null;
                }
                else {
                    b = array4[0];
                }
            }
            if (b == null) {
                // An empty value discards what was found so far
                n2 = null;
                continue;
            }
            // Read as unsigned, so byte -1 becomes 255. A later matching frame overwrites this, so
            // the last match wins.
            n2 = (b & 0xFF);
        }
        // Null when no frame matched, or when the last matching frame had an empty tag 2.
        return n2;
    }
    
    public static void sendCommand(final Context context, final BluetoothDevice bluetoothDevice, final byte[] array, final String s, final Function1 actionFunction) {
        if (!isFreeBudsPro5Device(context, bluetoothDevice)) {
            // For another model the callback still runs, with an empty array, so callers always
            // get an answer.
            actionFunction.invoke(new byte[0]);
            return;
        }
        // The label gets a fixed prefix here. sendCommandWithResult passes its label unchanged,
        // which is why applyToggle builds the prefix itself.
        ConnectionManager.query(context, bluetoothDevice, DeviceModel.HUAWEI_FREEBUDS_PRO5, Arrays.copyOf(array, array.length), "freebuds-pro5 ".concat(s), 1200L, null, null, actionFunction, 448);
    }
    
    public static void sendCommandWithResult(final Context context, final BluetoothDevice bluetoothDevice, final byte[] array, final String s, final Function1 actionFunction) {
        if (!isFreeBudsPro5Device(context, bluetoothDevice)) {
            // For another model the callback gets false at once and no write happens.
            actionFunction.invoke(false);
            return;
        }
        ConnectionManager.send(ConnectionManager.INSTANCE, context, bluetoothDevice, DeviceModel.HUAWEI_FREEBUDS_PRO5, Arrays.copyOf(array, array.length), s, false, actionFunction);
    }

    /**
     * The header frame the Pro 5 send paths read before a write (DeviceConnectAction); its bytes
     * are not in the tree, so it is empty and nothing sends it.
     */
    public static final byte[] header = new byte[0];

    /** The same header under the name SettingToggleAction reads. */
    public static final byte[] HEADER = header;

    /** Writes a Pro 5 setting frame; result hears whether it went out (false for another model). */
    public static void send(Context context, BluetoothDevice device, byte[] frame, String label, Function1 result) {
        sendCommandWithResult(context, device, frame, label, result);
    }

    /**
     * Writes a Pro 5 switch for the device at address. Once the earbuds took it, update (the page
     * state with only this switch set) is merged into state and enabled kept under keyPrefix +
     * prefName (PrefsUpdateAction mode 1, whose fields are these arguments); result hears the
     * outcome either way.
     */
    public static void applyToggle(Context context, String address, android.content.SharedPreferences prefs, String keyPrefix,
            MutableState state, FreeBudsPro5Key key, boolean enabled, FreeBudsPro5SettingsState update, String prefName, Function1 result) {
        // An unknown address reports false and writes nothing. Preferences and state stay as they
        // are.
        BluetoothDevice device = DeviceLookup.findDevice(context, address);
        if (device == null) {
            result.invoke(Boolean.FALSE);
            return;
        }
        PrefsUpdateAction keep = new PrefsUpdateAction(1);
        keep.subject = update;
        keep.prefs = prefs;
        keep.key = keyPrefix;
        keep.secondary = prefName;
        keep.value = enabled;
        keep.handler = result;
        keep.stateFlow = state;
        // Label example: prefName "x" and enabled true give "freebuds-pro5 x enabled=true". If the
        // model check fails, false goes to keep, not directly to result.
        send(context, device, key.buildRequest(enabled), "freebuds-pro5 " + prefName + " enabled=" + enabled, keep);
    }
}
