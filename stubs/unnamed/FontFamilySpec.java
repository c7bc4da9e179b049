package unnamed;

/** Stand-in for Compose's FontFamily under the name TextStyles uses; every FontFamily is one. */
public interface FontFamilySpec {
}
