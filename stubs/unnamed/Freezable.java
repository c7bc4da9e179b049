package unnamed;

/** Stand-in for the value CallbackRouter kind 9 asks each visited node about; the tree shows no member of it. */
public interface Freezable {
}
