package unnamed;

/** Stand-in for Compose's TextDecoration under the name TextStyles uses; TextDecorations is the one written. */
public interface DecorationSpec {
}
