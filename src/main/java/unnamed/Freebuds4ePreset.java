/*
 * Immutable pair of an id and a label resource with value equality: two presets are equal only
 * when both ints match.
 */
package unnamed;

public final class Freebuds4ePreset {
    public final int id;
    public final int labelRes;

    public Freebuds4ePreset(int id, int labelRes) {
        this.id = id;
        this.labelRes = labelRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Freebuds4ePreset)) {
            return false;
        }
        if (id != ((Freebuds4ePreset) other).id) {
            return false;
        }
        return labelRes == ((Freebuds4ePreset) other).labelRes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so id 2 with labelRes 5 hashes to 2 * 31 + 5 =
        // 67.
        return Integer.hashCode(labelRes) + Integer.hashCode(id) * 31;
    }

    @Override
    public final String toString() {
        return "FreeBuds4ePreset(id=" + id + ", labelRes=" + labelRes + ")";
    }
}
