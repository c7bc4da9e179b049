package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt;

/**
 * A FreeClip 2 spatial set the Bluetooth process handed to the Smart Audio bridge (kind 8 is the
 * only kind). Smart Audio's own link (SmartAudioLink) takes the mode for connected earbuds; the
 * result (smart_audio_freeclip2_result) says whether it did. A taken mode is then confirmed with
 * the state the link holds (SmartAudioBridge.sendState); for a refused one the Bluetooth process
 * asks the earbuds for their state (HuaweiState.sendSpatialDirect).
 */
public final class SpatialSetRequest implements Function0 {
    public final int kind;
    public String address;
    public SpatialMode mode;
    public Context context;
    public String nonce;

    public SpatialSetRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean accepted = SmartAudioLink.setSpatialMode(this.address, this.mode);
        Intent intent = new Intent("chen.action.huaweipods.smart_audio_freeclip2_result");
        intent.putExtra("freeclip2_bridge_nonce", this.nonce);
        intent.putExtra("freeclip2_bridge_address", this.address);
        intent.putExtra("freeclip2_bridge_mode", modeValue(this.mode));
        intent.putExtra("freeclip2_bridge_accepted", accepted);
        intent.setPackage("com.android.bluetooth");
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(this.context, intent);
        if (accepted) {
            SmartAudioBridge.sendState(this.context, this.nonce, this.address);
        }
        return Unit.INSTANCE;
    }

    /** The code the earbuds' state report uses for a mode (SpatialModeMapper.findByValue reads it back). */
    static int modeValue(SpatialMode mode) {
        return mode == SpatialMode.OFF ? 0 : mode == SpatialMode.HEAD_TRACKING ? 1 : 2;
    }
}
