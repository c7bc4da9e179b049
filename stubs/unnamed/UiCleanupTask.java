package unnamed;

/** Stand-in for a library cleanup step run on the UI thread while another thread waits for it. */
public interface UiCleanupTask {
    void execute();
}
