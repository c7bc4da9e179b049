package unnamed;

/** Compose's PointerEvent under the name CallbackRouter kind 8 casts to; PointerEventData is the one class. */
public interface PointerEvent {
}
