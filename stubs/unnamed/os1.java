package unnamed;

/** Stand-in for Compose's PathNode.Close: closes the current contour. */
public final class os1 extends gt1 {
    public static final os1 c = new os1();

    private os1() {
    }
}
