package unnamed;

import android.content.Context;
import android.content.Intent;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt;

/**
 * The Smart Audio side of a FreeClip 2 state query from the Bluetooth process: the official app
 * takes the query on when its own link (SmartAudioLink) holds a spatial mode set for those
 * earbuds, and answers it with that state (sendState). A declined query, or one not answered in
 * time, makes the Bluetooth process query the earbuds directly.
 */
public final class SmartAudioBridge {
    public static final SmartAudioBridge INSTANCE = new SmartAudioBridge();

    private SmartAudioBridge() {
    }

    public Object queryAccepted(String address) {
        return SmartAudioLink.spatialMode(address) != null;
    }

    /**
     * Tells the Bluetooth process the spatial mode the link holds for the earbuds at address, as
     * the answer to its request nonce (smart_audio_freeclip2_state); nothing when it holds none.
     */
    public static void sendState(Context context, String nonce, String address) {
        SpatialMode mode = SmartAudioLink.spatialMode(address);
        if (mode == null) {
            return;
        }
        Intent intent = new Intent("chen.action.huaweipods.smart_audio_freeclip2_state");
        intent.putExtra("freeclip2_bridge_nonce", nonce);
        intent.putExtra("freeclip2_bridge_address", address);
        intent.putExtra("spatial_mode", mode.id);
        intent.setPackage("com.android.bluetooth");
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(context, intent);
    }
}
