package unnamed;

import android.graphics.Typeface;

/**
 * Stands in for one of R8's merged classes: instances carry only their kind (callers use them as
 * locks and shared markers), and createTypeface is the platform typeface factory (PlatformTypefaces).
 */
public final class TransportInfo {
    public final int kind;

    public TransportInfo(int kind) {
        this.kind = kind;
    }

    /** A typeface of the named family (null: the default) at the given weight; style 1 is italic. */
    public static Typeface createTypeface(String familyName, FontWeights weight, int style) {
        boolean italic = style == 1;
        if (familyName == null && weight.weight == 400 && !italic) {
            return Typeface.DEFAULT;
        }
        Typeface family = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(family, weight.weight, italic);
    }
}
