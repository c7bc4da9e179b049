package unnamed;

/** Stand-in for a renamed library internal (its library is not known): the owner of tasks, whose state word c counts those running. */
public final class ag {
    public final Object c = new mf();
}
