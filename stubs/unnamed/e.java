package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity.compose's BackHandler effect that registers the handler (f) with
 * the dispatchers (e) until disposed. Kind 15 is PodsUtils.SwitchItem's flip: the new value goes to
 * the row's setter (e) with a result callback that shows a toast on the context (f) when it failed.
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
            // The FreeClip 2 page's lifecycle follower (state e, lifecycle owner f) is CallbackRouter kind 14.
            CallbackRouter follower = new CallbackRouter(14);
            follower.capture = e;
            follower.tag = f;
            return follower.invoke(scope);
        }
        dg dispatchers = (dg) e;
        or handler = (or) f;
        if (dispatchers.a != null) {
            NavigationEventDispatcher.addHandler(dispatchers.a, handler.b);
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
