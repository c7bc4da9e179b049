package unnamed;

/** Stand-in for the UI kit's checkbox colours (R8 name); the stand-in draws nothing, so they are only passed on. */
public final class ri2 {
}
