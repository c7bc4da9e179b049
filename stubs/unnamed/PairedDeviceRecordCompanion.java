package unnamed;

/** Stand-in for the companion of the focus-notification library's device-record model; callers only load it. */
public final class PairedDeviceRecordCompanion {
}
