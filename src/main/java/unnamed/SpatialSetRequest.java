package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt;

/**
 * A FreeClip 2 spatial set the Bluetooth process handed to the Smart Audio bridge (kind 8 is the
 * only kind). The tree names no Smart Audio call that writes the mode, so the bridge declines it:
 * the result (smart_audio_freeclip2_result, accepted false) makes the Bluetooth process write it
 * directly.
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
        Intent intent = new Intent("chen.action.huaweipods.smart_audio_freeclip2_result");
        intent.putExtra("freeclip2_bridge_nonce", this.nonce);
        intent.putExtra("freeclip2_bridge_address", this.address);
        intent.putExtra("freeclip2_bridge_mode", modeValue(this.mode));
        intent.putExtra("freeclip2_bridge_accepted", false);
        intent.setPackage("com.android.bluetooth");
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(this.context, intent);
        return Unit.INSTANCE;
    }

    /** The code the earbuds' state report uses for a mode (SpatialModeMapper.findByValue reads it back). */
    static int modeValue(SpatialMode mode) {
        return mode == SpatialMode.OFF ? 0 : mode == SpatialMode.HEAD_TRACKING ? 1 : 2;
    }
}
