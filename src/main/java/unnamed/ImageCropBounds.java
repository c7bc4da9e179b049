/*
 * Mutable holder of four int edges with field-by-field equality, a hash built from the same four
 * fields and a readable toString.
 */
package unnamed;

public final class ImageCropBounds {
    public int left;
    public int top;
    public int rightExclusive;
    public int bottomExclusive;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageCropBounds)) {
            return false;
        }
        ImageCropBounds crop = (ImageCropBounds) other;
        if (this.left != crop.left) {
            return false;
        }
        if (this.top != crop.top) {
            return false;
        }
        if (this.rightExclusive != crop.rightExclusive) {
            return false;
        }
        return this.bottomExclusive == crop.bottomExclusive;
    }

    @Override
    public final int hashCode() {
        // left, top and rightExclusive are folded through Prefs.mixHash with 31, and
        // bottomExclusive is added last, so objects that are equal under equals hash alike.
        return Integer.hashCode(this.bottomExclusive) + Prefs.mixHash(this.rightExclusive, Prefs.mixHash(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ImageCropBounds(left=" + this.left + ", top=" + this.top + ", rightExclusive=" + this.rightExclusive + ", bottomExclusive=" + this.bottomExclusive + ")";
    }
}
