package unnamed;

/**
 * Abstract accessor pair for a NodeBase state; storage is left to subclasses.
 */
public abstract class StateHolder5 implements Holder {

    public abstract NodeBase getState();

    public abstract void setState(NodeBase state);
}
