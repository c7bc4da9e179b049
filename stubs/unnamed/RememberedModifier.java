package unnamed;

/** Stand-in for the modifier element a composed modifier makes once and remembers under its key (ComposableLambda3 case 4). */
public final class RememberedModifier implements Holder {
}
