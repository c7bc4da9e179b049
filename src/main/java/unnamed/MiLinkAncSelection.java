/*
 * Holds a status code and an optional sub mode and compares them by value. Two instances are equal
 * when their status matches and their sub modes are equal or both null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MiLinkAncSelection {
    public int status;
    public Integer subMode;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MiLinkAncSelection)) {
            return false;
        }
        MiLinkAncSelection other = (MiLinkAncSelection) o;
        if (status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(subMode, other.subMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is status times 31 plus the sub mode's hash, with null counting as 0. For
        // example, status 2 with no sub mode gives 62.
        int result = Integer.hashCode(status) * 31;
        Integer subMode = this.subMode;
        return result + (subMode == null ? 0 : subMode.hashCode());
    }

    @Override
    public final String toString() {
        return "MiLinkAncSelection(status=" + status + ", subMode=" + subMode + ")";
    }

    public MiLinkAncSelection(int status, Integer subMode) {
        this.status = status;
        this.subMode = subMode;
    }
}
