package unnamed;

/** Stand-in for androidx.compose.runtime.MovableContentStateReference: where movable content was removed or is inserted (no member is called here). */
public interface ContentReference {
}
