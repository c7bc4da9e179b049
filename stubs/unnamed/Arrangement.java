package unnamed;

/** Stand-in for Compose's Arrangement object: the layout members (Top, Start, spacedBy, placeTop/placeBottom). */
public final class Arrangement {
    /** Children packed from the top. */
    public static final VerticalArrangement Top = new VerticalArrangement();

    /** Children packed from the start edge: the left in Ltr, the right in Rtl. */
    public static final ArrangeStrategy Start = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        if (layoutDirection == LayoutDirection.Ltr) {
            placeTop(sizes, outPositions, false);
        } else {
            placeBottom(totalSize, sizes, outPositions, true);
        }
    };

    private Arrangement() {
    }

    /** A fixed gap between children, mirrored in Rtl, with no alignment of what is left over. */
    public static SpacedAlignedArrangement spacedBy(float space) {
        return new SpacedAlignedArrangement(space, true, null);
    }

    /** Each child right after the previous one, from 0; reversed places the last child first. */
    public static void placeTop(int[] sizes, int[] outPositions, boolean reversed) {
        int current = 0;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            outPositions[index] = current;
            current += sizes[index];
        }
    }

    /** Like placeTop, but the run ends at totalSize. */
    public static void placeBottom(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int current = totalSize - used;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            outPositions[index] = current;
            current += sizes[index];
        }
    }

    /** Children gathered in the middle, for a Row or a Column. */
    public static final CenterArrangement Center = new CenterArrangement();

    /** Arrangement.Center: the free space split evenly before the first child and after the last. */
    public static final class CenterArrangement implements ArrangeStrategy, pe {
        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            placeCenter(totalSize, sizes, outPositions, layoutDirection == LayoutDirection.Rtl);
        }

        @Override
        public void h(int totalSize, Density density, int[] sizes, int[] outPositions) {
            placeCenter(totalSize, sizes, outPositions, false);
        }

        @Override
        public String toString() {
            return "Arrangement#Center";
        }
    }

    /** Like placeTop, but the run starts half the free space in. */
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float current = (totalSize - used) / 2.0f;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            outPositions[index] = Math.round(current);
            current += sizes[index];
        }
    }
}
