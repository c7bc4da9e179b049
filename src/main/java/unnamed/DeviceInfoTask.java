package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Device-info completions: kind 5 finishes the request with its result, if it is still the active one. */
public final class DeviceInfoTask implements Function1 {
    public Object capture1;
    public Object capture2;
    public Object capture3;
    public Object capture4;
    public final int kind;

    public DeviceInfoTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        InfoRequest request = (InfoRequest) capture1;
        if (DeviceInfoManager.activeRequest.compareAndSet(request, null)) {
            DeviceInfoManager.finish((Context) capture3, request, result);
        }
        return Unit.INSTANCE;
    }
}
