package unnamed;

import android.content.Context;

/**
 * Where the first commit records the last noise control write made without a reply to confirm it
 * (which earbuds, which state, when and from which process); nothing reads the record back, so
 * none is kept.
 */
public final class FreeClipRecorder {
    public synchronized void record(Context context, String address, DeviceModel model, AncState2 state, long time, int pid, String process) {
    }
}
