/*
 * A value holder that pairs the earphones list with a revision number. Equality and hash use both
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class PreferenceMutation {
    public ArrayList earphones;
    public long revision;

    @Override
    public final boolean equals(Object obj) {
        // earphones must be non-null, because its equals is called directly. Lists with equal
        // elements in the same order compare equal.
        return this == obj || ((obj instanceof PreferenceMutation) && earphones.equals(((PreferenceMutation) obj).earphones) && revision == ((PreferenceMutation) obj).revision);
    }

    @Override
    public final int hashCode() {
        // Example: an empty list hashes to 1, so revision 0 gives 0 + 31 = 31.
        return Long.hashCode(this.revision) + (this.earphones.hashCode() * 31);
    }

    @Override
    public final String toString() {
        ArrayList arrayList = this.earphones;
        long j = this.revision;
        StringBuilder sb = new StringBuilder();
        sb.append("PreferenceMutation(earphones=");
        sb.append(arrayList);
        sb.append(", revision=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
