package unnamed;

import android.graphics.Paint;

/**
 * Stand-in for the switch maps of the Android paint wrapper: enum ordinal to case number, in the
 * order its getters test the cases. Style and Cap have the same ordinal order (FILL/BUTT,
 * STROKE/ROUND, FILL_AND_STROKE/SQUARE), and the stroke-cap getter reads the Style map by the cap's ordinal.
 */
public final class c8 {
    public static final int[] $SwitchMap$android$graphics$Paint$Style = new int[Paint.Style.values().length];
    public static final int[] $SwitchMap$android$graphics$Paint$Join = new int[Paint.Join.values().length];

    static {
        $SwitchMap$android$graphics$Paint$Style[Paint.Style.FILL.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Style[Paint.Style.STROKE.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Style[Paint.Style.FILL_AND_STROKE.ordinal()] = 3;
        // Case 2 answers Bevel (2) and case 3 Round (1), as setStrokeJoin2 writes them.
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.MITER.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.BEVEL.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.ROUND.ordinal()] = 3;
    }

    private c8() {
    }
}
