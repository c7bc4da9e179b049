package unnamed;

import java.util.List;

/**
 * Stand-in for androidx's navigation-event handler: its info (host), whether it is enabled
 * (NavigationEventHandler's flag, as it is that handler), its priority, and the list it was added to,
 * from which toggle() removes it again. Which of the four callbacks a dispatched back event is has not
 * been worked out; nothing here dispatches one.
 */
public abstract class LifecycleSession extends NavigationEventHandler {
    public SessionHost host;
    public final int priority;
    public List owner;

    public LifecycleSession(SessionHost host, boolean enabled, int priority) {
        this.host = host;
        this.enabled = enabled;
        this.priority = priority;
    }

    public abstract void onAttached(LifecycleNode node);

    public abstract void onDetached(LifecycleNode node);

    public abstract void onStart();

    public abstract void onStop();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void toggle() {
        if (this.owner != null) {
            this.owner.remove(this);
            this.owner = null;
        }
    }
}
