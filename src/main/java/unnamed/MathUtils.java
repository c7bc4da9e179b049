package unnamed;

/** Helpers the renamer gathered under this name; only the one the Bluetooth process calls is here. */
public final class MathUtils {
    private MathUtils() {
    }

    /** Whether the earbuds have reported a noise control mode (anything but UNKNOWN). */
    public static boolean isKnown(AncMode2 mode) {
        return mode != null && mode != AncMode2.UNKNOWN;
    }

    /** The UI sender's check before an anc_select: a mode the earbuds can be switched to (not UNKNOWN). */
    public static boolean isValidMode(AncMode2 mode) {
        return isKnown(mode);
    }

    /** TextRange's start of a packed range (start << 32 | end). */
    public static int start(long range) {
        return TextRange.start(range);
    }

    public static int end(long range) {
        return TextRange.end(range);
    }

    public static int length(long range) {
        return TextRange.end(range) - TextRange.start(range);
    }

    /** RoundRect.isSimple, which the border draw calls under this name. */
    public static boolean isSimple(RoundRect roundRect) {
        return roundRect.isSimple();
    }

    /**
     * A vector path's nodes drawn into target (Compose's List<PathNode>.toPath(target)): target is
     * reset, then each command continues from where the previous one ended. Only the node types the
     * tree has are known; a reflective curve mirrors the previous curve's second control point
     * about the current point, or starts at the current point after a line.
     */
    public static void resetPaths(java.util.List paths, PathBuilder target) {
        target.reset();
        android.graphics.Path path = ((PathHandle) target).path;
        float x = 0f;
        float y = 0f;
        float controlX = 0f;
        float controlY = 0f;
        boolean afterCurve = false;
        for (Object node : paths) {
            if (node instanceof HorizontalTo) {
                x = ((HorizontalTo) node).x;
                path.lineTo(x, y);
                afterCurve = false;
            } else if (node instanceof RelativeVerticalTo) {
                y += ((RelativeVerticalTo) node).dy;
                path.lineTo(x, y);
                afterCurve = false;
            } else if (node instanceof ReflectiveCurveTo) {
                ReflectiveCurveTo curve = (ReflectiveCurveTo) node;
                float firstX = afterCurve ? 2 * x - controlX : x;
                float firstY = afterCurve ? 2 * y - controlY : y;
                path.cubicTo(firstX, firstY, curve.x1, curve.y1, curve.x2, curve.y2);
                controlX = curve.x1;
                controlY = curve.y1;
                x = curve.x2;
                y = curve.y2;
                afterCurve = true;
            } else {
                throw new UnsupportedOperationException("path node " + node + " is not drawn here");
            }
        }
    }
}
