package unnamed;

import android.content.Context;

/**
 * The last noise control write made without a reply to confirm it: which earbuds, which state,
 * and when and from which process it was made, so a later reply can be matched against it.
 */
public final class FreeClipRecorder {
    public String address;
    public DeviceModel model;
    public AncState2 state;
    public long time;
    public int pid;
    public String process;

    public synchronized void record(Context context, String address, DeviceModel model, AncState2 state, long time, int pid, String process) {
        this.address = address;
        this.model = model;
        this.state = state;
        this.time = time;
        this.pid = pid;
        this.process = process;
    }
}
