/*
 * State that returns its stored value; getValue never reads valueSet.
 */
package unnamed;

public final class StateHolder3 implements State {
    public Object value;
    public boolean valueSet;

    @Override
    public final Object getValue() {
        return this.value;
    }
}
