package unnamed;

import kotlin.jvm.functions.Function1;

/** (DeviceInfo or null) -> Unit: takes a parsed device-info reply. */
public interface InfoConsumer extends Function1 {
    default Object invokeSuspend(Object info) {
        return invoke(info);
    }
}
