package unnamed;

/** Stand-in for material-color-utilities' DynamicScheme, which callers only pass along to a tone rule. */
public class SchemeRule {
}
