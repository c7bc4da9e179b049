package unnamed;

/** Stand-in for the focus-notification library's island area holding a left and a right image-text slot. */
public final class SlotHolder {
    public SlotConfig primarySlot;
    public SlotConfig secondarySlot;
}
