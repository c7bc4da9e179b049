package unnamed;

/** Stand-in for kotlinx.coroutines' completion handler under its shrunk name: l(cause) runs when a job completes. */
public interface ny0 {
    void l(Throwable cause);
}
