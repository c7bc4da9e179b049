package unnamed;

/** Stand-in for Compose's stack trace frame: its group (a), its source information (c, may be null) and the key it was reached by (b). */
public final class cs {
    public final int a;
    public final Object c;
    public final Integer b;

    public cs(int group, Object sourceInfo, Integer key) {
        this.a = group;
        this.c = sourceInfo;
        this.b = key;
    }
}
