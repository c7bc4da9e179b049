package unnamed;

/** Stand-in for something a press or dialog state can close (ChannelCloser sends to its channel). */
public interface ComposeState {
    void close();
}
