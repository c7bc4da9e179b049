package unnamed;

/** Stand-in for Compose's ContentDrawScope under its shrunk name: a() draws the content, x(dp) is dp in pixels, d the draw scope. */
public abstract class p21 {
    public wl d;

    public abstract void a();

    public abstract float x(float dp);
}
