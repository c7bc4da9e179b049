/*
 * Immutable pair of an id and a label resource with value equality: two presets are equal only
 * when both ints match.
 */
package unnamed;

public final class Freebuds6iPreset {
    public final int id;
    public final int labelRes;

    public Freebuds6iPreset(int id, int labelRes) {
        this.id = id;
        this.labelRes = labelRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Freebuds6iPreset)) {
            return false;
        }
        if (id != ((Freebuds6iPreset) other).id) {
            return false;
        }
        return labelRes == ((Freebuds6iPreset) other).labelRes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so id 3 with labelRes 7 hashes to 3 * 31 + 7 =
        // 100.
        return Integer.hashCode(labelRes) + Integer.hashCode(id) * 31;
    }

    @Override
    public final String toString() {
        return "FreeBuds6iPreset(id=" + id + ", labelRes=" + labelRes + ")";
    }
}
