package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A request sent to another process and waiting for its reply broadcast, kept under its nonce:
 * the callback that takes the reply, the timeout task that gives up on it, and for a shared
 * control request the device address and route that the reply must echo.
 */
public final class PendingRequest {
    public Function1 callback;
    public Runnable timeout;
    public String address;
    public DeviceModel route;
}
