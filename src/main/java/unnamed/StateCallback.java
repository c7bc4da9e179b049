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

    /**
     * The fields mean different things for each kind: an entry and its owner, a scroll layout, or
     * placeables with x positions.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i3 = 0;
        LayoutValue layoutValue = null;
        switch (this.kind) {
            case 0:
                Entry entry = (Entry) this.state;
                EntryOwner entryOwner = (EntryOwner) this.owner;
                EntryCache entryCache = (EntryCache) this.cache;
                int i4 = this.offset;
                // A derived-state calculation that reads itself throws. Other reads are recorded
                // only for TrackedState, keeping the smallest depth seen. With level 5 and offset
                // 2 the candidate is 3; an existing entry of 1 stays 1.
                if (obj != entry) {
                    if (obj instanceof TrackedState) {
                        int i5 = entryOwner.level - i4;
                        int d = entryCache.indexOf(obj);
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
                ChangeSet changeSet = (ChangeSet) obj;
                int i7 = scrollLayout.cursorOffset;
                Holder2 a = scrollLayout.scroller;
                CharSequenceHolder c = scrollLayout.transform;
                Holder3 layout = (Holder3) scrollLayout.layoutProvider.invoke();
                ColorFilterSet e = ColorFilters.compute(changeSet, i7, c, layout != null ? layout.value : layoutValue, layoutScope.getLayoutDirection() == LayoutDirection.Rtl, placeable.width);
                a.update(Orientation.Horizontal, e, i6, placeable.width);
                // The child is placed at the negated, rounded scroll offset: an offset of 12.6
                // puts it at x = -13.
                ChangeSet.placeRelative(changeSet, placeable, Math.round(-a.offsetState.floatValue()), 0);
                return unit;
            default:
                Placeable[] placeables = (Placeable[]) this.state;
                RowPolicy rowPolicy = (RowPolicy) this.owner;
                int i8 = this.offset;
                int[] iArr = (int[]) this.cache;
                ChangeSet changeSet2 = (ChangeSet) obj;
                int length = placeables.length;
                int i9 = 0;
                while (i3 < length) {
                    Placeable placeable2 = placeables[i3];
                    int i10 = i9 + 1;
                    Object o = placeable2.getParentData();
                    Holder4 holder4;
                    if (o instanceof Holder4) {
                        holder4 = (Holder4) o;
                    } else {
                        holder4 = null;
                    }
                    BluetoothUtils2 alignment;
                    if (holder4 != null) {
                        alignment = holder4.crossAlignment;
                    } else {
                        alignment = null;
                    }
                    int i2;
                    // A child's own cross alignment takes precedence over the row policy's
                    // alignment.
                    if (alignment != null) {
                        i2 = alignment.align(i8, placeable2.height, LayoutDirection.Ltr);
                    } else {
                        i2 = rowPolicy.alignment.align(placeable2.height, i8);
                    }
                    // x comes from iArr at the child's index, so iArr needs at least as many
                    // entries as there are placeables.
                    ChangeSet.place(changeSet2, placeable2, iArr[i9], i2);
                    i3++;
                    i9 = i10;
                }
                return unit;
        }
    }
}
