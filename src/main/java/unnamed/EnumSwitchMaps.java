/*
 * Builds tables that map an enum's ordinals to the 1-based case numbers of a switch, one table per
 * enum, where an entry left at 0 matches no case. Each store sits in its own try, so a constant
 * missing at run time raises NoSuchFieldError and drops only that one entry. Each array is sized
 * from values(), so every ordinal has a slot.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Example: if ON_PAUSE had ordinal 4, lifecycleMap[4] would become 2, and a switch reading
        // that entry would take its second case.
        int[] lifecycleMap = new int[LifecycleEvent.values().length];
        try {
            lifecycleMap[LifecycleEvent.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            lifecycleMap[LifecycleEvent.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$LifecycleEvent = lifecycleMap;

        int[] spatialMap = new int[SpatialAudioMode.values().length];
        try {
            spatialMap[SpatialAudioMode.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            spatialMap[SpatialAudioMode.FIXED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            spatialMap[SpatialAudioMode.HEAD_TRACKING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}

        int[] soundOptionMap = new int[SoundOption.values().length];
        try {
            // Sound options are stored at fixed indexes 0 to 2, not by ordinal, so those indexes
            // must match the order of the first three SoundOption constants. The COMPANION read
            // inside each try is the field access that could fail.
            soundOptionMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            SoundOptionCompanion companion = SoundOption.COMPANION;
            soundOptionMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            SoundOptionCompanion companion = SoundOption.COMPANION;
            soundOptionMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}

        int[] sceneMap = new int[SoundScene.values().length];
        try {
            sceneMap[SoundScene.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            sceneMap[SoundScene.AUDIO_THEATER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            sceneMap[SoundScene.CINEMA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            sceneMap[SoundScene.CONCERT_HALL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}

        int[] presetMap = new int[EqualizerPreset.values().length];
        try {
            presetMap[EqualizerPreset.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            presetMap[EqualizerPreset.SPORT_ENHANCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            presetMap[EqualizerPreset.TREBLE_ENHANCE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            presetMap[EqualizerPreset.CLEAR_VOICE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            presetMap[EqualizerPreset.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
    }
}
