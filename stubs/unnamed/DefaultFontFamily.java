package unnamed;

/** Stand-in for androidx.compose.ui.text.font.DefaultFontFamily: the platform's default typeface. */
public final class DefaultFontFamily extends FontFamily {
    public static final DefaultFontFamily INSTANCE = new DefaultFontFamily();
}
