package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontFamily: the family a text style asks for. */
public abstract class FontFamily implements FontFamilySpec {
}
