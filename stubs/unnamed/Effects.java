package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime's EffectsKt: DisposableEffect, SideEffect and LaunchedEffect. */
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

    /** Starts block as a coroutine once it enters the composition, and again whenever key changes. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Defaults.pool) {
            composer.updateRememberedValue(new LaunchedEffectImpl(block));
        }
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Defaults.pool) {
            composer.updateRememberedValue(new LaunchedEffectImpl(block));
        }
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Defaults.pool) {
            composer.updateRememberedValue(new LaunchedEffectImpl(block));
        }
    }

    /**
     * The coroutine of one LaunchedEffect; it is its own receiver scope. Leaving the composition
     * marks it inactive, which is all the cancellation this stand-in can do without a Job.
     */
    public static final class LaunchedEffectImpl implements RememberObserver, Continuation {
        final Function2 block;
        volatile boolean active;

        LaunchedEffectImpl(Function2 block) {
            this.block = block;
        }

        public boolean isActive() {
            return active;
        }

        @Override
        public void onRemembered() {
            active = true;
            ContinuationKt.startCoroutine(block, this, this);
        }

        @Override
        public void onForgotten() {
            active = false;
        }

        @Override
        public void onAbandoned() {
        }

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        /** The coroutine finished; a failure other than leaving the composition is rethrown. */
        @Override
        public void resumeWith(Object result) {
            active = false;
            if (result instanceof Result.Failure) {
                Throwable failure = ((Result.Failure) result).exception;
                if (failure instanceof RuntimeException) {
                    throw (RuntimeException) failure;
                }
                throw new RuntimeException(failure);
            }
        }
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
