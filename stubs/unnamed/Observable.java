package unnamed;

/** Stands in for kotlinx.coroutines' StateFlow: a flow with a current value. */
public interface Observable {
    Object getValue();
}
