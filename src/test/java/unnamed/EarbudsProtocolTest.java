/*
 * Checks the Huawei packet codec and its parsers on plain byte arrays and strings, with no
 * Bluetooth link or shared state. Built frames are compared to hex plus a locally computed CRC,
 * and replies are built the same way and run through the settings, TLV, device-info and battery
 * parsers. This covers the accepted values and each kind of malformed input that must yield null
 * or an empty result.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;

import org.junit.Test;

public class EarbudsProtocolTest {

    /**
     * Hex in these tests leaves out the checksum. This computes crc16 over the whole body and
     * appends it high byte first, so a CRC of 0x1234 adds 0x12 then 0x34; the byte casts keep only
     * the low eight bits of each shift.
     */
    private static byte[] withCrc(String hexWithoutCrc) {
        byte[] body = ByteUtils.hexToBytes(hexWithoutCrc);
        int crc = HuaweiPacketCodec.crc16(body);
        return ArrayUtilsKt.concatBytes(body, new byte[]{(byte) (crc >> 8), (byte) crc});
    }

    @Test
    public void settingPacketIsFramedWithItsCrc() {
        // Matching withCrc here shows that the codec frames preset 10 and checksums it the same
        // way as the helper.
        byte[] packet = HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEARC, 10);
        assertArrayEquals(withCrc("5A0006002B4901010A"), packet);
        // The fixed query keeps the CRC that the earbuds expect.
        assertArrayEquals(ByteUtils.hexToBytes("5A0005002B4A02008C46"), HuaweiPacketCodec.getHeader());
    }

    @Test
    public void settingValuesFollowTheModelsPresetList() {
        // Preset 5 is outside the FreeArc's list, and an unsupported model yields null even for
        // preset 1.
        assertNull(HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEARC, 5));
        assertNull(HuaweiPacketCodec.buildSettingPacket(DeviceModel.UNSUPPORTED, 1));
        // FreeArc settings go on channel 1, while FreeClip2 has no channel at all.
        assertEquals(Integer.valueOf(1), HuaweiPacketCodec.channelFor(DeviceModel.HUAWEI_FREEARC));
        assertNull(HuaweiPacketCodec.channelFor(DeviceModel.HUAWEI_FREECLIP2));
    }

    @Test
    public void customEqualizerPacketCarriesGainsAndName() {
        // Gains of -60 and 60 are both encoded, while 61 on the next line makes the whole packet
        // null, as does a name of blanks only.
        byte[] packet = HuaweiPacketCodec.buildTextPacket(Arrays.asList(-60, 0, 1, 2, 3, 4, 5, 6, 7, 60), "Mine", 1, 100);
        assertArrayEquals(withCrc("5A001E002B4901016402010A050101030AC400010203040506073C04044D696E65"), packet);
        assertNull(HuaweiPacketCodec.buildTextPacket(Arrays.asList(61, 0, 0, 0, 0, 0, 0, 0, 0, 0), "Mine", 1, 100));
        assertNull(HuaweiPacketCodec.buildTextPacket(Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0, 0, 0), "  ", 1, 100));
    }

    @Test
    public void equalizerReplyIsParsedIntoItsFields() {
        // Tag 1 custom on, tag 2 selected id 100, tag 6 ten signed bands, tag 7 the name.
        byte[] reply = withCrc("5A001A002B4A01010102016406" + "0AFB000102030405060708" + "0703454551");
        EqualizerSettings settings = HuaweiPacketCodec.parseSettings(reply);
        assertTrue(settings.custom);
        assertEquals(100, settings.selectedId);
        assertEquals(10, settings.bandCount);
        assertEquals(Arrays.asList(-5, 0, 1, 2, 3, 4, 5, 6, 7, 8), settings.bands);
        assertEquals("EEQ", settings.name);
        // With tag 6's ten bands the state is confirmed; tag 2 alone names a preset but carries no bands.
        assertTrue(settings.verified);
        assertFalse(HuaweiPacketCodec.parseSettings(withCrc("5A0006002B4A020164")).verified);
    }

    @Test
    public void lastWellFormedFrameOfAReplyWins() {
        byte[] first = withCrc("5A0009002B4A0201020501" + "0A");
        byte[] second = withCrc("5A0009002B4A0201090501" + "0A");
        // The two stray bytes before the frames are skipped while scanning, and the later frame's
        // id 9 replaces the earlier 2.
        byte[] reply = ArrayUtilsKt.concatBytes(new byte[]{1, 2}, ArrayUtilsKt.concatBytes(first, second));
        assertEquals(9, HuaweiPacketCodec.parseSettings(reply).selectedId);
        // A second frame whose tags run into the CRC is skipped, and the first one stands.
        byte[] broken = withCrc("5A0009002B4A0209090501" + "0A");
        assertEquals(2, HuaweiPacketCodec.parseSettings(ArrayUtilsKt.concatBytes(first, broken)).selectedId);
    }

    @Test
    public void malformedFramesAreRejected() {
        // Empty input yields null rather than an empty settings object.
        assertNull(HuaweiPacketCodec.parseSettings(new byte[0]));
        // Tag 2 is required; a frame of another command is not an equalizer reply.
        assertNull(HuaweiPacketCodec.parseSettings(withCrc("5A0006002B4A010101")));
        assertNull(HuaweiPacketCodec.parseSettings(withCrc("5A0006002B4B020101")));
        // Duplicate tags and a dangling byte spoil the frame.
        assertNull(HuaweiPacketCodec.parseSettings(withCrc("5A000A002B4A0201010201020A")));
        assertNull(HuaweiPacketCodec.parseSettings(withCrc("5A0009002B4A020101020102")));
        byte[] dangling = withCrc("5A0007002B4A02010101");
        assertNull(HuaweiPacketCodec.parseSettings(dangling));
        // On the same dangling frame, this TLV parser gives an empty map, while
        // ByteUtils.parseTlvMap below gives null for a bad frame. The limit of length minus 2
        // keeps the CRC out of the scan.
        assertTrue(MacAddressUtils.parseTlvMap(dangling, dangling.length - 2).isEmpty());
        assertNull(ByteUtils.parseTlvMap(withCrc("5A0006002B4A020201")));
        assertNull(ByteUtils.parseTlvMap(withCrc("5A0009002B4A010100010101")));
    }

    @Test
    public void tlvMapsReadEveryEntry() {
        byte[] reply = ByteUtils.hexToBytes("5A000A002BB4010118020003009B3F");
        // This proves that the reply's last two bytes are already its CRC, so the parse below
        // stops right before them.
        assertArrayEquals(withCrc("5A000A002BB4010118020003" + "00"), reply);
        Map<Integer, byte[]> tlv = MacAddressUtils.parseTlvMap(reply, reply.length - 2);
        assertArrayEquals(new byte[]{0x18}, tlv.get(1));
        // A tag with length zero maps to an empty array rather than being left out, and it still
        // counts toward the size of 3.
        assertArrayEquals(new byte[0], tlv.get(2));
        assertEquals(3, tlv.size());
        // The result is the offset of the first match, here 3, and it is -1 when the pattern never
        // occurs.
        assertEquals(3, ByteUtils.indexOfBytes(reply, new byte[]{0x00, 0x2B}, 0));
        assertEquals(-1, ByteUtils.indexOfBytes(reply, new byte[]{0x7F}, 0));
    }

    @Test
    public void deviceInfoReplyIsTakenOnlyWithItsCrc() {
        // Tag 10 "X1-0A1B2C", tag 15 "X1", tag 2 the model id's last four digits, tag 25 the sub-model.
        byte[] reply = withCrc("5A0019000107" + "0A0958312D304131423243" + "0F025831" + "02021B2C" + "190107");
        assertEquals("0A1B2C", DeviceInfoParser.INSTANCE.parse(reply).modelId);
        // Flipping one bit of the CRC's low byte is enough to make the parser refuse the whole
        // reply.
        reply[reply.length - 1] ^= 1;
        assertNull(DeviceInfoParser.INSTANCE.parse(reply));
    }

    @Test
    public void atBatteryReportGivesEachPart() {
        // Keys 2, 4 and 6 carry the levels 80, 75 and 50 for the left earbud, the right earbud and
        // the case.
        BatteryReport report = BatteryParser.parseBatteryParams("AT+HUAWEIBATTERY=3,2,80,4,75,6,50");
        BatteryParams params = report.params;
        assertEquals(80, params.getLeft().getBattery());
        assertEquals(75, params.getRight().getBattery());
        assertEquals(50, params.getCase().getBattery());
        assertFalse(params.getLeft().isCharging());
        // A charging flag is read from the key after each level; an empty earbud is not there.
        BatteryParams charging = BatteryParser.parseBatteryParams("+UPDATEHUAWEIBATTERY=2,2,0,3,1").params;
        // Level 0 with charging flag 1 still counts as connected and charging. Level 0 with no
        // flag after it counts as absent, and flag 0 means not charging.
        assertTrue(charging.getLeft().isCharging());
        assertTrue(charging.getLeft().isConnected());
        assertFalse(BatteryParser.parseBatteryParams("+HUAWEIBATTERY=2,0,4,60").params.getLeft().isConnected());
        assertFalse(BatteryParser.parseBatteryParams("+HUAWEIBATTERY=2,2,80,3,0").params.getLeft().isCharging());
        // A part whose key never appears in the report is null.
        assertNull(charging.getRight());
    }

    @Test
    public void atBatteryReportWithoutLevelsIsRejected() {
        // A query form with no levels, a level of 101 and a blank string each yield null.
        assertNull(BatteryParser.parseBatteryParams("AT+HUAWEIBATTERY=?"));
        assertNull(BatteryParser.parseBatteryParams("AT+HUAWEIBATTERY=1,2,101"));
        assertNull(BatteryParser.parseBatteryParams(" "));
    }
}
