package unnamed;

/** Stand-in for androidx.compose.runtime.DisposableEffectScope as MultiStepFunction and PodsCallbackLambda name the type; DisposableEffectScope implements it. */
public interface Continuation2 {
}
