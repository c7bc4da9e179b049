package unnamed;

/** Stand-in for androidx.compose.foundation.layout.WindowInsets: the four inset sizes in pixels, the sides by layout direction. InsetsSides and InsetsSpec are ones. */
public interface EdgeInsets {
    int top(Density density);

    int bottom(Density density);

    int left(Density density, LayoutDirection direction);

    int right(Density density, LayoutDirection direction);
}
