/*
 * Value holder for a settings row's height, margins and minimum height. Its fields are compared
 * one by one, and two null Integers count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsRowLayoutState {
    public Integer height;
    public int minimumHeight;
    public Integer topMargin;
    public Integer bottomMargin;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsRowLayoutState)) {
            return false;
        }
        SettingsRowLayoutState other = (SettingsRowLayoutState) obj;
        if (!Intrinsics.areEqual(height, other.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(topMargin, other.topMargin)) {
            return false;
        }
        if (!Intrinsics.areEqual(bottomMargin, other.bottomMargin)) {
            return false;
        }
        return minimumHeight == other.minimumHeight;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((height*31 + topMargin)*31 + bottomMargin)*31 + minimumHeight,
        // with a null Integer counting as 0. States that are equal under equals therefore hash
        // alike.
        return Integer.hashCode(minimumHeight) + ((((((height == null ? 0 : height.hashCode()) * 31) + (topMargin == null ? 0 : topMargin.hashCode())) * 31) + (bottomMargin != null ? bottomMargin.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "SettingsRowLayoutState(height=" + height + ", topMargin=" + topMargin + ", bottomMargin=" + bottomMargin + ", minimumHeight=" + minimumHeight + ")";
    }
}
