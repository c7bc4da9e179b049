/*
 * Holds two nullable values in final fields. It equals any PairMatcher whose first and second
 * values match under Intrinsics.areEqual, so a null matches only a null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair implements PairMatcher {

    public final Object first;
    public final Object second;

    @Override
    public final Object first() {
        return this.first;
    }

    @Override
    public final Object second() {
        return this.second;
    }

    public final boolean equals(Object other) {
        boolean matches = false;

        // Accepts any PairMatcher, not only ObjectPair. Equality holds both ways only if the other type
        // compares the same way.
        if ((other instanceof PairMatcher)) {

            PairMatcher withMatcher = (PairMatcher) other;
            // Any PairMatcher implementation is compared through its accessors, so an ObjectPair
            // can equal an instance of another class.
            if (Intrinsics.areEqual(this.first, withMatcher.first()) && Intrinsics.areEqual(this.second, withMatcher.second())) {
                matches = true;
            }
            return matches;
        } else {
            return false;
        }
    }

    /**
     * Hash is 31·hash(first) + hash(second), with null counting as 0. For example, a first value
     * with hash 1 and a null second value give 31. Another PairMatcher equal to this pair hashes
     * the same only if it uses this formula.
     */
    public final int hashCode() {

        int secondHash = 0;

        int firstHash;
        Object value;

        value = this.first;
        if (value != null) {
            firstHash = value.hashCode();
        }
        else {
            // secondHash is still 0 at this point, so a null first value hashes as 0.
            firstHash = secondHash;
        }

        value = this.second;
        if (value != null) {
            secondHash = value.hashCode();
        }
        return firstHash * 31 + secondHash;
    }

    public ObjectPair(Object first, Object second) {

        this.first = first;
        this.second = second;
    }
}
