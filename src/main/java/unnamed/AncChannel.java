package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One FreeBuds 7i state query's reply (DeviceStateFunction kind 1), by channel: 0 wear detection
 * (2B/11 tag 1), 1 head motion (2B/B4 sub 0x0B), 2 spatial audio (2B/B4 sub 0x18), 3 sound effect
 * (2B/4A tag 2), 4 high-quality audio (2B/A3 tag 2). A reply that tells the setting goes to
 * callback as a settings state with only that setting; any other reply is dropped.
 */
public final class AncChannel implements Function1 {
    public final int channel;
    public Function1 callback;

    public AncChannel(int channel) {
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] reply = (byte[]) obj;
        SettingsState update = null;
        switch (channel) {
            case 0: {
                Boolean wear = PodsUtils.findBooleanFlag(reply, 17, 1);
                if (wear != null) {
                    update = new SettingsState(wear, null, null, null, null, null);
                }
                break;
            }
            case 1: {
                Boolean headMotion = AncGattSetup.parseFlag(reply);
                if (headMotion != null) {
                    update = new SettingsState(null, headMotion, null, null, null, null);
                }
                break;
            }
            case 2: {
                ParsedReport report = FreeClipProtocol.findFreeClipMode(reply);
                if (report != null && report.spatialMode != null) {
                    update = new SettingsState(null, null, report.spatialMode, null, null, null);
                }
                break;
            }
            case 3: {
                EqualizerSettings equalizer = reply.length == 0 ? null : HuaweiPacketCodec.parseSettings(reply);
                if (equalizer != null) {
                    for (SoundEffect effect : SoundEffect.entries) {
                        if (effect.code == equalizer.selectedId) {
                            update = new SettingsState(null, null, null, effect, null, null);
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                Boolean highQuality = PodsUtils.findBooleanFlag(reply, 163, 2);
                if (highQuality != null) {
                    update = new SettingsState(null, null, null, null, null, highQuality);
                }
                break;
            }
        }
        if (update != null) {
            callback.invoke(update);
        }
        return Unit.INSTANCE;
    }
}
