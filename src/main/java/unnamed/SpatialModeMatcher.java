package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Whether a FreeBuds 7 reply reports the spatial mode that was written (kind 0 is the only kind). */
public final class SpatialModeMatcher implements Function1 {
    public final int kind;
    public SpatialMode mode;

    public SpatialModeMatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Only the mode byte of the 2B/B4 sub 0x18 report decides, whatever scene it names: the tree
     * has no scene codes (SpatialScene), and findFreeClipMode takes only frames with a known scene,
     * so a written mode would never be confirmed. The last frame that names a mode wins.
     */
    @Override
    public Object invoke(Object bytes) {
        SpatialMode reported = null;
        Iterator frames = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter((byte[]) bytes, null, 5)).block);
        while (frames.hasNext()) {
            byte[] packet = (byte[]) frames.next();
            int index = ByteUtils.indexOfBytes(packet, ByteUtils.PREFIX_BYTES, 4);
            // The mode sits 7 bytes past the prefix, before the two CRC bytes.
            if (index >= 0 && index + 8 <= packet.length - 2) {
                SpatialMode named = SpatialModeMapper.findByValue(packet[index + 7] & 255);
                if (named != null) {
                    reported = named;
                }
            }
        }
        return reported != null && reported == this.mode;
    }
}
