/*
 * Exposes a MutableState as a boolean property, boxing the value on write and casting and unboxing
 * it on read.
 */
package unnamed;

public final class BooleanStateHolder
{
    public MutableState state;
    
    public final boolean getState() {
        // Throws if the state holds null or a non-Boolean, since the cast unboxes it.
        return (boolean)this.state.getValue();
    }
    
    public final void setState(final boolean b) {
        this.state.setValue((Object)b);
    }
}
