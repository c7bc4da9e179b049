package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity.compose's BackHandler effect that registers the handler (f) with
 * the dispatchers (e) until disposed. Kind 15 is PodsUtils.SwitchItem's flip: the new value goes to
 * the row's setter (e) with a result callback that shows a toast on the context (f) when it failed.
 * Kind 14 is PodsUtils.FreeClip2Settings' lifecycle effect: while the page is shown, each resume of
 * the lifecycle owner (f) has the page's holder (e) read the earbuds' settings again.
 */
public final class e implements Function1 {
    public final int id;
    public Object e;
    public Object f;

    public e(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope) {
        if (id == 15) {
            ((kotlin.jvm.functions.Function2) e).invoke(scope, SettingsRows.resultToast((android.content.Context) f));
            return kotlin.Unit.INSTANCE;
        }
        if (id == 14) {
            HeadMotionStateHolder state = (HeadMotionStateHolder) e;
            LifecycleOwner owner = (LifecycleOwner) f;
            if (owner == null) {
                return (DisposableEffectResult) () -> {
                };
            }
            LifecycleObserver observer = (source, event) -> {
                if (event == LifecycleEvent.ON_RESUME) {
                    state.controller.invoke();
                }
            };
            owner.getLifecycle().addObserver(observer);
            return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
        }
        dg dispatchers = (dg) e;
        or handler = (or) f;
        if (dispatchers.a != null) {
            dispatchers.a.addHandler(handler.b);
        }
        if (dispatchers.b != null) {
            dispatchers.b.addCallback(handler.a);
        }
        return (DisposableEffectResult) () -> {
            if (dispatchers.a != null) {
                dispatchers.a.removeHandler(handler.b);
            }
            if (dispatchers.b != null) {
                dispatchers.b.removeCallback(handler.a);
            }
        };
    }
}
