package unnamed;

/** Stand-in for androidx.activity.OnBackPressedDispatcherOwner: something that owns a back dispatcher. */
public interface jm1 {
    /** The owner's back dispatcher. */
    im1 b();
}
