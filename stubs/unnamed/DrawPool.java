package unnamed;

/** Stand-in for the layer pool a graphics context keeps; layers are not pooled here, so it holds nothing. */
public final class DrawPool {
}
