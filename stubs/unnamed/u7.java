package unnamed;

/** Stand-in for Compose's MutableIntervalList under its shrunk name: a appends an interval of size items; LazyIntervalList holds it all. */
public final class u7 extends LazyIntervalList<Object> {
    public void a(int count, Object value) {
        add(count, value);
    }
}
