package unnamed;

import android.graphics.Paint;

/**
 * Stand-in for the when-mappings class Kotlin generated for AndroidPaint under its shrunk name: each
 * platform constant's ordinal to its branch. The Style map is read with a Paint.Cap's ordinal
 * (BUTT, ROUND, SQUARE are branches 1, 2, 3); the Join map gives MITER 1, BEVEL 2, ROUND 3.
 */
public final class c8 {
    public static final int[] $SwitchMap$android$graphics$Paint$Style = {1, 2, 3};
    public static final int[] $SwitchMap$android$graphics$Paint$Join = new int[Paint.Join.values().length];

    static {
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.MITER.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.BEVEL.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.ROUND.ordinal()] = 3;
    }

    private c8() {
    }
}
