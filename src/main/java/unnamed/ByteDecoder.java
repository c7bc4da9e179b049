package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Generic reply decoding for TypedSerializer cases 4 and 6, which nothing in the tree creates:
 * the TLV fields of the reply's last frame, so a caller can read its own tags.
 */
public abstract class ByteDecoder {

    /** Tag to value bytes of the last frame, or null for a reply without frames. */
    public static Map<Integer, byte[]> decode(byte[] reply) {
        Iterator frames = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(reply, null, 6)).block);
        Map<Integer, byte[]> fields = null;
        while (frames.hasNext()) {
            byte[] frame = (byte[]) frames.next();
            fields = MacAddressUtils.parseTlvMap(frame, frame.length - 2);
        }
        return fields;
    }
}
