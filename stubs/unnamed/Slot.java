package unnamed;

/** Stand-in for the owner that makes a ListenerRegistry start disabled (mode 0); library origin not known from the code, nothing reads it. */
public interface Slot {
}
