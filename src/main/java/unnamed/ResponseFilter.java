package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads a shared-control read-back until it shows the operation (logTag) took: the bytes so far
 * are checked with DeviceUtilsKt.matchesCommand against the requested preset, flag, name and gains.
 */
public final class ResponseFilter implements Function1 {
    public String logTag;
    public int requestId;
    public boolean expectResponse;
    public String name;
    public List innerEffects;

    @Override
    public Object invoke(Object bytes) {
        return DeviceUtilsKt.matchesCommand(this.logTag, (byte[]) bytes, this.requestId, this.expectResponse, this.name,
                this.innerEffects);
    }
}
