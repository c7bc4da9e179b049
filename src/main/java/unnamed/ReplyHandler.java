package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The reply filter of a FreeClip 2 setting request: ConnectionManager stops reading once it
 * returns true. Kinds 9 (sendSettingWithLabel) and 10 (sendFreeClipSetting) both ask the
 * caller's reply check.
 */
public final class ReplyHandler implements Function1 {
    public final int kind;
    public Function1 callback;

    public ReplyHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bytes) {
        switch (kind) {
            case 9:
            case 10:
                return (Boolean) callback.invoke(bytes);
            default:
                throw new IllegalStateException("no reply handler of kind " + kind);
        }
    }
}
