package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's rememberSaveable(inputs, init) and Kotlin's Int.coerceIn, as SetupScreenKt names them. */
public final class ArrayUtilsKt2 {
    private ArrayUtilsKt2() {
    }

    /**
     * The value init made for this position, made again when inputs change. There is no saved
     * instance state here, so it lives as long as the composition, as remember's value does.
     */
    public static Object rememberSaved(Object[] inputs, Function0 init, Composer composer) {
        Object held = composer.rememberedValue();
        boolean changed = !(held instanceof Object[]) || !Arrays.equals((Object[]) held, inputs);
        if (changed) {
            composer.updateRememberedValue(inputs.clone());
        }
        Object value = composer.rememberedValue();
        if (changed || value == Defaults.pool) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(value, max));
    }
}
