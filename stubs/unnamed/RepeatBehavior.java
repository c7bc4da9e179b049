package unnamed;

/** Stand-in for Compose's RepeatMode: a repeat starts over (Restart) or runs back (Reverse). */
public enum RepeatBehavior {
    Restart,
    Reverse
}
