package unnamed;

/**
 * Stand-in for Compose's composition stack-trace frame: the group offset a source search recorded,
 * with the source information and the child it went through where they are known.
 */
public final class StackTraceFrame {
    public final int groupOffset;
    public final Object sourceInfo;
    public final Object child;

    public StackTraceFrame(int groupOffset, Object sourceInfo, Object child) {
        this.groupOffset = groupOffset;
        this.sourceInfo = sourceInfo;
        this.child = child;
    }
}
