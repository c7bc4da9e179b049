package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerEventPass: the three passes an event makes through the tree. */
public enum PointerPass {
    Initial,
    Main,
    Final
}
