package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for a renamed library internal (its library is not known): the owner's state word, a 4-bit generation in bits 27..30 over the count of running tasks. */
public final class mf extends AtomicInteger {
}
