package unnamed;

/**
 * Stand-in for Compose's ValueHolder interface: where a composition local's value comes from
 * (a computed or state-backed holder). The abstract class ValueHolder is a different thing.
 */
public interface LocalValueHolder {
}
