package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's MutableSnapshot: a snapshot that state may be written in, with an observer of those writes. */
public class MutableSnapshot extends Snapshot {
    public Function1 writeObserver;

    public MutableSnapshot(long id, Function1 readObserver, Function1 writeObserver) {
        super(id);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
