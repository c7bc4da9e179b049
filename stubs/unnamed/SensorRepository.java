package unnamed;

/** Stand-in for Compose foundation's WindowInsets, as ToggleSyncCoroutine names it: the inset at the bottom edge (getBottom) in pixels for a density. */
public interface SensorRepository {
    int count(Density density);
}
