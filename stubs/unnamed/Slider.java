package unnamed;

/** Stand-in for a stepped slider (a picker of count items): a drag moves it by whole items. */
public final class Slider {
    public final Context2 context;

    public Slider(Context2 context) {
        this.context = context;
    }
}
