package unnamed;

/** Stand-in for Compose's TextStyle as TextSizeCalculator holds it (a resolved style); every TextStyleSpec is one. */
public interface TextStyleHolder {
}
