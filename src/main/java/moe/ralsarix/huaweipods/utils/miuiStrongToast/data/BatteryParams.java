/*
 * Packs up to three PodParams into one Parcelable value for one earbud set. writeToParcel and
 * CREATOR agree on the order left, right, case, and each part may be null on either side. equals
 * and hashCode compare all three parts, so two reports with the same parts are equal even when
 * they are different objects. BatteryParamsKt.normalizedEarbudAvailability builds a new
 * BatteryParams from an old one rather than changing it, since every field is final.
 */
package moe.ralsarix.huaweipods.utils.miuiStrongToast.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** Battery of the left and right earbud and of the case; a part that was not reported is null. */
public final class BatteryParams implements Parcelable {
    public static final int $stable = 0;

    public static final Parcelable.Creator<BatteryParams> CREATOR = new Parcelable.Creator<BatteryParams>() {
        @Override
        public BatteryParams createFromParcel(Parcel in) {
            // The parts are read in the order writeToParcel writes them; swapping any two would
            // mix up left, right and case.
            ClassLoader loader = PodParams.class.getClassLoader();
            return new BatteryParams(in.readParcelable(loader, PodParams.class), in.readParcelable(loader, PodParams.class), in.readParcelable(loader, PodParams.class));
        }

        @Override
        public BatteryParams[] newArray(int size) {
            return new BatteryParams[size];
        }
    };

    private final PodParams left;
    private final PodParams right;
    private final PodParams caseParams;

    public BatteryParams(PodParams left, PodParams right, PodParams caseParams) {
        this.left = left;
        this.right = right;
        this.caseParams = caseParams;
    }

    /** Kotlin's default-argument constructor: every part whose bit is set in mask is left null. */
    public BatteryParams(PodParams left, PodParams right, PodParams caseParams, int mask, Object marker) {
        // For example, mask 5 (bits 1 and 4) leaves left and case null and keeps right; marker is
        // not read.
        this((mask & 1) != 0 ? null : left, (mask & 2) != 0 ? null : right, (mask & 4) != 0 ? null : caseParams);
    }

    /** Nothing reported yet: no part is known. */
    public BatteryParams() {
        this(null, null, null);
    }

    public PodParams getLeft() {
        return left;
    }

    public PodParams getRight() {
        return right;
    }

    public PodParams getCase() {
        return caseParams;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BatteryParams)) {
            return false;
        }
        BatteryParams params = (BatteryParams) other;
        // Objects.equals counts two unreported (null) parts as equal.
        return Objects.equals(left, params.left) && Objects.equals(right, params.right) && Objects.equals(caseParams, params.caseParams);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, right, caseParams);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable also writes a null part, so an unreported part comes back as null after
        // the round trip.
        out.writeParcelable(left, flags);
        out.writeParcelable(right, flags);
        out.writeParcelable(caseParams, flags);
    }
}
