package unnamed;

/**
 * Switch table of DeviceConnectAction's Pro 5 sound-effect send, indexed by ordinal: 1 is the
 * effect sent as the fixed presetPayload frame, 0 every effect built from its code. The fixed
 * frame's effect is not in the tree (see FreeBudsPro5SoundEffect.presetPayload), so all are 0.
 */
public final class FreeBudsPro5SoundEffectSwitchMap {
    public static final int[] $SwitchMap$unnamed$FreeBudsPro5SoundEffect = new int[FreeBudsPro5SoundEffect.values().length];

    private FreeBudsPro5SoundEffectSwitchMap() {
    }
}
