package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The device list's composable singletons: lambdas that capture nothing and so are made once. */
public final class DeviceListSingletons {
    /** The info dialog's body: the dialog's title carries the message, so the body shows nothing more. */
    public static final ComposableLambda infoContent = new ComposableLambda(-1330465702, false, (Function2) (composer, changed) -> Unit.INSTANCE);

    private DeviceListSingletons() {
    }
}
