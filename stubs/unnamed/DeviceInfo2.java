package unnamed;

/** Stand-in for androidx.compose.animation's ExitTransition under the name ContentRenderer passes it by; ExitAnimation is that transition. */
public interface DeviceInfo2 {
}
