package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's rememberSaveable(inputs, init) and Kotlin's Int.coerceIn, as SetupScreenKt names them. */
public final class ArrayUtilsKt2 {
    private ArrayUtilsKt2() {
    }

    /**
     * The value init made for this position, made again when inputs change. The host activity saves
     * it (a State's value) in its instance state, and the first pass in the activity made again
     * starts from what it saved.
     */
    public static Object rememberSaved(Object[] inputs, Function0 init, Composer composer) {
        Object held = composer.rememberedValue();
        boolean changed = !(held instanceof Object[]) || !Arrays.equals((Object[]) held, inputs);
        if (changed) {
            composer.updateRememberedValue(inputs.clone());
        }
        SaveableHolder saved = SaveableHolder.of(composer, value -> value instanceof State ? ((State) value).getValue() : value);
        if (changed) {
            saved.value = init.invoke();
            if (saved.restored != null && saved.value instanceof MutableState) {
                ((MutableState) saved.value).setValue(saved.restored);
            } else if (saved.restored != null) {
                saved.value = saved.restored;
            }
            saved.restored = null;
        }
        return saved.value;
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(value, max));
    }
}
