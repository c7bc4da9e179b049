package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputScope (with AwaitPointerEventScope's awaitPointerEvent). */
// Where a pointerInput handler waits for the events that reach its node.
public interface PointerInputScope {
    /** The node's layout size, packed as IntSize (width high, height low). */
    long getSize();

    /** ViewConfiguration.touchSlop: how far (px) a pointer moves before it is a drag. */
    float getTouchSlop();

    /** Suspends until the next event reaches the node in pass, and resumes with its PointerEventData. */
    Object awaitPointerEvent(PointerPass pass, Continuation continuation);

    /** awaitPointerEventScope(block): this scope also awaits the events, so block runs on it. */
    default Object runInScope(kotlin.jvm.functions.Function2 block, Continuation continuation) {
        return block.invoke(this, continuation);
    }
}
