package unnamed;

/**
 * A th1 that also exposes a cf2 snapshot.
 */
public interface StateRecordHolder extends MutableState {

    cf2 getSnapshot();
}
