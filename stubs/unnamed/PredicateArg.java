package unnamed;

/** Stand-in for the library type that SwitchFunction's default case accepts every instance of. */
public interface PredicateArg {
}
