package unnamed;

/** Stand-in for Compose's ColorFilter as Modifier.paint's element holds it (ColorFilter extends it); it is only kept and compared. */
public interface TintFilter {
}
