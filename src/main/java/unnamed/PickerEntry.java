package unnamed;

/** An entry a PickerState shows; the picker keeps it as is. */
public final class PickerEntry {
}
