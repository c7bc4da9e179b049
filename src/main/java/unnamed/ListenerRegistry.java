/*
 * Holds observers in a CopyOnWriteArrayList and items in an ArrayList, together with a mode, an
 * owner and an active flag; its hook methods have empty bodies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();
    public final ArrayList items = new ArrayList();
    public int mode;
    public Object owner;
    public boolean active;

    public ListenerRegistry(boolean active) {
        this.active = active;
    }

    // No-op hooks.
    private final void onStartHook() {}

    private final void onProgressHook() {}

    private final void onCancelHook() {}

    public final void handleStart() {}

    public final void handleProgress() {}

    public final void handleCancel() {}

    /**
     * A ScreenHost owner gives active true and mode 1; a Slot owner gives active false and mode 0.
     */
    public ListenerRegistry(ScreenHost owner) {
        this(true);
        this.mode = 1;
        this.owner = owner;
    }

    public ListenerRegistry(Slot owner) {
        this(false);
        this.mode = 0;
        this.owner = owner;
    }
}
