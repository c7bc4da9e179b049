package unnamed;

/** Stand-in for androidx.compose.runtime.ControlledComposition as CompositionContext names it: a composition its parent drives (no member is called here). */
public interface CompositionHandle extends Composition {
}
