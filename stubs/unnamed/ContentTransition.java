package unnamed;

/** Stand-in for androidx.compose.animation's ContentTransform: how the new content enters and the old one leaves. */
public final class ContentTransition {
    public final EnterAnimation targetContentEnter;
    public final ExitAnimation initialContentExit;

    public ContentTransition(EnterAnimation targetContentEnter, ExitAnimation initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
