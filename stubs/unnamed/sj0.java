package unnamed;

/** Stand-in for Compose's slot table Anchor: a group's place (a), kept while groups move. */
public final class sj0 implements SourceLeaf {
    public int a;

    public sj0(int location) {
        this.a = location;
    }
}
