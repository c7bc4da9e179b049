package unnamed;

/** Stand-in for kotlin.Triple as the callers read it, by its fields. */
public final class Trio {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
