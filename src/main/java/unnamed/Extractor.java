package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/** Reads the tap gestures out of an earbuds reply (01/20 double tap, 01/26 triple tap). */
public abstract class Extractor {

    /**
     * The last frame SVC 01 / CMD cmd whose tags 1 and 2 (left, right) are single bytes that both
     * name an action of the model for this gesture; null when no frame does.
     */
    public static TapGesture extract(byte[] reply, DeviceModel model, GestureType gestureType, int cmd) {
        Iterator frames = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(reply, null, 6)).block);
        TapGesture result = null;
        while (frames.hasNext()) {
            byte[] frame = (byte[]) frames.next();
            Integer svc = MacAddressUtils.getUnsignedByteAt(frame, 4);
            Integer command = MacAddressUtils.getUnsignedByteAt(frame, 5);
            if (svc == null || svc != 1 || command == null || command != cmd) {
                continue;
            }
            Map<Integer, byte[]> fields = MacAddressUtils.parseTlvMap(frame, frame.length - 2);
            ActionResolver left = action(fields.get(1), model, gestureType);
            ActionResolver right = action(fields.get(2), model, gestureType);
            if (left != null && right != null) {
                result = new TapGesture();
                result.left = left;
                result.right = right;
            }
        }
        return result;
    }

    private static ActionResolver action(byte[] value, DeviceModel model, GestureType gestureType) {
        Byte code = value == null ? null : ArrayUtilsKt.singleByteOrNull(value);
        return code == null ? null : KeyEventMapper.findGestureById(model, gestureType, code & 0xff);
    }
}
