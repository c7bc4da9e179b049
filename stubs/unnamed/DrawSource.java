package unnamed;

/** Stand-in for Compose's GraphicsContext: it hands out graphics layers and takes them back. */
public interface DrawSource {
    DrawCommand obtain();

    void release(DrawCommand command);

    SavedStateController savedStateController();
}
