package unnamed;

/** Stand-in for the UI kit's text-field colours: the colour a field's text or container takes, enabled and disabled. */
public final class FieldColors {
    public final long color;
    public final long disabledColor;

    public FieldColors(long color, long disabledColor) {
        this.color = color;
        this.disabledColor = disabledColor;
    }

    public long color(boolean enabled) {
        return enabled ? color : disabledColor;
    }
}
