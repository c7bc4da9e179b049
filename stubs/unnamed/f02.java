package unnamed;

/** Stand-in for androidx.core's R.styleable.ColorStateListItem: the attributes an item of a color state list reads. */
public final class f02 {
    // color, alpha, lStar, then the app's own alpha and lStar attributes.
    public static final int[] a = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, 2130771970, 2130771995};
}
