package unnamed;

/**
 * Stand-in for the catch-all helper class the decompiled code calls CoroutineLauncher: the
 * composition-local read of MultiTask's case 25, the canvas and size helpers of the border draw and
 * the dispatched task of ActionHandler2 kind 2.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    // Reads key's value at node. Nodes here are not attached to a composition, so the key's default serves.
    public static Object launch(Object node, Factory key) {
        return key.defaultValue;
    }

    /** Canvas(imageBitmap): a canvas that draws into the image's bitmap. */
    public static DrawCanvas createCanvas(BitmapImage image) {
        return new DrawCanvas(new android.graphics.Canvas(image.bitmap));
    }

    /** IntSize.toSize: the packed int width and height as a packed float Size. */
    public static long toSize(long intSize) {
        return (long) Float.floatToRawIntBits((float) (int) (intSize >> 32)) << 32
                | Float.floatToRawIntBits((float) (int) intSize) & 0xFFFFFFFFL;
    }

    /** The task a dispatcher runs for owner: it starts the owner's work in the given mode. */
    public static Runnable bind(ScopeOwner owner, CoroutineStart start) {
        return () -> owner.start(start);
    }

    /** list.map(mapping) into a new list; null when there is no mapping (CallbackRouter's default placement then places nothing). */
    public static java.util.ArrayList mapList(java.util.List list, kotlin.jvm.functions.Function1 mapping) {
        if (mapping == null) {
            return null;
        }
        java.util.ArrayList result = new java.util.ArrayList(list.size());
        for (Object item : list) {
            result.add(mapping.invoke(item));
        }
        return result;
    }
}
