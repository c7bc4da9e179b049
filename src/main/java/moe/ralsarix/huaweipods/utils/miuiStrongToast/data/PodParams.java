/*
 * Carries one part's report across processes as four ints, with each boolean written as 1 or 0.
 * CREATOR reads them back in the same order writeToParcel writes them. equals and hashCode use all
 * four fields, so the raw chargeState alone can make two otherwise equal reports differ.
 */
package moe.ralsarix.huaweipods.utils.miuiStrongToast.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One part of the earbuds (left, right or case): its level 0..100, whether it charges, whether it
 * is there, and the raw charge value that the report gave.
 */
public final class PodParams implements Parcelable {
    public static final Parcelable.Creator<PodParams> CREATOR = new Parcelable.Creator<PodParams>() {
        @Override
        public PodParams createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the reads match the write order
            // battery, charging, connected, chargeState. Any nonzero int reads as true.
            return new PodParams(in.readInt(), in.readInt() != 0, in.readInt() != 0, in.readInt());
        }

        @Override
        public PodParams[] newArray(int size) {
            return new PodParams[size];
        }
    };

    private final int battery;
    private final boolean charging;
    /**
     * BatteryParamsKt derives this as battery > 0 or charging. For example, battery 0 while not
     * charging gives false.
     */
    private final boolean connected;
    private final int chargeState;

    public PodParams(int battery, boolean charging, boolean connected, int chargeState) {
        this.battery = battery;
        this.charging = charging;
        this.connected = connected;
        this.chargeState = chargeState;
    }

    public int getBattery() {
        return battery;
    }

    public boolean isCharging() {
        return charging;
    }

    public boolean isConnected() {
        return connected;
    }

    public int getChargeState() {
        return chargeState;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PodParams)) {
            return false;
        }
        PodParams pod = (PodParams) other;
        return battery == pod.battery && charging == pod.charging && connected == pod.connected && chargeState == pod.chargeState;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal values share a hash.
        return Objects.hash(battery, charging, connected, chargeState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(battery);
        out.writeInt(charging ? 1 : 0);
        out.writeInt(connected ? 1 : 0);
        out.writeInt(chargeState);
    }
}
