package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One device-info request: its log tag and who gets the result (null when nothing was found).
 * PodsCallbackLambda kind 5 names it BluetoothDeviceToken.
 */
public final class InfoRequest implements BluetoothDeviceToken {
    public final String tag;
    public final Function1 onResult;

    public InfoRequest(String tag, Function1 onResult) {
        this.tag = tag;
        this.onResult = onResult;
    }
}
