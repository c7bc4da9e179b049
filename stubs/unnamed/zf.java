package unnamed;

/** Stand-in for a renamed library internal (its library is not known): a task whose a() runs it. */
public interface zf {
    void a();
}
