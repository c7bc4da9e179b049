package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusRequesterNode. */
// While attached, it is one of its requester's nodes, so a request reaches the focus targets under
// it.
public final class FocusRequesterNode extends NodeBase implements FocusRequesterModifierNode {
    public FocusRequestHandle focusRequester;

    @Override
    public void onAttach() {
        focusRequester.children.add(this);
    }

    @Override
    public void onDetach() {
        focusRequester.children.remove(this);
    }
}
