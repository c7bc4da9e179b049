package unnamed;

import java.util.HashMap;

/**
 * Stand-in for androidx.collection.MutableScatterMap as ObserverDispatcher uses it: each key maps to
 * one value or to an Index of values.
 */
public final class MultiMap extends HashMap {
}
