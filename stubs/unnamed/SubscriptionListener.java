package unnamed;

/** Stand-in for a listener registered on a Subscription (CallbackRouter kind 26); the tree calls no member of it. */
public interface SubscriptionListener {
}
