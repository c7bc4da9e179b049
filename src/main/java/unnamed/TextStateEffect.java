package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Keeps the device-name state on the name the screen shows (the connected name, else the last one). */
public final class TextStateEffect implements Function2 {
    public final String text;
    public final MutableState target;

    public TextStateEffect(String text, MutableState target, Continuation completion, int kind) {
        this.text = text;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (text != null && !text.equals(target.getValue())) {
            target.setValue(text);
        }
        return Unit.INSTANCE;
    }
}
