package unnamed;

/** Stand-in for the library scope type that SwitchFunction's case 17 accepts and ignores. */
public interface ScopeArg {
}
