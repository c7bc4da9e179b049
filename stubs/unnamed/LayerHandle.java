package unnamed;

/** Stand-in for androidx.compose.ui.node.OwnedLayer as a coordinator holds it. */
public interface LayerHandle {
}
