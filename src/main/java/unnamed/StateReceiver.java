package unnamed;

/** Takes a state decoded from an earbuds reply (CallbackRouter kind 19 hands it the decoder's result). */
public interface StateReceiver {
    void accept(Object state);
}
