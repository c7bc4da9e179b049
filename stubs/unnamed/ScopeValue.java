package unnamed;

/** Stand-in for the service a CompositionServiceKey finds in a composition's context (no member is called here). */
public interface ScopeValue {
}
