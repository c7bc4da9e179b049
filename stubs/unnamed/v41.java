package unnamed;

/** Stand-in for Compose's LazyListIntervalContent as a lazy list's items state holds it: the content (a) it was built from. */
public final class v41 {
    public final ar1 a;

    public v41(ar1 content) {
        this.a = content;
    }
}
