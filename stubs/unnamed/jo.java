package unnamed;

/** Stand-in for androidx.compose.ui.semantics.CollectionInfo: a collection's row (a) and column (b) counts. */
public final class jo {
    public final int a;
    public final int b;

    public jo(int rowCount, int columnCount) {
        this.a = rowCount;
        this.b = columnCount;
    }
}
