package unnamed;

/** Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap, the type CompositionLocalMap implements: the locals where a composer is. */
public interface st1 {
}
