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

    @Override
    public Object invoke(Object bytes) {
        SpatialMode reported = reportedMode((byte[]) bytes);
        return reported != null && reported == this.mode;
    }

    /**
     * The mode a reply's 2B/B4 sub 0x18 report names, or null when it names none. Only the mode
     * byte decides, whatever scene it names: the tree has no scene codes (SpatialScene), and
     * findFreeClipMode takes only frames with a known scene, so it never finds a FreeBuds 7 mode.
     * The last frame that names a mode wins.
     */
    public static SpatialMode reportedMode(byte[] bytes) {
        SpatialMode reported = null;
        Iterator frames = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(bytes, null, 5)).block);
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
        return reported;
    }
}
