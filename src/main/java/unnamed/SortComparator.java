/*
 * Packs many orderings into one Comparator, selected by $primary. Case 0 orders focus targets by
 * their position in a shared tree. Cases 1 and 3 order bounds left-to-right and right-to-left, and
 * cases 2 and 7 order tree nodes by depth, descending and ascending. Case 4 orders by top then
 * bottom, and cases 5, 6 and 9 through 12 compare integer fields. Case 8 orders Bluetooth devices
 * by display name, and any other value orders SortableItems by sortKey. The static block builds
 * five shared instances for cases 0 to 4.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public static final SortComparator FOCUS_ORDER;
    public static final SortComparator BOUNDS_LTR;
    public static final SortComparator DEPTH_DESCENDING;
    public static final SortComparator BOUNDS_RTL;
    public static final SortComparator VERTICAL_POSITION;
    /**
     * Selects the branch in compare. Values without a case label fall through to the sortKey
     * comparison at the end.
     */
    public final int $primary;

    public SortComparator(int n) {
        this.$primary = n;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        switch (this.$primary) {
            case 0: {
                FocusTarget first = (FocusTarget) p0;
                FocusTarget second = (FocusTarget) p1;
                // An attached target sorts before an unattached one, and two unattached targets
                // compare as 0.
                boolean firstAttached = PodUtils.isAttachedWithFocus(first);
                int result = 0;
                if (firstAttached && PodUtils.isAttachedWithFocus(second)) {
                    TreeNode node = DeviceUtilsKt.getNodeCoordinator(first);
                    TreeNode otherNode = DeviceUtilsKt.getNodeCoordinator(second);
                    // If both targets resolve to the same coordinator node, no tree walk happens
                    // and the result stays 0.
                    if (!PodsUtils.equalsNullSafe(node, otherNode)) {
                        // Collect the ancestors of each node, root first
                        Object[] path = new TreeNode[16];
                        int pathSize = 0;
                        for (; node != null; node = node.parent()) {
                            int newSize = pathSize + 1;
                            // The array grows to at least the needed size, usually by doubling,
                            // once a path exceeds the initial 16 entries.
                            if (path.length < newSize) {
                                int length = path.length;
                                Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(path, 0, grown, 0, length);
                                path = grown;
                            }
                            if (pathSize != 0) {
                                // Shifts the existing entries right by one so each new parent
                                // lands at index 0. For example, node C with parent B and root A
                                // ends up stored as A, B, C.
                                System.arraycopy(path, 0, path, 1, pathSize);
                            }
                            path[0] = node;
                            pathSize++;
                        }
                        Object[] otherPath = new TreeNode[16];
                        int otherSize = 0;
                        for (; otherNode != null; otherNode = otherNode.parent()) {
                            int newSize = otherSize + 1;
                            if (otherPath.length < newSize) {
                                int length = otherPath.length;
                                Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(otherPath, 0, grown, 0, length);
                                otherPath = grown;
                            }
                            if (otherSize != 0) {
                                System.arraycopy(otherPath, 0, otherPath, 1, otherSize);
                            }
                            otherPath[0] = otherNode;
                            otherSize++;
                        }
                        // Compares both paths level by level up to the shorter one's last index,
                        // and the first level with different nodes decides by order(). For
                        // example, paths A,B,C and A,D compare B against D.
                        int min = Math.min(pathSize - 1, otherSize - 1);
                        if (min >= 0) {
                            int level = 0;
                            while (true) {
                                if (!PodsUtils.equalsNullSafe(path[level], otherPath[level])) {
                                    return PodsUtils.compareInts(((TreeNode) path[level]).order(), ((TreeNode) otherPath[level]).order());
                                }
                                if (level == min) {
                                    break;
                                }
                                level++;
                            }
                        }
                        // Reached when one path is a prefix of the other, or when a path is empty
                        // so that min is negative.
                        EasingCurve.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (PodUtils.isAttachedWithFocus(first)) {
                    result = -1;
                } else if (PodUtils.isAttachedWithFocus(second)) {
                    result = 1;
                }
                return result;
            }
            case 1: {
                BoundedNode node = (BoundedNode) p0;
                BoundedNode node2 = (BoundedNode) p1;
                ColorFilterSet bounds = node.bounds();
                ColorFilterSet bounds2 = node2.bounds();
                // Orders by left, then top, then bottom, then right, all ascending. For example,
                // equal lefts of 10 with tops 5 and 8 return a negative value.
                int compareLeft = Float.compare(bounds.left, bounds2.left);
                if (compareLeft != 0) {
                    return compareLeft;
                }
                int compareTop = Float.compare(bounds.top, bounds2.top);
                if (compareTop != 0) {
                    return compareTop;
                }
                int compareBottom = Float.compare(bounds.bottom, bounds2.bottom);
                if (compareBottom != 0) {
                    return compareBottom;
                }
                return Float.compare(bounds.right, bounds2.right);
            }
            case 2: {
                TreeNode node = (TreeNode) p0;
                TreeNode node2 = (TreeNode) p1;
                // The arguments are swapped so that deeper nodes come first. Equal depths fall
                // back to comparing hashCode values.
                int compareDepth = PodsUtils.compareInts(node2.depth, node.depth);
                return compareDepth == 0 ? PodsUtils.compareInts(node.hashCode(), node2.hashCode()) : compareDepth;
            }
            case 3: {
                BoundedNode node = (BoundedNode) p0;
                BoundedNode node3 = (BoundedNode) p1;
                ColorFilterSet bounds = node.bounds();
                ColorFilterSet bounds3 = node3.bounds();
                // Larger right edges come first, then tops and bottoms ascending, then larger left
                // edges first.
                int compareRight = Float.compare(bounds3.right, bounds.right);
                if (compareRight != 0) {
                    return compareRight;
                }
                int compareTop = Float.compare(bounds.top, bounds3.top);
                if (compareTop != 0) {
                    return compareTop;
                }
                int compareBottom = Float.compare(bounds.bottom, bounds3.bottom);
                if (compareBottom != 0) {
                    return compareBottom;
                }
                return Float.compare(bounds3.left, bounds.left);
            }
            case 4: {
                BoundsEntry entry = (BoundsEntry) p0;
                BoundsEntry entry2 = (BoundsEntry) p1;
                // Both entries hold their bounds in value. Top decides the order, and bottom
                // breaks ties.
                int compareTop = Float.compare(((ColorFilterSet) entry.value).top, ((ColorFilterSet) entry2.value).top);
                return compareTop == 0 ? Float.compare(((ColorFilterSet) entry.value).bottom, ((ColorFilterSet) entry2.value).bottom) : compareTop;
            }
            case 5: {
                // Cases 5 and 6 do the same thing: both sort ascending by the order field.
                return Integer.valueOf(((Holder2) p0).order).compareTo(((Holder2) p1).order);
            }
            case 6: {
                return Integer.valueOf(((Holder2) p0).order).compareTo(((Holder2) p1).order);
            }
            case 7: {
                TreeNode node = (TreeNode) p0;
                TreeNode node3 = (TreeNode) p1;
                // Same as case 2 with the depth comparison not reversed, so shallower nodes come
                // first. Ties fall back to hashCode.
                int compareDepth = PodsUtils.compareInts(node.depth, node3.depth);
                return compareDepth == 0 ? PodsUtils.compareInts(node.hashCode(), node3.hashCode()) : compareDepth;
            }
            case 8: {
                BluetoothDevice it = (BluetoothDevice) p0;
                // A device's display name falls back from name to alias to address.
                // compareNullable decides where a name that is still null sorts.
                String name = it.getName();
                if (name == null) {
                    name = it.getAlias();
                    if (name == null) {
                        name = it.getAddress();
                    }
                }
                BluetoothDevice other = (BluetoothDevice) p1;
                String otherName = other.getName();
                if (otherName == null) {
                    otherName = other.getAlias();
                    if (otherName == null) {
                        otherName = other.getAddress();
                    }
                }
                return PodsUtils.compareNullable(name, otherName);
            }
            case 9: {
                // Cases 9 through 12 do the same thing: each sorts ascending by index.
                return Integer.valueOf(((IndexedEntry) p0).index).compareTo(((IndexedEntry) p1).index);
            }
            case 10: {
                return Integer.valueOf(((IndexedEntry) p0).index).compareTo(((IndexedEntry) p1).index);
            }
            case 11: {
                return Integer.valueOf(((IndexedEntry) p0).index).compareTo(((IndexedEntry) p1).index);
            }
            case 12: {
                return Integer.valueOf(((IndexedEntry) p0).index).compareTo(((IndexedEntry) p1).index);
            }
        }
        // Items without a sort key go last
        Comparable comparable = Integer.MAX_VALUE;
        Comparable key = ((SortableItem) p0).sortKey;
        Comparable comparable5 = key != null ? key : comparable;
        Comparable otherKey = ((SortableItem) p1).sortKey;
        return comparable5.compareTo(otherKey != null ? otherKey : comparable);
    }

    static {
        // Only variants 0 to 4 have shared instances. Any other ordering needs new
        // SortComparator(n).
        DEPTH_DESCENDING = new SortComparator(2);
        BOUNDS_RTL = new SortComparator(3);
        VERTICAL_POSITION = new SortComparator(4);
        FOCUS_ORDER = new SortComparator(0);
        BOUNDS_LTR = new SortComparator(1);
    }
}
