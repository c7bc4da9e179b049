package unnamed;

import java.util.List;

/** Stand-in for Compose runtime's ComposeStackTrace: the composition frames (a) and whether the source had no more (b). */
public final class as {
    public final List a;
    public final boolean b;

    public as(List frames, boolean complete) {
        this.a = frames;
        this.b = complete;
    }
}
