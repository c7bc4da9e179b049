package unnamed;

/** Stand-in for a renamed coroutines internal: a task whose a() runs it. */
public interface zf {
    void a();
}
