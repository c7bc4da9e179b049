package unnamed;

/** Stand-in for the UI kit's drop-down menu colours: item text, selected item text and the menu's background. */
public final class MenuColors {
    public final long textColor;
    public final long selectedColor;
    public final long containerColor;

    public MenuColors(long textColor, long selectedColor, long containerColor) {
        this.textColor = textColor;
        this.selectedColor = selectedColor;
        this.containerColor = containerColor;
    }
}
