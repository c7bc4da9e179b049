package unnamed;

/**
 * A th1 that also exposes a cf2 snapshot.
 */
public interface StateRecordHolder extends th1 {

    cf2 getSnapshot();
}
