package unnamed;

/** Stand-in for androidx's navigation (back) event handed to ij1.c/d: its progress. */
public final class gj1 {
    public float progress;
}
