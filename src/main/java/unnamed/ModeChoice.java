package unnamed;

/** One entry of a sound mode's choice popup (ComposeContentLambda kind 5): its menu id, title and place in the list (index). */
public final class ModeChoice extends IndexedEntry {
    public final int id;
    public final String title;

    public ModeChoice(int id, String title, int position) {
        super(position);
        this.id = id;
        this.title = title;
    }
}
