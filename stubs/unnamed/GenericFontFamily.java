package unnamed;

/** Stand-in for androidx.compose.ui.text.font.GenericFontFamily: a platform family by name (see FontFamilies). */
public final class GenericFontFamily extends FontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }
}
