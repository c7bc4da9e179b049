package unnamed;

/** Stand-in for androidx.compose.runtime.MutableState under the name MultiStepFunction and PodsCallbackLambda use; the snapshot states implement it. */
public interface th1 extends MutableState {
}
