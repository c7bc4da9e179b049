package unnamed;

/** Stand-in for androidx.compose.runtime.DisposableEffectScope as WearStateQuery names the type; DisposableEffectScope implements it. */
public interface QueryScope {
}
