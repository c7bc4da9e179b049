package unnamed;

/** Stand-in for Compose's TextStyle as TextSizeCalculator holds it (a resolved style); TextStyle is the one that implements it. */
public interface TextStyleHolder {
}
