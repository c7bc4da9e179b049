/*
 * Supplies a color through Function0: kind 0 builds one from a fixed packed int, and any other
 * kind returns Color3.Black. Two shared instances cover both kinds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public static final ValueProvider defaultColorProvider = new ValueProvider(0);
    public static final ValueProvider fallbackColorProvider = new ValueProvider(1);

    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return Color3.fromLong(ColorKt.Color(1308617531));
        }
        return Color3.fromLong(Color3.Black);
    }

}
