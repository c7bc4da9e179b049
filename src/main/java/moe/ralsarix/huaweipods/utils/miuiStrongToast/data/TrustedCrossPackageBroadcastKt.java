/*
 * Sends an intent as a normal broadcast with no receiver permission required, passing
 * BroadcastOptions with identity sharing turned on so that receivers can see which app sent it.
 */
package moe.ralsarix.huaweipods.utils.miuiStrongToast.data;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast helpers.
 */
public final class TrustedCrossPackageBroadcastKt {
    public static final void sendIdentitySharingBroadcast(Context $this$sendIdentitySharingBroadcast, Intent intent) {
        $this$sendIdentitySharingBroadcast.sendBroadcast(
                intent,
                null,
                BroadcastOptions.makeBasic()
                        .setShareIdentityEnabled(true)
                        .toBundle()
        );
    }
}
