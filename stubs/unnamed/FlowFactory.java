package unnamed;

/** Stand-in for the padding helper PaddingModifierNode names: fits given constraints into a node's own. */
public final class FlowFactory {
    private FlowFactory() {
    }

    /** given, each bound kept within own's ranges; a node without its own constraints hands given on as they are. */
    public static Constraints paddingOffset(Constraints given, Constraints own) {
        if (own == null) {
            return given;
        }
        return new Constraints(Constraints.constrain(own.value, given.value));
    }
}
