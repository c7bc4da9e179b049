/*
 * Starts a per-device job that resolves a device identity from the job's address, model and
 * sub-model extras and ends at once when that fails or the helper reports it already downloaded.
 * Otherwise it runs TaskRunner3(7) on its own thread. The shared map keeps one worker per job id,
 * and a stop request interrupts that worker.
 */
package moe.ralsarix.huaweipods.smartaudio;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.CloudImageHelper;
import unnamed.CloudImageIdentityPref;
import unnamed.DeviceModelParser;
import unnamed.TaskRunner3;

public final class SmartAudioImageDownloadJobService extends JobService {

    // Worker threads by job id, so a restarted or stopped job can interrupt its old thread.
    public static final ConcurrentHashMap<Integer, Thread> runningJobThreads = new ConcurrentHashMap<>();

    @Override
    public boolean onStartJob(JobParameters params) {
        // The parser can return null, and that case ends the job below.
        CloudImageIdentityPref peer = DeviceModelParser.parse(
                params.getExtras().getString("address"),
                params.getExtras().getString("model_id"),
                params.getExtras().getString("sub_model_id")
        );
        // Returning false tells the system no work is pending, so the job counts as finished
        // straight away.
        if (peer == null || CloudImageHelper.isDownloaded(this, peer)) {
            return false;
        }
        Log.i("HuaweiPods-CloudImage", "Official image job started model=" + peer.modelId + "/" + peer.subModelId);
        TaskRunner3 task = new TaskRunner3(7);
        task.target = this;
        task.argument = peer;
        task.extra = params;
        Thread thread = new Thread(
                task,
                "HuaweiPods-cloud-image-" + params.getJobId()
        );
        // The put swaps out any thread already registered for this job id, and interrupting that
        // thread leaves a single live worker per id.
        Thread old = runningJobThreads.put(params.getJobId(), thread);
        if (old != null) {
            old.interrupt();
        }
        thread.start();
        // Returning true tells the system the work goes on in the started thread after this method
        // returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Thread thread = runningJobThreads.remove(params.getJobId());
        if (thread != null) {
            thread.interrupt();
        }
        // Returning false asks the system not to reschedule the stopped job.
        return false;
    }
}
