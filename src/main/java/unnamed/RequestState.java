/*
 * Mutable holder for a deadline, a completion flag and a StateMachine.
 */
package unnamed;

public final class RequestState
        extends BluetoothUtils2
{

    public long deadline;

    public boolean completed;

    public StateMachine stateMachine;
}
