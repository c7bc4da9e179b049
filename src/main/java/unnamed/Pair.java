/*
 * Immutable, serializable two-value tuple whose equality and hashing accept nulls.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Pair
        implements Serializable
{
    public final Object first;

    public final Object second;

    public Pair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof Pair))
            return false;

        Pair pair = (Pair) obj;

        // areEqual counts two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.first, pair.first)) return false;

        if (!Intrinsics.areEqual(this.second, pair.second)) return false;

        return true;
    }

    public final int hashCode() {
        Object obj = this.first;

        // Nulls hash as 0, so the result is 31*h(first)+h(second). For example, (null, 7) hashes
        // to 7.
        int code = (obj == null ? 0 : obj.hashCode()) * 31;

        Object obj2 = this.second;

        return code + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        // The format is "(first, second)". For example, a pair of "a" and 1 prints (a, 1).
        return "(" + this.first + ", " + this.second + ")";
    }
}
