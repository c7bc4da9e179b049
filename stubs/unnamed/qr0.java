package unnamed;

/** Stand-in for the one-argument callback (i) that StateTransitionHandler reports its info to. */
public interface qr0 {
    void i(Object info);
}
