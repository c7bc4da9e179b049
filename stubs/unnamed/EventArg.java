package unnamed;

/** Stand-in for the library event type that SwitchFunction's cases 3 and 4 accept and ignore. */
public interface EventArg {
}
