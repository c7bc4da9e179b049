package unnamed;

/** Stand-in for Compose foundation's Interaction: one press, focus or drag event an interaction source carries. */
public interface ConnectionRequest {
}
