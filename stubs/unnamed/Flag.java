package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for kotlinx atomicfu's AtomicInt: an int updated by compare-and-set. */
public final class Flag extends AtomicInteger {
}
