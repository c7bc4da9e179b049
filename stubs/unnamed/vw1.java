package unnamed;

/** Stand-in for the value StateActionAdapter kind 0's callback receives; the callback only casts it, so no member is known. */
public interface vw1 {
}
