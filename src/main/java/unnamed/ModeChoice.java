package unnamed;

import java.util.Comparator;

/** One entry of a sound mode's choice popup (ComposeContentLambda kind 5): its menu id, title and place in the list. */
public final class ModeChoice {
    /** Orders choices by their position, as the popup lists them. */
    public static final Comparator<ModeChoice> BY_POSITION = Comparator.comparingInt(choice -> choice.position);

    public final int id;
    public final String title;
    public final int position;

    public ModeChoice(int id, String title, int position) {
        this.id = id;
        this.title = title;
        this.position = position;
    }
}
