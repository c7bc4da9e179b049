package unnamed;

/** Stand-in for androidx.compose.runtime.MovableContentState: the slots movable content keeps while it moves (no member is called here). */
public interface ContentSnapshot {
}
