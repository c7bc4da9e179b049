package unnamed;

/** Stand-in for the callbacks a pointerInput gesture block passes each pointer event to. */
// kind says which of the block's detectors (the launched LoadBitmapCoroutine kinds) saw it.
public interface ChangeHandler {
    void onPointerEvent(int kind, PointerEventData event);
}
