package unnamed;

/** Stand-in for androidx's navigation (back) event handed to ij1.c/d; none of its members is read. */
public final class gj1 {
}
