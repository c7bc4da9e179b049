/*
 * Shared TransitionMap built with argument 0, plus a factory that returns a fresh instance from
 * the no-argument constructor.
 */
package unnamed;

public abstract class Defaults3 {
    public static final TransitionMap DEFAULT = new TransitionMap(0);
    public static final TransitionMap createDefault() {
        return new TransitionMap();
    }
}
