/*
 * Two shared TransportInfo instances, built with variants 20 and 21.
 */
package unnamed;

public final class Specs {
    public static final TransportInfo springSpec = new TransportInfo(20);
    public static final TransportInfo tweenSpec = new TransportInfo(21);
}
