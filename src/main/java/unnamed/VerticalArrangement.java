/*
 * Arrangement that hands off to Arrangement.placeBottom or placeTop by variant, with matching
 * toString labels. The only constructor sets variant 1, so instances place at the top.
 */
package unnamed;

public final class VerticalArrangement implements pe {
    public final int variant;

    public VerticalArrangement() {
        this.variant = 1;
    }

    @Override
    public final void h(int i, Density density, int[] iArr, int[] iArr2) {
        switch (this.variant) {
            case 0:
                // Only the bottom placement receives the total size i.
                Arrangement.placeBottom(i, iArr, iArr2, false);
                return;
            default:
                Arrangement.placeTop(iArr, iArr2, false);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
