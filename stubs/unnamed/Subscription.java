package unnamed;

import java.util.ArrayList;

/** Stand-in for an observable's subscription: the listeners (observers) registered on it. */
public final class Subscription {
    public final ArrayList observers = new ArrayList();
}
