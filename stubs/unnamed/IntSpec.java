package unnamed;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode, the base of one path command. */
// The callers build it through the defaults constructor only (isCurve and isQuad left false).
public abstract class IntSpec {
    protected IntSpec(int defaultsMask) {
    }
}
