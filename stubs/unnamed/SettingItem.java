package unnamed;

/**
 * Stand-in for an entry that a back callback's registry holds: a navigation-event handler made with
 * its info, enabled flag and priority, enabled only while available and the registry is enabled,
 * and released once when the registry is cleared.
 */
public final class SettingItem extends NavigationEventHandler {
    public final ProxyCall info;
    public final int priority;
    public boolean available = true;
    public boolean released;
    // The registry it was added to, and whether it has been set up there.
    public ListenerRegistry owner;
    public boolean ready;

    public SettingItem(ProxyCall info, boolean enabled, int priority) {
        this.info = info;
        this.enabled = enabled;
        this.priority = priority;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void release() {
        this.released = true;
        this.enabled = false;
    }
}
