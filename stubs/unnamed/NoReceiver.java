package unnamed;

/** Stand-in for CallableReference.NoReceiver: the receiver of a reference that is bound to none. */
public final class NoReceiver {
    public static final NoReceiver INSTANCE = new NoReceiver();
}
