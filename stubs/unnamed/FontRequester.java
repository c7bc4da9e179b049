package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver: resolves a family, weight, style and synthesis to a typeface state. */
public interface FontRequester extends FontResolver {
    StateHolder3 requestFont(FontFamily family, FontWeights weight, int style, int synthesis);
}
