package unnamed;

/** Stand-in for Compose's FontStyle (normal or italic) as a span style holds it; only compared by equals. */
public interface FontStyleSpec {
}
