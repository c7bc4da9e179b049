package unnamed;

/** Stand-in for Compose's AnnotatedString under the name StateUpdateLambda uses it by, as a type; TextSpan is the one that implements it. */
public interface Text {
}
