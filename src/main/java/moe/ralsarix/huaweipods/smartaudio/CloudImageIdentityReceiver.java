package moe.ralsarix.huaweipods.smartaudio;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import kotlin.jvm.internal.Intrinsics;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;
import unnamed.CloudImageIdentityPref;
import unnamed.DeviceModelParser;
import unnamed.EarphonePrefs;

/**
 * Takes the official image identity that the Bluetooth process read from connected earbuds (their
 * device-info reply): keeps it in cloud_image_identities_json, in a file of its own so that it may
 * come before the first launch without marking the settings as used, and schedules the job that
 * fetches the image. Only the Bluetooth process's word is taken.
 */
public final class CloudImageIdentityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intrinsics.areEqual(HuaweiPodsAction.INSTANCE.canonical(intent.getAction()), HuaweiPodsAction.PREFIX + "cloud_image_identity")
                || !Intrinsics.areEqual(getSentFromPackage(), "com.android.bluetooth")) {
            return;
        }
        String address = intent.getStringExtra("address");
        String modelId = intent.getStringExtra("model_id");
        String subModelId = intent.getStringExtra("sub_model_id");
        CloudImageIdentityPref identity = DeviceModelParser.parse(address, modelId, subModelId);
        if (identity == null) {
            return;
        }
        EarphonePrefs.keepCloudImage(context.getSharedPreferences("huaweipods_cloud_images", 0), identity);
        PersistableBundle extras = new PersistableBundle();
        extras.putString("address", address);
        extras.putString("model_id", modelId);
        extras.putString("sub_model_id", subModelId);
        // One job per identity: the same earbuds naming the same model again replace their waiting job.
        JobInfo job = new JobInfo.Builder(identity.hashCode(), new ComponentName(context, SmartAudioImageDownloadJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build();
        context.getSystemService(JobScheduler.class).schedule(job);
    }
}
