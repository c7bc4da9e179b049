package unnamed;

/** Stand-in for Compose's LazyListIntervalContent as a lazy list's items state holds it; nothing here makes one or reads it. */
public final class v41 {
}
