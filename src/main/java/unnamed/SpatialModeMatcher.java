package unnamed;

import kotlin.jvm.functions.Function1;

/** Whether a FreeBuds 7 reply reports the spatial mode that was written (kind 0 is the only kind). */
public final class SpatialModeMatcher implements Function1 {
    public final int kind;
    public SpatialMode mode;

    public SpatialModeMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bytes) {
        ParsedReport report = FreeClipProtocol.findFreeClipMode((byte[]) bytes);
        return report != null && report.spatialMode == this.mode;
    }
}
