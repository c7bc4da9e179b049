package unnamed;

/**
 * Holds the swipe actions for the left and right sides. equals compares both actions by identity.
 */
public final class SwipeState {
    public SwipeAction left;
    public SwipeAction right;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeState)) {
            return false;
        }
        SwipeState swipeState = (SwipeState) obj;
        return this.left == swipeState.left && this.right == swipeState.right;
    }

    public final int hashCode() {
        // hash = 31 * left.hashCode() + right.hashCode(), so swapping the sides usually gives a
        // different hash.
        return this.right.hashCode() + (this.left.hashCode() * 31);
    }

    public final String toString() {
        return "HuaweiSwipeState(left=" + this.left + ", right=" + this.right + ")";
    }
}
