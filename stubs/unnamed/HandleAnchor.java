package unnamed;

/** Stand-in for Compose foundation's SelectionHandleAnchor: where a handle is drawn against its position. */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
