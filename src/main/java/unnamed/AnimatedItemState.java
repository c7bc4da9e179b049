package unnamed;

/**
 * One animated list item: key holds whether it is shown, and the other states the transitions,
 * layers and content that MutationPolicy.AnimatedList copies in from its parameters after each
 * pass. zIndex stacks later items above earlier ones.
 */
public final class AnimatedItemState {
    public MutableState key;
    public float zIndex;
    public MutableState enter;
    public MutableState exit;
    public MutableState backgroundVisible;
    public MutableState enabled;
    public MutableState backgroundEnter;
    public MutableState backgroundExit;
    public MutableState leading;
    public MutableState trailing;
    public MutableState content;
}
