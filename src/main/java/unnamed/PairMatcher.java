/*
 * Matches two values against first() and second() with equals on the arguments, so null arguments
 * throw.
 */
package unnamed;

public interface PairMatcher {
    Object first();

    Object second();

    default boolean matches(Object state, Object drag) {
        return state.equals(this.first()) && drag.equals(this.second());
    }
}
