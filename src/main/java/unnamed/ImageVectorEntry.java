/*
 * Value pair of an ImageVector and integer flags, with equality, hashing and text built from both.
 */
package unnamed;

public final class ImageVectorEntry {
    public ImageVector imageVector;

    public int configFlags;

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof ImageVectorEntry))
            return false;

        ImageVectorEntry entry = (ImageVectorEntry) obj;

        // imageVector must be non-null, because both equals and hashCode dereference it.
        if (!this.imageVector.equals(entry.imageVector))
            return false;

        return this.configFlags == entry.configFlags;
    }

    public final int hashCode() {
        // The hash is 31 times the vector hash plus the flags. For example, a vector hash of 2 and
        // flags of 5 give 67.
        int value = this.imageVector.hashCode() * 31;

        return Integer.hashCode(this.configFlags) + value;
    }

    public final String toString() {
        ImageVector vector = this.imageVector;

        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");

        sb.append(vector);
        sb.append(", configFlags=");

        return Prefs.appendAndClose(sb, this.configFlags, ')');
    }
}
