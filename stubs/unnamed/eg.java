package unnamed;

/** Stand-in for androidx.activity.compose's BackHandler info: the owner and the composition key hash of the handler. */
public final class eg {
    public Object a;
    public long b;
}
