package unnamed;

/** Stand-in for Compose's text field HandleState: which selection handles a text field shows. */
public enum HandleState {
    None,
    Selection,
    Cursor
}
