package unnamed;

/** Stand-in for Compose's LocaleList as a span style holds it; only compared by equals. */
public interface LocaleSet {
}
