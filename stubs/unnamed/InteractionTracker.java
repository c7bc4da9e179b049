package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's MutableInteractionSource: the interactions (press, focus) a component is in. */
public final class InteractionTracker {
    public final List<Object> interactions = new ArrayList<>();

    public void emit(Object interaction) {
        interactions.add(interaction);
    }
}
