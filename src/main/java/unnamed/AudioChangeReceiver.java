package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The FreeClip 2 page's listener for *.freeclip2_audio_changed (DeviceStateFunction kind 3): a
 * change the Bluetooth process confirmed for this page's earbuds goes to the page's update
 * callback (the Function4 that state holds) as spatial mode, spatial scene, sound effect and
 * equalizer, each null when the broadcast does not name a known value.
 */
public final class AudioChangeReceiver extends BroadcastReceiver {
    private final String address;
    private final State state;

    public AudioChangeReceiver(String address, State state) {
        this.address = address;
        this.state = state;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the Bluetooth process reports what the earbuds confirmed.
        if (intent == null || !Intrinsics.areEqual(getSentFromPackage(), "com.android.bluetooth")
                || !intent.getBooleanExtra("freeclip2_audio_confirmed", false)
                || !address.equalsIgnoreCase(intent.getStringExtra("address"))) {
            return;
        }
        String route = intent.getStringExtra("device_route");
        if (route != null && HuaweiAncUtil.parseRoute(route) != DeviceModel.HUAWEI_FREECLIP2) {
            return;
        }
        SpatialMode mode = SpatialModeMapper.findByName(intent.getStringExtra("spatial_mode"));
        SpatialScene scene = KeyEventMapper.findSpatialSceneByKey(intent.getStringExtra("spatial_scene"));
        SoundEffect2 effect = KeyEventMapper.findSoundEffectByKey(intent.getStringExtra("sound_effect"));
        ((Function4) state.getValue()).invoke(mode, scene, effect, equalizer(intent));
    }

    /** The selected equalizer the broadcast carries (id, name and bands), or null without an id. */
    private static EqualizerSettings equalizer(Intent intent) {
        if (!intent.hasExtra("freeclip2_bridge_eq_selected_id")) {
            return null;
        }
        int[] gains = intent.getIntArrayExtra("freeclip2_bridge_eq_gains");
        List bands = null;
        if (gains != null) {
            bands = new ArrayList(gains.length);
            for (int gain : gains) {
                bands.add(gain);
            }
        }
        return new EqualizerSettings(bands != null, intent.getIntExtra("freeclip2_bridge_eq_selected_id", -1), EmptyList.INSTANCE,
                bands != null ? bands.size() : 10, intent.getStringExtra("freeclip2_bridge_eq_name"), bands, EmptyList.INSTANCE);
    }
}
