package unnamed;

/** Stand-in for androidx.compose.runtime's CompositionScopedCoroutineScopeCanceller: holds a rememberCoroutineScope scope and cancels it when it leaves the composition. */
public final class ScopeHolder implements RememberObserver {
    public final Effects.CompositionCoroutineScope scope;

    public ScopeHolder(Effects.CompositionCoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        scope.onForgotten();
    }

    @Override
    public void onAbandoned() {
        scope.onAbandoned();
    }

    // The coroutine context of the held scope.
    public CoroutineContext getContext() {
        return scope.getCallerContext();
    }
}
