package unnamed;

/**
 * Stand-in for Compose foundation's AbstractClickableNode under its shrunk name, with what its
 * focus and enabled callbacks use: the presses by pointer id (H), the interaction source (t), the
 * current key press (I), and the node's own steps a1/b1 and coroutine scope D0.
 */
public abstract class t0 {
    public final ah1 H = new ah1();
    public PressSource t;
    public ry1 I;

    public abstract void a1();

    public abstract CoroutineScope D0();

    public abstract void b1();
}
