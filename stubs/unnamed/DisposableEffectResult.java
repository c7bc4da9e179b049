package unnamed;

/** Stand-in for androidx.compose.runtime.DisposableEffectResult: what onDispose { } returns. */
public interface DisposableEffectResult {
    void dispose();
}
