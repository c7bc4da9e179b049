package unnamed;

/** Which earbud a gesture setting is for, with the name the logs use. */
public enum EarSide {
    LEFT("left"),
    RIGHT("right");

    public final String label;

    EarSide(String label) {
        this.label = label;
    }
}
