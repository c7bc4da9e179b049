package unnamed;

/** Stand-in for androidx.compose.runtime.CompositionServiceKey: the key a composition service is looked up by (no member is called here). */
public interface ScopeKey {
}
