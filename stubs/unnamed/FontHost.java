package unnamed;

/** Stand-in for androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter: holds the platform typeface factory (a TransportInfo). */
public final class FontHost {
    public Object platform;
}
