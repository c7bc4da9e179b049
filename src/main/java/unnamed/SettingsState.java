/*
 * An immutable snapshot of six settings, each of which may be null. equals treats null
 * consistently with hashCode: a null field matches only null and hashes as 0. The masked
 * constructor lets callers null out chosen arguments with bits, and the plain constructor stores
 * the arguments as given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsState {
    public final Boolean wearDetection;
    public final Boolean headMotionControl;
    public final SpatialMode spatialAudioMode;
    public final SoundEffect soundEffect;
    public final EqualizerSettings equalizer;
    public final Boolean highQualityAudio;

    // Each set bit of defaults leaves the matching argument at null
    public SettingsState(Boolean wearDetection, Boolean headMotionControl, SpatialMode spatialAudioMode, SoundEffect soundEffect, EqualizerSettings equalizer, Boolean highQualityAudio, int defaults) {
        // For example, defaults 0x21 (bits 1 and 0x20) nulls wearDetection and highQualityAudio
        // and keeps the other four arguments.
        this((defaults & 1) != 0 ? null : wearDetection, (defaults & 2) != 0 ? null : headMotionControl,
                (defaults & 4) != 0 ? null : spatialAudioMode, (defaults & 8) != 0 ? null : soundEffect,
                (defaults & 0x10) != 0 ? null : equalizer, (defaults & 0x20) != 0 ? null : highQualityAudio);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsState)) {
            return false;
        }
        SettingsState other = (SettingsState) o;
        if (!Intrinsics.areEqual(wearDetection, other.wearDetection)) {
            return false;
        }
        if (!Intrinsics.areEqual(headMotionControl, other.headMotionControl)) {
            return false;
        }
        // Both enum-typed fields are compared by reference.
        if (spatialAudioMode != other.spatialAudioMode) {
            return false;
        }
        if (soundEffect != other.soundEffect) {
            return false;
        }
        if (!Intrinsics.areEqual(equalizer, other.equalizer)) {
            return false;
        }
        if (!Intrinsics.areEqual(highQualityAudio, other.highQualityAudio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean wearDetection = this.wearDetection;
        // Each nullable field adds 0 or its hash before the multiply by 31. A state with all six
        // fields null hashes to 0.
        int hash = (wearDetection == null ? 0 : wearDetection.hashCode()) * 31;
        Boolean headMotionControl = this.headMotionControl;
        hash = (hash + (headMotionControl == null ? 0 : headMotionControl.hashCode())) * 31;
        SpatialMode spatialAudioMode = this.spatialAudioMode;
        hash = (hash + (spatialAudioMode == null ? 0 : spatialAudioMode.hashCode())) * 31;
        SoundEffect soundEffect = this.soundEffect;
        hash = (hash + (soundEffect == null ? 0 : soundEffect.hashCode())) * 31;
        EqualizerSettings equalizer = this.equalizer;
        hash = (hash + (equalizer == null ? 0 : equalizer.hashCode())) * 31;
        Boolean highQualityAudio = this.highQualityAudio;
        return hash + (highQualityAudio != null ? highQualityAudio.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text begins with FreeBuds7iSettingsState, not the class name.
        return "FreeBuds7iSettingsState(wearDetection=" + wearDetection + ", headMotionControl=" + headMotionControl
                + ", spatialAudioMode=" + spatialAudioMode + ", soundEffect=" + soundEffect + ", equalizer=" + equalizer
                + ", highQualityAudio=" + highQualityAudio + ")";
    }

    /**
     * Stores every argument as given, nulls included, with no defaults applied.
     */
    public SettingsState(Boolean wearDetection, Boolean headMotionControl, SpatialMode spatialAudioMode, SoundEffect soundEffect, EqualizerSettings equalizer, Boolean highQualityAudio) {
        this.wearDetection = wearDetection;
        this.headMotionControl = headMotionControl;
        this.spatialAudioMode = spatialAudioMode;
        this.soundEffect = soundEffect;
        this.equalizer = equalizer;
        this.highQualityAudio = highQualityAudio;
    }
}
