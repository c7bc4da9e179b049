package unnamed;

/** Stand-in for the owner that makes a ListenerRegistry start enabled (mode 1); library origin not known from the code, nothing reads it. */
public interface ScreenHost {
}
