package unnamed;

/** Stand-in for Compose foundation's text selection Handle: which handle a SelectionHandleInfo describes. */
public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
