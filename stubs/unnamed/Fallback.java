package unnamed;

/** Stand-in for the fallback lookup that MultiTask's case 17 resolves into its registry; nothing here calls into it. */
public final class Fallback {
}
