/*
 * Lays items out along one axis with a fixed gap that shrinks wherever space runs out. arrange
 * writes each item's start into outPositions, pulls back items that would overflow, and fills from
 * the far end in a relative right-to-left layout; leftover space can then shift every position. h
 * always arranges left to right. Equality covers spacing, relative and alignment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpacedAlignedArrangement implements ArrangeStrategy, pe {

    public final float spacing;
    public final boolean relative;
    public final EasingCurve alignment;
    public final float spacingValue;

    public SpacedAlignedArrangement(float spacing, boolean relative, EasingCurve alignment) {
        this.spacing = spacing;
        this.relative = relative;
        this.alignment = alignment;
        this.spacingValue = spacing;
    }

    @Override
    public final float getSpacing() {
        return spacingValue;
    }

    @Override
    public final void arrange(Density density, int availableSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int emptySize;
        int n = sizes.length;
        // With no items, outPositions is left untouched.
        if (n == 0) {
            return;
        }
        // The gap is rounded to whole pixels once, so every gap uses the same integer.
        int spacingPx = density.roundToPx(spacing);
        // Only a relative arrangement fills from the end for Rtl; an absolute one keeps
        // left-to-right filling in Rtl as well.
        boolean reversed = relative && layoutDirection == LayoutDirection.Rtl;
        if (reversed) {
            // Positions are taken from the trailing end of the available space.
            int currentTrailing = 0;
            int remainingSize = availableSize;
            int consumed = 0;
            while (consumed < n) {
                // With availableSize 100, sizes 20 and 30 and a gap of 10: the first item goes to
                // 80 and leaves 70, and the second goes to 40 and leaves 30. Positions never drop
                // below 0.
                outPositions[consumed] = Math.max(0, remainingSize - sizes[consumed]);
                currentTrailing = Math.min(spacingPx, outPositions[consumed]);
                remainingSize = outPositions[consumed] - currentTrailing;
                consumed++;
            }
            // Adding the last gap back makes emptySize the start of the last item, 40 in the
            // example above, which is the free room on the leading side.
            emptySize = remainingSize + currentTrailing;
        }
        else {
            int nextPosition = 0;
            int lastTrailing = 0;
            int index = 0;
            while (index < n) {
                int position = nextPosition;
                int currentSize = sizes[index];
                // An item that would run past the end is moved back to end exactly at
                // availableSize; that position is negative if the item is wider than
                // availableSize, and its trailing gap becomes 0.
                if (position + currentSize > availableSize) {
                    position = availableSize - currentSize;
                }
                lastTrailing = Math.min(spacingPx, availableSize - position - currentSize);
                outPositions[index] = position;
                nextPosition = position + currentSize + lastTrailing;
                index++;
            }
            // With availableSize 100, sizes 20 and 30 and a gap of 10, the positions are 0 and 30
            // and nextPosition is 70. The last gap is subtracted, so emptySize is 100 - 60 = 40.
            emptySize = availableSize - (nextPosition - lastTrailing);
        }
        if (alignment != null && emptySize > 0) {
            float halfEmpty = (float)emptySize / 2.0f;
            // For Ltr the factor is 0, so there is no shift; for any other direction it is 2,
            // giving a shift of the full emptySize, such as 40 in the example, which pushes the
            // items to the far end.
            int offset = Math.round(halfEmpty * (1.0f + (float)(layoutDirection == LayoutDirection.Ltr ? -1 : 1)));
            if (reversed) {
                // In the reversed case the items already sit at the far end, so the shift of
                // emptySize cancels to 0.
                offset -= emptySize;
            }
            if (offset != 0) {
                int batchSize = outPositions.length;
                int i = 0;
                while (i < batchSize) {
                    outPositions[i] += offset;
                    i++;
                }
            }
        }
    }

    @Override
    public final void h(int totalSize, Density density, int[] sizes, int[] outPositions) {
        // Always Ltr here, so relative never reverses the order and the alignment shift is always
        // 0.
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    // The vertical side reads its gap here.
    @Override
    public final float a() {
        return spacingValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacedAlignedArrangement)) {
            return false;
        }
        if (!DimensionUtils.areEqual(spacing, ((SpacedAlignedArrangement) other).spacing)) {
            return false;
        }
        if (relative != ((SpacedAlignedArrangement) other).relative) {
            return false;
        }
        return Intrinsics.areEqual(alignment, ((SpacedAlignedArrangement) other).alignment);
    }

    @Override
    public final int hashCode() {
        int n = Prefs.mixHash(Float.hashCode(spacing) * 31, 31, relative);
        return n + (alignment == null ? 0 : alignment.hashCode());
    }

    @Override
    public final String toString() {
        // An arrangement that is not relative gets an Absolute prefix in its text.
        return (relative ? "" : "Absolute") + "Arrangement#spacedAligned(" + DimensionUtils.format(spacing) + ", " + alignment + ')';
    }
}
