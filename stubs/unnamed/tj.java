package unnamed;

/** Stand-in for Compose's BringIntoViewRequestPriorityQueue: the waiting requests (au each) in a, the newest last. */
public final class tj {
    public final vh1 a = new vh1();
}
