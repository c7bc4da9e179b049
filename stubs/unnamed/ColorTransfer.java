package unnamed;

/** Stand-in for Compose's Rgb colour space: a space whose channels go to and from linear light through its own curves. */
public class ColorTransfer extends uo {
    public final Curve toLinear;
    public final Curve fromLinear;

    public ColorTransfer(String name, int id, Curve toLinear, Curve fromLinear) {
        super(name, id, false);
        this.toLinear = toLinear;
        this.fromLinear = fromLinear;
    }

    @Override
    public float toLinear(float v) {
        return (float) toLinear.evaluate(v);
    }

    @Override
    public float fromLinear(float v) {
        return (float) fromLinear.evaluate(v);
    }
}
