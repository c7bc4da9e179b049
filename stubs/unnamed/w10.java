package unnamed;

/** Stand-in for androidx.compose.runtime.DisposableEffectScope as DeviceStateFunction names the type; DisposableEffectScope implements it. */
public interface w10 {
}
