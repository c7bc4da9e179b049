package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under a second name; FontRequester extends it. */
public interface FontResolver {
}
