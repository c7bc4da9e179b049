package unnamed;

/** The kind of audio device a selection names; earphones are the only kind the app offers. */
public enum DeviceKind {
    Earphones
}
