package unnamed;

/** Stand-in for the text-button colours of the Compose UI kit: container and content colours, selected and not (packed colour longs). */
public final class hk2 {
    /** Selected container colour. */
    public final long a;
    /** Container colour. */
    public final long b;
    /** Selected content colour. */
    public final long c;
    /** Content colour. */
    public final long d;

    public hk2(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof hk2)) return false;
        hk2 colors = (hk2) other;
        return colors.a == a && colors.b == b && colors.c == c && colors.d == d;
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(a) * 31 + Long.hashCode(b)) * 31 + Long.hashCode(c)) * 31 + Long.hashCode(d);
    }
}
