package unnamed;

/** Stand-in for Compose's DrawStyle: Fill or a stroke. */
public interface DrawStyle {
}
