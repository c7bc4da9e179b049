package unnamed;

/** Stand-in for Compose's ColorFilter under the name MultiStepFunction casts to; ColorFilter extends it. */
public interface ColorFilterHolder {
}
