package unnamed;

/** Stand-in for Compose's ImeOptions: the options a text field starts its input with. */
public final class ImeOptions {
}
