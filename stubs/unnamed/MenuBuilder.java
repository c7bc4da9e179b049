package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's context-menu builder: the items and dividers a menu shows, in order. */
public final class MenuBuilder {
    /** One item: its composable label (returning the text), optional icon and click. */
    public static final class Item {
        public final Function2 label;
        public final Object icon;
        public final Function0 onClick;

        Item(Function2 label, Object icon, Function0 onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }

    public final List entries = new ArrayList();

    /** item(label, leadingIcon, onClick); mask marks defaulted arguments, none of which change what is kept. */
    public static void addItem(MenuBuilder builder, Function2 label, Object icon, Function0 onClick, int mask) {
        builder.entries.add(new Item(label, icon, onClick));
    }
}
