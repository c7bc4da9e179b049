package unnamed;

import java.util.UUID;

/** One registration of the app's status receiver; its id goes with the requests sent for it. */
public final class ReceiverSession {
    public final String id;

    public ReceiverSession() {
        this(UUID.randomUUID().toString());
    }

    public ReceiverSession(String id) {
        this.id = id;
    }
}
