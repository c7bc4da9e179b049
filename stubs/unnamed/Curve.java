package unnamed;

/** Stand-in for Compose's DoubleFunction: one step of a colour space's transfer function. */
public interface Curve {
    double evaluate(double x);
}
