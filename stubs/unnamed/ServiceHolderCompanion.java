package unnamed;

/** Stand-in for ServiceHolder.Companion of the focus-notification library; callers only load it. */
public final class ServiceHolderCompanion {
}
