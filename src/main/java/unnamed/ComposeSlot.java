/*
 * Mutable holder that groups a value and its validity flag with an owner, slot table and
 * composition.
 */
package unnamed;

public final class ComposeSlot {
    public Object value;

    public boolean valid;

    public SlotOwner owner;

    public SlotTable slots;

    public Composition composition;
}
