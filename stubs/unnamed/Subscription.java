package unnamed;

import java.util.ArrayList;

/** Stand-in for an observable's subscription: the listeners (observers) registered on it. */
public final class Subscription {
    public final ArrayList observers = new ArrayList();

    // What CallbackRouter kind 26 reads: the handle a listener is disposed through, and the flag it sets then.
    public ListenerHandle handle;
    public MutableState flag;

    public interface ListenerHandle {
        void dispose(SubscriptionListener listener);
    }
}
