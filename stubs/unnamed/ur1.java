package unnamed;

/** Stand-in for kotlin.Pair under its shrunk name: d is the first value, e the second. */
public final class ur1 {
    public final Object d;
    public final Object e;

    public ur1(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
