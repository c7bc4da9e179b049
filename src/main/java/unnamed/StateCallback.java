/*
 * A single-method callback class whose behaviour depends on kind. The caller must fill state,
 * owner, cache and offset with that kind's types before invoke. Kind 0 records how deep a derived
 * state reads each tracked dependency. Kind 1 places a text field scrolled horizontally so that
 * its cursor stays in view. Every other kind places a row's children at given x positions, each
 * aligned vertically.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateCallback implements Function1 {
    public int offset;
    public Object state;
    public Object owner;
    public Object cache;
    public final int kind;

    public StateCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i3 = 0;
        TextLayout layoutValue = null;
        switch (this.kind) {
            case 0:
                State entry = (State) this.state;
                EntryOwner entryOwner = (EntryOwner) this.owner;
                CountMap entryCache = (CountMap) this.cache;
                int i4 = this.offset;
                // Reading the state that is being computed counts as a cycle, so it is rejected,
                // and invoke returns null in place of Unit.
                if (obj != entry) {
                    if (obj instanceof TrackedState) {
                        int i5 = entryOwner.level - i4;
                        int d = entryCache.indexOf(obj);
                        // The cache keeps the smallest depth seen for each dependency. Example:
                        // level 5 and offset 2 give 3. If 1 is already stored, 1 stays. If the
                        // dependency is absent, the MAX_VALUE fallback means 3 is stored.
                        entryCache.set(Math.min(i5, d >= 0 ? entryCache.values[d] : Integer.MAX_VALUE), obj);
                    }
                } else {
                    EasingCurve.throwIllegalState("A derived state calculation cannot read itself");
                    unit = null;
                }
                return unit;
            case 1:
                ScrollLayout scrollLayout = (ScrollLayout) this.state;
                MeasureScope layoutScope = (MeasureScope) this.owner;
                Placeable placeable = (Placeable) this.cache;
                int i6 = this.offset;
                PlacementScope changeSet = (PlacementScope) obj;
                int i7 = scrollLayout.cursorOffset;
                ScrollerPosition a = scrollLayout.scroller;
                TransformedText c = scrollLayout.transform;
                LayoutResultProxy layout = (LayoutResultProxy) scrollLayout.layoutProvider.invoke();
                // The cursor rect uses the layout result only when the provider returns one;
                // otherwise it uses null. The direction flag is true only for Rtl.
                Bounds e = ScrollerPosition.cursorRect(changeSet, i7, c, layout != null ? layout.result : layoutValue, layoutScope.getLayoutDirection() == LayoutDirection.Rtl, placeable.width);
                a.update(Orientation.Horizontal, e, i6, placeable.width);
                // The child is moved left by the rounded scroll offset. Example: an offset of 12.6
                // places it at x -13.
                PlacementScope.placeRelative(changeSet, placeable, Math.round(-a.offsetState.floatValue()), 0);
                return unit;
            default:
                Placeable[] placeables = (Placeable[]) this.state;
                Alignment2 rowPolicy = (Alignment2) this.owner;
                int i8 = this.offset;
                int[] iArr = (int[]) this.cache;
                PlacementScope changeSet2 = (PlacementScope) obj;
                int length = placeables.length;
                int i9 = 0;
                while (i3 < length) {
                    Placeable placeable2 = placeables[i3];
                    // i3 walks the array and i9 moves with it, so child n takes its x from
                    // iArr[n]. iArr must hold at least as many entries as there are placeables.
                    int i10 = i9 + 1;
                    Object o = placeable2.getParentData();
                    LayoutParentData holder4;
                    if (o instanceof LayoutParentData) {
                        holder4 = (LayoutParentData) o;
                    } else {
                        holder4 = null;
                    }
                    VerticalCrossAlignment alignment;
                    if (holder4 != null) {
                        alignment = holder4.crossAlignment;
                    } else {
                        alignment = null;
                    }
                    int i2;
                    // A child's own cross alignment from its parent data wins. Without one, the
                    // row's vertical alignment is used, measured against the height in offset.
                    if (alignment != null) {
                        i2 = alignment.align(i8, placeable2.height, LayoutDirection.Ltr);
                    } else {
                        i2 = rowPolicy.verticalAlignment.calculateOffset(placeable2.height, i8);
                    }
                    PlacementScope.place(changeSet2, placeable2, iArr[i9], i2);
                    i3++;
                    i9 = i10;
                }
                return unit;
        }
    }
}
