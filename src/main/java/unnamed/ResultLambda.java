package unnamed;

import kotlin.jvm.functions.Function1;

/** Reply readers: kind 26 tells whether the 2B/4A state after an EQ write shows the mode's id selected. */
public final class ResultLambda implements Function1 {
    public Object capture1;
    public final int kind;

    public ResultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object response) {
        EqualizerSettings settings = HuaweiPacketCodec.parseSettings((byte[]) response);
        return settings != null && settings.selectedId == ((GestureMode) capture1).code;
    }
}
