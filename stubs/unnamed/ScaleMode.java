package unnamed;

/** Stand-in for Compose's ContentScale as Modifier.paint's element holds it (ContentScale extends it); it is only kept and compared. */
public interface ScaleMode {
}
