/*
 * Creates draw commands and releases them under one shared lock, and creates a saved-state
 * controller on first request.
 */
package unnamed;

public final class DrawCommandSource implements DrawSource {
    public RenderTarget ownerView;
    public Object lock;
    public boolean active;
    public SavedStateController controller;
    public DrawPool pool;

    @Override
    public final void release(DrawCommand command) {
        // The released flag is tested and set inside the lock, so destroy runs at most once per
        // command even when release is called concurrently.
        synchronized (this.lock) {
            if (!command.released) {
                command.released = true;
                command.destroy();
            }
        }
    }

    @Override
    public final SavedStateController savedStateController() {
        SavedStateController savedStateController = this.controller;
        // The controller is built on the first call and returned from the field on later calls.
        if (savedStateController == null) {
            savedStateController = new SavedStateController(2);
            this.controller = savedStateController;
        }
        return savedStateController;
    }

    @Override
    public final DrawCommand obtain() {
        DrawCommand reusableDrawCommand;
        synchronized (this.lock) {
            this.ownerView.getUniqueDrawingId();
            reusableDrawCommand = new DrawCommand(new DrawRecord());
        }
        return reusableDrawCommand;
    }
}
