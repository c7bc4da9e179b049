package unnamed;

/** Stand-in for a renamed coroutines internal: the owner of tasks, whose state word c counts those running. */
public final class ag {
    public final Object c = new mf();
}
