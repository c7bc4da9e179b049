package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.runtime's EffectsKt: DisposableEffect and SideEffect. */
public final class Effects {
    /** The receiver of a DisposableEffect block (DisposableEffectScope). */
    public static final Object SCOPE = new Object();

    private Effects() {
    }

    /** Runs effect when it enters the composition and disposes its result when it leaves or a key changes. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Defaults.pool) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Defaults.pool) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    /** Runs effect after every pass that reaches it has been applied. */
    public static void sideEffect(Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    static final class DisposableEffectImpl implements RememberObserver {
        final Function1 effect;
        Object result;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(SCOPE);
        }

        @Override
        public void onForgotten() {
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            }
            result = null;
        }

        @Override
        public void onAbandoned() {
        }
    }
}
