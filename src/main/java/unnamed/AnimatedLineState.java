package unnamed;

/**
 * One animated line, the line counterpart of AnimatedItemState: key holds whether it is shown,
 * and the other states the transitions, background and content that MutationPolicy.AnimatedColumn
 * copies in from its parameters after each pass. zIndex stacks later lines above earlier ones.
 */
public final class AnimatedLineState {
    public MutableState key;
    public float zIndex;
    public MutableState enter;
    public MutableState exit;
    public MutableState backgroundVisible;
    public MutableState enabled;
    public MutableState backgroundEnter;
    public MutableState backgroundExit;
    public MutableState content;
}
