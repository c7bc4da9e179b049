package unnamed;

/** Stand-in for Compose's Alignment as Modifier.paint's element holds it (BiasAlignment implements it); it is only kept and compared. */
public interface AlignmentSpec {
}
