package unnamed;

/** Stand-in for the card colours of the Compose UI kit: container and content colours, selected and not (packed colour longs). */
public final class tk {
    /** Selected container colour. */
    public final long a;
    /** Container colour. */
    public final long b;
    /** Selected content colour. */
    public final long c;
    /** Content colour. */
    public final long d;

    public tk(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof tk)) return false;
        tk colors = (tk) other;
        return colors.a == a && colors.b == b && colors.c == c && colors.d == d;
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(a) * 31 + Long.hashCode(b)) * 31 + Long.hashCode(c)) * 31 + Long.hashCode(d);
    }
}
