/*
 * Immutable value of nine optional device settings, each null when unknown. The masked constructor
 * lets a caller leave any subset unset, and equals, hashCode and toString all walk the nine fields
 * in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FreeBudsPro5SettingsState {

    public final Boolean adaptiveVolume;

    public final Boolean headMotionControl;

    public final Boolean voiceControl;

    public final SpatialMode spatialAudioMode;

    public final Boolean highQualityAudio;

    public final Boolean dualDevice;

    public final Boolean casePromptSound;

    public final EarTipMaterial earTipMaterial;

    /**
     * Held by reference, so whether two states are equal depends on EqualizerSettings.equals.
     */
    public final EqualizerSettings equalizer;

    public FreeBudsPro5SettingsState(Boolean bool, Boolean bool2, Boolean bool3, SpatialMode spatialMode, Boolean bool4, Boolean bool5, Boolean bool6, EarTipMaterial earTipMaterial, EqualizerSettings equalizerSettings, int i2) {
        // Bit k of i2 nulls the k-th argument, from 1 for adaptive volume up to 256 for equalizer.
        // For example, i2 = 0x180 drops ear tip material and equalizer and keeps the rest.
        this((i2 & 1) != 0 ? null : bool, (i2 & 2) != 0 ? null : bool2, (i2 & 4) != 0 ? null : bool3, (i2 & 8) != 0 ? null : spatialMode, (i2 & 16) != 0 ? null : bool4, (i2 & 32) != 0 ? null : bool5, (i2 & 64) != 0 ? null : bool6, (i2 & 128) != 0 ? null : earTipMaterial, (i2 & 256) != 0 ? null : equalizerSettings);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeBudsPro5SettingsState)) {
            return false;
        }
        FreeBudsPro5SettingsState freeBudsPro5SettingsState = (FreeBudsPro5SettingsState) obj;
        // Spatial mode and ear tip material are compared by reference; the other fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.adaptiveVolume, freeBudsPro5SettingsState.adaptiveVolume) && Intrinsics.areEqual(this.headMotionControl, freeBudsPro5SettingsState.headMotionControl) && Intrinsics.areEqual(this.voiceControl, freeBudsPro5SettingsState.voiceControl) && this.spatialAudioMode == freeBudsPro5SettingsState.spatialAudioMode && Intrinsics.areEqual(this.highQualityAudio, freeBudsPro5SettingsState.highQualityAudio) && Intrinsics.areEqual(this.dualDevice, freeBudsPro5SettingsState.dualDevice) && Intrinsics.areEqual(this.casePromptSound, freeBudsPro5SettingsState.casePromptSound) && this.earTipMaterial == freeBudsPro5SettingsState.earTipMaterial && Intrinsics.areEqual(this.equalizer, freeBudsPro5SettingsState.equalizer);
    }

    public final int hashCode() {
        Boolean bool = this.adaptiveVolume;
        // Applies hash = hash * 31 + field hash across all nine fields in order, with nulls
        // counting as 0, which keeps hashCode consistent with equals.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.headMotionControl;
        int iHashCode2 = (iHashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.voiceControl;
        int iHashCode3 = (iHashCode2 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        SpatialMode spatialMode = this.spatialAudioMode;
        int iHashCode4 = (iHashCode3 + (spatialMode == null ? 0 : spatialMode.hashCode())) * 31;
        Boolean bool4 = this.highQualityAudio;
        int iHashCode5 = (iHashCode4 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.dualDevice;
        int iHashCode6 = (iHashCode5 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.casePromptSound;
        int iHashCode7 = (iHashCode6 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        EarTipMaterial earTipMaterial = this.earTipMaterial;
        int iHashCode8 = (iHashCode7 + (earTipMaterial == null ? 0 : earTipMaterial.hashCode())) * 31;
        EqualizerSettings equalizerSettings = this.equalizer;
        return iHashCode8 + (equalizerSettings != null ? equalizerSettings.hashCode() : 0);
    }

    public final String toString() {
        return "FreeBudsPro5SettingsState(adaptiveVolume=" + this.adaptiveVolume + ", headMotionControl=" + this.headMotionControl + ", voiceControl=" + this.voiceControl + ", spatialAudioMode=" + this.spatialAudioMode + ", highQualityAudio=" + this.highQualityAudio + ", dualDevice=" + this.dualDevice + ", casePromptSound=" + this.casePromptSound + ", earTipMaterial=" + this.earTipMaterial + ", equalizer=" + this.equalizer + ")";
    }

    public FreeBudsPro5SettingsState(Boolean bool, Boolean bool2, Boolean bool3, SpatialMode spatialMode, Boolean bool4, Boolean bool5, Boolean bool6, EarTipMaterial earTipMaterial, EqualizerSettings equalizerSettings) {
        // Stores each argument as given; nothing is checked or defaulted here.
        this.adaptiveVolume = bool;
        this.headMotionControl = bool2;
        this.voiceControl = bool3;
        this.spatialAudioMode = spatialMode;
        this.highQualityAudio = bool4;
        this.dualDevice = bool5;
        this.casePromptSound = bool6;
        this.earTipMaterial = earTipMaterial;
        this.equalizer = equalizerSettings;
    }
}
