package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime's EffectsKt: DisposableEffect, SideEffect, LaunchedEffect and rememberCoroutineScope. */
public final class Effects {
    /** The receiver of a DisposableEffect block. */
    public static final DisposableEffectScope SCOPE = new DisposableEffectScope();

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

    /** The context effects of a composition run in: the main looper, where the composition lives. */
    static CoroutineContext mainContext() {
        return MainDispatcherLoader.mainDispatcher;
    }

    /** The context rememberCoroutineScope gives when the caller names none. */
    public static CoroutineContext defaultContext(Composer composer) {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** createCompositionCoroutineScope: a scope whose job is cancelled when it leaves the composition. */
    public static CompositionCoroutineScope createCompositionCoroutineScope(Composer composer) {
        return new CompositionCoroutineScope(EmptyCoroutineContext.INSTANCE);
    }

    /** rememberCoroutineScope: the remembered holder of this position's composition scope. */
    public static ScopeHolder rememberScope(CoroutineContext context, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.pool) {
            remembered = new ScopeHolder(new CompositionCoroutineScope(context));
            composer.updateRememberedValue(remembered);
        }
        return (ScopeHolder) remembered;
    }

    /** A scope on the main looper whose own Job lives as long as its place in the composition. */
    public static final class CompositionCoroutineScope implements CoroutineScope, RememberObserver {
        final BooleanBase job = new BooleanBase(true);
        final CoroutineContext context;

        CompositionCoroutineScope(CoroutineContext context) {
            // A context given by the caller may name its own dispatcher; the job is always this one.
            this.context = mainContext().plus(context).plus(job);
        }

        @Override
        public CoroutineContext getCallerContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            job.cancel(new CancellationException("The coroutine scope left the composition"));
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /**
     * The coroutine of one LaunchedEffect: launched on the main looper when it enters the
     * composition, its Job cancelled when it leaves or its keys change (a new one replaces it).
     */
    public static final class LaunchedEffectImpl implements RememberObserver {
        final Function2 block;
        Job job;

        LaunchedEffectImpl(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            CoroutineContext context = mainContext();
            job = CoroutineBuilders.launch(() -> context, null, block, 3);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new CancellationException("The LaunchedEffect left the composition"));
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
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

    /** The blur backdrop layer, drawn by onDraw; remembered, and built again only when onDraw changes. */
    public static LayerPainter rememberDrawable(Function1 onDraw, Composer composer) {
        boolean changed = composer.changedInstance(onDraw);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Defaults.pool) {
            remembered = new LayerPainter(onDraw);
            composer.updateRememberedValue(remembered);
        }
        return (LayerPainter) remembered;
    }

    public static void disposableEffect(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Defaults.pool) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }
}
