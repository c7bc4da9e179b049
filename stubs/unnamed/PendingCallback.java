package unnamed;

/** A callback posted to an android Handler and still pending there (CallbackRouter kind 16 removes it). */
public interface PendingCallback extends Runnable {
}
