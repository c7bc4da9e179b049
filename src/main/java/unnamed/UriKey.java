package unnamed;

/** The slot a picked image uri is kept for (an earbud image of one device), compared by its id. */
public final class UriKey {
    public final String id;

    public UriKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriKey && ((UriKey) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
