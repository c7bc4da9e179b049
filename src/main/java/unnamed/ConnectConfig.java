package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The connection a shared-control request was accepted for. Invoked before each step and before a
 * reply is attached: true only while that session, address and route are still the current ones.
 */
public final class ConnectConfig implements Function0 {
    public long sessionId;
    public String address;
    public DeviceModel route;

    @Override
    public Object invoke() {
        return HuaweiState.isCurrentDevice(sessionId, address, route);
    }
}
