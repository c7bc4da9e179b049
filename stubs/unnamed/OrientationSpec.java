package unnamed;

/** Stand-in for an oriented layout's settings, the start of an oriented value (MultiTask case 6). */
public final class OrientationSpec {
}
