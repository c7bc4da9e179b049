package unnamed;

/** Stand-in for the state type ListenerRegistry2 holds (library origin not known from the code; nothing reads it). */
public interface EventSink {
}
