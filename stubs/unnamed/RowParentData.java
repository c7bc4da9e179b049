package unnamed;

/** Stand-in for AnimatedContent's ChildData: the parent data a content child carries, whether it shows the target state. */
public final class RowParentData {
    public final State enabled;

    public RowParentData(State enabled) {
        this.enabled = enabled;
    }
}
