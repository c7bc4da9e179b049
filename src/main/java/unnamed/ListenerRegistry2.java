/*
 * Holds a copy-on-write set of types and a volatile event sink.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2 {
    public CopyOnWriteArraySet types;

    public volatile EventSink state;

    public ListenerRegistry2() {
    }
}
