/*
 * Builds the byte packets sent to Huawei earbuds and hands them to ConnectionManager.send. Most
 * packets are fixed byte arrays passed through appendCrc16, which appends a two-byte checksum;
 * init packets are concatenations of four prebuilt commands chosen by model. The tap and swipe
 * senders build a packet from the model, side and action. When no packet applies, they report
 * Boolean.FALSE through the result callback and send nothing. The FreeBuds 7 triple tap is the one
 * case handed to FreeBudsCommands instead.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public abstract class HuaweiCommands {

    /**
     * Parsed once at class load; buildInitPacket returns some of these as the same shared arrays,
     * so a returned packet must not be modified.
     */
    public static final byte[] initCommand = hexToBytes("5A000700012001000200E897");
    public static final byte[] tapCommand = hexToBytes("5A0007000126010002002512");
    public static final byte[] arcCommand = hexToBytes("5A0007002B1F01000200328A");
    public static final byte[] clipCommand = hexToBytes("5A0007002B170100020030A7");

    /**
     * The right level fills both of the last two slots, or both become 255 when
     * handleIndependently is false.
     */
    public static byte[] buildBatteryPacket(BatteryStatus status, boolean handleIndependently) {
        int j = handleIndependently ? status.right : 255;
        return appendCrc16(new byte[]{90, 0, 15, 0, 43, -110, 1, 1, (byte) status.left, 2, 1, (byte) status.caseLevel, 3, 1, (byte) j, 4, 1, (byte) j});
    }

    public static byte[] buildInitPacket(DeviceModel deviceModel) {
        // Checks run in this order, so a model that matches usesCombinedInit gets initCommand plus
        // clipCommand even if a later branch names it. The FreeArc, for example, yields init, tap,
        // clip and arc joined in that order. Models in no branch get null.
        if (deviceModel == DeviceModel.HUAWEI_FREEBUDS_PRO2) {
            return clipCommand;
        }
        if (HuaweiAncUtil.usesCombinedInit(deviceModel)) {
            return ArrayUtilsKt.concatBytes(initCommand, clipCommand);
        }
        if (deviceModel == DeviceModel.HUAWEI_FREEBUDS5I) {
            return initCommand;
        }
        if (deviceModel == DeviceModel.HUAWEI_FREEARC) {
            return ArrayUtilsKt.concatBytes(ArrayUtilsKt.concatBytes(ArrayUtilsKt.concatBytes(initCommand, tapCommand), clipCommand), arcCommand);
        }
        if (deviceModel == DeviceModel.HUAWEI_FREEBUDS7) {
            return tapCommand;
        }
        if (deviceModel == DeviceModel.HUAWEI_FREEBUDS_PRO5) {
            return ArrayUtilsKt.concatBytes(tapCommand, arcCommand);
        }
        if (deviceModel == DeviceModel.HUAWEI_FREEBUDS6I || deviceModel == DeviceModel.HUAWEI_FREECLIP2 || deviceModel == DeviceModel.HUAWEI_FREEBUDS7I) {
            return ArrayUtilsKt.concatBytes(ArrayUtilsKt.concatBytes(initCommand, tapCommand), arcCommand);
        }
        return null;
    }

    /**
     * CRC-16 with polynomial 0x1021 and initial value 0, taken most significant bit first and
     * appended high byte first. For input {0x01}, crc starts at 0x0100 and shifts seven times to
     * 0x8000; the eighth shift overflows and XORs to 0x1021, so 0x10 0x21 is appended.
     */
    public static byte[] appendCrc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                crc &= 0xFFFF;
            }
        }
        int crcValue = crc & 0xFFFF;
        return ArrayUtilsKt.concatBytes(data, new byte[]{(byte) (crcValue >> 8), (byte) crcValue});
    }

    public static final Set supportedModels = ArrayUtilsKt.setOf(
            DeviceModel.HUAWEI_FREEBUDS_PRO2,
            DeviceModel.HUAWEI_FREEBUDS4,
            DeviceModel.HUAWEI_FREEBUDS4E,
            DeviceModel.HUAWEI_FREEBUDS6I,
            DeviceModel.HUAWEI_FREEBUDS_PRO3,
            DeviceModel.HUAWEI_FREEBUDS7I,
            DeviceModel.HUAWEI_FREEARC);

    public static final Set tripleTapModels = ArrayUtilsKt.setOf(DeviceModel.HUAWEI_FREEBUDS_PRO3, DeviceModel.HUAWEI_FREEBUDS_PRO5, DeviceModel.HUAWEI_FREEBUDS7I);

    public static final Set swipeModels = ArrayUtilsKt.setOf(DeviceModel.HUAWEI_FREEBUDS_PRO3, DeviceModel.HUAWEI_FREEBUDS_PRO5);

    /**
     * A value above 255 keeps only its low 8 bits.
     */
    public static byte[] buildConfigPacket(int level, int subType, EarbudSide earbudSide, int value) {
        return appendCrc16(new byte[]{90, 0, 6, 0, (byte) level, (byte) subType, (byte) earbudSide.code, 1, (byte) value});
    }

    public static void sendTapCommand(Context context, BluetoothDevice device, DeviceModel model, GestureType gestureType, EarbudSide side, ActionResolver mapper, Function1 result) {
        // This gesture bypasses buildTapPacket; result is wrapped in a TypedSerializer(11) for
        // FreeBudsCommands.sendGesture.
        if (model == DeviceModel.HUAWEI_FREEBUDS7 && gestureType == GestureType.TRIPLE_TAP) {
            TypedSerializer serializer = new TypedSerializer(11);
            serializer.delegate = result;
            FreeBudsCommands.sendGesture(context, device, side, mapper, serializer);
            return;
        }
        byte[] command = buildTapPacket(model, gestureType, side, mapper);
        // Null comes from gesture ordinal 2 or an unresolved action, so result gets FALSE and
        // nothing is sent.
        if (command == null) {
            result.invoke(Boolean.FALSE);
        } else {
            String commandName = "gesture kind=" + gestureType.key + " side=" + side.sideName + " action=" + mapper.name;
            ConnectionManager.send(ConnectionManager.INSTANCE, context, device, model, command, commandName, false, result);
        }
    }

    public static byte[] buildTapPacket(DeviceModel model, GestureType gestureType, EarbudSide side, ActionResolver resolver) {
        int subType;
        int level;
        // Dispatch is by enum ordinal, so reordering GestureType changes the packet a gesture
        // gets: ordinal 0 uses subType 31, ordinal 1 uses 37, and ordinal 2 has no packet here.
        switch (gestureType.ordinal()) {
            case 0:
                subType = 31;
                level = 1;
                break;
            case 1:
                subType = 37;
                level = 1;
                break;
            case 2:
                return null;
            default:
                Failures.unreachable();
                return null;
        }
        Integer value = resolver.resolve(model, gestureType);
        return value != null ? buildConfigPacket(level, subType, side, value) : null;
    }

    public static void sendSwipeCommand(Context context, BluetoothDevice device, DeviceModel model, EarbudSide side, SwipeAction action, Function1 result) {
        int value = action.id;
        byte[] packet = null;
        if (KeyEventMapper.getVolumeActions(model).contains(action)) {
            // DeviceModel ordinals that accept the swipe command
            int ordinal = model.ordinal();
            // Relies on DeviceModel ordinals, so reordering that enum moves models between
            // branches. Ordinal 18 gets a longer packet with two groups of side code, side code
            // and value.
            if (ordinal == 18) {
                byte b = (byte) side.code;
                byte v = (byte) value;
                packet = appendCrc16(new byte[]{90, 0, 9, 0, 43, 30, b, b, v, b, b, v});
            } else if (ordinal == 6 || ordinal == 15 || ordinal == 16) {
                packet = buildConfigPacket(43, 30, side, value);
            }
        }
        if (packet == null) {
            result.invoke(Boolean.FALSE);
            return;
        }
        String commandName = "gesture kind=swipe side=" + side.sideName + " action=" + action.key;
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, model, packet, commandName, false, result);
    }

    /**
     * Each string from Strings.hexPairs is parsed in radix 16 and narrowed to a byte, so FF parses
     * to 255 and is stored as -1; a non-hex string throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        ArrayList split = Strings.hexPairs(hex);
        ArrayList bytes = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));
        Iterator iterator = split.iterator();
        while (iterator.hasNext()) {
            String hexValue = (String) iterator.next();
            CharsKt.checkRadix(16);
            bytes.add(Byte.valueOf((byte) Integer.parseInt(hexValue, 16)));
        }
        return CollectionsKt.toByteArray(bytes);
    }
}
