package unnamed;

/** Stand-in for the text direction TextSizeCalculator keeps beside its style; nothing is read from it. */
public interface TextDirection {
}
