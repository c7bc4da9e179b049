/*
 * Presents the bounds held in a state object as named edge insets. Each edge getter reads the
 * current bounds from boundsState and ignores density and layout direction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ElementBounds implements EdgeInsets {
    public String label;
    public MutableState boundsState;

    @Override
    public int bottom(Density density) {
        return this.getBounds().bottom;
    }

    @Override
    public int top(Density density) {
        return this.getBounds().top;
    }

    @Override
    public int right(Density density, LayoutDirection layoutDirection) {
        return this.getBounds().right;
    }

    @Override
    public int left(Density density, LayoutDirection layoutDirection) {
        return this.getBounds().left;
    }

    public yv0 getBounds() {
        return (yv0) this.boundsState.getValue();
    }

    public void setBounds(yv0 value) {
        this.boundsState.setValue(value);
    }

    @Override
    public String toString() {
        // Each edge calls getBounds again, so the text makes four separate reads of the state.
        return this.label + "(left=" + this.getBounds().left + ", top=" + this.getBounds().top + ", right=" + this.getBounds().right + ", bottom=" + this.getBounds().bottom + ')';
    }

    @Override
    public int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ElementBounds)) {
            return false;
        } else {
            // Only the current bounds are compared; label plays no part in equality.
            return Intrinsics.areEqual(this.getBounds(), ((ElementBounds) other).getBounds());
        }
    }
}
