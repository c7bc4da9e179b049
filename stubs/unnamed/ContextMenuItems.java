package unnamed;

import java.util.List;

/** Stand-in for Compose's text context-menu data: the items a long-press menu offers. */
public final class ContextMenuItems {
    public final List items;

    public ContextMenuItems(List items) {
        this.items = items;
    }
}
