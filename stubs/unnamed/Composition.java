package unnamed;

/** Stand-in for androidx.compose.runtime.Composition as a ComposeSlot records it (no member is called here). */
public interface Composition {
}
