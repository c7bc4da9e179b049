/*
 * Writes an equalizer setting through FreeClipEqWriter, then broadcasts to targetPackage whether
 * it was accepted. Each step runs in its own try block, and any Throwable is turned into a Result
 * failure and logged when LogLevel.current() is at least 1 and HookLogger.module is set. So a
 * failed write still leads to a broadcast, and neither failure escapes invoke. All inputs come
 * from the public fields, which must be set before invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import io.github.libxposed.api.XposedModule;

import java.util.List;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

public final class FreeClipEqResultSender implements Function0 {
    public String address;
    public int mode;
    public String preset;
    public List bands;
    public Context context;
    public String nonce;
    public String targetPackage;

    @Override
    public final Object invoke() {
        String address = this.address;
        int mode = this.mode;
        String preset = this.preset;
        List bands = this.bands;
        Context ctx = this.context;
        String nonce = this.nonce;
        String targetPackage = this.targetPackage;
        Unit unit = Unit.INSTANCE;
        FreeClipEqWriter writer = FreeClipEqWriter.INSTANCE;
        Object writeResult;
        try {
            writeResult = writer.writeEqualizer(address, mode, preset, bands);
        } catch (Throwable th) {
            writeResult = ResultKt.createFailure(th);
        }
        Throwable writeError = Results.exceptionOrNull(writeResult);
        if (writeError != null && LogLevel.current() >= 1) {
            XposedModule xposedModule = HookLogger.module;
            if (xposedModule != null) {
                xposedModule.log(6, "HuaweiPods-SmartAudioSpatial", "Official FreeClip 2 equalizer write failed", writeError);
            }
        }
        Boolean fallback = Boolean.FALSE;
        // accepted is false when the write threw and otherwise the Boolean that writeEqualizer
        // returned; for example, a successful write that returns true gives accepted true.
        boolean accepted = (Boolean) (writeResult instanceof Result.Failure ? fallback : writeResult);
        Object sendResult;
        try {
            Intent intent = new Intent("chen.action.huaweipods.smart_audio_freeclip2_eq_result");
            // The nonce and address are sent back unchanged in the extras, next to accepted.
            intent.putExtra("freeclip2_bridge_nonce", nonce);
            intent.putExtra("freeclip2_bridge_address", address);
            intent.putExtra("freeclip2_bridge_accepted", accepted);
            // setPackage limits delivery to targetPackage.
            intent.setPackage(targetPackage);
            intent.addFlags(268435456);
            TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(ctx, intent);
            sendResult = unit;
        } catch (Throwable th) {
            sendResult = ResultKt.createFailure(th);
        }
        Throwable sendError = Results.exceptionOrNull(sendResult);
        if (sendError != null && LogLevel.current() >= 1) {
            XposedModule xposedModule2 = HookLogger.module;
            if (xposedModule2 != null) {
                xposedModule2.log(6, "HuaweiPods-SmartAudioSpatial", "Unable to return FreeClip 2 equalizer result", sendError);
            }
        }
        // Returns the same unit whether or not either step failed.
        return unit;
    }
}
