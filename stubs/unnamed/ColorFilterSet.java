package unnamed;

/**
 * Stand-in for Compose's Rect (left, top, right, bottom), as SortComparator reads it; MutationPolicy
 * keeps one as UNSET_COLOR_FILTER_SET, where NaN marks each edge unset.
 */
public final class ColorFilterSet {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ColorFilterSet(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
