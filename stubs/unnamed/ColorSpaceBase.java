package unnamed;

/** Stand-in for Compose's ColorSpace as a connector's constructor takes it; every ColorSpace is one. */
public interface ColorSpaceBase {
}
