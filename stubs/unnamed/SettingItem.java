package unnamed;

/**
 * Stand-in for an entry that a back callback's registry holds: enabled only while available and
 * the registry is enabled, and released once when the registry is cleared.
 */
public final class SettingItem {
    public boolean available = true;
    public boolean enabled;
    public boolean released;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void release() {
        this.released = true;
        this.enabled = false;
    }
}
