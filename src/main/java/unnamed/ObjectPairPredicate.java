/*
 * A test that takes two objects and returns a boolean answer.
 */
package unnamed;

public interface ObjectPairPredicate {
    boolean test(Object obj, Object obj2);
}
