package unnamed;

/** Stand-in for the UI kit's Text composable (a material-style Text over BasicText). */
public final class TextView2 {
    private TextView2() {
    }

    /**
     * Emits one text node and sets its string, modifier, colour and style on every pass; font
     * size, weight, spacing, line limits and the other look-only arguments are not kept, since
     * nothing here draws.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        // Text's own group, as a composable function has: a text never takes the place of another
        // part's node when the parts before it change.
        composer.startReplaceGroup(TEXT_KEY);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(TextNode::new);
        } else {
            composer.useNode();
        }
        composer.apply(text, (node, value) -> {
            ((TextNode) node).text = (String) value;
            return kotlin.Unit.INSTANCE;
        });
        composer.apply(modifier, (node, value) -> {
            ((TextNode) node).modifier = value;
            return kotlin.Unit.INSTANCE;
        });
        composer.apply(style, (node, value) -> {
            ((TextNode) node).style = value;
            return kotlin.Unit.INSTANCE;
        });
        composer.apply(color, (node, value) -> {
            ((TextNode) node).color = (Long) value;
            return kotlin.Unit.INSTANCE;
        });
        composer.endNode();
        composer.endReplaceGroup();
    }

    private static final int TEXT_KEY = 0x7e47;

    // A coroutine scope over the given context (MultiTask's case 10).
    public static CoroutineScope wrap(CoroutineContext context) {
        return new su(context);
    }

    /** Text(...), as AncLevelPicker names it. */
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** Text(...), as EarbudsComposable's preset rows name it. */
    public static void render(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Animation updateState, under the name PodsCallbackLambda kind 0 gives it: the running
     * animation's value, velocity, last frame time and running flag go into state.
     */
    public static void attachHandle(AnimationHandle handle, AnimationState state) {
        state.valueState.setValue(handle.valueState.getValue());
        state.velocityVector = AnimationVector.copyOf(handle.spec);
        state.lastFrameTimeNanos = handle.lastFrameTime;
        state.isRunning = (Boolean) handle.runningState.getValue();
    }

    /** A coroutine context's durationScale: the MotionDurationScale (FloatSource) it holds, else 1. */
    public static float durationScale(CoroutineContext context) {
        FloatSource scale = (FloatSource) context.get(MutationPolicy.FLOAT_SOURCE_KEY);
        return scale != null ? scale.readFloat() : 1.0f;
    }
}
