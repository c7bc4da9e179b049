package unnamed;

/** Stand-in for the UI kit's radio-button colours (R8 name); the stand-in draws nothing, so they are only passed on. */
public final class h02 {
}
