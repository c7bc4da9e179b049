package unnamed;

/** Stand-in for androidx.compose.runtime.ShouldPauseCallback: asked by a pausable composition whether to pause (no member is called here). */
public interface ScopeMapping {
}
