package unnamed;

/** Stand-in for the UI kit's theme object that LocalTheme hands down; callers only pass it on. */
public final class ThemeValue {
}
