/*
 * Immutable value holding three optional settings, each null when unknown. equals, hashCode and
 * toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FreeBuds5SettingsState {

    public final Boolean wearDetection;

    public final SoundEffect soundEffect;

    public final Boolean highQualityAudio;

    public FreeBuds5SettingsState(Boolean bool, SoundEffect soundEffect, Boolean bool2, int i) {
        // Each bit of i forces one argument to null: 1 for wear detection, 2 for sound effect, 4
        // for high-quality audio. For example, i = 5 keeps only the sound effect.
        this((i & 1) != 0 ? null : bool, (i & 2) != 0 ? null : soundEffect, (i & 4) != 0 ? null : bool2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeBuds5SettingsState)) {
            return false;
        }
        FreeBuds5SettingsState freeBuds5SettingsState = (FreeBuds5SettingsState) obj;
        return Intrinsics.areEqual(this.wearDetection, freeBuds5SettingsState.wearDetection) && this.soundEffect == freeBuds5SettingsState.soundEffect && Intrinsics.areEqual(this.highQualityAudio, freeBuds5SettingsState.highQualityAudio);
    }

    public final int hashCode() {
        Boolean bool = this.wearDetection;
        // Folds the fields as hash * 31 + field hash in declaration order, with null fields
        // counting as 0, so states that are equal hash the same.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        SoundEffect soundEffect = this.soundEffect;
        int iHashCode2 = (iHashCode + (soundEffect == null ? 0 : soundEffect.hashCode())) * 31;
        Boolean bool2 = this.highQualityAudio;
        return iHashCode2 + (bool2 != null ? bool2.hashCode() : 0);
    }

    public final String toString() {
        return "FreeBuds5SettingsState(wearDetection=" + this.wearDetection + ", soundEffect=" + this.soundEffect + ", highQualityAudio=" + this.highQualityAudio + ")";
    }

    public FreeBuds5SettingsState(Boolean bool, SoundEffect soundEffect, Boolean bool2) {
        this.wearDetection = bool;
        this.soundEffect = soundEffect;
        this.highQualityAudio = bool2;
    }
}
