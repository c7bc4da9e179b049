package unnamed;

/** Stand-in for Compose's AnnotatedString.Annotation: the marker of what a range can carry. */
public interface SpecSource {
}
