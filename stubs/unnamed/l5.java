package unnamed;

/** Stand-in for Compose's bounds provider of bringIntoView: a() gives the rect to show, or null while it has none. */
public interface l5 {
    e12 a();
}
