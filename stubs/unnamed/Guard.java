package unnamed;

import java.util.LinkedHashMap;

/** Stands in for the focus-notification builder's picture set: each icon the notification carries, by the key the template names it with. */
public final class Guard {
    public final LinkedHashMap icons = new LinkedHashMap();
}
