package unnamed;

/**
 * A MutableState that also exposes its policy, the test for equivalent values.
 */
public interface StateRecordHolder extends MutableState {

    ObjectPairPredicate getSnapshot();
}
