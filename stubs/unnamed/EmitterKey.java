package unnamed;

/** Stand-in for the traverse key of the ancestor node a particle emitter node looks for (SessionActions kind 0): one shared key, equal only to itself. */
public final class EmitterKey {
    public static final Object KEY = new Object();

    private EmitterKey() {
    }
}
