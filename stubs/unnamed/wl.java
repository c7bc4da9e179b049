package unnamed;

/** Stand-in for Compose's CanvasDrawScope under its shrunk name: d() its packed size, d.c its canvas, g the stroke paint it caches. */
public abstract class wl {
    public DrawParams d;
    public PaintWrapper g;

    public abstract long d();

    /** The draw parameters: c is the canvas drawn on. */
    public static final class DrawParams {
        public Canvas2 c;
    }
}
