package unnamed;

/** Stand-in for Compose foundation's focus-group properties node: the node behind a focus group, whose enter and exit callbacks point back at it. */
public final class StateImpl extends NodeBase {
    // Enter (index 0) and exit (index 1) callbacks, set by the element that creates the node.
    public StateSlot first;
    public StateSlot second;

    /**
     * Where focus goes when it enters (index 0) or leaves (index 1) the group. No saved child is
     * kept here, so both let the default focus search go on.
     */
    public Object onEnterExit(int index, Object focusDirection) {
        return FocusRequestHandle.Default;
    }
}
