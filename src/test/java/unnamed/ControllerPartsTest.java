package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ControllerPartsTest {

    private static byte[] withCrc(String hexWithoutCrc) {
        byte[] body = ByteUtils.hexToBytes(hexWithoutCrc);
        int crc = HuaweiPacketCodec.crc16(body);
        return ArrayUtilsKt.concatBytes(body, new byte[]{(byte) (crc >> 8), (byte) crc});
    }

    @Test
    public void equalizerReplyIsVerifiedOnlyWithTheSelectedCurve() {
        // Tag 2 alone names a preset but carries no bands: the state is not confirmed.
        assertFalse(HuaweiPacketCodec.parseSettings(withCrc("5A0006002B4A020164")).verified);
        // With tag 6's ten bands it is.
        assertTrue(HuaweiPacketCodec.parseSettings(withCrc("5A0012002B4A020164060AFB000102030405060708")).verified);
    }
}
