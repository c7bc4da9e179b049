package unnamed;

/** The switches of the settings page as last saved; each starts the state the page edits. */
public final class StoredSettings {
    public boolean islandEnabled;
    public boolean notificationEnabled;
    public boolean widgetEnabled;
    public boolean strongToastEnabled;
    public boolean popupEnabled;
    public boolean lowLatencyEnabled;
    public boolean autoPauseEnabled;
    public boolean autoResumeEnabled;
}
