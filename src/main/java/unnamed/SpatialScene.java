package unnamed;

/** The listening scene of spatial audio. Its scenes come with the settings that name them. */
public enum SpatialScene {
}
