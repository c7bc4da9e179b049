/*
 * Session whose only active step is releasing the toggle controller's handle each time it stops;
 * attaching, detaching and starting do nothing.
 */
package unnamed;

public final class ActionSession extends LifecycleSession {

    public final ToggleController controller;

    public ActionSession(ToggleController toggleController, SessionHost host) {
        super(host, false, 0);
        this.controller = toggleController;
    }

    @Override
    public final void onAttached(LifecycleNode node) {
    }

    @Override
    public final void onDetached(LifecycleNode node) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        // Runs on every stop, so a session that is stopped twice releases the handle twice.
        this.controller.handle.release();
    }
}
