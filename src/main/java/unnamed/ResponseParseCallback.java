package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The completion of HuaweiDeviceHelper.sendWithCallbacks: onSuccess parses the reply bytes into a
 * setting (null when the reply does not hold it) and onFailure receives what came out, so a reply
 * that was empty or did not parse reaches it as null, the same as a rejected request.
 */
public final class ResponseParseCallback implements Function1 {
    public final int kind;
    public Function1 onSuccess;
    public Function1 onFailure;

    public ResponseParseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reply) {
        byte[] bytes = (byte[]) reply;
        Object parsed = bytes == null || bytes.length == 0 ? null : onSuccess.invoke(bytes);
        onFailure.invoke(parsed);
        return Unit.INSTANCE;
    }
}
